/*
 * An account identifier choice in the pain.008.001.01 binding, made of three string alternatives
 * and one SimpleIdentificationInformation2 block, each an optional element. The class itself
 * allows more than one of them to be set, and JAXB writes every one that is not null.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AccountIdentification3Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountIdentification3Choice", propOrder = {
    "iban",
    "bban",
    "upic",
    "prtryAcct"
})
public class AccountIdentification3Choice {

    @XmlElement(name = "IBAN")
    protected String iban;
    @XmlElement(name = "BBAN")
    protected String bban;
    @XmlElement(name = "UPIC")
    protected String upic;
    @XmlElement(name = "PrtryAcct")
    protected SimpleIdentificationInformation2 prtryAcct;

    // The accessor names use upper-case IBAN, BBAN and UPIC, while the fields are lower-case. JAXB
    // uses the fields, so the XML names come from the annotations.
    public String getIBAN() {
        return iban;
    }

    public void setIBAN(String value) {
        this.iban = value;
    }

    public String getBBAN() {
        return bban;
    }

    public void setBBAN(String value) {
        this.bban = value;
    }

    public String getUPIC() {
        return upic;
    }

    public void setUPIC(String value) {
        this.upic = value;
    }

    public SimpleIdentificationInformation2 getPrtryAcct() {
        return prtryAcct;
    }

    public void setPrtryAcct(SimpleIdentificationInformation2 value) {
        this.prtryAcct = value;
    }

}
