/*
 * Gives an account type either as a CashAccountType4Code constant or as a proprietary string. JAXB
 * maps the enum to plain text through @XmlSchemaType and writes Cd before Prtry.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashAccountType2", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "CashAccountType2")
public class CashAccountType2 {

  // Either field may be null, and marshalling emits only the non-null ones. Nothing here prevents
  // both from being set.
  @XmlElement(name = "Cd")
  @XmlSchemaType(name = "string")
  protected CashAccountType4Code cd;

  @XmlElement(name = "Prtry")
  protected String prtry;

  public CashAccountType4Code getCd() {
    return cd;
  }

  public void setCd(CashAccountType4Code value) {
    this.cd = value;
  }

  public String getPrtry() {
    return prtry;
  }

  public void setPrtry(String value) {
    this.prtry = value;
  }
}
