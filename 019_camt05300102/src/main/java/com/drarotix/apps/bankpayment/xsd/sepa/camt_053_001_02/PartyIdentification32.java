/*
 * JAXB binding for a party: name, postal address, identifier, country of residence and contact
 * details, written in that order. Every element is optional, and each setter stores the reference
 * it is given. It serves as originator in ReturnReasonInformation10 and as invoicer and invoicee
 * in StructuredRemittanceInformation7.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "PartyIdentification32",
    propOrder = {"nm", "pstlAdr", "id", "ctryOfRes", "ctctDtls"})
@XmlRootElement(name = "PartyIdentification32")
public class PartyIdentification32 {

  @XmlElement(name = "Nm")
  protected String nm;

  // The same PostalAddress6 type also backs NameAndAddress10; since the setter stores the
  // reference, one instance assigned to both is shared.
  @XmlElement(name = "PstlAdr")
  protected PostalAddress6 pstlAdr;

  @XmlElement(name = "Id")
  protected Party6Choice id;

  // Country of residence is kept as an unchecked string.
  @XmlElement(name = "CtryOfRes")
  protected String ctryOfRes;

  @XmlElement(name = "CtctDtls")
  protected ContactDetails2 ctctDtls;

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

  public Party6Choice getId() {
    return id;
  }

  public void setId(Party6Choice value) {
    this.id = value;
  }

  public String getCtryOfRes() {
    return ctryOfRes;
  }

  public void setCtryOfRes(String value) {
    this.ctryOfRes = value;
  }

  public ContactDetails2 getCtctDtls() {
    return ctctDtls;
  }

  public void setCtctDtls(ContactDetails2 value) {
    this.ctctDtls = value;
  }
}
