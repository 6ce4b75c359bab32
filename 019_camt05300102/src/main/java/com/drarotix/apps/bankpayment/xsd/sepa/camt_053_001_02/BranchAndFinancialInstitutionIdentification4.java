/*
 * Identifies an institution through a mandatory FinancialInstitutionIdentification7 and an
 * optional BranchData2. CashAccount20 reuses it as the account servicer, and ChargesInformation6
 * reuses it as the charging party.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "BranchAndFinancialInstitutionIdentification4",
    propOrder = {"finInstnId", "brnchId"})
@XmlRootElement(name = "BranchAndFinancialInstitutionIdentification4")
public class BranchAndFinancialInstitutionIdentification4 {

  @XmlElement(name = "FinInstnId", required = true)
  protected FinancialInstitutionIdentification7 finInstnId;

  // A null brnchId leaves the BrnchId element out of the output entirely.
  @XmlElement(name = "BrnchId")
  protected BranchData2 brnchId;

  public FinancialInstitutionIdentification7 getFinInstnId() {
    return finInstnId;
  }

  public void setFinInstnId(FinancialInstitutionIdentification7 value) {
    this.finInstnId = value;
  }

  public BranchData2 getBrnchId() {
    return brnchId;
  }

  public void setBrnchId(BranchData2 value) {
    this.brnchId = value;
  }
}
