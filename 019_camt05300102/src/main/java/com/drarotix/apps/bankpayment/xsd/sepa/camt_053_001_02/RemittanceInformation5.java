/*
 * Groups remittance details as repeating unstructured text lines and repeating structured entries,
 * written as all Ustrd elements first, then all Strd. Both lists are created lazily and have no
 * setters.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemittanceInformation5", propOrder = {"ustrd", "strd"})
@XmlRootElement(name = "RemittanceInformation5")
public class RemittanceInformation5 {

    @XmlElement(name = "Ustrd")
    protected List<String> ustrd;

    @XmlElement(name = "Strd")
    protected List<StructuredRemittanceInformation7> strd;

    // Returns the live backing list, creating it on first call, so callers add lines to it
    // directly; an empty list and an unset field both write no Ustrd elements.
    public List<String> getUstrd() {
        if (this.ustrd == null) {
            this.ustrd = new ArrayList();
        }

        return this.ustrd;
    }

    // Same create-on-first-call pattern; the returned list is the field itself.
    public List<StructuredRemittanceInformation7> getStrd() {
        if (this.strd == null) {
            this.strd = new ArrayList();
        }

        return this.strd;
    }

}
