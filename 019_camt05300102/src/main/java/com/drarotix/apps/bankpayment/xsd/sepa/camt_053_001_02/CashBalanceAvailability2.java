/*
 * Records one slice of balance availability: a CashBalanceAvailabilityDate1 saying when, an amount
 * and a credit or debit indicator. CashBalance3 keeps a list of these. All three fields are marked
 * required in the derived schema, though the setters accept null.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBalanceAvailability2", propOrder = {"dt", "amt", "cdtDbtInd"})
@XmlRootElement(name = "CashBalanceAvailability2")
public class CashBalanceAvailability2 {

  @XmlElement(name = "Dt", required = true)
  protected CashBalanceAvailabilityDate1 dt;

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  // @XmlSchemaType(string) writes the enum as its constant name, so <CdtDbtInd>CRDT</CdtDbtInd>
  // binds to CreditDebitCode.CRDT.
  @XmlElement(name = "CdtDbtInd", required = true)
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  public CashBalanceAvailabilityDate1 getDt() {
    return dt;
  }

  public void setDt(CashBalanceAvailabilityDate1 value) {
    this.dt = value;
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
}
