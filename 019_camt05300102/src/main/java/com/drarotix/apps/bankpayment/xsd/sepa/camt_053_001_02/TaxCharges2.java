/*
 * Binds an Id string, a Rate decimal and an Amt currency amount as optional child elements,
 * written in that order. Each field stays null when its element is absent, and a null field is
 * left out on output.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxCharges2", propOrder = {"id", "rate", "amt"})
@XmlRootElement(name = "TaxCharges2")
public class TaxCharges2 {

  @XmlElement(name = "Id")
  protected String id;

  // BigDecimal keeps the scale it was read with, so a rate read as 19.60 is written back as 19.60,
  // not 19.6.
  @XmlElement(name = "Rate")
  protected BigDecimal rate;

  @XmlElement(name = "Amt")
  protected ActiveOrHistoricCurrencyAndAmount amt;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public BigDecimal getRate() {
    return rate;
  }

  public void setRate(BigDecimal value) {
    this.rate = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getAmt() {
    return amt;
  }

  public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.amt = value;
  }
}
