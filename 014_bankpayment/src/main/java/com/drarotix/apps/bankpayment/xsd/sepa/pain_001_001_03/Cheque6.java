/*
 * JAXB binding for cheque details in the pain.001.001.03 schema. Every element is optional, and
 * JAXB writes them in the propOrder sequence from ChqTp to PrtLctn, leaving out null fields. Codes
 * such as ChqTp and InstrPrty are enums written as their constant names, the maturity date is an
 * XML date, and MemoFld is a repeated element held in a list.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for Cheque6 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cheque6", propOrder = {
    "chqTp",
    "chqNb",
    "chqFr",
    "dlvryMtd",
    "dlvrTo",
    "instrPrty",
    "chqMtrtyDt",
    "frmsCd",
    "memoFld",
    "rgnlClrZone",
    "prtLctn"
})
public class Cheque6 {

    @XmlElement(name = "ChqTp")
    @XmlSchemaType(name = "string")
    protected ChequeType2Code chqTp;
    @XmlElement(name = "ChqNb")
    protected String chqNb;
    // ChqFr and DlvrTo share the NameAndAddress10 type, so both parties are described the same
    // way.
    @XmlElement(name = "ChqFr")
    protected NameAndAddress10 chqFr;
    @XmlElement(name = "DlvryMtd")
    protected ChequeDeliveryMethod1Choice dlvryMtd;
    @XmlElement(name = "DlvrTo")
    protected NameAndAddress10 dlvrTo;
    @XmlElement(name = "InstrPrty")
    @XmlSchemaType(name = "string")
    protected Priority2Code instrPrty;
    // The date schema type makes JAXB write this calendar as an xsd:date with year, month and day,
    // not as a date-time.
    @XmlElement(name = "ChqMtrtyDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar chqMtrtyDt;
    @XmlElement(name = "FrmsCd")
    protected String frmsCd;
    // The repeated MemoFld element maps to a list that has no setter; JAXB fills it through the
    // field, and callers add entries through getMemoFld.
    @XmlElement(name = "MemoFld")
    protected List<String> memoFld;
    @XmlElement(name = "RgnlClrZone")
    protected String rgnlClrZone;
    @XmlElement(name = "PrtLctn")
    protected String prtLctn;

    public ChequeType2Code getChqTp() {
        return chqTp;
    }

    public void setChqTp(ChequeType2Code value) {
        this.chqTp = value;
    }

    public String getChqNb() {
        return chqNb;
    }

    public void setChqNb(String value) {
        this.chqNb = value;
    }

    public NameAndAddress10 getChqFr() {
        return chqFr;
    }

    public void setChqFr(NameAndAddress10 value) {
        this.chqFr = value;
    }

    public ChequeDeliveryMethod1Choice getDlvryMtd() {
        return dlvryMtd;
    }

    public void setDlvryMtd(ChequeDeliveryMethod1Choice value) {
        this.dlvryMtd = value;
    }

    public NameAndAddress10 getDlvrTo() {
        return dlvrTo;
    }

    public void setDlvrTo(NameAndAddress10 value) {
        this.dlvrTo = value;
    }

    public Priority2Code getInstrPrty() {
        return instrPrty;
    }

    public void setInstrPrty(Priority2Code value) {
        this.instrPrty = value;
    }

    public XMLGregorianCalendar getChqMtrtyDt() {
        return chqMtrtyDt;
    }

    public void setChqMtrtyDt(XMLGregorianCalendar value) {
        this.chqMtrtyDt = value;
    }

    public String getFrmsCd() {
        return frmsCd;
    }

    public void setFrmsCd(String value) {
        this.frmsCd = value;
    }

    public List<String> getMemoFld() {
        // The list is created on first call, so a cheque with no memo lines returns an empty list
        // rather than null; the list returned is the field itself, so entries added to it are
        // marshalled.
        if (memoFld == null) {
            memoFld = new ArrayList<String>();
        }
        return this.memoFld;
    }

    public String getRgnlClrZone() {
        return rgnlClrZone;
    }

    public void setRgnlClrZone(String value) {
        this.rgnlClrZone = value;
    }

    public String getPrtLctn() {
        return prtLctn;
    }

    public void setPrtLctn(String value) {
        this.prtLctn = value;
    }

}
