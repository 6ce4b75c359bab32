/*
 * Holds the inner level of the structured transaction code: a family code and a sub-family code.
 * Both are marked mandatory in the derived schema and stored as unchecked strings.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankTransactionCodeStructure6", propOrder = {"cd", "subFmlyCd"})
@XmlRootElement(name = "BankTransactionCodeStructure6")
public class BankTransactionCodeStructure6 {

  @XmlElement(name = "Cd", required = true)
  protected String cd;

  // The setter still accepts a null subFmlyCd, which is then left out of the output even though
  // the element is marked required.
  @XmlElement(name = "SubFmlyCd", required = true)
  protected String subFmlyCd;

  public String getCd() {
    return cd;
  }

  public void setCd(String value) {
    this.cd = value;
  }

  public String getSubFmlyCd() {
    return subFmlyCd;
  }

  public void setSubFmlyCd(String value) {
    this.subFmlyCd = value;
  }
}
