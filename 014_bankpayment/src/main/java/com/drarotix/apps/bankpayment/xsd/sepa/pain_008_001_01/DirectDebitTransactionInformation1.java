/*
 * Holds one direct debit transaction. The payment identification, instructed amount, debtor,
 * debtor account and debtor agent are marked required; the type information, charge bearer,
 * ultimate parties, purpose, tax and remittance data are optional. JAXB reads the fields directly
 * and emits them in propOrder sequence, so reordering that list changes the XML element order. The
 * two repeating elements, regulatory reporting and related remittance, are lists reached only
 * through getters that create them lazily. The other members are plain get/set pairs with no
 * validation.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DirectDebitTransactionInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectDebitTransactionInformation1", propOrder = {
    "pmtId",
    "pmtTpInf",
    "instdAmt",
    "chrgBr",
    "drctDbtTx",
    "ultmtCdtr",
    "dbtrAgt",
    "dbtrAgtAcct",
    "dbtr",
    "dbtrAcct",
    "ultmtDbtr",
    "instrForCdtrAgt",
    "purp",
    "rgltryRptg",
    "tax",
    "rltdRmtInf",
    "rmtInf"
})
public class DirectDebitTransactionInformation1 {

    // Required for output, but the setter accepts null, so filling it falls to the code that
    // builds the transaction.
    @XmlElement(name = "PmtId", required = true)
    protected PaymentIdentification1 pmtId;
    @XmlElement(name = "PmtTpInf")
    protected PaymentTypeInformation2 pmtTpInf;
    // Amount and currency together; see CurrencyAndAmount for how value and Ccy are written.
    @XmlElement(name = "InstdAmt", required = true)
    protected CurrencyAndAmount instdAmt;
    // Written as the constant name, such as SLEV, and null omits ChrgBr.
    @XmlElement(name = "ChrgBr")
    @XmlSchemaType(name = "string")
    protected ChargeBearerType1Code chrgBr;
    @XmlElement(name = "DrctDbtTx")
    protected DirectDebitTransaction1 drctDbtTx;
    // Ultimate creditor and ultimate debtor reuse PartyIdentification8, the same type as Dbtr.
    @XmlElement(name = "UltmtCdtr")
    protected PartyIdentification8 ultmtCdtr;
    // Required, like Dbtr and DbtrAcct, and none of the three setters checks for null.
    @XmlElement(name = "DbtrAgt", required = true)
    protected BranchAndFinancialInstitutionIdentification3 dbtrAgt;
    // Optional account of the debtor agent, separate from the debtor's own required account in
    // dbtrAcct.
    @XmlElement(name = "DbtrAgtAcct")
    protected CashAccount7 dbtrAgtAcct;
    @XmlElement(name = "Dbtr", required = true)
    protected PartyIdentification8 dbtr;
    @XmlElement(name = "DbtrAcct", required = true)
    protected CashAccount7 dbtrAcct;
    @XmlElement(name = "UltmtDbtr")
    protected PartyIdentification8 ultmtDbtr;
    @XmlElement(name = "InstrForCdtrAgt")
    protected String instrForCdtrAgt;
    @XmlElement(name = "Purp")
    protected Purpose1Choice purp;
    // There is no setter. Callers add entries through getRgltryRptg, and each entry becomes one
    // RgltryRptg element.
    @XmlElement(name = "RgltryRptg")
    protected List<RegulatoryReporting2> rgltryRptg;
    @XmlElement(name = "Tax")
    protected TaxInformation2 tax;
    @XmlElement(name = "RltdRmtInf")
    protected List<RemittanceLocation1> rltdRmtInf;
    // A single optional remittance block, unlike the RltdRmtInf list before it.
    @XmlElement(name = "RmtInf")
    protected RemittanceInformation1 rmtInf;

    public PaymentIdentification1 getPmtId() {
        return pmtId;
    }

    public void setPmtId(PaymentIdentification1 value) {
        this.pmtId = value;
    }

    public PaymentTypeInformation2 getPmtTpInf() {
        return pmtTpInf;
    }

    public void setPmtTpInf(PaymentTypeInformation2 value) {
        this.pmtTpInf = value;
    }

    public CurrencyAndAmount getInstdAmt() {
        return instdAmt;
    }

    public void setInstdAmt(CurrencyAndAmount value) {
        this.instdAmt = value;
    }

    public ChargeBearerType1Code getChrgBr() {
        return chrgBr;
    }

    public void setChrgBr(ChargeBearerType1Code value) {
        this.chrgBr = value;
    }

    public DirectDebitTransaction1 getDrctDbtTx() {
        return drctDbtTx;
    }

    public void setDrctDbtTx(DirectDebitTransaction1 value) {
        this.drctDbtTx = value;
    }

    public PartyIdentification8 getUltmtCdtr() {
        return ultmtCdtr;
    }

    public void setUltmtCdtr(PartyIdentification8 value) {
        this.ultmtCdtr = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getDbtrAgt() {
        return dbtrAgt;
    }

    public void setDbtrAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.dbtrAgt = value;
    }

    public CashAccount7 getDbtrAgtAcct() {
        return dbtrAgtAcct;
    }

    public void setDbtrAgtAcct(CashAccount7 value) {
        this.dbtrAgtAcct = value;
    }

    public PartyIdentification8 getDbtr() {
        return dbtr;
    }

    public void setDbtr(PartyIdentification8 value) {
        this.dbtr = value;
    }

    public CashAccount7 getDbtrAcct() {
        return dbtrAcct;
    }

    public void setDbtrAcct(CashAccount7 value) {
        this.dbtrAcct = value;
    }

    public PartyIdentification8 getUltmtDbtr() {
        return ultmtDbtr;
    }

    public void setUltmtDbtr(PartyIdentification8 value) {
        this.ultmtDbtr = value;
    }

    public String getInstrForCdtrAgt() {
        return instrForCdtrAgt;
    }

    public void setInstrForCdtrAgt(String value) {
        this.instrForCdtrAgt = value;
    }

    public Purpose1Choice getPurp() {
        return purp;
    }

    public void setPurp(Purpose1Choice value) {
        this.purp = value;
    }

    // Creates the list on the first call and returns the live list itself, so add and remove act
    // on this bean directly. An empty list and a null field both produce no RgltryRptg elements.
    public List<RegulatoryReporting2> getRgltryRptg() {
        if (rgltryRptg == null) {
            rgltryRptg = new ArrayList<RegulatoryReporting2>();
        }
        return this.rgltryRptg;
    }

    public TaxInformation2 getTax() {
        return tax;
    }

    public void setTax(TaxInformation2 value) {
        this.tax = value;
    }

    // Uses the same lazy pattern as getRgltryRptg: the returned list is the stored one, not a
    // copy, and it is never null after this call.
    public List<RemittanceLocation1> getRltdRmtInf() {
        if (rltdRmtInf == null) {
            rltdRmtInf = new ArrayList<RemittanceLocation1>();
        }
        return this.rltdRmtInf;
    }

    public RemittanceInformation1 getRmtInf() {
        return rmtInf;
    }

    public void setRmtInf(RemittanceInformation1 value) {
        this.rmtInf = value;
    }

}
