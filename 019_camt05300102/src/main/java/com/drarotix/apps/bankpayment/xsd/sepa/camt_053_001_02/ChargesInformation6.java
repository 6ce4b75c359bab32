/*
 * Describes one charge: an optional total including tax, the mandatory charge amount, and an
 * optional direction, type, rate, bearer, charging party and tax details. JAXB binds each field
 * directly and writes them in the propOrder sequence from TtlChrgsAndTaxAmt through Tax. Only Amt
 * is marked required, and even that is not enforced by its setter.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ChargesInformation6",
    propOrder = {"ttlChrgsAndTaxAmt", "amt", "cdtDbtInd", "tp", "rate", "br", "pty", "tax"})
@XmlRootElement(name = "ChargesInformation6")
public class ChargesInformation6 {

  // ttlChrgsAndTaxAmt and amt are independent fields. Nothing here computes one from the other or
  // checks that they agree.
  @XmlElement(name = "TtlChrgsAndTaxAmt")
  protected ActiveOrHistoricCurrencyAndAmount ttlChrgsAndTaxAmt;

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  @XmlElement(name = "Tp")
  protected ChargeType2Choice tp;

  // The rate is a BigDecimal, so a value like 0.015 keeps its exact decimal digits instead of
  // passing through a binary floating-point value.
  @XmlElement(name = "Rate")
  protected BigDecimal rate;

  // The bearer is written as its ChargeBearerType1Code constant name, because
  // @XmlSchemaType(string) maps the enum to plain text.
  @XmlElement(name = "Br")
  @XmlSchemaType(name = "string")
  protected ChargeBearerType1Code br;

  // The party reuses the institution identification type, so it needs a FinInstnId and may carry a
  // branch.
  @XmlElement(name = "Pty")
  protected BranchAndFinancialInstitutionIdentification4 pty;

  @XmlElement(name = "Tax")
  protected TaxCharges2 tax;

  public ActiveOrHistoricCurrencyAndAmount getTtlChrgsAndTaxAmt() {
    return ttlChrgsAndTaxAmt;
  }

  public void setTtlChrgsAndTaxAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.ttlChrgsAndTaxAmt = value;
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

  public ChargeType2Choice getTp() {
    return tp;
  }

  public void setTp(ChargeType2Choice value) {
    this.tp = value;
  }

  public BigDecimal getRate() {
    return rate;
  }

  public void setRate(BigDecimal value) {
    this.rate = value;
  }

  public ChargeBearerType1Code getBr() {
    return br;
  }

  public void setBr(ChargeBearerType1Code value) {
    this.br = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getPty() {
    return pty;
  }

  public void setPty(BranchAndFinancialInstitutionIdentification4 value) {
    this.pty = value;
  }

  public TaxCharges2 getTax() {
    return tax;
  }

  public void setTax(TaxCharges2 value) {
    this.tax = value;
  }
}
