/*
 * Forms the outer level of the structured transaction code: a domain code string plus a nested
 * BankTransactionCodeStructure6 that holds the family and sub-family codes, so reading a full code
 * means following domn, then fmly.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankTransactionCodeStructure5", propOrder = {"cd", "fmly"})
@XmlRootElement(name = "BankTransactionCodeStructure5")
public class BankTransactionCodeStructure5 {

  // The code is kept as a raw string with no check on its length or content.
  @XmlElement(name = "Cd", required = true)
  protected String cd;

  @XmlElement(name = "Fmly", required = true)
  protected BankTransactionCodeStructure6 fmly;

  public String getCd() {
    return cd;
  }

  public void setCd(String value) {
    this.cd = value;
  }

  public BankTransactionCodeStructure6 getFmly() {
    return fmly;
  }

  public void setFmly(BankTransactionCodeStructure6 value) {
    this.fmly = value;
  }
}
