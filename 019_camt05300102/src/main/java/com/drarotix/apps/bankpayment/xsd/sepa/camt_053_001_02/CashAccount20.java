/*
 * Repeats the four account fields of CashAccount16 and adds an owner party and a servicing
 * institution. JAXB binds all six fields directly in the order Id, Tp, Ccy, Nm, Ownr, Svcr. Only
 * Id is marked required; the others may be null and are then omitted from the output.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashAccount20", propOrder = {"id", "tp", "ccy", "nm", "ownr", "svcr"})
@XmlRootElement(name = "CashAccount20")
public class CashAccount20 {

  // The setter does not enforce required=true, so code that builds an account must set id before
  // marshalling if the output is to meet the derived schema.
  @XmlElement(name = "Id", required = true)
  protected AccountIdentification4Choice id;

  @XmlElement(name = "Tp")
  protected CashAccountType2 tp;

  @XmlElement(name = "Ccy")
  protected String ccy;

  @XmlElement(name = "Nm")
  protected String nm;

  @XmlElement(name = "Ownr")
  protected PartyIdentification32 ownr;

  // Uses the same BranchAndFinancialInstitutionIdentification4 type as charge parties, so a
  // servicer carries a mandatory institution id and an optional branch.
  @XmlElement(name = "Svcr")
  protected BranchAndFinancialInstitutionIdentification4 svcr;

  public AccountIdentification4Choice getId() {
    return id;
  }

  public void setId(AccountIdentification4Choice value) {
    this.id = value;
  }

  public CashAccountType2 getTp() {
    return tp;
  }

  public void setTp(CashAccountType2 value) {
    this.tp = value;
  }

  public String getCcy() {
    return ccy;
  }

  public void setCcy(String value) {
    this.ccy = value;
  }

  public String getNm() {
    return nm;
  }

  public void setNm(String value) {
    this.nm = value;
  }

  public PartyIdentification32 getOwnr() {
    return ownr;
  }

  public void setOwnr(PartyIdentification32 value) {
    this.ownr = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getSvcr() {
    return svcr;
  }

  public void setSvcr(BranchAndFinancialInstitutionIdentification4 value) {
    this.svcr = value;
  }
}
