/*
 * Models one balance entry: its type, an optional credit line, the amount, a credit or debit
 * indicator, a date and a list of availability entries, marshalled in that order. Four of the six
 * elements are marked required (tp, amt, cdtDbtInd and dt), but every setter accepts null, so a
 * caller building a balance must fill them itself for the output to meet the derived schema.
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
@XmlType(name = "CashBalance3", propOrder = {"tp", "cdtLine", "amt", "cdtDbtInd", "dt", "avlbty"})
@XmlRootElement(name = "CashBalance3")
public class CashBalance3 {

  @XmlElement(name = "Tp", required = true)
  protected BalanceType12 tp;

  // cdtLine is optional. When present, it is written between Tp and Amt, as propOrder fixes.
  @XmlElement(name = "CdtLine")
  protected CreditLine2 cdtLine;

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  @XmlElement(name = "CdtDbtInd", required = true)
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  @XmlElement(name = "Dt", required = true)
  protected DateAndDateTimeChoice dt;

  // Repeated Avlbty elements all collect into this one list, in document order.
  @XmlElement(name = "Avlbty")
  protected List<CashBalanceAvailability2> avlbty;

  public BalanceType12 getTp() {
    return tp;
  }

  public void setTp(BalanceType12 value) {
    this.tp = value;
  }

  public CreditLine2 getCdtLine() {
    return cdtLine;
  }

  public void setCdtLine(CreditLine2 value) {
    this.cdtLine = value;
  }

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

  public DateAndDateTimeChoice getDt() {
    return dt;
  }

  public void setDt(DateAndDateTimeChoice value) {
    this.dt = value;
  }

  // Replaces a null list with an empty ArrayList on first call and returns the live list, so
  // availability entries are added through it. There is no setter, and input without Avlbty
  // elements yields an empty list here rather than null.
  public List<CashBalanceAvailability2> getAvlbty() {
    if (avlbty == null) {
      avlbty = new ArrayList<>();
    }
    return avlbty;
  }
}
