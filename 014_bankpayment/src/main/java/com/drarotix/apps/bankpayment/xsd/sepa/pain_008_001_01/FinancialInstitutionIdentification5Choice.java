/*
 * Offers alternative ways to identify a financial institution: BIC, clearing system member id,
 * name and address, proprietary id, or a combined identification that nests
 * FinancialInstitutionIdentification3. The setters do not clear the other fields, so every
 * non-null field is marshalled, in propOrder sequence.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FinancialInstitutionIdentification5Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinancialInstitutionIdentification5Choice", propOrder = {
    "bic",
    "clrSysMmbId",
    "nmAndAdr",
    "prtryId",
    "cmbndId"
})
public class FinancialInstitutionIdentification5Choice {

    // The accessors use the capitalised BIC spelling while the field is bic. JAXB binds the field,
    // so only the element name BIC matters in the XML.
    @XmlElement(name = "BIC")
    protected String bic;
    @XmlElement(name = "ClrSysMmbId")
    protected ClearingSystemMemberIdentification3Choice clrSysMmbId;
    @XmlElement(name = "NmAndAdr")
    protected NameAndAddress7 nmAndAdr;
    @XmlElement(name = "PrtryId")
    protected GenericIdentification3 prtryId;
    // The combined form is a whole FinancialInstitutionIdentification3, which can itself hold a
    // BIC, name and address together.
    @XmlElement(name = "CmbndId")
    protected FinancialInstitutionIdentification3 cmbndId;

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

    public NameAndAddress7 getNmAndAdr() {
        return nmAndAdr;
    }

    public void setNmAndAdr(NameAndAddress7 value) {
        this.nmAndAdr = value;
    }

    public GenericIdentification3 getPrtryId() {
        return prtryId;
    }

    public void setPrtryId(GenericIdentification3 value) {
        this.prtryId = value;
    }

    public FinancialInstitutionIdentification3 getCmbndId() {
        return cmbndId;
    }

    public void setCmbndId(FinancialInstitutionIdentification3 value) {
        this.cmbndId = value;
    }

}
