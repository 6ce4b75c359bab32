/*
 * Maps tax information to XML through JAXB field access. It holds creditor and debtor tax
 * identifiers, a tax reference, the total taxable base and total tax amounts, a tax date and a
 * list of TaxDetails entries. The eight elements are written in the propOrder sequence. Single
 * values that are unset are left out, and the detail list is filled through its getter.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TaxInformation2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxInformation2", propOrder = {
    "cdtrTaxId",
    "cdtrTaxTp",
    "dbtrTaxId",
    "taxRefNb",
    "ttlTaxblBaseAmt",
    "ttlTaxAmt",
    "taxDt",
    "taxTpInf"
})
public class TaxInformation2 {

    @XmlElement(name = "CdtrTaxId")
    protected String cdtrTaxId;
    @XmlElement(name = "CdtrTaxTp")
    protected String cdtrTaxTp;
    @XmlElement(name = "DbtrTaxId")
    protected String dbtrTaxId;
    @XmlElement(name = "TaxRefNb")
    protected String taxRefNb;
    // Each total carries its own currency. Nothing here checks the totals against the TaxDetails
    // entries.
    @XmlElement(name = "TtlTaxblBaseAmt")
    protected CurrencyAndAmount ttlTaxblBaseAmt;
    @XmlElement(name = "TtlTaxAmt")
    protected CurrencyAndAmount ttlTaxAmt;
    // The schema type marker makes this calendar go out in xs:date form.
    @XmlElement(name = "TaxDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar taxDt;
    @XmlElement(name = "TaxTpInf")
    protected List<TaxDetails> taxTpInf;

    public String getCdtrTaxId() {
        return cdtrTaxId;
    }

    public void setCdtrTaxId(String value) {
        this.cdtrTaxId = value;
    }

    public String getCdtrTaxTp() {
        return cdtrTaxTp;
    }

    public void setCdtrTaxTp(String value) {
        this.cdtrTaxTp = value;
    }

    public String getDbtrTaxId() {
        return dbtrTaxId;
    }

    public void setDbtrTaxId(String value) {
        this.dbtrTaxId = value;
    }

    public String getTaxRefNb() {
        return taxRefNb;
    }

    public void setTaxRefNb(String value) {
        this.taxRefNb = value;
    }

    public CurrencyAndAmount getTtlTaxblBaseAmt() {
        return ttlTaxblBaseAmt;
    }

    public void setTtlTaxblBaseAmt(CurrencyAndAmount value) {
        this.ttlTaxblBaseAmt = value;
    }

    public CurrencyAndAmount getTtlTaxAmt() {
        return ttlTaxAmt;
    }

    public void setTtlTaxAmt(CurrencyAndAmount value) {
        this.ttlTaxAmt = value;
    }

    public XMLGregorianCalendar getTaxDt() {
        return taxDt;
    }

    public void setTaxDt(XMLGregorianCalendar value) {
        this.taxDt = value;
    }

    // Creates the list lazily so callers never get null, and returns the same instance on every
    // call; add entries to it directly, since there is no setter. If this getter is never called,
    // the field stays null and no TaxTpInf elements are written.
    public List<TaxDetails> getTaxTpInf() {
        if (taxTpInf == null) {
            taxTpInf = new ArrayList<TaxDetails>();
        }
        return this.taxTpInf;
    }

}
