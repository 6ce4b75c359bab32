/*
 * JAXB binding that pairs a required Amt, an amount with its currency, with an optional CcyXchg;
 * AmountAndCurrencyExchange3 uses it for each of its single amounts.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountAndCurrencyExchangeDetails3", propOrder = {"amt", "ccyXchg"})
@XmlRootElement(name = "AmountAndCurrencyExchangeDetails3")
public class AmountAndCurrencyExchangeDetails3 {

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  // Null when no CcyXchg element is present; nothing here ties its currencies to the one in Amt.
  @XmlElement(name = "CcyXchg")
  protected CurrencyExchange5 ccyXchg;

  public ActiveOrHistoricCurrencyAndAmount getAmt() {
    return amt;
  }

  public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.amt = value;
  }

  public CurrencyExchange5 getCcyXchg() {
    return ccyXchg;
  }

  public void setCcyXchg(CurrencyExchange5 value) {
    this.ccyXchg = value;
  }
}
