/*
 * Pairs a creditor reference string with an optional CreditorReferenceType2 describing it. Both
 * are optional and are written Tp before Ref.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditorReferenceInformation2", propOrder = {"tp", "ref"})
@XmlRootElement(name = "CreditorReferenceInformation2")
public class CreditorReferenceInformation2 {

  @XmlElement(name = "Tp")
  protected CreditorReferenceType2 tp;

  // Ref is a raw string, and this class applies no check-digit or length validation to it.
  @XmlElement(name = "Ref")
  protected String ref;

  public CreditorReferenceType2 getTp() {
    return tp;
  }

  public void setTp(CreditorReferenceType2 value) {
    this.tp = value;
  }

  public String getRef() {
    return ref;
  }

  public void setRef(String value) {
    this.ref = value;
  }
}
