/*
 * States an availability date either as a number of days or as an actual calendar date. JAXB fills
 * both fields directly and writes NbOfDays before ActlDt.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBalanceAvailabilityDate1", propOrder = {"nbOfDays", "actlDt"})
@XmlRootElement(name = "CashBalanceAvailabilityDate1")
public class CashBalanceAvailabilityDate1 {

  // The day count is text, so "2" is stored as the string "2" and any parsing is left to callers.
  @XmlElement(name = "NbOfDays")
  protected String nbOfDays;

  // @XmlSchemaType(date) makes the calendar marshal in xs:date form, with no time part.
  @XmlElement(name = "ActlDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar actlDt;

  public String getNbOfDays() {
    return nbOfDays;
  }

  public void setNbOfDays(String value) {
    this.nbOfDays = value;
  }

  public XMLGregorianCalendar getActlDt() {
    return actlDt;
  }

  public void setActlDt(XMLGregorianCalendar value) {
    this.actlDt = value;
  }
}
