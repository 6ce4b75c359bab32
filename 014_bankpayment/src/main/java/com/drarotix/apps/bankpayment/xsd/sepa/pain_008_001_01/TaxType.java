/*
 * Maps one tax category to XML through JAXB field access: a category description, a rate, the
 * taxable base amount and the tax amount, written in that order. No value is derived from another,
 * so amt holds only what the caller set; it is never computed as rate times base.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxType", propOrder = {
    "ctgyDesc",
    "rate",
    "taxblBaseAmt",
    "amt"
})
public class TaxType {

    @XmlElement(name = "CtgyDesc")
    protected String ctgyDesc;
    // BigDecimal keeps the exact digits and scale of the rate as set, with no binary rounding.
    @XmlElement(name = "Rate")
    protected BigDecimal rate;
    @XmlElement(name = "TaxblBaseAmt")
    protected CurrencyAndAmount taxblBaseAmt;
    @XmlElement(name = "Amt")
    protected CurrencyAndAmount amt;

    public String getCtgyDesc() {
        return ctgyDesc;
    }

    public void setCtgyDesc(String value) {
        this.ctgyDesc = value;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public void setRate(BigDecimal value) {
        this.rate = value;
    }

    public CurrencyAndAmount getTaxblBaseAmt() {
        return taxblBaseAmt;
    }

    public void setTaxblBaseAmt(CurrencyAndAmount value) {
        this.taxblBaseAmt = value;
    }

    public CurrencyAndAmount getAmt() {
        return amt;
    }

    public void setAmt(CurrencyAndAmount value) {
        this.amt = value;
    }

}
