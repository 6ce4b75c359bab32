/*
 * Has the shape of TaxParty1 with one more element: after TaxId, RegnId and TaxTp comes an
 * optional Authstn holding a TaxAuthorisation1. It is a separate class, not a subclass, so a
 * TaxParty1 value cannot be used where a TaxParty2 is expected.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxParty2", propOrder = {"taxId", "regnId", "taxTp", "authstn"})
@XmlRootElement(name = "TaxParty2")
public class TaxParty2 {

  @XmlElement(name = "TaxId")
  protected String taxId;

  @XmlElement(name = "RegnId")
  protected String regnId;

  @XmlElement(name = "TaxTp")
  protected String taxTp;

  // Null when the document has no Authstn element, so callers reading its Titl or Nm must check
  // for that first.
  @XmlElement(name = "Authstn")
  protected TaxAuthorisation1 authstn;

  public String getTaxId() {
    return taxId;
  }

  public void setTaxId(String value) {
    this.taxId = value;
  }

  public String getRegnId() {
    return regnId;
  }

  public void setRegnId(String value) {
    this.regnId = value;
  }

  public String getTaxTp() {
    return taxTp;
  }

  public void setTaxTp(String value) {
    this.taxTp = value;
  }

  public TaxAuthorisation1 getAuthstn() {
    return authstn;
  }

  public void setAuthstn(TaxAuthorisation1 value) {
    this.authstn = value;
  }
}
