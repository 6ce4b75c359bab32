/*
 * Models one transaction inside a statement entry for JAXB binding, with every element optional:
 * references, amounts, availability, bank transaction code, charges, interest, parties, agents,
 * remittance, dates, price, quantities, instrument, tax, return, corporate action, account and
 * free text. Single-valued elements have getter and setter pairs; repeating ones are Lists created
 * lazily by their getters and changed in place. propOrder fixes the marshal sequence and must list
 * every bound field, so a field added without a propOrder entry makes the JAXB context fail to
 * build.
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
    name = "EntryTransaction2",
    propOrder = {
      "refs", "amtDtls", "avlbty", "bkTxCd", "chrgs", "intrst", "rltdPties", "rltdAgts",
      "purp", "rltdRmtInf", "rmtInf", "rltdDts", "rltdPric", "rltdQties", "finInstrmId", "tax",
      "rtrInf", "corpActn", "sfkpgAcct", "addtlTxInf"
    })
@XmlRootElement(name = "EntryTransaction2")
public class EntryTransaction2 {

  // Setters for single-valued fields such as this store the reference given, so one
  // TransactionReferences2 set on two transactions is shared between them.
  @XmlElement(name = "Refs")
  protected TransactionReferences2 refs;

  @XmlElement(name = "AmtDtls")
  protected AmountAndCurrencyExchange3 amtDtls;

  // Repeating element: JAXB fills this list field directly while unmarshaling, and an empty or
  // null list produces no Avlbty elements.
  @XmlElement(name = "Avlbty")
  protected List<CashBalanceAvailability2> avlbty;

  @XmlElement(name = "BkTxCd")
  protected BankTransactionCodeStructure4 bkTxCd;

  @XmlElement(name = "Chrgs")
  protected List<ChargesInformation6> chrgs;

  @XmlElement(name = "Intrst")
  protected List<TransactionInterest2> intrst;

  @XmlElement(name = "RltdPties")
  protected TransactionParty2 rltdPties;

  @XmlElement(name = "RltdAgts")
  protected TransactionAgents2 rltdAgts;

  @XmlElement(name = "Purp")
  protected Purpose2Choice purp;

  @XmlElement(name = "RltdRmtInf")
  protected List<RemittanceLocation2> rltdRmtInf;

  @XmlElement(name = "RmtInf")
  protected RemittanceInformation5 rmtInf;

  @XmlElement(name = "RltdDts")
  protected TransactionDates2 rltdDts;

  @XmlElement(name = "RltdPric")
  protected TransactionPrice2Choice rltdPric;

  @XmlElement(name = "RltdQties")
  protected List<TransactionQuantities1Choice> rltdQties;

  @XmlElement(name = "FinInstrmId")
  protected SecurityIdentification4Choice finInstrmId;

  @XmlElement(name = "Tax")
  protected TaxInformation3 tax;

  @XmlElement(name = "RtrInf")
  protected ReturnReasonInformation10 rtrInf;

  @XmlElement(name = "CorpActn")
  protected CorporateAction1 corpActn;

  @XmlElement(name = "SfkpgAcct")
  protected CashAccount16 sfkpgAcct;

  // Plain string with no length check; it is last in propOrder, so it is written after all
  // structured data.
  @XmlElement(name = "AddtlTxInf")
  protected String addtlTxInf;

  public TransactionReferences2 getRefs() {
    return refs;
  }

  public void setRefs(TransactionReferences2 value) {
    this.refs = value;
  }

  public AmountAndCurrencyExchange3 getAmtDtls() {
    return amtDtls;
  }

  public void setAmtDtls(AmountAndCurrencyExchange3 value) {
    this.amtDtls = value;
  }

  // Lazily creates the list, so it never returns null; because there is no setter, callers replace
  // contents by clearing and adding through this live reference.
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

  // Same lazy pattern as getAvlbty: calling it creates an empty list, which marshals to no Chrgs
  // elements, so merely reading does not change the output.
  public List<ChargesInformation6> getChrgs() {
    if (chrgs == null) {
      chrgs = new ArrayList<>();
    }
    return chrgs;
  }

  // Lazy creation as above; callers append interest records to the returned list.
  public List<TransactionInterest2> getIntrst() {
    if (intrst == null) {
      intrst = new ArrayList<>();
    }
    return intrst;
  }

  public TransactionParty2 getRltdPties() {
    return rltdPties;
  }

  public void setRltdPties(TransactionParty2 value) {
    this.rltdPties = value;
  }

  public TransactionAgents2 getRltdAgts() {
    return rltdAgts;
  }

  public void setRltdAgts(TransactionAgents2 value) {
    this.rltdAgts = value;
  }

  public Purpose2Choice getPurp() {
    return purp;
  }

  public void setPurp(Purpose2Choice value) {
    this.purp = value;
  }

  // Returns the live list of related remittance locations, creating it on first use.
  public List<RemittanceLocation2> getRltdRmtInf() {
    if (rltdRmtInf == null) {
      rltdRmtInf = new ArrayList<>();
    }
    return rltdRmtInf;
  }

  public RemittanceInformation5 getRmtInf() {
    return rmtInf;
  }

  public void setRmtInf(RemittanceInformation5 value) {
    this.rmtInf = value;
  }

  public TransactionDates2 getRltdDts() {
    return rltdDts;
  }

  public void setRltdDts(TransactionDates2 value) {
    this.rltdDts = value;
  }

  public TransactionPrice2Choice getRltdPric() {
    return rltdPric;
  }

  public void setRltdPric(TransactionPrice2Choice value) {
    this.rltdPric = value;
  }

  // Lazily created like the other list getters; each element is added through the returned list.
  public List<TransactionQuantities1Choice> getRltdQties() {
    if (rltdQties == null) {
      rltdQties = new ArrayList<>();
    }
    return rltdQties;
  }

  public SecurityIdentification4Choice getFinInstrmId() {
    return finInstrmId;
  }

  public void setFinInstrmId(SecurityIdentification4Choice value) {
    this.finInstrmId = value;
  }

  public TaxInformation3 getTax() {
    return tax;
  }

  public void setTax(TaxInformation3 value) {
    this.tax = value;
  }

  public ReturnReasonInformation10 getRtrInf() {
    return rtrInf;
  }

  public void setRtrInf(ReturnReasonInformation10 value) {
    this.rtrInf = value;
  }

  public CorporateAction1 getCorpActn() {
    return corpActn;
  }

  public void setCorpActn(CorporateAction1 value) {
    this.corpActn = value;
  }

  public CashAccount16 getSfkpgAcct() {
    return sfkpgAcct;
  }

  public void setSfkpgAcct(CashAccount16 value) {
    this.sfkpgAcct = value;
  }

  public String getAddtlTxInf() {
    return addtlTxInf;
  }

  public void setAddtlTxInf(String value) {
    this.addtlTxInf = value;
  }
}
