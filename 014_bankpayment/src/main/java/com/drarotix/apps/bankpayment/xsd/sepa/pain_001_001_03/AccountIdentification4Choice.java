/*
 * JAXB binding for the AccountIdentification4Choice type of the SEPA pain.001.001.03 schema,
 * holding an account identifier either as an IBAN string or as a generic identification. With
 * field access, JAXB reads and writes the two fields directly, writing IBAN before Othr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountIdentification4Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountIdentification4Choice", propOrder = {
    "iban",
    "othr"
})
public class AccountIdentification4Choice {

    @XmlElement(name = "IBAN")
    protected String iban;
    @XmlElement(name = "Othr")
    protected GenericAccountIdentification1 othr;

    public String getIBAN() {
        return iban;
    }

    public void setIBAN(String value) {
        this.iban = value;
    }

    public GenericAccountIdentification1 getOthr() {
        return othr;
    }

    public void setOthr(GenericAccountIdentification1 value) {
        this.othr = value;
    }

}
