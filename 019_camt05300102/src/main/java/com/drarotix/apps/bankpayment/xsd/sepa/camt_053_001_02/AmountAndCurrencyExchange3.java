/*
 * JAXB binding for AmountAndCurrencyExchange3. It groups up to four single amounts, InstdAmt,
 * TxAmt, CntrValAmt and AnncdPstngAmt, each an AmountAndCurrencyExchangeDetails3, plus a repeated
 * PrtryAmt list of AmountAndCurrencyExchangeDetails4. All are optional here, so any getter but
 * getPrtryAmt may return null, and elements are written in propOrder order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "AmountAndCurrencyExchange3",
    propOrder = {"instdAmt", "txAmt", "cntrValAmt", "anncdPstngAmt", "prtryAmt"})
@XmlRootElement(name = "AmountAndCurrencyExchange3")
public class AmountAndCurrencyExchange3 {

  @XmlElement(name = "InstdAmt")
  protected AmountAndCurrencyExchangeDetails3 instdAmt;

  @XmlElement(name = "TxAmt")
  protected AmountAndCurrencyExchangeDetails3 txAmt;

  @XmlElement(name = "CntrValAmt")
  protected AmountAndCurrencyExchangeDetails3 cntrValAmt;

  @XmlElement(name = "AnncdPstngAmt")
  protected AmountAndCurrencyExchangeDetails3 anncdPstngAmt;

  // The only repeated element here; it has no setter and is filled by adding to the list from
  // getPrtryAmt.
  @XmlElement(name = "PrtryAmt")
  protected List<AmountAndCurrencyExchangeDetails4> prtryAmt;

  public AmountAndCurrencyExchangeDetails3 getInstdAmt() {
    return instdAmt;
  }

  public void setInstdAmt(AmountAndCurrencyExchangeDetails3 value) {
    this.instdAmt = value;
  }

  public AmountAndCurrencyExchangeDetails3 getTxAmt() {
    return txAmt;
  }

  public void setTxAmt(AmountAndCurrencyExchangeDetails3 value) {
    this.txAmt = value;
  }

  public AmountAndCurrencyExchangeDetails3 getCntrValAmt() {
    return cntrValAmt;
  }

  public void setCntrValAmt(AmountAndCurrencyExchangeDetails3 value) {
    this.cntrValAmt = value;
  }

  public AmountAndCurrencyExchangeDetails3 getAnncdPstngAmt() {
    return anncdPstngAmt;
  }

  public void setAnncdPstngAmt(AmountAndCurrencyExchangeDetails3 value) {
    this.anncdPstngAmt = value;
  }

  // Builds the list on first call, so callers can add to it without a null check; an empty list
  // writes no PrtryAmt element.
  public List<AmountAndCurrencyExchangeDetails4> getPrtryAmt() {
    if (prtryAmt == null) {
      prtryAmt = new ArrayList<>();
    }
    return prtryAmt;
  }
}
