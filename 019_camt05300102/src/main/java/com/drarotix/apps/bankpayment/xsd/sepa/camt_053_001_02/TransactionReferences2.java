/*
 * Carries the reference strings of a transaction, MsgId, AcctSvcrRef, PmtInfId, InstrId,
 * EndToEndId, TxId, MndtId, ChqNb and ClrSysRef, plus one ProprietaryReference1 under Prtry. Each
 * member is optional and independent. An absent element leaves its field null, and null fields are
 * left out when writing.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TransactionReferences2",
    propOrder = {
      "msgId", "acctSvcrRef", "pmtInfId", "instrId", "endToEndId", "txId", "mndtId", "chqNb",
      "clrSysRef", "prtry"
    })
@XmlRootElement(name = "TransactionReferences2")
public class TransactionReferences2 {

  // All references are plain strings with no length or format check in this class.
  @XmlElement(name = "MsgId")
  protected String msgId;

  @XmlElement(name = "AcctSvcrRef")
  protected String acctSvcrRef;

  @XmlElement(name = "PmtInfId")
  protected String pmtInfId;

  @XmlElement(name = "InstrId")
  protected String instrId;

  @XmlElement(name = "EndToEndId")
  protected String endToEndId;

  @XmlElement(name = "TxId")
  protected String txId;

  @XmlElement(name = "MndtId")
  protected String mndtId;

  @XmlElement(name = "ChqNb")
  protected String chqNb;

  @XmlElement(name = "ClrSysRef")
  protected String clrSysRef;

  // Unlike the Prtry members of TransactionAgents2, TransactionParty2 and TransactionDates2, this
  // one is a single object, not a list, so it has a setter and holds at most one value.
  @XmlElement(name = "Prtry")
  protected ProprietaryReference1 prtry;

  public String getMsgId() {
    return msgId;
  }

  public void setMsgId(String value) {
    this.msgId = value;
  }

  public String getAcctSvcrRef() {
    return acctSvcrRef;
  }

  public void setAcctSvcrRef(String value) {
    this.acctSvcrRef = value;
  }

  public String getPmtInfId() {
    return pmtInfId;
  }

  public void setPmtInfId(String value) {
    this.pmtInfId = value;
  }

  public String getInstrId() {
    return instrId;
  }

  public void setInstrId(String value) {
    this.instrId = value;
  }

  public String getEndToEndId() {
    return endToEndId;
  }

  public void setEndToEndId(String value) {
    this.endToEndId = value;
  }

  public String getTxId() {
    return txId;
  }

  public void setTxId(String value) {
    this.txId = value;
  }

  public String getMndtId() {
    return mndtId;
  }

  public void setMndtId(String value) {
    this.mndtId = value;
  }

  public String getChqNb() {
    return chqNb;
  }

  public void setChqNb(String value) {
    this.chqNb = value;
  }

  public String getClrSysRef() {
    return clrSysRef;
  }

  public void setClrSysRef(String value) {
    this.clrSysRef = value;
  }

  // Returns null when no Prtry element was read; unlike the list getters elsewhere, nothing is
  // created lazily.
  public ProprietaryReference1 getPrtry() {
    return prtry;
  }

  public void setPrtry(ProprietaryReference1 value) {
    this.prtry = value;
  }
}
