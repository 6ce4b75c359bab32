/*
 * Describes an adjustment: a required amount, an optional credit-or-debit indicator, and optional
 * reason and additional-information strings. JAXB marshals them in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentAdjustment1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentAdjustment1", propOrder = {
    "amt",
    "cdtDbtInd",
    "rsn",
    "addtlInf"
})
public class DocumentAdjustment1 {

    @XmlElement(name = "Amt", required = true)
    protected ActiveOrHistoricCurrencyAndAmount amt;
    // Written as the CreditDebitCode constant's name. When null, no CdtDbtInd element appears, so
    // the amount goes out without an indicator.
    @XmlElement(name = "CdtDbtInd")
    @XmlSchemaType(name = "string")
    protected CreditDebitCode cdtDbtInd;
    // The reason is a free string here rather than an enum, so this class checks no code list.
    @XmlElement(name = "Rsn")
    protected String rsn;
    @XmlElement(name = "AddtlInf")
    protected String addtlInf;

    public ActiveOrHistoricCurrencyAndAmount getAmt() {
        return amt;
    }

    public void setAmt(ActiveOrHistoricCurrencyAndAmount value) {
        this.amt = value;
    }

    public CreditDebitCode getCdtDbtInd() {
        return cdtDbtInd;
    }

    public void setCdtDbtInd(CreditDebitCode value) {
        this.cdtDbtInd = value;
    }

    public String getRsn() {
        return rsn;
    }

    public void setRsn(String value) {
        this.rsn = value;
    }

    public String getAddtlInf() {
        return addtlInf;
    }

    public void setAddtlInf(String value) {
        this.addtlInf = value;
    }

}
