/*
 * JAXB holder grouping four optional elements, InstrPrty, SvcLvl, LclInstrm and CtgyPurp, written
 * in that order. PaymentInstructionInformation3 holds it as PmtTpInf. An instance with every field
 * null marshals as an empty element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentTypeInformation19 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentTypeInformation19", propOrder = {
    "instrPrty",
    "svcLvl",
    "lclInstrm",
    "ctgyPurp"
})
public class PaymentTypeInformation19 {

    // Enum written as its constant name, HIGH or NORM. Null omits InstrPrty.
    @XmlElement(name = "InstrPrty")
    @XmlSchemaType(name = "string")
    protected Priority2Code instrPrty;
    @XmlElement(name = "SvcLvl")
    protected ServiceLevel8Choice svcLvl;
    // Holds LocalInstrument2Choice, whose Cd and Prtry strings are not kept exclusive, so this
    // field can produce both elements.
    @XmlElement(name = "LclInstrm")
    protected LocalInstrument2Choice lclInstrm;
    @XmlElement(name = "CtgyPurp")
    protected CategoryPurpose1Choice ctgyPurp;

    public Priority2Code getInstrPrty() {
        return instrPrty;
    }

    public void setInstrPrty(Priority2Code value) {
        this.instrPrty = value;
    }

    public ServiceLevel8Choice getSvcLvl() {
        return svcLvl;
    }

    public void setSvcLvl(ServiceLevel8Choice value) {
        this.svcLvl = value;
    }

    public LocalInstrument2Choice getLclInstrm() {
        return lclInstrm;
    }

    public void setLclInstrm(LocalInstrument2Choice value) {
        this.lclInstrm = value;
    }

    public CategoryPurpose1Choice getCtgyPurp() {
        return ctgyPurp;
    }

    public void setCtgyPurp(CategoryPurpose1Choice value) {
        this.ctgyPurp = value;
    }

}
