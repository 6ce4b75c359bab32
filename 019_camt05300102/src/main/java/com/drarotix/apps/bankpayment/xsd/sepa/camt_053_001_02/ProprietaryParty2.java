package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Specifies the proprietary identification of a party.
 * <p>
 * <p>Java class for ProprietaryParty2 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProprietaryParty2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tp" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *         &lt;element name="Pty" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}PartyIdentification32"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryParty2", propOrder = {"tp", "pty"})
@XmlRootElement(name = "ProprietaryParty2")
public class ProprietaryParty2 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  @XmlElement(name = "Pty", required = true)
  protected PartyIdentification32 pty;

  /** Gets the value of the tp property. */
  public String getTp() {
    return tp;
  }

  /** Sets the value of the tp property. */
  public void setTp(String value) {
    this.tp = value;
  }

  /** Gets the value of the pty property. */
  public PartyIdentification32 getPty() {
    return pty;
  }

  /** Sets the value of the pty property. */
  public void setPty(PartyIdentification32 value) {
    this.pty = value;
  }
}
