/*
 * Holds a creditor reference type as a JAXB-bound pair of elements: a required code-or-proprietary
 * choice, then an optional issuer string, written in that order because of propOrder.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditorReferenceType2", propOrder = {"cdOrPrtry", "issr"})
@XmlRootElement(name = "CreditorReferenceType2")
public class CreditorReferenceType2 {

  // Marked required for the schema binding only; setCdOrPrtry still accepts null without any
  // check.
  @XmlElement(name = "CdOrPrtry", required = true)
  protected CreditorReferenceType1Choice cdOrPrtry;

  @XmlElement(name = "Issr")
  protected String issr;

  public CreditorReferenceType1Choice getCdOrPrtry() {
    return cdOrPrtry;
  }

  public void setCdOrPrtry(CreditorReferenceType1Choice value) {
    this.cdOrPrtry = value;
  }

  public String getIssr() {
    return issr;
  }

  public void setIssr(String value) {
    this.issr = value;
  }
}
