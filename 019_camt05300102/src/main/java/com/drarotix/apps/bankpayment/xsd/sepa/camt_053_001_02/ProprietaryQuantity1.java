package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Number of units of the underlying financial instrument.
 * <p>
 * <p>Java class for ProprietaryQuantity1 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProprietaryQuantity1">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tp" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *         &lt;element name="Qty" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max15NumericText"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryQuantity1", propOrder = {"tp", "qty"})
@XmlRootElement(name = "ProprietaryQuantity1")
public class ProprietaryQuantity1 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  @XmlElement(name = "Qty", required = true)
  protected String qty;

  /** Gets the value of the tp property. */
  public String getTp() {
    return tp;
  }

  /** Sets the value of the tp property. */
  public void setTp(String value) {
    this.tp = value;
  }

  /** Gets the value of the qty property. */
  public String getQty() {
    return qty;
  }

  /** Sets the value of the qty property. */
  public void setQty(String value) {
    this.qty = value;
  }
}
