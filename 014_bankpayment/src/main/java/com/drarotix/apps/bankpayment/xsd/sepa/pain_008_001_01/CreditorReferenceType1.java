/*
 * Types a creditor reference either by a DocumentType3Code or by proprietary text, with an
 * optional issuer string. All three are optional XML elements, in cd, prtry, issr order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreditorReferenceType1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditorReferenceType1", propOrder = {
    "cd",
    "prtry",
    "issr"
})
public class CreditorReferenceType1 {

    // Written as the enum constant's name, for example SCOR.
    @XmlElement(name = "Cd")
    @XmlSchemaType(name = "string")
    protected DocumentType3Code cd;
    // Free text that can be used instead of cd or alongside it, since no check links the two.
    @XmlElement(name = "Prtry")
    protected String prtry;
    // The issuer is independent of which type field is used.
    @XmlElement(name = "Issr")
    protected String issr;

    public DocumentType3Code getCd() {
        return cd;
    }

    public void setCd(DocumentType3Code value) {
        this.cd = value;
    }

    public String getPrtry() {
        return prtry;
    }

    public void setPrtry(String value) {
        this.prtry = value;
    }

    public String getIssr() {
        return issr;
    }

    public void setIssr(String value) {
        this.issr = value;
    }

}
