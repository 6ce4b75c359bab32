package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Price associated with the transaction.
 * <p>
 * <p>Java class for ProprietaryPrice2 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProprietaryPrice2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tp" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *         &lt;element name="Pric" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}ActiveOrHistoricCurrencyAndAmount"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryPrice2", propOrder = {"tp", "pric"})
@XmlRootElement(name = "ProprietaryPrice2")
public class ProprietaryPrice2 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  @XmlElement(name = "Pric", required = true)
  protected ActiveOrHistoricCurrencyAndAmount pric;

  /** Gets the value of the tp property. */
  public String getTp() {
    return tp;
  }

  /** Sets the value of the tp property. */
  public void setTp(String value) {
    this.tp = value;
  }

  /** Gets the value of the pric property. */
  public ActiveOrHistoricCurrencyAndAmount getPric() {
    return pric;
  }

  /** Sets the value of the pric property. */
  public void setPric(ActiveOrHistoricCurrencyAndAmount value) {
    this.pric = value;
  }
}
