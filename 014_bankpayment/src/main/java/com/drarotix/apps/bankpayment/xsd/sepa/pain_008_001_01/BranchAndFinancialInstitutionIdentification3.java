/*
 * Identifies a financial institution and an optional branch: a required FinInstnId choice,
 * followed by an optional BrnchId of type BranchData.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BranchAndFinancialInstitutionIdentification3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchAndFinancialInstitutionIdentification3", propOrder = {
    "finInstnId",
    "brnchId"
})
public class BranchAndFinancialInstitutionIdentification3 {

    // required = true is mapping metadata only. The setter still accepts null, so the caller must
    // supply this value.
    @XmlElement(name = "FinInstnId", required = true)
    protected FinancialInstitutionIdentification5Choice finInstnId;
    // Optional; when it is null, no BrnchId element is written after FinInstnId.
    @XmlElement(name = "BrnchId")
    protected BranchData brnchId;

    public FinancialInstitutionIdentification5Choice getFinInstnId() {
        return finInstnId;
    }

    public void setFinInstnId(FinancialInstitutionIdentification5Choice value) {
        this.finInstnId = value;
    }

    public BranchData getBrnchId() {
        return brnchId;
    }

    public void setBrnchId(BranchData value) {
        this.brnchId = value;
    }

}
