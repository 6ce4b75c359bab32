/*
 * JAXB holder that joins a name string with a PostalAddress6, written as Nm then Adr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NameAndAddress10 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAndAddress10", propOrder = {
    "nm",
    "adr"
})
public class NameAndAddress10 {

    // Both fields are marked required, but the setters accept null without checks. Complete output
    // therefore depends on the caller setting both before marshalling.
    @XmlElement(name = "Nm", required = true)
    protected String nm;
    @XmlElement(name = "Adr", required = true)
    protected PostalAddress6 adr;

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress6 getAdr() {
        return adr;
    }

    public void setAdr(PostalAddress6 value) {
        this.adr = value;
    }

}
