/*
 * Gives transaction quantities as either a financial-instrument quantity choice or a proprietary
 * quantity, bound field by field and written as Qty then Prtry.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionQuantities1Choice", propOrder = {"qty", "prtry"})
@XmlRootElement(name = "TransactionQuantities1Choice")
public class TransactionQuantities1Choice {

    // Both fields are optional and independent; an unset one is left out when marshalling.
    @XmlElement(name = "Qty")
    protected FinancialInstrumentQuantityChoice qty;

    @XmlElement(name = "Prtry")
    protected ProprietaryQuantity1 prtry;

    public FinancialInstrumentQuantityChoice getQty() {
        return this.qty;
    }

    public void setQty(FinancialInstrumentQuantityChoice value) {
        this.qty = value;
    }

    public ProprietaryQuantity1 getPrtry() {
        return this.prtry;
    }

    public void setPrtry(ProprietaryQuantity1 value) {
        this.prtry = value;
    }

}
