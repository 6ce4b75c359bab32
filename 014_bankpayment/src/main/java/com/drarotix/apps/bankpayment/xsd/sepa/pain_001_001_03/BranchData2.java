/*
 * JAXB binding for branch details: an optional identifier, name and PostalAddress6 address,
 * written as Id, Nm and PstlAdr in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BranchData2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchData2", propOrder = {
    "id",
    "nm",
    "pstlAdr"
})
public class BranchData2 {

    // All three elements are optional, so any field left null is omitted from the XML, and a
    // BranchData2 with nothing set gives an element with no children.
    @XmlElement(name = "Id")
    protected String id;
    @XmlElement(name = "Nm")
    protected String nm;
    @XmlElement(name = "PstlAdr")
    protected PostalAddress6 pstlAdr;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress6 getPstlAdr() {
        return pstlAdr;
    }

    public void setPstlAdr(PostalAddress6 value) {
        this.pstlAdr = value;
    }

}
