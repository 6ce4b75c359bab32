/*
 * Groups the direct debit details for one transaction: mandate information, the creditor scheme
 * identification, and a pre-notification id and date. All four fields are optional, so JAXB writes
 * only the non-null ones, in the order mandate, scheme id, pre-notification id, date.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DirectDebitTransaction1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectDebitTransaction1", propOrder = {
    "mndtRltdInf",
    "cdtrSchmeId",
    "preNtfctnId",
    "preNtfctnDt"
})
public class DirectDebitTransaction1 {

    @XmlElement(name = "MndtRltdInf")
    protected MandateRelatedInformation1 mndtRltdInf;
    // Reuses the general party identification type rather than a dedicated scheme id type.
    @XmlElement(name = "CdtrSchmeId")
    protected PartyIdentification8 cdtrSchmeId;
    @XmlElement(name = "PreNtfctnId")
    protected String preNtfctnId;
    // Bound to the schema date type. The stored calendar is mutable and the getter returns it
    // without copying, so edits made through the getter change this bean.
    @XmlElement(name = "PreNtfctnDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar preNtfctnDt;

    public MandateRelatedInformation1 getMndtRltdInf() {
        return mndtRltdInf;
    }

    public void setMndtRltdInf(MandateRelatedInformation1 value) {
        this.mndtRltdInf = value;
    }

    public PartyIdentification8 getCdtrSchmeId() {
        return cdtrSchmeId;
    }

    public void setCdtrSchmeId(PartyIdentification8 value) {
        this.cdtrSchmeId = value;
    }

    public String getPreNtfctnId() {
        return preNtfctnId;
    }

    public void setPreNtfctnId(String value) {
        this.preNtfctnId = value;
    }

    public XMLGregorianCalendar getPreNtfctnDt() {
        return preNtfctnDt;
    }

    public void setPreNtfctnDt(XMLGregorianCalendar value) {
        this.preNtfctnDt = value;
    }

}
