/*
 * JAXB holder describing a referenced document by a ReferredDocumentType2, a number string and a
 * date, written as Tp, Nb and RltdDt. All three are optional.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ReferredDocumentInformation3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferredDocumentInformation3", propOrder = {
    "tp",
    "nb",
    "rltdDt"
})
public class ReferredDocumentInformation3 {

    // Nested holder whose own CdOrPrtry element is marked required and holds a
    // ReferredDocumentType1Choice.
    @XmlElement(name = "Tp")
    protected ReferredDocumentType2 tp;
    @XmlElement(name = "Nb")
    protected String nb;
    // Typed xs:date, so only the date portion of the calendar is written. Null omits RltdDt.
    @XmlElement(name = "RltdDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar rltdDt;

    public ReferredDocumentType2 getTp() {
        return tp;
    }

    public void setTp(ReferredDocumentType2 value) {
        this.tp = value;
    }

    public String getNb() {
        return nb;
    }

    public void setNb(String value) {
        this.nb = value;
    }

    public XMLGregorianCalendar getRltdDt() {
        return rltdDt;
    }

    public void setRltdDt(XMLGregorianCalendar value) {
        this.rltdDt = value;
    }

}
