/*
 * Models a transaction price as either a single deal price amount or a list of proprietary prices;
 * JAXB writes DealPric, then each Prtry entry in list order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "TransactionPrice2Choice",
        propOrder = {"dealPric", "prtry"})
@XmlRootElement(name = "TransactionPrice2Choice")
public class TransactionPrice2Choice {

    @XmlElement(name = "DealPric")
    protected ActiveOrHistoricCurrencyAndAmount dealPric;

    @XmlElement(name = "Prtry")
    protected List<ProprietaryPrice2> prtry;

    public ActiveOrHistoricCurrencyAndAmount getDealPric() {
        return this.dealPric;
    }

    public void setDealPric(ActiveOrHistoricCurrencyAndAmount value) {
        this.dealPric = value;
    }

    // No setter exists for the list, so callers fill it through this getter, which creates an
    // empty list on first call and returns that same instance afterwards.
    public List<ProprietaryPrice2> getPrtry() {
        if (this.prtry == null) {
            this.prtry = new ArrayList();
        }

        return this.prtry;
    }

}
