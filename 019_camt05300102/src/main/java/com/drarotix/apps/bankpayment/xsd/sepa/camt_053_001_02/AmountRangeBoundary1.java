/*
 * JAXB binding for one boundary of an amount range: a required BdryAmt and an Incl flag.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmountRangeBoundary1", propOrder = {"bdryAmt", "incl"})
@XmlRootElement(name = "AmountRangeBoundary1")
public class AmountRangeBoundary1 {

  @XmlElement(name = "BdryAmt", required = true)
  protected BigDecimal bdryAmt;

  // Primitive boolean: when no Incl element is present the field stays false, so absent and false
  // read the same; marshalling always writes an Incl element.
  @XmlElement(name = "Incl")
  protected boolean incl;

  public BigDecimal getBdryAmt() {
    return bdryAmt;
  }

  public void setBdryAmt(BigDecimal value) {
    this.bdryAmt = value;
  }

  public boolean isIncl() {
    return incl;
  }

  public void setIncl(boolean value) {
    this.incl = value;
  }
}
