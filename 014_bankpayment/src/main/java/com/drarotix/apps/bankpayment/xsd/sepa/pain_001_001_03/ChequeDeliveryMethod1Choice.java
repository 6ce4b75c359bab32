/*
 * Holds a cheque delivery method as either a ChequeDelivery1Code in Cd or free text in Prtry. JAXB
 * binds the fields directly and writes Cd before Prtry.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChequeDeliveryMethod1Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChequeDeliveryMethod1Choice", propOrder = {
    "cd",
    "prtry"
})
public class ChequeDeliveryMethod1Choice {

    // Written as the enum constant's name. Nothing in this class clears Prtry when Cd is set, so
    // setting both writes both elements, Cd first.
    @XmlElement(name = "Cd")
    @XmlSchemaType(name = "string")
    protected ChequeDelivery1Code cd;
    @XmlElement(name = "Prtry")
    protected String prtry;

    public ChequeDelivery1Code getCd() {
        return cd;
    }

    public void setCd(ChequeDelivery1Code value) {
        this.cd = value;
    }

    public String getPrtry() {
        return prtry;
    }

    public void setPrtry(String value) {
        this.prtry = value;
    }

}
