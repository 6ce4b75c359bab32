/*
 * JAXB binding for a reference to another document: its type, its number and a related date, in
 * that order; StructuredRemittanceInformation7 holds a list of these.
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
@XmlType(name = "ReferredDocumentInformation3", propOrder = {"tp", "nb", "rltdDt"})
@XmlRootElement(name = "ReferredDocumentInformation3")
public class ReferredDocumentInformation3 {

  @XmlElement(name = "Tp")
  protected ReferredDocumentType2 tp;

  // Document number kept as an unchecked string.
  @XmlElement(name = "Nb")
  protected String nb;

  // Bound with the xs:date schema type; the setter stores the calendar reference as given and does
  // no conversion.
  @XmlElement(name = "RltdDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar rltdDt;

  public ReferredDocumentType2 getTp() {
    return tp;
  }

  public void setTp(ReferredDocumentType2 value) {
    this.tp = value;
  }

  public String getNb() {
    return nb;
  }

  public void setNb(String value) {
    this.nb = value;
  }

  public XMLGregorianCalendar getRltdDt() {
    return rltdDt;
  }

  public void setRltdDt(XMLGregorianCalendar value) {
    this.rltdDt = value;
  }
}
