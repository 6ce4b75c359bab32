/*
 * Describes interest on a transaction: a required Amt and its required CreditDebitCode, then an
 * optional InterestType1Choice, a list of Rate3, a DateTimePeriodDetails range and a Rsn string.
 * The elements are written in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TransactionInterest2",
    propOrder = {"amt", "cdtDbtInd", "tp", "rate", "frToDt", "rsn"})
@XmlRootElement(name = "TransactionInterest2")
public class TransactionInterest2 {

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  // Read and written by constant name, for example CRDT or DBIT as the test shows for entries.
  // required is schema metadata only, so null is still possible.
  @XmlElement(name = "CdtDbtInd", required = true)
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  @XmlElement(name = "Tp")
  protected InterestType1Choice tp;

  // Several Rate3 elements may follow one another; the list keeps document order.
  @XmlElement(name = "Rate")
  protected List<Rate3> rate;

  @XmlElement(name = "FrToDt")
  protected DateTimePeriodDetails frToDt;

  @XmlElement(name = "Rsn")
  protected String rsn;

  public ActiveOrHistoricCurrencyAndAmount getAmt() {
    return amt;
  }

  public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.amt = value;
  }

  public CreditDebitCode getCdtDbtInd() {
    return cdtDbtInd;
  }

  public void setCdtDbtInd(CreditDebitCode value) {
    this.cdtDbtInd = value;
  }

  public InterestType1Choice getTp() {
    return tp;
  }

  public void setTp(InterestType1Choice value) {
    this.tp = value;
  }

  // Creates the list on first call and returns the field itself. Rates are added through it
  // because there is no setter.
  public List<Rate3> getRate() {
    if (rate == null) {
      rate = new ArrayList<>();
    }
    return rate;
  }

  public DateTimePeriodDetails getFrToDt() {
    return frToDt;
  }

  public void setFrToDt(DateTimePeriodDetails value) {
    this.frToDt = value;
  }

  public String getRsn() {
    return rsn;
  }

  public void setRsn(String value) {
    this.rsn = value;
  }
}
