/*
 * Names the parties to a transaction: InitgPty, Dbtr, UltmtDbtr, Cdtr, UltmtCdtr and TradgPty as
 * PartyIdentification32, DbtrAcct and CdtrAcct as CashAccount16, plus a Prtry list of
 * ProprietaryParty2. propOrder interleaves accounts with parties. The output runs InitgPty, then
 * Dbtr, DbtrAcct and UltmtDbtr, then the same three for the creditor side, then TradgPty and
 * Prtry.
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
    name = "TransactionParty2",
    propOrder = {
      "initgPty", "dbtr", "dbtrAcct", "ultmtDbtr", "cdtr", "cdtrAcct", "ultmtCdtr", "tradgPty",
      "prtry"
    })
@XmlRootElement(name = "TransactionParty2")
public class TransactionParty2 {

  // Six fields share PartyIdentification32. A setter stores the reference it is given, so changing
  // that object later changes what is written.
  @XmlElement(name = "InitgPty")
  protected PartyIdentification32 initgPty;

  @XmlElement(name = "Dbtr")
  protected PartyIdentification32 dbtr;

  // Accounts are kept apart from the party objects. Setting Dbtr does not set DbtrAcct, and either
  // can be present without the other.
  @XmlElement(name = "DbtrAcct")
  protected CashAccount16 dbtrAcct;

  @XmlElement(name = "UltmtDbtr")
  protected PartyIdentification32 ultmtDbtr;

  @XmlElement(name = "Cdtr")
  protected PartyIdentification32 cdtr;

  @XmlElement(name = "CdtrAcct")
  protected CashAccount16 cdtrAcct;

  @XmlElement(name = "UltmtCdtr")
  protected PartyIdentification32 ultmtCdtr;

  @XmlElement(name = "TradgPty")
  protected PartyIdentification32 tradgPty;

  @XmlElement(name = "Prtry")
  protected List<ProprietaryParty2> prtry;

  public PartyIdentification32 getInitgPty() {
    return initgPty;
  }

  public void setInitgPty(PartyIdentification32 value) {
    this.initgPty = value;
  }

  public PartyIdentification32 getDbtr() {
    return dbtr;
  }

  public void setDbtr(PartyIdentification32 value) {
    this.dbtr = value;
  }

  public CashAccount16 getDbtrAcct() {
    return dbtrAcct;
  }

  public void setDbtrAcct(CashAccount16 value) {
    this.dbtrAcct = value;
  }

  public PartyIdentification32 getUltmtDbtr() {
    return ultmtDbtr;
  }

  public void setUltmtDbtr(PartyIdentification32 value) {
    this.ultmtDbtr = value;
  }

  public PartyIdentification32 getCdtr() {
    return cdtr;
  }

  public void setCdtr(PartyIdentification32 value) {
    this.cdtr = value;
  }

  public CashAccount16 getCdtrAcct() {
    return cdtrAcct;
  }

  public void setCdtrAcct(CashAccount16 value) {
    this.cdtrAcct = value;
  }

  public PartyIdentification32 getUltmtCdtr() {
    return ultmtCdtr;
  }

  public void setUltmtCdtr(PartyIdentification32 value) {
    this.ultmtCdtr = value;
  }

  public PartyIdentification32 getTradgPty() {
    return tradgPty;
  }

  public void setTradgPty(PartyIdentification32 value) {
    this.tradgPty = value;
  }

  // Creates the list on first call and returns the field itself. Proprietary parties are added to
  // the returned list since no setter exists, and an empty list writes no Prtry elements.
  public List<ProprietaryParty2> getPrtry() {
    if (prtry == null) {
      prtry = new ArrayList<>();
    }
    return prtry;
  }
}
