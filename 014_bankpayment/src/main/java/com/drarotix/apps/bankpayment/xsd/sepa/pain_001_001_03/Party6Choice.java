/*
 * JAXB holder that lets the Id of PartyIdentification32 carry either an
 * OrganisationIdentification4 under OrgId or a PersonIdentification5 under PrvtId, in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Party6Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party6Choice", propOrder = {
    "orgId",
    "prvtId"
})
public class Party6Choice {

    // The two fields are independent. Setting one does not clear the other, so both are marshalled
    // if both are non-null.
    @XmlElement(name = "OrgId")
    protected OrganisationIdentification4 orgId;
    @XmlElement(name = "PrvtId")
    protected PersonIdentification5 prvtId;

    public OrganisationIdentification4 getOrgId() {
        return orgId;
    }

    public void setOrgId(OrganisationIdentification4 value) {
        this.orgId = value;
    }

    public PersonIdentification5 getPrvtId() {
        return prvtId;
    }

    public void setPrvtId(PersonIdentification5 value) {
        this.prvtId = value;
    }

}
