/*
 * Identifies a financial institution by any mix of BIC, clearing system member id, name, postal
 * address and proprietary id, written in that order. Every field is optional, so one bean can
 * carry several identifiers at once, and JAXB writes each non-null one.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FinancialInstitutionIdentification3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialInstitutionIdentification3", propOrder = {
    "bic",
    "clrSysMmbId",
    "nm",
    "pstlAdr",
    "prtryId"
})
public class FinancialInstitutionIdentification3 {

    // The field is named bic but its accessors are getBIC and setBIC. With field access, JAXB
    // ignores the accessor names, and only the element name BIC reaches the XML.
    @XmlElement(name = "BIC")
    protected String bic;
    @XmlElement(name = "ClrSysMmbId")
    protected ClearingSystemMemberIdentification3Choice clrSysMmbId;
    @XmlElement(name = "Nm")
    protected String nm;
    // Uses PostalAddress1, the same address type as BranchData.
    @XmlElement(name = "PstlAdr")
    protected PostalAddress1 pstlAdr;
    // The proprietary id uses GenericIdentification3, whose Id is required and whose Issr is
    // optional.
    @XmlElement(name = "PrtryId")
    protected GenericIdentification3 prtryId;

    public String getBIC() {
        return bic;
    }

    public void setBIC(String value) {
        this.bic = value;
    }

    public ClearingSystemMemberIdentification3Choice getClrSysMmbId() {
        return clrSysMmbId;
    }

    public void setClrSysMmbId(ClearingSystemMemberIdentification3Choice value) {
        this.clrSysMmbId = value;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress1 getPstlAdr() {
        return pstlAdr;
    }

    public void setPstlAdr(PostalAddress1 value) {
        this.pstlAdr = value;
    }

    public GenericIdentification3 getPrtryId() {
        return prtryId;
    }

    public void setPrtryId(GenericIdentification3 value) {
        this.prtryId = value;
    }

}
