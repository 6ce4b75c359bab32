/*
 * JAXB binding for the NameAndAddress7 schema type, a name string plus a PostalAddress1 that JAXB
 * reads and writes through the fields directly, emitting Nm before PstlAdr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NameAndAddress7 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAndAddress7", propOrder = {
    "nm",
    "pstlAdr"
})
public class NameAndAddress7 {

    // Both elements are marked required, but that only shapes the schema view; the setters accept
    // null, and a null field is left out when marshalled.
    @XmlElement(name = "Nm", required = true)
    protected String nm;
    @XmlElement(name = "PstlAdr", required = true)
    protected PostalAddress1 pstlAdr;

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress1 getPstlAdr() {
        return pstlAdr;
    }

    public void setPstlAdr(PostalAddress1 value) {
        this.pstlAdr = value;
    }

}
