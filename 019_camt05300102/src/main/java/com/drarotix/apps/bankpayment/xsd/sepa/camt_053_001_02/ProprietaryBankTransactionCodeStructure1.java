package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Proprietary bank transaction code to identify the underlying transaction.
 * <p>Java class for ProprietaryBankTransactionCodeStructure1 complex type.
 * <p>The following schema fragment specifies the expected content contained within
 * this class.
 * <pre>
 * &lt;complexType name="ProprietaryBankTransactionCodeStructure1">
 *  &lt;complexContent>
 *    &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *      &lt;sequence>
 *        &lt;element name="Cd" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *        &lt;element name="Issr" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text" minOccurs="0"/>
 *      &lt;/sequence>
 *    &lt;/restriction>
 *  &lt;/complexContent>
 *&lt;/complexType></pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryBankTransactionCodeStructure1", propOrder = {"cd", "issr"})
@XmlRootElement(name = "ProprietaryBankTransactionCodeStructure1")
public class ProprietaryBankTransactionCodeStructure1 {

  @XmlElement(name = "Cd", required = true)
  protected String cd;

  @XmlElement(name = "Issr")
  protected String issr;

  /** Gets the value of the cd property. */
  public String getCd() {
    return cd;
  }

  /** Sets the value of the cd property. */
  public void setCd(String value) {
    this.cd = value;
  }

  /** Gets the value of the issr property. */
  public String getIssr() {
    return issr;
  }

  /** Sets the value of the issr property. */
  public void setIssr(String value) {
    this.issr = value;
  }
}
