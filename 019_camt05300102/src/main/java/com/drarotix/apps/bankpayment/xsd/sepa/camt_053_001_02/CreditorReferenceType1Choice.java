/*
 * Types a creditor reference either by a DocumentType3Code constant or by a proprietary string,
 * marshalled Cd then Prtry, with the enum written as plain text.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditorReferenceType1Choice", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "CreditorReferenceType1Choice")
public class CreditorReferenceType1Choice {

  // A null cd drops the Cd element, and nothing prevents both alternatives from being set.
  @XmlElement(name = "Cd")
  @XmlSchemaType(name = "string")
  protected DocumentType3Code cd;

  @XmlElement(name = "Prtry")
  protected String prtry;

  public DocumentType3Code getCd() {
    return cd;
  }

  public void setCd(DocumentType3Code value) {
    this.cd = value;
  }

  public String getPrtry() {
    return prtry;
  }

  public void setPrtry(String value) {
    this.prtry = value;
  }
}
