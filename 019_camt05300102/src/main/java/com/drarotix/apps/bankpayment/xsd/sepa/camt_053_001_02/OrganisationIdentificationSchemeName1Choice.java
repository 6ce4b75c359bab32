/*
 * JAXB binding for an organisation identification scheme name with an optional Cd string and an
 * optional Prtry string, written in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationIdentificationSchemeName1Choice", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "OrganisationIdentificationSchemeName1Choice")
public class OrganisationIdentificationSchemeName1Choice {

  // Unlike InterestType1Choice, Cd here is a plain string, so any value is accepted and no enum
  // check happens on read.
  @XmlElement(name = "Cd")
  protected String cd;

  @XmlElement(name = "Prtry")
  protected String prtry;

  public String getCd() {
    return cd;
  }

  public void setCd(String value) {
    this.cd = value;
  }

  public String getPrtry() {
    return prtry;
  }

  public void setPrtry(String value) {
    this.prtry = value;
  }
}
