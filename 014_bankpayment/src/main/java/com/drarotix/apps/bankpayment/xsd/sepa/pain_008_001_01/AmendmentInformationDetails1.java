/*
 * Holds amendment details as ten optional elements, all named with the Orgnl prefix: an id string,
 * party and agent identifications, three CashAccount7 accounts, a date and a Frequency1Code value.
 * Each value is stored by reference exactly as set, with no cross-checks. Marshalling emits only
 * the fields that are not null, in propOrder order. Several types repeat across fields, so the
 * Cdtr and Dbtr sides use the same classes and only the field they are placed in tells them apart.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for AmendmentInformationDetails1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AmendmentInformationDetails1", propOrder = {
    "orgnlMndtId",
    "orgnlCdtrSchmeId",
    "orgnlCdtrAgt",
    "orgnlCdtrAgtAcct",
    "orgnlDbtr",
    "orgnlDbtrAcct",
    "orgnlDbtrAgt",
    "orgnlDbtrAgtAcct",
    "orgnlFnlColltnDt",
    "orgnlFrqcy"
})
public class AmendmentInformationDetails1 {

    @XmlElement(name = "OrgnlMndtId")
    protected String orgnlMndtId;
    // OrgnlCdtrSchmeId reuses PartyIdentification8, the same type as OrgnlDbtr, so the compiler
    // cannot catch a party set into the wrong field.
    @XmlElement(name = "OrgnlCdtrSchmeId")
    protected PartyIdentification8 orgnlCdtrSchmeId;
    // Both agent fields use BranchAndFinancialInstitutionIdentification3, whose FinInstnId is
    // marked required, so an agent that is set should carry that part too.
    @XmlElement(name = "OrgnlCdtrAgt")
    protected BranchAndFinancialInstitutionIdentification3 orgnlCdtrAgt;
    // Three fields share CashAccount7. The agent-account fields differ from OrgnlDbtrAcct only by
    // name and position.
    @XmlElement(name = "OrgnlCdtrAgtAcct")
    protected CashAccount7 orgnlCdtrAgtAcct;
    @XmlElement(name = "OrgnlDbtr")
    protected PartyIdentification8 orgnlDbtr;
    @XmlElement(name = "OrgnlDbtrAcct")
    protected CashAccount7 orgnlDbtrAcct;
    @XmlElement(name = "OrgnlDbtrAgt")
    protected BranchAndFinancialInstitutionIdentification3 orgnlDbtrAgt;
    @XmlElement(name = "OrgnlDbtrAgtAcct")
    protected CashAccount7 orgnlDbtrAgtAcct;
    // Written as xsd:date. The calendar reference is kept, so changing that calendar after the set
    // changes the output.
    @XmlElement(name = "OrgnlFnlColltnDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar orgnlFnlColltnDt;
    // Marshalled as the Frequency1Code constant's name because of the string schema type. A null
    // value omits the element.
    @XmlElement(name = "OrgnlFrqcy")
    @XmlSchemaType(name = "string")
    protected Frequency1Code orgnlFrqcy;

    public String getOrgnlMndtId() {
        return orgnlMndtId;
    }

    public void setOrgnlMndtId(String value) {
        this.orgnlMndtId = value;
    }

    public PartyIdentification8 getOrgnlCdtrSchmeId() {
        return orgnlCdtrSchmeId;
    }

    public void setOrgnlCdtrSchmeId(PartyIdentification8 value) {
        this.orgnlCdtrSchmeId = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getOrgnlCdtrAgt() {
        return orgnlCdtrAgt;
    }

    public void setOrgnlCdtrAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.orgnlCdtrAgt = value;
    }

    public CashAccount7 getOrgnlCdtrAgtAcct() {
        return orgnlCdtrAgtAcct;
    }

    public void setOrgnlCdtrAgtAcct(CashAccount7 value) {
        this.orgnlCdtrAgtAcct = value;
    }

    public PartyIdentification8 getOrgnlDbtr() {
        return orgnlDbtr;
    }

    public void setOrgnlDbtr(PartyIdentification8 value) {
        this.orgnlDbtr = value;
    }

    public CashAccount7 getOrgnlDbtrAcct() {
        return orgnlDbtrAcct;
    }

    public void setOrgnlDbtrAcct(CashAccount7 value) {
        this.orgnlDbtrAcct = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getOrgnlDbtrAgt() {
        return orgnlDbtrAgt;
    }

    public void setOrgnlDbtrAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.orgnlDbtrAgt = value;
    }

    public CashAccount7 getOrgnlDbtrAgtAcct() {
        return orgnlDbtrAgtAcct;
    }

    public void setOrgnlDbtrAgtAcct(CashAccount7 value) {
        this.orgnlDbtrAgtAcct = value;
    }

    public XMLGregorianCalendar getOrgnlFnlColltnDt() {
        return orgnlFnlColltnDt;
    }

    public void setOrgnlFnlColltnDt(XMLGregorianCalendar value) {
        this.orgnlFnlColltnDt = value;
    }

    public Frequency1Code getOrgnlFrqcy() {
        return orgnlFrqcy;
    }

    public void setOrgnlFrqcy(Frequency1Code value) {
        this.orgnlFrqcy = value;
    }

}
