/*
 * Holds a date given either as a calendar date or as a date-time, both optional and bound to XML
 * by field.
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
@XmlType(name = "DateAndDateTimeChoice", propOrder = {"dt", "dtTm"})
@XmlRootElement(name = "DateAndDateTimeChoice")
public class DateAndDateTimeChoice {

  // Bound as xs:date; the two fields are independent, so setting one does not clear the other and
  // both can be marshaled.
  @XmlElement(name = "Dt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar dt;

  // Bound as xs:dateTime, so the time of day is kept.
  @XmlElement(name = "DtTm")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar dtTm;

  public XMLGregorianCalendar getDt() {
    return dt;
  }

  public void setDt(XMLGregorianCalendar value) {
    this.dt = value;
  }

  public XMLGregorianCalendar getDtTm() {
    return dtTm;
  }

  public void setDtTm(XMLGregorianCalendar value) {
    this.dtTm = value;
  }
}
