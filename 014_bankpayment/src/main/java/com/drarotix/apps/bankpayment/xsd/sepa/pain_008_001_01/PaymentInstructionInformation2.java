/*
 * JAXB binding for one PaymentInstructionInformation2 block, the creditor side of a batch together
 * with its DirectDebitTransactionInformation1 entries. Pain00800101 holds a list of these blocks,
 * and each block nests PartyIdentification8, CashAccount7,
 * BranchAndFinancialInstitutionIdentification3 and PaymentTypeInformation2 values. JAXB accesses
 * the fields directly and writes them in propOrder sequence; the accessors are plain pass-throughs
 * except the transaction list, which is created on demand.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for PaymentInstructionInformation2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentInstructionInformation2", propOrder = {
    "pmtInfId",
    "pmtMtd",
    "pmtTpInf",
    "reqdColltnDt",
    "cdtr",
    "cdtrAcct",
    "cdtrAgt",
    "cdtrAgtAcct",
    "ultmtCdtr",
    "chrgBr",
    "chrgsAcct",
    "chrgsAcctAgt",
    "drctDbtTxInf"
})
public class PaymentInstructionInformation2 {

    @XmlElement(name = "PmtInfId")
    protected String pmtInfId;
    // Enum fields marked XmlSchemaType string are written as the constant name; PaymentMethod2Code
    // has only DD, so any value set here becomes DD.
    @XmlElement(name = "PmtMtd", required = true)
    @XmlSchemaType(name = "string")
    protected PaymentMethod2Code pmtMtd;
    @XmlElement(name = "PmtTpInf")
    protected PaymentTypeInformation2 pmtTpInf;
    // XmlSchemaType date declares this element as xs:date; the calendar is stored as given, and
    // the required flag is not checked by this class.
    @XmlElement(name = "ReqdColltnDt", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar reqdColltnDt;
    // Cdtr, CdtrAcct and CdtrAgt are the required creditor elements; CdtrAgtAcct, UltmtCdtr and
    // the charges fields after them are optional and left out when null.
    @XmlElement(name = "Cdtr", required = true)
    protected PartyIdentification8 cdtr;
    @XmlElement(name = "CdtrAcct", required = true)
    protected CashAccount7 cdtrAcct;
    @XmlElement(name = "CdtrAgt", required = true)
    protected BranchAndFinancialInstitutionIdentification3 cdtrAgt;
    // CashAccount7 serves three roles here, CdtrAcct, CdtrAgtAcct and ChrgsAcct; which role a
    // value plays depends only on the field it is stored in.
    @XmlElement(name = "CdtrAgtAcct")
    protected CashAccount7 cdtrAgtAcct;
    @XmlElement(name = "UltmtCdtr")
    protected PartyIdentification8 ultmtCdtr;
    @XmlElement(name = "ChrgBr")
    @XmlSchemaType(name = "string")
    protected ChargeBearerType1Code chrgBr;
    @XmlElement(name = "ChrgsAcct")
    protected CashAccount7 chrgsAcct;
    @XmlElement(name = "ChrgsAcctAgt")
    protected BranchAndFinancialInstitutionIdentification3 chrgsAcctAgt;
    // The required flag expects at least one entry, yet the Java list may still be empty; an empty
    // list produces no DrctDbtTxInf element.
    @XmlElement(name = "DrctDbtTxInf", required = true)
    protected List<DirectDebitTransactionInformation1> drctDbtTxInf;

    public String getPmtInfId() {
        return pmtInfId;
    }

    public void setPmtInfId(String value) {
        this.pmtInfId = value;
    }

    public PaymentMethod2Code getPmtMtd() {
        return pmtMtd;
    }

    public void setPmtMtd(PaymentMethod2Code value) {
        this.pmtMtd = value;
    }

    public PaymentTypeInformation2 getPmtTpInf() {
        return pmtTpInf;
    }

    public void setPmtTpInf(PaymentTypeInformation2 value) {
        this.pmtTpInf = value;
    }

    public XMLGregorianCalendar getReqdColltnDt() {
        return reqdColltnDt;
    }

    public void setReqdColltnDt(XMLGregorianCalendar value) {
        this.reqdColltnDt = value;
    }

    public PartyIdentification8 getCdtr() {
        return cdtr;
    }

    public void setCdtr(PartyIdentification8 value) {
        this.cdtr = value;
    }

    public CashAccount7 getCdtrAcct() {
        return cdtrAcct;
    }

    public void setCdtrAcct(CashAccount7 value) {
        this.cdtrAcct = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getCdtrAgt() {
        return cdtrAgt;
    }

    public void setCdtrAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.cdtrAgt = value;
    }

    public CashAccount7 getCdtrAgtAcct() {
        return cdtrAgtAcct;
    }

    public void setCdtrAgtAcct(CashAccount7 value) {
        this.cdtrAgtAcct = value;
    }

    public PartyIdentification8 getUltmtCdtr() {
        return ultmtCdtr;
    }

    public void setUltmtCdtr(PartyIdentification8 value) {
        this.ultmtCdtr = value;
    }

    public ChargeBearerType1Code getChrgBr() {
        return chrgBr;
    }

    public void setChrgBr(ChargeBearerType1Code value) {
        this.chrgBr = value;
    }

    public CashAccount7 getChrgsAcct() {
        return chrgsAcct;
    }

    public void setChrgsAcct(CashAccount7 value) {
        this.chrgsAcct = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getChrgsAcctAgt() {
        return chrgsAcctAgt;
    }

    public void setChrgsAcctAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.chrgsAcctAgt = value;
    }

    // Creates the list on first call and returns that same instance afterwards, so additions by
    // the caller go straight into the marshalled output; there is no setter to replace it.
    public List<DirectDebitTransactionInformation1> getDrctDbtTxInf() {
        if (drctDbtTxInf == null) {
            drctDbtTxInf = new ArrayList<DirectDebitTransactionInformation1>();
        }
        return this.drctDbtTxInf;
    }

}
