/*
 * Holds a period as a required start date and a required end date. Both are XMLGregorianCalendar
 * values mapped to xs:date and written FrDt, then ToDt.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DatePeriodDetails complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatePeriodDetails", propOrder = {
    "frDt",
    "toDt"
})
public class DatePeriodDetails {

    @XmlElement(name = "FrDt", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar frDt;
    // Nothing here compares the two dates, so a ToDt earlier than FrDt is stored and marshalled as
    // given.
    @XmlElement(name = "ToDt", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar toDt;

    public XMLGregorianCalendar getFrDt() {
        return frDt;
    }

    public void setFrDt(XMLGregorianCalendar value) {
        this.frDt = value;
    }

    public XMLGregorianCalendar getToDt() {
        return toDt;
    }

    public void setToDt(XMLGregorianCalendar value) {
        this.toDt = value;
    }

}
