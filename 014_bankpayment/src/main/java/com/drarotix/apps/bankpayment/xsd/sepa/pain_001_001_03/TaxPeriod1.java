/*
 * A tax period given in up to three optional ways: a Yr date, a period code from
 * TaxRecordPeriod1Code and a DatePeriodDetails range. The class lets any combination of them be
 * set at once.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for TaxPeriod1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxPeriod1", propOrder = {
    "yr",
    "tp",
    "frToDt"
})
public class TaxPeriod1 {

    // Marshalled as xsd:date from a full XMLGregorianCalendar.
    @XmlElement(name = "Yr")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar yr;
    // Written as the constant's name; for example, QTR2 is written as the text QTR2.
    @XmlElement(name = "Tp")
    @XmlSchemaType(name = "string")
    protected TaxRecordPeriod1Code tp;
    @XmlElement(name = "FrToDt")
    protected DatePeriodDetails frToDt;

    public XMLGregorianCalendar getYr() {
        return yr;
    }

    public void setYr(XMLGregorianCalendar value) {
        this.yr = value;
    }

    public TaxRecordPeriod1Code getTp() {
        return tp;
    }

    public void setTp(TaxRecordPeriod1Code value) {
        this.tp = value;
    }

    public DatePeriodDetails getFrToDt() {
        return frToDt;
    }

    public void setFrToDt(DatePeriodDetails value) {
        this.frToDt = value;
    }

}
