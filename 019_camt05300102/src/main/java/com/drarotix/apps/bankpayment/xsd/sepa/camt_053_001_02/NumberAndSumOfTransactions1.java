/*
 * JAXB binding for a count-and-total summary, NbOfNtries then Sum, both optional and set
 * independently.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumberAndSumOfTransactions1", propOrder = {"nbOfNtries", "sum"})
@XmlRootElement(name = "NumberAndSumOfTransactions1")
public class NumberAndSumOfTransactions1 {

  // The entry count is held as text, not a number, so callers must parse it themselves; no code
  // here checks it against Sum.
  @XmlElement(name = "NbOfNtries")
  protected String nbOfNtries;

  // Kept as BigDecimal rather than double, so decimal amounts are stored exactly as read.
  @XmlElement(name = "Sum")
  protected BigDecimal sum;

  public String getNbOfNtries() {
    return nbOfNtries;
  }

  public void setNbOfNtries(String value) {
    this.nbOfNtries = value;
  }

  public BigDecimal getSum() {
    return sum;
  }

  public void setSum(BigDecimal value) {
    this.sum = value;
  }
}
