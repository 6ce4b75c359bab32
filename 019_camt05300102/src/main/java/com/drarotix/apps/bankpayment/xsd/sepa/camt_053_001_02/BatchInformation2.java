/*
 * Describes a batch of transactions by optional message and payment information references, a
 * transaction count, a total amount and a credit or debit indicator, marshalled in the propOrder
 * sequence. Every element is optional, so any field may be null after unmarshalling, and the
 * setters accept null as well.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "BatchInformation2",
    propOrder = {"msgId", "pmtInfId", "nbOfTxs", "ttlAmt", "cdtDbtInd"})
@XmlRootElement(name = "BatchInformation2")
public class BatchInformation2 {

  @XmlElement(name = "MsgId")
  protected String msgId;

  @XmlElement(name = "PmtInfId")
  protected String pmtInfId;

  // The count is kept as text, not as a number: "12" stays the string "12". Callers must parse it
  // themselves, and a malformed value is not rejected here.
  @XmlElement(name = "NbOfTxs")
  protected String nbOfTxs;

  @XmlElement(name = "TtlAmt")
  protected ActiveOrHistoricCurrencyAndAmount ttlAmt;

  // The indicator is a CreditDebitCode enum that @XmlSchemaType(string) writes as its constant
  // name, so <CdtDbtInd>DBIT</CdtDbtInd> binds to CreditDebitCode.DBIT.
  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  public String getMsgId() {
    return msgId;
  }

  public void setMsgId(String value) {
    this.msgId = value;
  }

  public String getPmtInfId() {
    return pmtInfId;
  }

  public void setPmtInfId(String value) {
    this.pmtInfId = value;
  }

  public String getNbOfTxs() {
    return nbOfTxs;
  }

  public void setNbOfTxs(String value) {
    this.nbOfTxs = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getTtlAmt() {
    return ttlAmt;
  }

  public void setTtlAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.ttlAmt = value;
  }

  public CreditDebitCode getCdtDbtInd() {
    return cdtDbtInd;
  }

  public void setCdtDbtInd(CreditDebitCode value) {
    this.cdtDbtInd = value;
  }
}
