/*
 * Carries a transaction code in two optional forms: a structured domain code in
 * BankTransactionCodeStructure5 and a proprietary code in
 * ProprietaryBankTransactionCodeStructure1, marshalled Domn then Prtry.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankTransactionCodeStructure4", propOrder = {"domn", "prtry"})
@XmlRootElement(name = "BankTransactionCodeStructure4")
public class BankTransactionCodeStructure4 {

  // Both fields may be set, or both null. No check here links them, and marshalling omits any
  // field that is null.
  @XmlElement(name = "Domn")
  protected BankTransactionCodeStructure5 domn;

  @XmlElement(name = "Prtry")
  protected ProprietaryBankTransactionCodeStructure1 prtry;

  public BankTransactionCodeStructure5 getDomn() {
    return domn;
  }

  public void setDomn(BankTransactionCodeStructure5 value) {
    this.domn = value;
  }

  public ProprietaryBankTransactionCodeStructure1 getPrtry() {
    return prtry;
  }

  public void setPrtry(ProprietaryBankTransactionCodeStructure1 value) {
    this.prtry = value;
  }
}
