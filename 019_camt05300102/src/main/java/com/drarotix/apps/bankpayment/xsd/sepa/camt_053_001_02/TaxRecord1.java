/*
 * Holds one tax record: six optional strings (Tp, Ctgy, CtgyDtls, DbtrSts, CertId, FrmsCd), then a
 * TaxPeriod1, a TaxAmount1 and a free AddtlInf string, bound to child elements in that order.
 * TaxInformation3 keeps a list of these records. No member is marked required, so each getter may
 * return null when its element is absent.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TaxRecord1",
    propOrder = {
      "tp", "ctgy", "ctgyDtls", "dbtrSts", "certId", "frmsCd", "prd", "taxAmt", "addtlInf"
    })
@XmlRootElement(name = "TaxRecord1")
public class TaxRecord1 {

  // A plain string, unlike TaxPeriod1's Tp, which is a typed enum code; values here are not
  // checked against any list of codes.
  @XmlElement(name = "Tp")
  protected String tp;

  @XmlElement(name = "Ctgy")
  protected String ctgy;

  @XmlElement(name = "CtgyDtls")
  protected String ctgyDtls;

  @XmlElement(name = "DbtrSts")
  protected String dbtrSts;

  @XmlElement(name = "CertId")
  protected String certId;

  @XmlElement(name = "FrmsCd")
  protected String frmsCd;

  // Reuses TaxPeriod1, the same period type that TaxRecordDetails1 holds.
  @XmlElement(name = "Prd")
  protected TaxPeriod1 prd;

  // A TaxAmount1 rather than a bare currency amount, unlike the totals in TaxInformation3.
  @XmlElement(name = "TaxAmt")
  protected TaxAmount1 taxAmt;

  @XmlElement(name = "AddtlInf")
  protected String addtlInf;

  public String getTp() {
    return tp;
  }

  public void setTp(String value) {
    this.tp = value;
  }

  public String getCtgy() {
    return ctgy;
  }

  public void setCtgy(String value) {
    this.ctgy = value;
  }

  public String getCtgyDtls() {
    return ctgyDtls;
  }

  public void setCtgyDtls(String value) {
    this.ctgyDtls = value;
  }

  public String getDbtrSts() {
    return dbtrSts;
  }

  public void setDbtrSts(String value) {
    this.dbtrSts = value;
  }

  public String getCertId() {
    return certId;
  }

  public void setCertId(String value) {
    this.certId = value;
  }

  public String getFrmsCd() {
    return frmsCd;
  }

  public void setFrmsCd(String value) {
    this.frmsCd = value;
  }

  public TaxPeriod1 getPrd() {
    return prd;
  }

  public void setPrd(TaxPeriod1 value) {
    this.prd = value;
  }

  public TaxAmount1 getTaxAmt() {
    return taxAmt;
  }

  public void setTaxAmt(TaxAmount1 value) {
    this.taxAmt = value;
  }

  public String getAddtlInf() {
    return addtlInf;
  }

  public void setAddtlInf(String value) {
    this.addtlInf = value;
  }
}
