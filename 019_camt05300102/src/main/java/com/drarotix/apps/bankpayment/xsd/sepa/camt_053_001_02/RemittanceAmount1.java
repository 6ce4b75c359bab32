/*
 * JAXB binding for the amounts attached to a referred document: due payable, discount applied,
 * credit note, tax, a repeatable adjustment list and the remitted amount, in that order. Each
 * single amount is an ActiveOrHistoricCurrencyAndAmount set independently; the class does no
 * arithmetic, so the remitted amount is not derived from the others.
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
    name = "RemittanceAmount1",
    propOrder = {
      "duePyblAmt", "dscntApldAmt", "cdtNoteAmt", "taxAmt", "adjstmntAmtAndRsn", "rmtdAmt"
    })
@XmlRootElement(name = "RemittanceAmount1")
public class RemittanceAmount1 {

  // All five single amount fields share this type and are optional; null leaves that element out.
  @XmlElement(name = "DuePyblAmt")
  protected ActiveOrHistoricCurrencyAndAmount duePyblAmt;

  @XmlElement(name = "DscntApldAmt")
  protected ActiveOrHistoricCurrencyAndAmount dscntApldAmt;

  @XmlElement(name = "CdtNoteAmt")
  protected ActiveOrHistoricCurrencyAndAmount cdtNoteAmt;

  @XmlElement(name = "TaxAmt")
  protected ActiveOrHistoricCurrencyAndAmount taxAmt;

  // The only repeatable element; propOrder places it between TaxAmt and RmtdAmt, so adjustments
  // always appear before the remitted amount.
  @XmlElement(name = "AdjstmntAmtAndRsn")
  protected List<DocumentAdjustment1> adjstmntAmtAndRsn;

  @XmlElement(name = "RmtdAmt")
  protected ActiveOrHistoricCurrencyAndAmount rmtdAmt;

  public ActiveOrHistoricCurrencyAndAmount getDuePyblAmt() {
    return duePyblAmt;
  }

  public void setDuePyblAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.duePyblAmt = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getDscntApldAmt() {
    return dscntApldAmt;
  }

  public void setDscntApldAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.dscntApldAmt = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getCdtNoteAmt() {
    return cdtNoteAmt;
  }

  public void setCdtNoteAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.cdtNoteAmt = value;
  }

  public ActiveOrHistoricCurrencyAndAmount getTaxAmt() {
    return taxAmt;
  }

  public void setTaxAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.taxAmt = value;
  }

  // Lazily creates and returns the live list; with no setter, callers add adjustments to it
  // directly.
  public List<DocumentAdjustment1> getAdjstmntAmtAndRsn() {
    if (adjstmntAmtAndRsn == null) {
      adjstmntAmtAndRsn = new ArrayList<>();
    }
    return adjstmntAmtAndRsn;
  }

  public ActiveOrHistoricCurrencyAndAmount getRmtdAmt() {
    return rmtdAmt;
  }

  public void setRmtdAmt(ActiveOrHistoricCurrencyAndAmount value) {
    this.rmtdAmt = value;
  }
}
