/*
 * Expresses an amount condition through five optional elements: a lower boundary, an upper
 * boundary, a from-to range, an equal amount and a not-equal amount, marshaled in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "ImpliedCurrencyAmountRangeChoice",
    propOrder = {"frAmt", "toAmt", "frToAmt", "eqAmt", "neqAmt"})
@XmlRootElement(name = "ImpliedCurrencyAmountRangeChoice")
public class ImpliedCurrencyAmountRangeChoice {

  // All five fields are independent; setting one does not clear the others, so the caller decides
  // which are filled and every non-null one is written.
  @XmlElement(name = "FrAmt")
  protected AmountRangeBoundary1 frAmt;

  @XmlElement(name = "ToAmt")
  protected AmountRangeBoundary1 toAmt;

  @XmlElement(name = "FrToAmt")
  protected FromToAmountRange frToAmt;

  // Field eqAmt maps to element EQAmt with accessors getEQAmt and setEQAmt; the XmlElement name
  // carries the XML spelling, and neqAmt follows the same pattern.
  @XmlElement(name = "EQAmt")
  protected BigDecimal eqAmt;

  @XmlElement(name = "NEQAmt")
  protected BigDecimal neqAmt;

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

  public FromToAmountRange getFrToAmt() {
    return frToAmt;
  }

  public void setFrToAmt(FromToAmountRange value) {
    this.frToAmt = value;
  }

  public BigDecimal getEQAmt() {
    return eqAmt;
  }

  public void setEQAmt(BigDecimal value) {
    this.eqAmt = value;
  }

  public BigDecimal getNEQAmt() {
    return neqAmt;
  }

  public void setNEQAmt(BigDecimal value) {
    this.neqAmt = value;
  }
}
