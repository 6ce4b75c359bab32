/*
 * Pairs a mandatory balance type choice with an optional sub-type choice. JAXB fills both fields
 * directly from the CdOrPrtry and SubTp elements and writes them back in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BalanceType12", propOrder = {"cdOrPrtry", "subTp"})
@XmlRootElement(name = "BalanceType12")
public class BalanceType12 {

  // required=true only shapes the schema JAXB derives. The setter still accepts null, and a null
  // field is simply left out when marshalling.
  @XmlElement(name = "CdOrPrtry", required = true)
  protected BalanceType5Choice cdOrPrtry;

  @XmlElement(name = "SubTp")
  protected BalanceSubType1Choice subTp;

  public BalanceType5Choice getCdOrPrtry() {
    return cdOrPrtry;
  }

  public void setCdOrPrtry(BalanceType5Choice value) {
    this.cdOrPrtry = value;
  }

  public BalanceSubType1Choice getSubTp() {
    return subTp;
  }

  public void setSubTp(BalanceSubType1Choice value) {
    this.subTp = value;
  }
}
