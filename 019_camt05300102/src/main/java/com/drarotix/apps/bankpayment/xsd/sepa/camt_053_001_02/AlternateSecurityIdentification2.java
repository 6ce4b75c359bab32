/*
 * JAXB binding for AlternateSecurityIdentification2, a pair of required strings, Tp then Id,
 * written in that order; both map directly to fields with no conversion or checks.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateSecurityIdentification2", propOrder = {"tp", "id"})
@XmlRootElement(name = "AlternateSecurityIdentification2")
public class AlternateSecurityIdentification2 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  // Required only in the schema sense; setId accepts null.
  @XmlElement(name = "Id", required = true)
  protected String id;

  public String getTp() {
    return tp;
  }

  public void setTp(String value) {
    this.tp = value;
  }

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }
}
