/*
 * Models one credit transfer transaction: its identification, amount, parties with their agents
 * and accounts, up to three intermediary agents, charges, cheque and exchange rate details,
 * purpose, tax, and regulatory and remittance data. JAXB binds each field directly and writes the
 * elements in the propOrder sequence, so that list and the field annotations must stay in step.
 * Single-valued parts use plain getters and setters that store the reference given. The three
 * repeating parts have only getters, which create their list on first use, and callers add to that
 * live list.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreditTransferTransactionInformation10 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditTransferTransactionInformation10", propOrder = {
    "pmtId",
    "pmtTpInf",
    "amt",
    "xchgRateInf",
    "chrgBr",
    "chqInstr",
    "ultmtDbtr",
    "intrmyAgt1",
    "intrmyAgt1Acct",
    "intrmyAgt2",
    "intrmyAgt2Acct",
    "intrmyAgt3",
    "intrmyAgt3Acct",
    "cdtrAgt",
    "cdtrAgtAcct",
    "cdtr",
    "cdtrAcct",
    "ultmtCdtr",
    "instrForCdtrAgt",
    "instrForDbtrAgt",
    "purp",
    "rgltryRptg",
    "tax",
    "rltdRmtInf",
    "rmtInf"
})
public class CreditTransferTransactionInformation10 {

    // Required, like Amt. The setter still accepts null, and marshalling without a schema on the
    // marshaller then writes no PmtId.
    @XmlElement(name = "PmtId", required = true)
    protected PaymentIdentification1 pmtId;
    @XmlElement(name = "PmtTpInf")
    protected PaymentTypeInformation19 pmtTpInf;
    // PmtId and Amt are the only two fields marked required, so a transaction with just these two
    // set already meets the mapping's minimum.
    @XmlElement(name = "Amt", required = true)
    protected AmountType3Choice amt;
    @XmlElement(name = "XchgRateInf")
    protected ExchangeRateInformation1 xchgRateInf;
    // Marshalled as the ChargeBearerType1Code constant's name. A null value leaves ChrgBr out.
    @XmlElement(name = "ChrgBr")
    @XmlSchemaType(name = "string")
    protected ChargeBearerType1Code chrgBr;
    @XmlElement(name = "ChqInstr")
    protected Cheque6 chqInstr;
    @XmlElement(name = "UltmtDbtr")
    protected PartyIdentification32 ultmtDbtr;
    // The three intermediary agent slots are independent fields, each followed by its own account
    // in propOrder. Nothing here requires slot 1 to be filled before slot 2, and each setter
    // simply stores its reference.
    @XmlElement(name = "IntrmyAgt1")
    protected BranchAndFinancialInstitutionIdentification4 intrmyAgt1;
    @XmlElement(name = "IntrmyAgt1Acct")
    protected CashAccount16 intrmyAgt1Acct;
    @XmlElement(name = "IntrmyAgt2")
    protected BranchAndFinancialInstitutionIdentification4 intrmyAgt2;
    @XmlElement(name = "IntrmyAgt2Acct")
    protected CashAccount16 intrmyAgt2Acct;
    @XmlElement(name = "IntrmyAgt3")
    protected BranchAndFinancialInstitutionIdentification4 intrmyAgt3;
    @XmlElement(name = "IntrmyAgt3Acct")
    protected CashAccount16 intrmyAgt3Acct;
    @XmlElement(name = "CdtrAgt")
    protected BranchAndFinancialInstitutionIdentification4 cdtrAgt;
    @XmlElement(name = "CdtrAgtAcct")
    protected CashAccount16 cdtrAgtAcct;
    // propOrder, not call order, decides where each element appears. For example, with only PmtId,
    // Amt and Cdtr set, the output order is PmtId, Amt, Cdtr.
    @XmlElement(name = "Cdtr")
    protected PartyIdentification32 cdtr;
    @XmlElement(name = "CdtrAcct")
    protected CashAccount16 cdtrAcct;
    @XmlElement(name = "UltmtCdtr")
    protected PartyIdentification32 ultmtCdtr;
    // Stays null until getInstrForCdtrAgt runs or unmarshalling fills it. There is no setter for
    // this list or for the other two lists.
    @XmlElement(name = "InstrForCdtrAgt")
    protected List<InstructionForCreditorAgent1> instrForCdtrAgt;
    // A single string, unlike the repeating instructions for the creditor agent above.
    @XmlElement(name = "InstrForDbtrAgt")
    protected String instrForDbtrAgt;
    @XmlElement(name = "Purp")
    protected Purpose2Choice purp;
    // Repeating element, reached only through the list that getRgltryRptg creates lazily.
    @XmlElement(name = "RgltryRptg")
    protected List<RegulatoryReporting3> rgltryRptg;
    @XmlElement(name = "Tax")
    protected TaxInformation3 tax;
    // Repeating element, reached only through getRltdRmtInf. Its position after Tax and before
    // RmtInf comes from propOrder.
    @XmlElement(name = "RltdRmtInf")
    protected List<RemittanceLocation2> rltdRmtInf;
    @XmlElement(name = "RmtInf")
    protected RemittanceInformation5 rmtInf;

    public PaymentIdentification1 getPmtId() {
        return pmtId;
    }

    // Stores the caller's object itself, not a copy, so later changes to it show up when this
    // transaction is marshalled. The same holds for every setter in this class.
    public void setPmtId(PaymentIdentification1 value) {
        this.pmtId = value;
    }

    public PaymentTypeInformation19 getPmtTpInf() {
        return pmtTpInf;
    }

    public void setPmtTpInf(PaymentTypeInformation19 value) {
        this.pmtTpInf = value;
    }

    public AmountType3Choice getAmt() {
        return amt;
    }

    public void setAmt(AmountType3Choice value) {
        this.amt = value;
    }

    public ExchangeRateInformation1 getXchgRateInf() {
        return xchgRateInf;
    }

    public void setXchgRateInf(ExchangeRateInformation1 value) {
        this.xchgRateInf = value;
    }

    public ChargeBearerType1Code getChrgBr() {
        return chrgBr;
    }

    public void setChrgBr(ChargeBearerType1Code value) {
        this.chrgBr = value;
    }

    public Cheque6 getChqInstr() {
        return chqInstr;
    }

    public void setChqInstr(Cheque6 value) {
        this.chqInstr = value;
    }

    public PartyIdentification32 getUltmtDbtr() {
        return ultmtDbtr;
    }

    public void setUltmtDbtr(PartyIdentification32 value) {
        this.ultmtDbtr = value;
    }

    public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt1() {
        return intrmyAgt1;
    }

    public void setIntrmyAgt1(BranchAndFinancialInstitutionIdentification4 value) {
        this.intrmyAgt1 = value;
    }

    public CashAccount16 getIntrmyAgt1Acct() {
        return intrmyAgt1Acct;
    }

    public void setIntrmyAgt1Acct(CashAccount16 value) {
        this.intrmyAgt1Acct = value;
    }

    public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt2() {
        return intrmyAgt2;
    }

    public void setIntrmyAgt2(BranchAndFinancialInstitutionIdentification4 value) {
        this.intrmyAgt2 = value;
    }

    public CashAccount16 getIntrmyAgt2Acct() {
        return intrmyAgt2Acct;
    }

    public void setIntrmyAgt2Acct(CashAccount16 value) {
        this.intrmyAgt2Acct = value;
    }

    public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt3() {
        return intrmyAgt3;
    }

    public void setIntrmyAgt3(BranchAndFinancialInstitutionIdentification4 value) {
        this.intrmyAgt3 = value;
    }

    public CashAccount16 getIntrmyAgt3Acct() {
        return intrmyAgt3Acct;
    }

    public void setIntrmyAgt3Acct(CashAccount16 value) {
        this.intrmyAgt3Acct = value;
    }

    public BranchAndFinancialInstitutionIdentification4 getCdtrAgt() {
        return cdtrAgt;
    }

    public void setCdtrAgt(BranchAndFinancialInstitutionIdentification4 value) {
        this.cdtrAgt = value;
    }

    public CashAccount16 getCdtrAgtAcct() {
        return cdtrAgtAcct;
    }

    public void setCdtrAgtAcct(CashAccount16 value) {
        this.cdtrAgtAcct = value;
    }

    public PartyIdentification32 getCdtr() {
        return cdtr;
    }

    public void setCdtr(PartyIdentification32 value) {
        this.cdtr = value;
    }

    public CashAccount16 getCdtrAcct() {
        return cdtrAcct;
    }

    public void setCdtrAcct(CashAccount16 value) {
        this.cdtrAcct = value;
    }

    public PartyIdentification32 getUltmtCdtr() {
        return ultmtCdtr;
    }

    public void setUltmtCdtr(PartyIdentification32 value) {
        this.ultmtCdtr = value;
    }

    // Creates an empty ArrayList on first call and returns the live field, so the result is never
    // null and edits to it change this transaction. Add entries with
    // getInstrForCdtrAgt().add(...). An empty list writes no InstrForCdtrAgt elements.
    public List<InstructionForCreditorAgent1> getInstrForCdtrAgt() {
        if (instrForCdtrAgt == null) {
            instrForCdtrAgt = new ArrayList<InstructionForCreditorAgent1>();
        }
        return this.instrForCdtrAgt;
    }

    public String getInstrForDbtrAgt() {
        return instrForDbtrAgt;
    }

    public void setInstrForDbtrAgt(String value) {
        this.instrForDbtrAgt = value;
    }

    public Purpose2Choice getPurp() {
        return purp;
    }

    public void setPurp(Purpose2Choice value) {
        this.purp = value;
    }

    // Same lazy pattern: the first call installs an empty list and later calls return that same
    // list, so two calls see each other's additions.
    public List<RegulatoryReporting3> getRgltryRptg() {
        if (rgltryRptg == null) {
            rgltryRptg = new ArrayList<RegulatoryReporting3>();
        }
        return this.rgltryRptg;
    }

    public TaxInformation3 getTax() {
        return tax;
    }

    public void setTax(TaxInformation3 value) {
        this.tax = value;
    }

    // Lazily created like the other lists. Calling it only to read leaves an empty list in the
    // field, which still marshals as no RltdRmtInf elements.
    public List<RemittanceLocation2> getRltdRmtInf() {
        if (rltdRmtInf == null) {
            rltdRmtInf = new ArrayList<RemittanceLocation2>();
        }
        return this.rltdRmtInf;
    }

    public RemittanceInformation5 getRmtInf() {
        return rmtInf;
    }

    public void setRmtInf(RemittanceInformation5 value) {
        this.rmtInf = value;
    }

}
