/*
 * JAXB binding for one report entry: its reference, amount, credit/debit indicator, status, dates,
 * bank transaction code, charges, interest and per-transaction details, among others. Field access
 * binds all 18 fields directly, and propOrder fixes their output order regardless of how they were
 * set. Four single-valued elements are marked required: Amt, CdtDbtInd, Sts and BkTxCd. Four
 * repeatable elements are lists with lazy getters and no setters; the rest are single values with
 * plain getters and setters that do no checks.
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
    name = "ReportEntry2",
    propOrder = {
      "ntryRef", "amt", "cdtDbtInd", "rvslInd", "sts", "bookgDt", "valDt", "acctSvcrRef",
      "avlbty", "bkTxCd", "comssnWvrInd", "addtlInfInd", "amtDtls", "chrgs", "techInptChanl",
      "intrst", "ntryDtls", "addtlNtryInf"
    })
@XmlRootElement(name = "ReportEntry2")
public class ReportEntry2 {

  // Optional entry reference held as an unchecked string.
  @XmlElement(name = "NtryRef")
  protected String ntryRef;

  // Marked required in the binding, but the setter accepts null; callers must set it before
  // marshalling to produce a complete entry.
  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  // Required, and set separately from amt; the class never derives one from the other.
  @XmlElement(name = "CdtDbtInd", required = true)
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  // Boxed Boolean so that null, meaning the element is absent, differs from an explicit false.
  @XmlElement(name = "RvslInd")
  protected Boolean rvslInd;

  // Required status, typed as EntryStatus2Code so only its constants can be stored.
  @XmlElement(name = "Sts", required = true)
  @XmlSchemaType(name = "string")
  protected EntryStatus2Code sts;

  // Booking and value dates share the DateAndDateTimeChoice type and are set independently.
  @XmlElement(name = "BookgDt")
  protected DateAndDateTimeChoice bookgDt;

  @XmlElement(name = "ValDt")
  protected DateAndDateTimeChoice valDt;

  @XmlElement(name = "AcctSvcrRef")
  protected String acctSvcrRef;

  // Repeatable; filled by field access on unmarshal or through getAvlbty.
  @XmlElement(name = "Avlbty")
  protected List<CashBalanceAvailability2> avlbty;

  // Required bank transaction code; propOrder places BkTxCd after the availability list.
  @XmlElement(name = "BkTxCd", required = true)
  protected BankTransactionCodeStructure4 bkTxCd;

  // Boxed like rvslInd, so null omits the element while false writes it.
  @XmlElement(name = "ComssnWvrInd")
  protected Boolean comssnWvrInd;

  // Typed as MessageIdentification2, pairing a message name identifier with a message identifier.
  @XmlElement(name = "AddtlInfInd")
  protected MessageIdentification2 addtlInfInd;

  @XmlElement(name = "AmtDtls")
  protected AmountAndCurrencyExchange3 amtDtls;

  // Repeatable charges; each list item is written as one Chrgs element.
  @XmlElement(name = "Chrgs")
  protected List<ChargesInformation6> chrgs;

  @XmlElement(name = "TechInptChanl")
  protected TechnicalInputChannel1Choice techInptChanl;

  @XmlElement(name = "Intrst")
  protected List<TransactionInterest2> intrst;

  // Repeatable entry details, written after the interest list and before the closing free-text
  // AddtlNtryInf.
  @XmlElement(name = "NtryDtls")
  protected List<EntryDetails1> ntryDtls;

  @XmlElement(name = "AddtlNtryInf")
  protected String addtlNtryInf;

  public String getNtryRef() {
    return ntryRef;
  }

  public void setNtryRef(String value) {
    this.ntryRef = value;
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

  public Boolean getRvslInd() {
    return rvslInd;
  }

  public void setRvslInd(Boolean value) {
    this.rvslInd = value;
  }

  public EntryStatus2Code getSts() {
    return sts;
  }

  public void setSts(EntryStatus2Code value) {
    this.sts = value;
  }

  public DateAndDateTimeChoice getBookgDt() {
    return bookgDt;
  }

  public void setBookgDt(DateAndDateTimeChoice value) {
    this.bookgDt = value;
  }

  public DateAndDateTimeChoice getValDt() {
    return valDt;
  }

  public void setValDt(DateAndDateTimeChoice value) {
    this.valDt = value;
  }

  public String getAcctSvcrRef() {
    return acctSvcrRef;
  }

  public void setAcctSvcrRef(String value) {
    this.acctSvcrRef = value;
  }

  // Creates an empty list on first call and returns the live list, so callers add items rather
  // than set a new list; getChrgs, getIntrst and getNtryDtls work the same way.
  public List<CashBalanceAvailability2> getAvlbty() {
    if (avlbty == null) {
      avlbty = new ArrayList<>();
    }
    return avlbty;
  }

  public BankTransactionCodeStructure4 getBkTxCd() {
    return bkTxCd;
  }

  public void setBkTxCd(BankTransactionCodeStructure4 value) {
    this.bkTxCd = value;
  }

  public Boolean getComssnWvrInd() {
    return comssnWvrInd;
  }

  public void setComssnWvrInd(Boolean value) {
    this.comssnWvrInd = value;
  }

  public MessageIdentification2 getAddtlInfInd() {
    return addtlInfInd;
  }

  public void setAddtlInfInd(MessageIdentification2 value) {
    this.addtlInfInd = value;
  }

  public AmountAndCurrencyExchange3 getAmtDtls() {
    return amtDtls;
  }

  public void setAmtDtls(AmountAndCurrencyExchange3 value) {
    this.amtDtls = value;
  }

  public List<ChargesInformation6> getChrgs() {
    if (chrgs == null) {
      chrgs = new ArrayList<>();
    }
    return chrgs;
  }

  public TechnicalInputChannel1Choice getTechInptChanl() {
    return techInptChanl;
  }

  public void setTechInptChanl(TechnicalInputChannel1Choice value) {
    this.techInptChanl = value;
  }

  public List<TransactionInterest2> getIntrst() {
    if (intrst == null) {
      intrst = new ArrayList<>();
    }
    return intrst;
  }

  public List<EntryDetails1> getNtryDtls() {
    if (ntryDtls == null) {
      ntryDtls = new ArrayList<>();
    }
    return ntryDtls;
  }

  public String getAddtlNtryInf() {
    return addtlNtryInf;
  }

  public void setAddtlNtryInf(String value) {
    this.addtlNtryInf = value;
  }
}
