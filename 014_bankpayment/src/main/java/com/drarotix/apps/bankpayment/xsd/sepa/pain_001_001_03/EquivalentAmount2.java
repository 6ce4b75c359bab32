/*
 * Pairs an amount with the currency of transfer. Both are required elements, marshalled Amt, then
 * CcyOfTrf.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EquivalentAmount2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EquivalentAmount2", propOrder = {
    "amt",
    "ccyOfTrf"
})
public class EquivalentAmount2 {

    @XmlElement(name = "Amt", required = true)
    protected ActiveOrHistoricCurrencyAndAmount amt;
    // Held as a plain string. This class checks no currency code, so any text passed to the setter
    // is written unchanged.
    @XmlElement(name = "CcyOfTrf", required = true)
    protected String ccyOfTrf;

    public ActiveOrHistoricCurrencyAndAmount getAmt() {
        return amt;
    }

    public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
        this.amt = value;
    }

    public String getCcyOfTrf() {
        return ccyOfTrf;
    }

    public void setCcyOfTrf(String value) {
        this.ccyOfTrf = value;
    }

}
