/*
 * One tax party as three optional strings, TaxId, RegnId and TaxTp, written in that order.
 * TaxParty2 repeats the same three elements and adds an authorisation.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxParty1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxParty1", propOrder = {
    "taxId",
    "regnId",
    "taxTp"
})
public class TaxParty1 {

    // Each field maps one-to-one to an element with the same name, capitalised. A null field
    // produces no element.
    @XmlElement(name = "TaxId")
    protected String taxId;
    @XmlElement(name = "RegnId")
    protected String regnId;
    @XmlElement(name = "TaxTp")
    protected String taxTp;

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

}
