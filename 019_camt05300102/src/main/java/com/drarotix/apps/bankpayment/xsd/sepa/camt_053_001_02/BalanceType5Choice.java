/*
 * Binds the balance type choice used by BalanceType12: either a coded value from BalanceType12Code
 * or a free proprietary string, both held in fields that JAXB accesses directly.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BalanceType5Choice", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "BalanceType5Choice")
public class BalanceType5Choice {

  // @XmlSchemaType(string) makes the enum appear as plain text, so an element such as
  // <Cd>OPBD</Cd> maps to the OPBD constant.
  @XmlElement(name = "Cd")
  @XmlSchemaType(name = "string")
  protected BalanceType12Code cd;

  @XmlElement(name = "Prtry")
  protected String prtry;

  public BalanceType12Code getCd() {
    return cd;
  }

  public void setCd(BalanceType12Code value) {
    this.cd = value;
  }

  public String getPrtry() {
    return prtry;
  }

  public void setPrtry(String value) {
    this.prtry = value;
  }
}
