/*
 * JAXB binding for ReferredDocumentAmount1Choice, five optional CurrencyAndAmount elements offered
 * as alternatives. The class treats them as independent fields and writes every non-null one in
 * propOrder sequence, DuePyblAmt first and TaxAmt last.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferredDocumentAmount1Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferredDocumentAmount1Choice", propOrder = {
    "duePyblAmt",
    "dscntApldAmt",
    "rmtdAmt",
    "cdtNoteAmt",
    "taxAmt"
})
public class ReferredDocumentAmount1Choice {

    // All five fields share the CurrencyAndAmount type, so a value moves between them without
    // conversion; the element it appears under depends only on which setter received it.
    @XmlElement(name = "DuePyblAmt")
    protected CurrencyAndAmount duePyblAmt;
    @XmlElement(name = "DscntApldAmt")
    protected CurrencyAndAmount dscntApldAmt;
    @XmlElement(name = "RmtdAmt")
    protected CurrencyAndAmount rmtdAmt;
    @XmlElement(name = "CdtNoteAmt")
    protected CurrencyAndAmount cdtNoteAmt;
    @XmlElement(name = "TaxAmt")
    protected CurrencyAndAmount taxAmt;

    // Getters return the stored object, not a copy, so changes made through it affect later
    // marshalling.
    public CurrencyAndAmount getDuePyblAmt() {
        return duePyblAmt;
    }

    public void setDuePyblAmt(CurrencyAndAmount value) {
        this.duePyblAmt = value;
    }

    public CurrencyAndAmount getDscntApldAmt() {
        return dscntApldAmt;
    }

    public void setDscntApldAmt(CurrencyAndAmount value) {
        this.dscntApldAmt = value;
    }

    public CurrencyAndAmount getRmtdAmt() {
        return rmtdAmt;
    }

    public void setRmtdAmt(CurrencyAndAmount value) {
        this.rmtdAmt = value;
    }

    public CurrencyAndAmount getCdtNoteAmt() {
        return cdtNoteAmt;
    }

    public void setCdtNoteAmt(CurrencyAndAmount value) {
        this.cdtNoteAmt = value;
    }

    public CurrencyAndAmount getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(CurrencyAndAmount value) {
        this.taxAmt = value;
    }

}
