/*
 * JAXB binding pairing a name string with a PostalAddress6, used by RemittanceLocation2 for a
 * postal remittance location.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameAndAddress10", propOrder = {"nm", "adr"})
@XmlRootElement(name = "NameAndAddress10")
public class NameAndAddress10 {

  // Both elements are marked required in the binding, but the setters accept null without
  // checking, so callers must fill both before marshalling.
  @XmlElement(name = "Nm", required = true)
  protected String nm;

  @XmlElement(name = "Adr", required = true)
  protected PostalAddress6 adr;

  public String getNm() {
    return nm;
  }

  public void setNm(String value) {
    this.nm = value;
  }

  public PostalAddress6 getAdr() {
    return adr;
  }

  public void setAdr(PostalAddress6 value) {
    this.adr = value;
  }
}
