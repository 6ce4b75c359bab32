/*
 * Identifies a financial institution by a required id, an optional scheme name choice and an
 * optional issuer, marshaled in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericFinancialIdentification1", propOrder = {"id", "schmeNm", "issr"})
@XmlRootElement(name = "GenericFinancialIdentification1")
public class GenericFinancialIdentification1 {

  // Marked required for the schema mapping only; setId accepts null without complaint.
  @XmlElement(name = "Id", required = true)
  protected String id;

  // Uses the financial scheme choice, which holds a code or a proprietary string; null leaves
  // SchmeNm out of the output.
  @XmlElement(name = "SchmeNm")
  protected FinancialIdentificationSchemeName1Choice schmeNm;

  @XmlElement(name = "Issr")
  protected String issr;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public FinancialIdentificationSchemeName1Choice getSchmeNm() {
    return schmeNm;
  }

  public void setSchmeNm(FinancialIdentificationSchemeName1Choice value) {
    this.schmeNm = value;
  }

  public String getIssr() {
    return issr;
  }

  public void setIssr(String value) {
    this.issr = value;
  }
}
