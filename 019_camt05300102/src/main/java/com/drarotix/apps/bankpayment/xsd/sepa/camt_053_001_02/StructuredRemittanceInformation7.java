/*
 * JAXB binding for structured remittance data: referred documents, their amounts, a creditor
 * reference, invoicer and invoicee parties and extra text lines, in that order. The two repeatable
 * parts are lists behind lazy getters; the rest are single optional objects stored by reference.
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
    name = "StructuredRemittanceInformation7",
    propOrder = {"rfrdDocInf", "rfrdDocAmt", "cdtrRefInf", "invcr", "invcee", "addtlRmtInf"})
@XmlRootElement(name = "StructuredRemittanceInformation7")
public class StructuredRemittanceInformation7 {

  // Repeatable, yet rfrdDocAmt is a single RemittanceAmount1, so one amount block sits beside
  // however many documents are listed.
  @XmlElement(name = "RfrdDocInf")
  protected List<ReferredDocumentInformation3> rfrdDocInf;

  @XmlElement(name = "RfrdDocAmt")
  protected RemittanceAmount1 rfrdDocAmt;

  @XmlElement(name = "CdtrRefInf")
  protected CreditorReferenceInformation2 cdtrRefInf;

  // Invoicer and invoicee share the PartyIdentification32 type; passing one instance to both
  // setters makes them the same object.
  @XmlElement(name = "Invcr")
  protected PartyIdentification32 invcr;

  @XmlElement(name = "Invcee")
  protected PartyIdentification32 invcee;

  @XmlElement(name = "AddtlRmtInf")
  protected List<String> addtlRmtInf;

  // Lazily creates and returns the live list; callers add ReferredDocumentInformation3 items to
  // it.
  public List<ReferredDocumentInformation3> getRfrdDocInf() {
    if (rfrdDocInf == null) {
      rfrdDocInf = new ArrayList<>();
    }
    return rfrdDocInf;
  }

  public RemittanceAmount1 getRfrdDocAmt() {
    return rfrdDocAmt;
  }

  public void setRfrdDocAmt(RemittanceAmount1 value) {
    this.rfrdDocAmt = value;
  }

  public CreditorReferenceInformation2 getCdtrRefInf() {
    return cdtrRefInf;
  }

  public void setCdtrRefInf(CreditorReferenceInformation2 value) {
    this.cdtrRefInf = value;
  }

  public PartyIdentification32 getInvcr() {
    return invcr;
  }

  public void setInvcr(PartyIdentification32 value) {
    this.invcr = value;
  }

  public PartyIdentification32 getInvcee() {
    return invcee;
  }

  public void setInvcee(PartyIdentification32 value) {
    this.invcee = value;
  }

  // Same lazy pattern; each added string is written as one AddtlRmtInf element at the end.
  public List<String> getAddtlRmtInf() {
    if (addtlRmtInf == null) {
      addtlRmtInf = new ArrayList<>();
    }
    return addtlRmtInf;
  }
}
