/*
 * JAXB binding for the AccountIdentification4Choice type of the camt.053.001.02 schema, where an
 * account is named either by IBAN or by an Othr block. Fields are bound directly, and propOrder
 * writes IBAN before Othr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountIdentification4Choice", propOrder = {"iban", "othr"})
@XmlRootElement(name = "AccountIdentification4Choice")
public class AccountIdentification4Choice {

  @XmlElement(name = "IBAN")
  protected String iban;

  @XmlElement(name = "Othr")
  protected GenericAccountIdentification1 othr;

  // Null when no IBAN element was read or set.
  public String getIBAN() {
    return iban;
  }

  public void setIBAN(String value) {
    this.iban = value;
  }

  public GenericAccountIdentification1 getOthr() {
    return othr;
  }

  public void setOthr(GenericAccountIdentification1 value) {
    this.othr = value;
  }
}
