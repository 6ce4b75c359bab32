/*
 * Carries optional exchange rate details: the rate as a BigDecimal, a rate type from
 * ExchangeRateType1Code, and a contract identifier. All are optional and written in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ExchangeRateInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeRateInformation1", propOrder = {
    "xchgRate",
    "rateTp",
    "ctrctId"
})
public class ExchangeRateInformation1 {

    // BigDecimal keeps the rate's exact decimal digits, so 1.2345 stays 1.2345 rather than
    // becoming the nearest binary double. JAXB writes it in plain decimal form, and null omits
    // XchgRate.
    @XmlElement(name = "XchgRate")
    protected BigDecimal xchgRate;
    @XmlElement(name = "RateTp")
    @XmlSchemaType(name = "string")
    protected ExchangeRateType1Code rateTp;
    @XmlElement(name = "CtrctId")
    protected String ctrctId;

    public BigDecimal getXchgRate() {
        return xchgRate;
    }

    public void setXchgRate(BigDecimal value) {
        this.xchgRate = value;
    }

    public ExchangeRateType1Code getRateTp() {
        return rateTp;
    }

    public void setRateTp(ExchangeRateType1Code value) {
        this.rateTp = value;
    }

    public String getCtrctId() {
        return ctrctId;
    }

    public void setCtrctId(String value) {
        this.ctrctId = value;
    }

}
