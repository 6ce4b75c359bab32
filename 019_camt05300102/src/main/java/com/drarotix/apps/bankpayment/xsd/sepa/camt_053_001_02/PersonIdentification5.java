/*
 * JAXB binding for a person identifier: an optional date-and-place-of-birth block followed by any
 * number of Othr entries.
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
@XmlType(name = "PersonIdentification5", propOrder = {"dtAndPlcOfBirth", "othr"})
@XmlRootElement(name = "PersonIdentification5")
public class PersonIdentification5 {

  @XmlElement(name = "DtAndPlcOfBirth")
  protected DateAndPlaceOfBirth dtAndPlcOfBirth;

  // No setter; content arrives by field access during unmarshalling or through the list returned
  // by getOthr.
  @XmlElement(name = "Othr")
  protected List<GenericPersonIdentification1> othr;

  public DateAndPlaceOfBirth getDtAndPlcOfBirth() {
    return dtAndPlcOfBirth;
  }

  public void setDtAndPlcOfBirth(DateAndPlaceOfBirth value) {
    this.dtAndPlcOfBirth = value;
  }

  // Lazily creates the list so callers never get null; an empty list marshals to no Othr elements.
  public List<GenericPersonIdentification1> getOthr() {
    if (othr == null) {
      othr = new ArrayList<>();
    }
    return othr;
  }
}
