/*
 * Represents a period between two timestamps, with required from and to elements marshaled in that
 * order.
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
@XmlType(name = "DateTimePeriodDetails", propOrder = {"frDtTm", "toDtTm"})
@XmlRootElement(name = "DateTimePeriodDetails")
public class DateTimePeriodDetails {

  // Mapped to xs:dateTime, unlike the date-only period type; no check compares it with toDtTm, so
  // an end before the start is stored as given.
  @XmlElement(name = "FrDtTm", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar frDtTm;

  // Setters store the caller's calendar object, so changing it afterwards changes this period too.
  @XmlElement(name = "ToDtTm", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar toDtTm;

  public XMLGregorianCalendar getFrDtTm() {
    return frDtTm;
  }

  public void setFrDtTm(XMLGregorianCalendar value) {
    this.frDtTm = value;
  }

  public XMLGregorianCalendar getToDtTm() {
    return toDtTm;
  }

  public void setToDtTm(XMLGregorianCalendar value) {
    this.toDtTm = value;
  }
}
