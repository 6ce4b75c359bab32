/*
 * Describes a credit line by an inclusion flag and an optional amount.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditLine2", propOrder = {"incl", "amt"})
@XmlRootElement(name = "CreditLine2")
public class CreditLine2 {

  // incl is a primitive boolean, so it defaults to false and is always marshalled. An absent Incl
  // element reads back as false, not as missing.
  @XmlElement(name = "Incl")
  protected boolean incl;

  @XmlElement(name = "Amt")
  protected ActiveOrHistoricCurrencyAndAmount amt;

  public boolean isIncl() {
    return incl;
  }

  public void setIncl(boolean value) {
    this.incl = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getAmt() {
    return amt;
  }

  public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.amt = value;
  }
}
