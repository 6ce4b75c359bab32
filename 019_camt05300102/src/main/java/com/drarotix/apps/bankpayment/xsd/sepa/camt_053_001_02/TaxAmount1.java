/*
 * JAXB binding for a tax amount: a rate, a taxable base amount, a total amount and repeatable
 * detail records, in that order. The class stores each value as given and computes nothing, so
 * ttlAmt is not derived from rate and base.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxAmount1", propOrder = {"rate", "taxblBaseAmt", "ttlAmt", "dtls"})
@XmlRootElement(name = "TaxAmount1")
public class TaxAmount1 {

  // Rate is a plain BigDecimal and is never applied to the base amount here.
  @XmlElement(name = "Rate")
  protected BigDecimal rate;

  @XmlElement(name = "TaxblBaseAmt")
  protected ActiveOrHistoricCurrencyAndAmount taxblBaseAmt;

  @XmlElement(name = "TtlAmt")
  protected ActiveOrHistoricCurrencyAndAmount ttlAmt;

  @XmlElement(name = "Dtls")
  protected List<TaxRecordDetails1> dtls;

  public BigDecimal getRate() {
    return rate;
  }

  public void setRate(BigDecimal value) {
    this.rate = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getTaxblBaseAmt() {
    return taxblBaseAmt;
  }

  public void setTaxblBaseAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.taxblBaseAmt = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getTtlAmt() {
    return ttlAmt;
  }

  public void setTtlAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.ttlAmt = value;
  }

  // Returns the live detail list, creating it empty on first call; callers add TaxRecordDetails1
  // items rather than replace it.
  public List<TaxRecordDetails1> getDtls() {
    if (dtls == null) {
      dtls = new ArrayList<>();
    }
    return dtls;
  }
}
