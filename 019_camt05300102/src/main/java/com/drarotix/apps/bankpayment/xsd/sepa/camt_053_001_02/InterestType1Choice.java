/*
 * JAXB binding for an interest type with an optional Cd code from InterestType1Code and an
 * optional free-text Prtry value, written Cd first when both are set.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InterestType1Choice", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "InterestType1Choice")
public class InterestType1Choice {

  // Bound by field access, so the unmarshaller fills this directly; the enum constant name is the
  // XML text, and null leaves the element out.
  @XmlElement(name = "Cd")
  @XmlSchemaType(name = "string")
  protected InterestType1Code cd;

  @XmlElement(name = "Prtry")
  protected String prtry;

  public InterestType1Code getCd() {
    return cd;
  }

  public void setCd(InterestType1Code value) {
    this.cd = value;
  }

  public String getPrtry() {
    return prtry;
  }

  public void setPrtry(String value) {
    this.prtry = value;
  }
}
