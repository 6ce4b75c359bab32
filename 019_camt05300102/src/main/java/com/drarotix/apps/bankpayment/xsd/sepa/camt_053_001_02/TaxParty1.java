/*
 * Carries three optional identification strings for a tax party, TaxId, RegnId and TaxTp, bound as
 * child elements in that order. TaxParty2 has the same three plus an Authstn element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields themselves, so the accessors below take no
 * part in reading or writing XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxParty1", propOrder = {"taxId", "regnId", "taxTp"})
@XmlRootElement(name = "TaxParty1")
public class TaxParty1 {

  @XmlElement(name = "TaxId")
  protected String taxId;

  @XmlElement(name = "RegnId")
  protected String regnId;

  @XmlElement(name = "TaxTp")
  protected String taxTp;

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
}
