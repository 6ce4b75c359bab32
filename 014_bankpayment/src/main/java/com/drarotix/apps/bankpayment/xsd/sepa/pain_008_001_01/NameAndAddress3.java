/*
 * Pairs a required name with a required postal address, written name first.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NameAndAddress3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAndAddress3", propOrder = {
    "nm",
    "adr"
})
public class NameAndAddress3 {

    // Both fields are marked required, but neither setter rejects null.
    @XmlElement(name = "Nm", required = true)
    protected String nm;
    // Reuses PostalAddress1, the address type also used by BranchData and
    // FinancialInstitutionIdentification3.
    @XmlElement(name = "Adr", required = true)
    protected PostalAddress1 adr;

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress1 getAdr() {
        return adr;
    }

    public void setAdr(PostalAddress1 value) {
        this.adr = value;
    }

}
