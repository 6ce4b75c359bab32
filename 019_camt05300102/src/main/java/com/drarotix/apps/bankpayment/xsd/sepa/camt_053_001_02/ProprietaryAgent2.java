package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Information related to the proprietary agent.
 * <p>
 * <p>Java class for ProprietaryAgent2 complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="ProprietaryAgent2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Tp" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}Max35Text"/>
 *         &lt;element name="Agt" type="{urn:iso:std:iso:20022:tech:xsd:camt.053.001.02}BranchAndFinancialInstitutionIdentification4"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProprietaryAgent2", propOrder = {"tp", "agt"})
@XmlRootElement(name = "ProprietaryAgent2")
public class ProprietaryAgent2 {

  @XmlElement(name = "Tp", required = true)
  protected String tp;

  @XmlElement(name = "Agt", required = true)
  protected BranchAndFinancialInstitutionIdentification4 agt;

  /** Gets the value of the tp property. */
  public String getTp() {
    return tp;
  }

  /** Sets the value of the tp property. */
  public void setTp(String value) {
    this.tp = value;
  }

  /** Gets the value of the agt property. */
  public BranchAndFinancialInstitutionIdentification4 getAgt() {
    return agt;
  }

  /** Sets the value of the agt property. */
  public void setAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.agt = value;
  }
}
