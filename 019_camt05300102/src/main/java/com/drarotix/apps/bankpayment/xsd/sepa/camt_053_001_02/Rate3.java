/*
 * Binds the JAXB element Rate3, pairing a rate type with an optional currency-and-amount validity
 * range; JAXB reads and writes the two fields directly and emits Tp before VldtyRg.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rate3", propOrder = {"tp", "vldtyRg"})
@XmlRootElement(name = "Rate3")
public class Rate3 {

    // Marked required for the schema, but setTp accepts null without any check.
    @XmlElement(name = "Tp", required = true)
    protected RateType4Choice tp;

    @XmlElement(name = "VldtyRg")
    protected CurrencyAndAmountRange2 vldtyRg;

    public RateType4Choice getTp() {
        return this.tp;
    }

    public void setTp(RateType4Choice value) {
        this.tp = value;
    }

    public CurrencyAndAmountRange2 getVldtyRg() {
        return this.vldtyRg;
    }

    public void setVldtyRg(CurrencyAndAmountRange2 value) {
        this.vldtyRg = value;
    }

}
