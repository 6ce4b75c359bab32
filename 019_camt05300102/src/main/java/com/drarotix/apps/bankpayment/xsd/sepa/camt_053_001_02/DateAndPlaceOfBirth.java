/*
 * Records a birth date and place for JAXB binding: a required date, an optional province, and
 * required city and country strings, in that element order.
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
@XmlType(
    name = "DateAndPlaceOfBirth",
    propOrder = {"birthDt", "prvcOfBirth", "cityOfBirth", "ctryOfBirth"})
@XmlRootElement(name = "DateAndPlaceOfBirth")
public class DateAndPlaceOfBirth {

  // Mapped to xs:date; the setter stores the given calendar object itself rather than a copy.
  @XmlElement(name = "BirthDt", required = true)
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar birthDt;

  // The only optional element here; when null, it is left out and CityOfBirth follows BirthDt
  // directly.
  @XmlElement(name = "PrvcOfBirth")
  protected String prvcOfBirth;

  @XmlElement(name = "CityOfBirth", required = true)
  protected String cityOfBirth;

  // Plain string with no check; required appears only in the binding, so null passes through the
  // setter.
  @XmlElement(name = "CtryOfBirth", required = true)
  protected String ctryOfBirth;

  public XMLGregorianCalendar getBirthDt() {
    return birthDt;
  }

  public void setBirthDt(XMLGregorianCalendar value) {
    this.birthDt = value;
  }

  public String getPrvcOfBirth() {
    return prvcOfBirth;
  }

  public void setPrvcOfBirth(String value) {
    this.prvcOfBirth = value;
  }

  public String getCityOfBirth() {
    return cityOfBirth;
  }

  public void setCityOfBirth(String value) {
    this.cityOfBirth = value;
  }

  public String getCtryOfBirth() {
    return ctryOfBirth;
  }

  public void setCtryOfBirth(String value) {
    this.ctryOfBirth = value;
  }
}
