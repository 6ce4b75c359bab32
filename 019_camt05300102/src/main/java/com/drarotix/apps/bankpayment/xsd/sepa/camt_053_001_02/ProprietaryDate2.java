package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Date associated with the entry.
 * <p>
 * <p>Java class for ProprietaryDate2 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProprietaryDate2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tp" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *         &lt;element name="Dt" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}DateAndDateTimeChoice"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryDate2", propOrder = {"tp", "dt"})
@XmlRootElement(name = "ProprietaryDate2")
public class ProprietaryDate2 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  @XmlElement(name = "Dt", required = true)
  protected DateAndDateTimeChoice dt;

  /** Gets the value of the tp property. */
  public String getTp() {
    return tp;
  }

  /** Sets the value of the tp property. */
  public void setTp(String value) {
    this.tp = value;
  }

  /** Gets the value of the dt property. */
  public DateAndDateTimeChoice getDt() {
    return dt;
  }

  /** Sets the value of the dt property. */
  public void setDt(DateAndDateTimeChoice value) {
    this.dt = value;
  }
}
