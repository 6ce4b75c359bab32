/*
 * JAXB binding where the element text is the amount and the required Ccy attribute is the
 * currency: an Amt element with Ccy EUR and text 12.50 reads as value 12.50 and ccy EUR.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActiveOrHistoricCurrencyAndAmount", propOrder = {"value"})
@XmlRootElement(name = "ActiveOrHistoricCurrencyAndAmount")
public class ActiveOrHistoricCurrencyAndAmount {

  // BigDecimal keeps the scale of the text, so 12.50 stays 12.50 rather than 12.5.
  @XmlValue protected BigDecimal value;

  @XmlAttribute(name = "Ccy", required = true)
  protected String ccy;

  public BigDecimal getValue() {
    return value;
  }

  public void setValue(BigDecimal value) {
    this.value = value;
  }

  public String getCcy() {
    return ccy;
  }

  public void setCcy(String value) {
    this.ccy = value;
  }
}
