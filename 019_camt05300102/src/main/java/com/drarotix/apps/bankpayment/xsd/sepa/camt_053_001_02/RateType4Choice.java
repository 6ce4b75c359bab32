/*
 * Holds the rate-type choice used by the Tp element of Rate3: either a numeric percentage or free
 * text, written as Pctg then Othr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RateType4Choice", propOrder = {"pctg", "othr"})
@XmlRootElement(name = "RateType4Choice")
public class RateType4Choice {

    // BigDecimal keeps the decimal scale as parsed, so a value of 1.50 reads back as 1.50 rather
    // than 1.5.
    @XmlElement(name = "Pctg")
    protected BigDecimal pctg;

    // Set independently of pctg; neither setter clears the other field.
    @XmlElement(name = "Othr")
    protected String othr;

    public BigDecimal getPctg() {
        return this.pctg;
    }

    public void setPctg(BigDecimal value) {
        this.pctg = value;
    }

    public String getOthr() {
        return this.othr;
    }

    public void setOthr(String value) {
        this.othr = value;
    }

}
