/*
 * Describes the mandate behind a direct debit: its id, signature date, amendment flag and details,
 * electronic signature, first and final collection dates, and frequency. Every field is optional,
 * and JAXB writes the non-null ones in propOrder sequence. The three date fields are mapped to the
 * schema date type.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for MandateRelatedInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MandateRelatedInformation1", propOrder = {
    "mndtId",
    "dtOfSgntr",
    "amdmntInd",
    "amdmntInfDtls",
    "elctrncSgntr",
    "frstColltnDt",
    "fnlColltnDt",
    "frqcy"
})
public class MandateRelatedInformation1 {

    @XmlElement(name = "MndtId")
    protected String mndtId;
    // The getter returns the stored mutable calendar, so edits made through it change this bean.
    @XmlElement(name = "DtOfSgntr")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dtOfSgntr;
    @XmlElement(name = "AmdmntInd")
    protected Boolean amdmntInd;
    // Stored independently of amdmntInd, and nothing here keeps the flag and the details
    // consistent.
    @XmlElement(name = "AmdmntInfDtls")
    protected AmendmentInformationDetails1 amdmntInfDtls;
    // Held as a string, with no encoding or parsing done here.
    @XmlElement(name = "ElctrncSgntr")
    protected String elctrncSgntr;
    @XmlElement(name = "FrstColltnDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar frstColltnDt;
    // Nothing checks that this date falls after frstColltnDt. Both calendars are stored by
    // reference.
    @XmlElement(name = "FnlColltnDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar fnlColltnDt;
    // Written as the constant name, for example MNTH.
    @XmlElement(name = "Frqcy")
    @XmlSchemaType(name = "string")
    protected Frequency1Code frqcy;

    public String getMndtId() {
        return mndtId;
    }

    public void setMndtId(String value) {
        this.mndtId = value;
    }

    public XMLGregorianCalendar getDtOfSgntr() {
        return dtOfSgntr;
    }

    public void setDtOfSgntr(XMLGregorianCalendar value) {
        this.dtOfSgntr = value;
    }

    // Returns a Boolean wrapper that is null when unset, so unboxing it directly can throw
    // NullPointerException.
    public Boolean isAmdmntInd() {
        return amdmntInd;
    }

    public void setAmdmntInd(Boolean value) {
        this.amdmntInd = value;
    }

    public AmendmentInformationDetails1 getAmdmntInfDtls() {
        return amdmntInfDtls;
    }

    public void setAmdmntInfDtls(AmendmentInformationDetails1 value) {
        this.amdmntInfDtls = value;
    }

    public String getElctrncSgntr() {
        return elctrncSgntr;
    }

    public void setElctrncSgntr(String value) {
        this.elctrncSgntr = value;
    }

    public XMLGregorianCalendar getFrstColltnDt() {
        return frstColltnDt;
    }

    public void setFrstColltnDt(XMLGregorianCalendar value) {
        this.frstColltnDt = value;
    }

    public XMLGregorianCalendar getFnlColltnDt() {
        return fnlColltnDt;
    }

    public void setFnlColltnDt(XMLGregorianCalendar value) {
        this.fnlColltnDt = value;
    }

    public Frequency1Code getFrqcy() {
        return frqcy;
    }

    public void setFrqcy(Frequency1Code value) {
        this.frqcy = value;
    }

}
