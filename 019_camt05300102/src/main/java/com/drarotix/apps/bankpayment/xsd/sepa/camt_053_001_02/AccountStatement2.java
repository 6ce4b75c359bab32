/*
 * JAXB binding for one AccountStatement2 block of a camt.053.001.02 message. Unmarshalling fills
 * the fields directly because of field access, and the getters and setters serve application code.
 * Each single element has a setter, while the three repeated elements, Intrst, Bal and Ntry, are
 * lists that are created on first get and filled by adding to them. On marshalling, elements are
 * written in propOrder order, so reordering the fields changes nothing, but editing propOrder
 * changes the output.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "AccountStatement2",
    propOrder = {
      "id", "elctrncSeqNb", "lglSeqNb", "creDtTm", "frToDt", "cpyDplctInd", "rptgSrc", "acct",
      "rltdAcct", "intrst", "bal", "txsSummry", "ntry", "addtlStmtInf"
    })
@XmlRootElement(name = "AccountStatement2")
public class AccountStatement2 {

  // Id, CreDtTm, Acct and Bal are marked required, which affects the schema; the setters here
  // accept null without checking.
  @XmlElement(name = "Id", required = true)
  protected String id;

  // ElctrncSeqNb and LglSeqNb are BigDecimal, so values with any number of digits parse without
  // overflow.
  @XmlElement(name = "ElctrncSeqNb")
  protected BigDecimal elctrncSeqNb;

  @XmlElement(name = "LglSeqNb")
  protected BigDecimal lglSeqNb;

  // Bound as xs:dateTime; XMLGregorianCalendar keeps any time zone offset given in the XML.
  @XmlElement(name = "CreDtTm", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar creDtTm;

  @XmlElement(name = "FrToDt")
  protected DateTimePeriodDetails frToDt;

  // Held as a CopyDuplicate1Code constant and written as its string form.
  @XmlElement(name = "CpyDplctInd")
  @XmlSchemaType(name = "string")
  protected CopyDuplicate1Code cpyDplctInd;

  @XmlElement(name = "RptgSrc")
  protected ReportingSource1Choice rptgSrc;

  @XmlElement(name = "Acct", required = true)
  protected CashAccount20 acct;

  @XmlElement(name = "RltdAcct")
  protected CashAccount16 rltdAcct;

  @XmlElement(name = "Intrst")
  protected List<AccountInterest2> intrst;

  // Required in the schema, yet getBal starts empty; marshalling an empty list writes no Bal
  // element.
  @XmlElement(name = "Bal", required = true)
  protected List<CashBalance3> bal;

  @XmlElement(name = "TxsSummry")
  protected TotalTransactions2 txsSummry;

  @XmlElement(name = "Ntry")
  protected List<ReportEntry2> ntry;

  @XmlElement(name = "AddtlStmtInf")
  protected String addtlStmtInf;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public BigDecimal getElctrncSeqNb() {
    return elctrncSeqNb;
  }

  public void setElctrncSeqNb(BigDecimal value) {
    this.elctrncSeqNb = value;
  }

  public BigDecimal getLglSeqNb() {
    return lglSeqNb;
  }

  public void setLglSeqNb(BigDecimal value) {
    this.lglSeqNb = value;
  }

  public XMLGregorianCalendar getCreDtTm() {
    return creDtTm;
  }

  public void setCreDtTm(XMLGregorianCalendar value) {
    this.creDtTm = value;
  }

  public DateTimePeriodDetails getFrToDt() {
    return frToDt;
  }

  public void setFrToDt(DateTimePeriodDetails value) {
    this.frToDt = value;
  }

  public CopyDuplicate1Code getCpyDplctInd() {
    return cpyDplctInd;
  }

  public void setCpyDplctInd(CopyDuplicate1Code value) {
    this.cpyDplctInd = value;
  }

  public ReportingSource1Choice getRptgSrc() {
    return rptgSrc;
  }

  public void setRptgSrc(ReportingSource1Choice value) {
    this.rptgSrc = value;
  }

  public CashAccount20 getAcct() {
    return acct;
  }

  public void setAcct(CashAccount20 value) {
    this.acct = value;
  }

  public CashAccount16 getRltdAcct() {
    return rltdAcct;
  }

  public void setRltdAcct(CashAccount16 value) {
    this.rltdAcct = value;
  }

  public List<AccountInterest2> getIntrst() {
    if (intrst == null) {
      intrst = new ArrayList<>();
    }
    return intrst;
  }

  public List<CashBalance3> getBal() {
    if (bal == null) {
      bal = new ArrayList<>();
    }
    return bal;
  }

  public TotalTransactions2 getTxsSummry() {
    return txsSummry;
  }

  public void setTxsSummry(TotalTransactions2 value) {
    this.txsSummry = value;
  }

  // Same lazy creation as getIntrst and getBal: the list is never null, and entries added here are
  // written as Ntry elements in list order.
  public List<ReportEntry2> getNtry() {
    if (ntry == null) {
      ntry = new ArrayList<>();
    }
    return ntry;
  }

  public String getAddtlStmtInf() {
    return addtlStmtInf;
  }

  public void setAddtlStmtInf(String value) {
    this.addtlStmtInf = value;
  }
}
