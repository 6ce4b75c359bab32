/*
 * Pairs an optional TaxPeriod1 with a currency amount, written Prd then Amt.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxRecordDetails1", propOrder = {"prd", "amt"})
@XmlRootElement(name = "TaxRecordDetails1")
public class TaxRecordDetails1 {

  @XmlElement(name = "Prd")
  protected TaxPeriod1 prd;

  // required = true marks Amt as mandatory in the schema model, but no code here enforces it, so
  // an object built in code can still hold null.
  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  public TaxPeriod1 getPrd() {
    return prd;
  }

  public void setPrd(TaxPeriod1 value) {
    this.prd = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getAmt() {
    return amt;
  }

  public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.amt = value;
  }
}
