package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Specifies the identification of a person or an organisation.
 * <p>
 * <p>Java class for Party6Choice complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="Party6Choice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="OrgId" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}OrganisationIdentification4"/>
 *         &lt;element name="PrvtId" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}PersonIdentification5"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Party6Choice", propOrder = {"orgId", "prvtId"})
@XmlRootElement(name = "Party6Choice")
public class Party6Choice {

  @XmlElement(name = "OrgId")
  protected OrganisationIdentification4 orgId;

  @XmlElement(name = "PrvtId")
  protected PersonIdentification5 prvtId;

  /** Gets the value of the orgId property. */
  public OrganisationIdentification4 getOrgId() {
    return orgId;
  }

  /** Sets the value of the orgId property. */
  public void setOrgId(OrganisationIdentification4 value) {
    this.orgId = value;
  }

  /** Gets the value of the prvtId property. */
  public PersonIdentification5 getPrvtId() {
    return prvtId;
  }

  /** Sets the value of the prvtId property. */
  public void setPrvtId(PersonIdentification5 value) {
    this.prvtId = value;
  }
}
