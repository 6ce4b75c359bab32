/*
 * Holds two optional strings bound to the Titl and Nm child elements. JAXB reads and writes the
 * fields directly, so the getters and setters only expose them to other code.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxAuthorisation1", propOrder = {"titl", "nm"})
@XmlRootElement(name = "TaxAuthorisation1")
public class TaxAuthorisation1 {

  @XmlElement(name = "Titl")
  protected String titl;

  @XmlElement(name = "Nm")
  protected String nm;

  public String getTitl() {
    return titl;
  }

  public void setTitl(String value) {
    this.titl = value;
  }

  public String getNm() {
    return nm;
  }

  public void setNm(String value) {
    this.nm = value;
  }
}
