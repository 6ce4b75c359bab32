/*
 * Holds the same three string elements as TaxParty1, plus an Authstn block of type
 * TaxAuthorisation1 that is written last. It does not extend TaxParty1, so the two types cannot be
 * used in place of each other.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxParty2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxParty2", propOrder = {
    "taxId",
    "regnId",
    "taxTp",
    "authstn"
})
public class TaxParty2 {

    // The element names match TaxParty1 exactly, so XML for the two types differs only by the
    // optional Authstn element.
    @XmlElement(name = "TaxId")
    protected String taxId;
    @XmlElement(name = "RegnId")
    protected String regnId;
    @XmlElement(name = "TaxTp")
    protected String taxTp;
    // Holds a reference to the caller's TaxAuthorisation1. Changes made to that object after it is
    // set still appear when this party is marshalled.
    @XmlElement(name = "Authstn")
    protected TaxAuthorisation1 authstn;

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String value) {
        this.taxId = value;
    }

    public String getRegnId() {
        return regnId;
    }

    public void setRegnId(String value) {
        this.regnId = value;
    }

    public String getTaxTp() {
        return taxTp;
    }

    public void setTaxTp(String value) {
        this.taxTp = value;
    }

    public TaxAuthorisation1 getAuthstn() {
        return authstn;
    }

    public void setAuthstn(TaxAuthorisation1 value) {
        this.authstn = value;
    }

}
