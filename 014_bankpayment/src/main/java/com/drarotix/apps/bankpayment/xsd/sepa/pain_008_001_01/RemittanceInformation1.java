/*
 * JAXB binding for RemittanceInformation1: a list of Ustrd strings followed by a list of
 * StructuredRemittanceInformation6 Strd entries.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemittanceInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemittanceInformation1", propOrder = {
    "ustrd",
    "strd"
})
public class RemittanceInformation1 {

    @XmlElement(name = "Ustrd")
    protected List<String> ustrd;
    @XmlElement(name = "Strd")
    protected List<StructuredRemittanceInformation6> strd;

    // Both getters create their list on first call and return the live instance; callers fill them
    // by adding, as there are no setters, and every Ustrd entry is written before any Strd entry.
    public List<String> getUstrd() {
        if (ustrd == null) {
            ustrd = new ArrayList<String>();
        }
        return this.ustrd;
    }

    public List<StructuredRemittanceInformation6> getStrd() {
        if (strd == null) {
            strd = new ArrayList<StructuredRemittanceInformation6>();
        }
        return this.strd;
    }

}
