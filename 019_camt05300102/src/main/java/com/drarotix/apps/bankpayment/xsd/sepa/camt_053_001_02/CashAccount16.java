/*
 * Identifies a cash account by a mandatory AccountIdentification4Choice plus an optional type,
 * currency and name, written in the order Id, Tp, Ccy, Nm. It has the same four fields as the
 * first four of CashAccount20, without owner or servicer.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashAccount16", propOrder = {"id", "tp", "ccy", "nm"})
@XmlRootElement(name = "CashAccount16")
public class CashAccount16 {

  @XmlElement(name = "Id", required = true)
  protected AccountIdentification4Choice id;

  @XmlElement(name = "Tp")
  protected CashAccountType2 tp;

  // The currency is an unchecked string, and whatever text is set is stored and marshalled as
  // given.
  @XmlElement(name = "Ccy")
  protected String ccy;

  @XmlElement(name = "Nm")
  protected String nm;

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
}
