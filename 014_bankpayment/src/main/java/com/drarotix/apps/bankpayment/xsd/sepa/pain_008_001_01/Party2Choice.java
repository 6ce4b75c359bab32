/*
 * JAXB binding for the Party2Choice type, carrying an OrganisationIdentification2 and a list of
 * PersonIdentification3 entries as alternatives.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Party2Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party2Choice", propOrder = {
    "orgId",
    "prvtId"
})
public class Party2Choice {

    // Nothing here keeps OrgId and PrvtId exclusive; if both are filled, both are marshalled,
    // OrgId first.
    @XmlElement(name = "OrgId")
    protected OrganisationIdentification2 orgId;
    @XmlElement(name = "PrvtId")
    protected List<PersonIdentification3> prvtId;

    public OrganisationIdentification2 getOrgId() {
        return orgId;
    }

    public void setOrgId(OrganisationIdentification2 value) {
        this.orgId = value;
    }

    // Lazily creates and returns the live list; add entries to it directly, as no setter exists.
    public List<PersonIdentification3> getPrvtId() {
        if (prvtId == null) {
            prvtId = new ArrayList<PersonIdentification3>();
        }
        return this.prvtId;
    }

}
