/*
 * Describes a tax period with three optional members held side by side: a Yr date, a Tp code from
 * TaxRecordPeriod1Code and a FrToDt date range. Nothing here makes them exclusive, so any
 * combination may be set, and each set one is written.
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
@XmlType(name = "TaxPeriod1", propOrder = {"yr", "tp", "frToDt"})
@XmlRootElement(name = "TaxPeriod1")
public class TaxPeriod1 {

  // Yr is bound as a full xs:date, not a year-only type, so it is read and written in complete
  // date form.
  @XmlElement(name = "Yr")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar yr;

  @XmlElement(name = "Tp")
  @XmlSchemaType(name = "string")
  protected TaxRecordPeriod1Code tp;

  @XmlElement(name = "FrToDt")
  protected DatePeriodDetails frToDt;

  public XMLGregorianCalendar getYr() {
    return yr;
  }

  public void setYr(XMLGregorianCalendar value) {
    this.yr = value;
  }

  public TaxRecordPeriod1Code getTp() {
    return tp;
  }

  public void setTp(TaxRecordPeriod1Code value) {
    this.tp = value;
  }

  public DatePeriodDetails getFrToDt() {
    return frToDt;
  }

  public void setFrToDt(DatePeriodDetails value) {
    this.frToDt = value;
  }
}
