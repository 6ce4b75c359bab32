/*
 * Bounds an amount range with required lower and upper boundary objects, marshaled from then to.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FromToAmountRange", propOrder = {"frAmt", "toAmt"})
@XmlRootElement(name = "FromToAmountRange")
public class FromToAmountRange {

  // Both ends share the same boundary type; this class does not compare them, so a from value
  // above the to value is stored as given.
  @XmlElement(name = "FrAmt", required = true)
  protected AmountRangeBoundary1 frAmt;

  @XmlElement(name = "ToAmt", required = true)
  protected AmountRangeBoundary1 toAmt;

  public AmountRangeBoundary1 getFrAmt() {
    return frAmt;
  }

  public void setFrAmt(AmountRangeBoundary1 value) {
    this.frAmt = value;
  }

  public AmountRangeBoundary1 getToAmt() {
    return toAmt;
  }

  public void setToAmt(AmountRangeBoundary1 value) {
    this.toAmt = value;
  }
}
