/*
 * Holds totals: one overall NumberAndSumOfTransactions2, separate credit and debit figures typed
 * NumberAndSumOfTransactions1, and a list of TotalsPerBankTransactionCode2 broken down by bank
 * transaction code. Every element is optional and is written in propOrder sequence. The three
 * single figures have setters, while the list is only reachable through its getter.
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
    name = "TotalTransactions2",
    propOrder = {"ttlNtries", "ttlCdtNtries", "ttlDbtNtries", "ttlNtriesPerBkTxCd"})
@XmlRootElement(name = "TotalTransactions2")
public class TotalTransactions2 {

  @XmlElement(name = "TtlNtries")
  protected NumberAndSumOfTransactions2 ttlNtries;

  @XmlElement(name = "TtlCdtNtries")
  protected NumberAndSumOfTransactions1 ttlCdtNtries;

  @XmlElement(name = "TtlDbtNtries")
  protected NumberAndSumOfTransactions1 ttlDbtNtries;

  @XmlElement(name = "TtlNtriesPerBkTxCd")
  protected List<TotalsPerBankTransactionCode2> ttlNtriesPerBkTxCd;

  public NumberAndSumOfTransactions2 getTtlNtries() {
    return ttlNtries;
  }

  public void setTtlNtries(NumberAndSumOfTransactions2 value) {
    this.ttlNtries = value;
  }

  public NumberAndSumOfTransactions1 getTtlCdtNtries() {
    return ttlCdtNtries;
  }

  public void setTtlCdtNtries(NumberAndSumOfTransactions1 value) {
    this.ttlCdtNtries = value;
  }

  public NumberAndSumOfTransactions1 getTtlDbtNtries() {
    return ttlDbtNtries;
  }

  public void setTtlDbtNtries(NumberAndSumOfTransactions1 value) {
    this.ttlDbtNtries = value;
  }

  // Returns the field itself, creating an empty list on first use. Per-code totals are added to it
  // directly, since there is no setter. An empty list writes no TtlNtriesPerBkTxCd elements.
  public List<TotalsPerBankTransactionCode2> getTtlNtriesPerBkTxCd() {
    if (ttlNtriesPerBkTxCd == null) {
      ttlNtriesPerBkTxCd = new ArrayList<>();
    }
    return ttlNtriesPerBkTxCd;
  }
}
