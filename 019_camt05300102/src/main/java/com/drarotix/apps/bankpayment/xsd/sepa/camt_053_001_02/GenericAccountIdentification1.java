/*
 * Identifies an account by a required id string with an optional scheme name and issuer, bound to
 * XML by field in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericAccountIdentification1", propOrder = {"id", "schmeNm", "issr"})
@XmlRootElement(name = "GenericAccountIdentification1")
public class GenericAccountIdentification1 {

  // Required only in the binding; the setter stores any string, including null or empty, without
  // checks.
  @XmlElement(name = "Id", required = true)
  protected String id;

  // Names which scheme the id follows; when null the SchmeNm element is omitted.
  @XmlElement(name = "SchmeNm")
  protected AccountSchemeName1Choice schmeNm;

  @XmlElement(name = "Issr")
  protected String issr;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public AccountSchemeName1Choice getSchmeNm() {
    return schmeNm;
  }

  public void setSchmeNm(AccountSchemeName1Choice value) {
    this.schmeNm = value;
  }

  public String getIssr() {
    return issr;
  }

  public void setIssr(String value) {
    this.issr = value;
  }
}
