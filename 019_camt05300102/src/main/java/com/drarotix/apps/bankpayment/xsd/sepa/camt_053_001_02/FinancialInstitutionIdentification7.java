/*
 * Identifies a financial institution for JAXB binding through any mix of BIC, clearing-system
 * member id, name, postal address and other identification, all optional and marshaled in that
 * order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "FinancialInstitutionIdentification7",
    propOrder = {"bic", "clrSysMmbId", "nm", "pstlAdr", "othr"})
@XmlRootElement(name = "FinancialInstitutionIdentification7")
public class FinancialInstitutionIdentification7 {

  // The field is lower-case bic while the element and accessors use BIC; the XmlElement name keeps
  // the XML spelling, and the string is stored without any format check.
  @XmlElement(name = "BIC")
  protected String bic;

  @XmlElement(name = "ClrSysMmbId")
  protected ClearingSystemMemberIdentification2 clrSysMmbId;

  @XmlElement(name = "Nm")
  protected String nm;

  @XmlElement(name = "PstlAdr")
  protected PostalAddress6 pstlAdr;

  // Separate fallback identifier object; nothing here requires any one of these five fields to be
  // set, so an all-null instance marshals to an empty element.
  @XmlElement(name = "Othr")
  protected GenericFinancialIdentification1 othr;

  public String getBIC() {
    return bic;
  }

  public void setBIC(String value) {
    this.bic = value;
  }

  public ClearingSystemMemberIdentification2 getClrSysMmbId() {
    return clrSysMmbId;
  }

  public void setClrSysMmbId(ClearingSystemMemberIdentification2 value) {
    this.clrSysMmbId = value;
  }

  public String getNm() {
    return nm;
  }

  public void setNm(String value) {
    this.nm = value;
  }

  public PostalAddress6 getPstlAdr() {
    return pstlAdr;
  }

  public void setPstlAdr(PostalAddress6 value) {
    this.pstlAdr = value;
  }

  public GenericFinancialIdentification1 getOthr() {
    return othr;
  }

  public void setOthr(GenericFinancialIdentification1 value) {
    this.othr = value;
  }
}
