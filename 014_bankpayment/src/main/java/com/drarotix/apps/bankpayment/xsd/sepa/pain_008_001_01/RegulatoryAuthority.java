/*
 * JAXB binding for RegulatoryAuthority, two optional strings AuthrtyNm and AuthrtyCtry that
 * RegulatoryReporting2 nests under its Authrty element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegulatoryAuthority complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegulatoryAuthority", propOrder = {
    "authrtyNm",
    "authrtyCtry"
})
public class RegulatoryAuthority {

    @XmlElement(name = "AuthrtyNm")
    protected String authrtyNm;
    // AuthrtyCtry is stored as an unchecked string; the class applies no length or format rule,
    // and null leaves the element out.
    @XmlElement(name = "AuthrtyCtry")
    protected String authrtyCtry;

    public String getAuthrtyNm() {
        return authrtyNm;
    }

    public void setAuthrtyNm(String value) {
        this.authrtyNm = value;
    }

    public String getAuthrtyCtry() {
        return authrtyCtry;
    }

    public void setAuthrtyCtry(String value) {
        this.authrtyCtry = value;
    }

}
