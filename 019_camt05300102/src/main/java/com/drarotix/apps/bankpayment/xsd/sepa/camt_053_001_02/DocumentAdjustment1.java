/*
 * Describes an adjustment to a document amount for JAXB binding: a required amount, an optional
 * credit/debit indicator, and optional reason and free-text fields, marshaled in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentAdjustment1", propOrder = {"amt", "cdtDbtInd", "rsn", "addtlInf"})
@XmlRootElement(name = "DocumentAdjustment1")
public class DocumentAdjustment1 {

  @XmlElement(name = "Amt", required = true)
  protected ActiveOrHistoricCurrencyAndAmount amt;

  // Declared as xs:string in the schema mapping; if left null, the element is omitted and the
  // amount carries no direction in this object.
  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  // Stored as a plain string with no format or length check.
  @XmlElement(name = "Rsn")
  protected String rsn;

  // Free text, also unchecked.
  @XmlElement(name = "AddtlInf")
  protected String addtlInf;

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

  public String getRsn() {
    return rsn;
  }

  public void setRsn(String value) {
    this.rsn = value;
  }

  public String getAddtlInf() {
    return addtlInf;
  }

  public void setAddtlInf(String value) {
    this.addtlInf = value;
  }
}
