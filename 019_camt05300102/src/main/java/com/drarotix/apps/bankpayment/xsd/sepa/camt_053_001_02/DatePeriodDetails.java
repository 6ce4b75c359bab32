/*
 * Represents a period of whole dates with required from and to elements, bound to XML by field in
 * that order.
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
@XmlType(name = "DatePeriodDetails", propOrder = {"frDt", "toDt"})
@XmlRootElement(name = "DatePeriodDetails")
public class DatePeriodDetails {

  // Nothing here checks that frDt is on or before toDt; any ordering comes from whoever sets the
  // values.
  @XmlElement(name = "FrDt", required = true)
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar frDt;

  // Mapped to xs:date like frDt, so both ends share the same date-only form.
  @XmlElement(name = "ToDt", required = true)
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar toDt;

  public XMLGregorianCalendar getFrDt() {
    return frDt;
  }

  public void setFrDt(XMLGregorianCalendar value) {
    this.frDt = value;
  }

  public XMLGregorianCalendar getToDt() {
    return toDt;
  }

  public void setToDt(XMLGregorianCalendar value) {
    this.toDt = value;
  }
}
