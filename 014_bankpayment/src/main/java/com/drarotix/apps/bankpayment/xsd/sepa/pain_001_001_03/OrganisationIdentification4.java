/*
 * JAXB holder with an optional BICOrBEI string followed by any number of
 * GenericOrganisationIdentification1 entries in Othr. It fills the OrgId side of Party6Choice.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganisationIdentification4 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationIdentification4", propOrder = {
    "bicOrBEI",
    "othr"
})
public class OrganisationIdentification4 {

    // The accessors are named getBICOrBEI and setBICOrBEI while the field is bicOrBEI. JAXB binds
    // the field, so renaming the accessors would not change the XML.
    @XmlElement(name = "BICOrBEI")
    protected String bicOrBEI;
    @XmlElement(name = "Othr")
    protected List<GenericOrganisationIdentification1> othr;

    public String getBICOrBEI() {
        return bicOrBEI;
    }

    public void setBICOrBEI(String value) {
        this.bicOrBEI = value;
    }

    // Creates the list on first access and returns the live instance. There is no setter, so
    // entries are added through this list, and an empty list writes no Othr elements.
    public List<GenericOrganisationIdentification1> getOthr() {
        if (othr == null) {
            othr = new ArrayList<GenericOrganisationIdentification1>();
        }
        return this.othr;
    }

}
