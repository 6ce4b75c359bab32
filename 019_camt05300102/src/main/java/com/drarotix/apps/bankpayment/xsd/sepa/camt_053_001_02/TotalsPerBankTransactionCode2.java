/*
 * One line of the per-code totals that TotalTransactions2 keeps in a list. It holds an entry
 * count, a Sum, a TtlNetNtryAmt with a CreditDebitCode, a FcstInd flag, the required BkTxCd and a
 * list of CashBalanceAvailability2. Fields map one-to-one to child elements written in propOrder
 * sequence.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TotalsPerBankTransactionCode2",
    propOrder = {"nbOfNtries", "sum", "ttlNetNtryAmt", "cdtDbtInd", "fcstInd", "bkTxCd", "avlbty"})
@XmlRootElement(name = "TotalsPerBankTransactionCode2")
public class TotalsPerBankTransactionCode2 {

  // Kept as a String, so the count is neither parsed nor range-checked as a number.
  @XmlElement(name = "NbOfNtries")
  protected String nbOfNtries;

  @XmlElement(name = "Sum")
  protected BigDecimal sum;

  @XmlElement(name = "TtlNetNtryAmt")
  protected BigDecimal ttlNetNtryAmt;

  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  // A boxed Boolean, so null means the element was absent, which is distinct from false.
  @XmlElement(name = "FcstInd")
  protected Boolean fcstInd;

  // Required only in the schema metadata; nothing here rejects a null bkTxCd.
  @XmlElement(name = "BkTxCd", required = true)
  protected BankTransactionCodeStructure4 bkTxCd;

  @XmlElement(name = "Avlbty")
  protected List<CashBalanceAvailability2> avlbty;

  public String getNbOfNtries() {
    return nbOfNtries;
  }

  public void setNbOfNtries(String value) {
    this.nbOfNtries = value;
  }

  public BigDecimal getSum() {
    return sum;
  }

  public void setSum(BigDecimal value) {
    this.sum = value;
  }

  public BigDecimal getTtlNetNtryAmt() {
    return ttlNetNtryAmt;
  }

  public void setTtlNetNtryAmt(BigDecimal value) {
    this.ttlNetNtryAmt = value;
  }

  public CreditDebitCode getCdtDbtInd() {
    return cdtDbtInd;
  }

  public void setCdtDbtInd(CreditDebitCode value) {
    this.cdtDbtInd = value;
  }

  public Boolean getFcstInd() {
    return fcstInd;
  }

  public void setFcstInd(Boolean value) {
    this.fcstInd = value;
  }

  public BankTransactionCodeStructure4 getBkTxCd() {
    return bkTxCd;
  }

  public void setBkTxCd(BankTransactionCodeStructure4 value) {
    this.bkTxCd = value;
  }

  // Creates the list on first call and returns the field itself. Callers add availability entries
  // to the returned list, because no setter exists.
  public List<CashBalanceAvailability2> getAvlbty() {
    if (avlbty == null) {
      avlbty = new ArrayList<>();
    }
    return avlbty;
  }
}
