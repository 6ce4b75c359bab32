/*
 * Maps the StructuredRegulatoryReporting2 XML type through JAXB field access: a code, an amount
 * with its currency, and free text. JAXB reads and writes the three fields directly and writes
 * them in the order cd, amt, inf. A field left null produces no element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StructuredRegulatoryReporting2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructuredRegulatoryReporting2", propOrder = {
    "cd",
    "amt",
    "inf"
})
public class StructuredRegulatoryReporting2 {

    @XmlElement(name = "Cd")
    protected String cd;
    @XmlElement(name = "Amt")
    protected CurrencyAndAmount amt;
    @XmlElement(name = "Inf")
    protected String inf;

    public String getCd() {
        return cd;
    }

    public void setCd(String value) {
        this.cd = value;
    }

    public CurrencyAndAmount getAmt() {
        return amt;
    }

    public void setAmt(CurrencyAndAmount value) {
        this.amt = value;
    }

    public String getInf() {
        return inf;
    }

    public void setInf(String value) {
        this.inf = value;
    }

}
