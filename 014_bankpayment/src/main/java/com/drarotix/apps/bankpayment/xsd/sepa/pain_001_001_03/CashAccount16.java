/*
 * JAXB binding for a cash account: a required identification choice, then an optional type,
 * currency code and name, written as Id, Tp, Ccy and Nm.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CashAccount16 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashAccount16", propOrder = {
    "id",
    "tp",
    "ccy",
    "nm"
})
public class CashAccount16 {

    // The Id element holds an AccountIdentification4Choice, so the account is identified by
    // setting either its IBAN or its Othr entry.
    @XmlElement(name = "Id", required = true)
    protected AccountIdentification4Choice id;
    @XmlElement(name = "Tp")
    protected CashAccountType2 tp;
    // The currency here is a plain string element, unlike the Ccy attribute on
    // ActiveOrHistoricCurrencyAndAmount.
    @XmlElement(name = "Ccy")
    protected String ccy;
    @XmlElement(name = "Nm")
    protected String nm;

    public AccountIdentification4Choice getId() {
        return id;
    }

    public void setId(AccountIdentification4Choice value) {
        this.id = value;
    }

    public CashAccountType2 getTp() {
        return tp;
    }

    public void setTp(CashAccountType2 value) {
        this.tp = value;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String value) {
        this.ccy = value;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

}
