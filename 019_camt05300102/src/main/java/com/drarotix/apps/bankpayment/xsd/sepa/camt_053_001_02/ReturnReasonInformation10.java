/*
 * JAXB binding for a return: the original bank transaction code, the originating party, a reason
 * and repeatable free-text lines, written in that order. It composes
 * BankTransactionCodeStructure4, PartyIdentification32 and ReturnReason5Choice, each stored by
 * reference through its setter.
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
    name = "ReturnReasonInformation10",
    propOrder = {"orgnlBkTxCd", "orgtr", "rsn", "addtlInf"})
@XmlRootElement(name = "ReturnReasonInformation10")
public class ReturnReasonInformation10 {

  @XmlElement(name = "OrgnlBkTxCd")
  protected BankTransactionCodeStructure4 orgnlBkTxCd;

  @XmlElement(name = "Orgtr")
  protected PartyIdentification32 orgtr;

  @XmlElement(name = "Rsn")
  protected ReturnReason5Choice rsn;

  // Each string becomes one AddtlInf element in list order; no setter exists.
  @XmlElement(name = "AddtlInf")
  protected List<String> addtlInf;

  public BankTransactionCodeStructure4 getOrgnlBkTxCd() {
    return orgnlBkTxCd;
  }

  public void setOrgnlBkTxCd(BankTransactionCodeStructure4 value) {
    this.orgnlBkTxCd = value;
  }

  public PartyIdentification32 getOrgtr() {
    return orgtr;
  }

  public void setOrgtr(PartyIdentification32 value) {
    this.orgtr = value;
  }

  public ReturnReason5Choice getRsn() {
    return rsn;
  }

  public void setRsn(ReturnReason5Choice value) {
    this.rsn = value;
  }

  // Creates the list on first call and returns it live, so callers append lines to the result.
  public List<String> getAddtlInf() {
    if (addtlInf == null) {
      addtlInf = new ArrayList<>();
    }
    return addtlInf;
  }
}
