/*
 * States a financial instrument quantity through three optional BigDecimal elements, Unit, FaceAmt
 * and AmtsdVal, bound to XML by field in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialInstrumentQuantityChoice", propOrder = {"unit", "faceAmt", "amtsdVal"})
@XmlRootElement(name = "FinancialInstrumentQuantityChoice")
public class FinancialInstrumentQuantityChoice {

  // BigDecimal keeps the decimal value exactly as parsed; the three fields are independent, so
  // setting one leaves the others as they were.
  @XmlElement(name = "Unit")
  protected BigDecimal unit;

  @XmlElement(name = "FaceAmt")
  protected BigDecimal faceAmt;

  // Also unchecked for sign or scale.
  @XmlElement(name = "AmtsdVal")
  protected BigDecimal amtsdVal;

  public BigDecimal getUnit() {
    return unit;
  }

  public void setUnit(BigDecimal value) {
    this.unit = value;
  }

  public BigDecimal getFaceAmt() {
    return faceAmt;
  }

  public void setFaceAmt(BigDecimal value) {
    this.faceAmt = value;
  }

  public BigDecimal getAmtsdVal() {
    return amtsdVal;
  }

  public void setAmtsdVal(BigDecimal value) {
    this.amtsdVal = value;
  }
}
