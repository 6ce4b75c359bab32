/*
 * JAXB binding for an organisation identifier: an optional BICOrBEI string followed by any number
 * of Othr entries.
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
@XmlType(name = "OrganisationIdentification4", propOrder = {"bicOrBEI", "othr"})
@XmlRootElement(name = "OrganisationIdentification4")
public class OrganisationIdentification4 {

  @XmlElement(name = "BICOrBEI")
  protected String bicOrBEI;

  // No setter exists for this list; the unmarshaller fills the field directly and callers add to
  // the list returned by getOthr.
  @XmlElement(name = "Othr")
  protected List<GenericOrganisationIdentification1> othr;

  public String getBICOrBEI() {
    return bicOrBEI;
  }

  public void setBICOrBEI(String value) {
    this.bicOrBEI = value;
  }

  // Creates an empty list on first call and returns the live list, so additions through the
  // returned reference are what get marshalled.
  public List<GenericOrganisationIdentification1> getOthr() {
    if (othr == null) {
      othr = new ArrayList<>();
    }
    return othr;
  }
}
