package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * provide information on the numbering of pages for the accompanying XML document.
 * <p>
 * <p>Java class for Pagination complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Pagination">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PgNb" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LastPgInd" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pagination", propOrder = {"pgNb", "lastPgInd"})
@XmlRootElement(name = "Pagination")
public class Pagination {

  @XmlElement(name = "PgNb", required = true)
  protected String pgNb;

  @XmlElement(name = "LastPgInd")
  protected boolean lastPgInd;

  /** Gets the value of the pgNb property. */
  public String getPgNb() {
    return pgNb;
  }

  /** Sets the value of the pgNb property. */
  public void setPgNb(String value) {
    this.pgNb = value;
  }

  /** Gets the value of the lastPgInd property. */
  public boolean isLastPgInd() {
    return lastPgInd;
  }

  /** Sets the value of the lastPgInd property. */
  public void setLastPgInd(boolean value) {
    this.lastPgInd = value;
  }
}
