/*
 * Gathers tax information as a JAXB bean. It holds a Cdtr party of type TaxParty1, a Dbtr party of
 * type TaxParty2, the strings AdmstnZn, RefNb and Mtd, two total amounts, a date, a sequence
 * number and a repeating list of TaxRecord1 records. Each value is stored exactly as given. The
 * totals are never computed from the records, so callers must keep them consistent themselves.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TaxInformation3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxInformation3", propOrder = {
    "cdtr",
    "dbtr",
    "admstnZn",
    "refNb",
    "mtd",
    "ttlTaxblBaseAmt",
    "ttlTaxAmt",
    "dt",
    "seqNb",
    "rcrd"
})
public class TaxInformation3 {

    // Cdtr and Dbtr have different types, so a TaxParty2 carrying an Authstn block cannot be set
    // as Cdtr.
    @XmlElement(name = "Cdtr")
    protected TaxParty1 cdtr;
    @XmlElement(name = "Dbtr")
    protected TaxParty2 dbtr;
    @XmlElement(name = "AdmstnZn")
    protected String admstnZn;
    @XmlElement(name = "RefNb")
    protected String refNb;
    @XmlElement(name = "Mtd")
    protected String mtd;
    // The two totals are independent ActiveOrHistoricCurrencyAndAmount values, and nothing here
    // compares their currencies.
    @XmlElement(name = "TtlTaxblBaseAmt")
    protected ActiveOrHistoricCurrencyAndAmount ttlTaxblBaseAmt;
    @XmlElement(name = "TtlTaxAmt")
    protected ActiveOrHistoricCurrencyAndAmount ttlTaxAmt;
    // Marshalled as xsd:date. The setter keeps the caller's calendar reference.
    @XmlElement(name = "Dt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dt;
    // Held as a BigDecimal, so fractional or very large values pass through unchanged; a value of
    // 3 marshals as 3, and 3.0 as 3.0.
    @XmlElement(name = "SeqNb")
    protected BigDecimal seqNb;
    @XmlElement(name = "Rcrd")
    protected List<TaxRecord1> rcrd;

    public TaxParty1 getCdtr() {
        return cdtr;
    }

    public void setCdtr(TaxParty1 value) {
        this.cdtr = value;
    }

    public TaxParty2 getDbtr() {
        return dbtr;
    }

    public void setDbtr(TaxParty2 value) {
        this.dbtr = value;
    }

    public String getAdmstnZn() {
        return admstnZn;
    }

    public void setAdmstnZn(String value) {
        this.admstnZn = value;
    }

    public String getRefNb() {
        return refNb;
    }

    public void setRefNb(String value) {
        this.refNb = value;
    }

    public String getMtd() {
        return mtd;
    }

    public void setMtd(String value) {
        this.mtd = value;
    }

    public ActiveOrHistoricCurrencyAndAmount getTtlTaxblBaseAmt() {
        return ttlTaxblBaseAmt;
    }

    public void setTtlTaxblBaseAmt(ActiveOrHistoricCurrencyAndAmount value) {
        this.ttlTaxblBaseAmt = value;
    }

    public ActiveOrHistoricCurrencyAndAmount getTtlTaxAmt() {
        return ttlTaxAmt;
    }

    public void setTtlTaxAmt(ActiveOrHistoricCurrencyAndAmount value) {
        this.ttlTaxAmt = value;
    }

    public XMLGregorianCalendar getDt() {
        return dt;
    }

    public void setDt(XMLGregorianCalendar value) {
        this.dt = value;
    }

    public BigDecimal getSeqNb() {
        return seqNb;
    }

    public void setSeqNb(BigDecimal value) {
        this.seqNb = value;
    }

    // A lazily created live list. Each TaxRecord1 added becomes one Rcrd element, written last
    // because of propOrder.
    public List<TaxRecord1> getRcrd() {
        if (rcrd == null) {
            rcrd = new ArrayList<TaxRecord1>();
        }
        return this.rcrd;
    }

}
