/*
 * Describes an account type either by a code from CashAccountType4Code or by free proprietary
 * text, bound to XML through its two fields.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashAccountType2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashAccountType2", propOrder = {
    "cd",
    "prtry"
})
public class CashAccountType2 {

    // Marshalled as the enum constant's name, so SVGS becomes the text SVGS.
    @XmlElement(name = "Cd")
    @XmlSchemaType(name = "string")
    protected CashAccountType4Code cd;
    // Both fields are optional and independent, and setting one does not clear the other.
    @XmlElement(name = "Prtry")
    protected String prtry;

    public CashAccountType4Code getCd() {
        return cd;
    }

    public void setCd(CashAccountType4Code value) {
        this.cd = value;
    }

    public String getPrtry() {
        return prtry;
    }

    public void setPrtry(String value) {
        this.prtry = value;
    }

}
