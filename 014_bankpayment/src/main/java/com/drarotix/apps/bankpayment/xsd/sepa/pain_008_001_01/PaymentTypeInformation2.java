/*
 * JAXB binding for PaymentTypeInformation2, the optional PmtTpInf block of
 * PaymentInstructionInformation2. It groups six optional settings: four enum codes (Priority2Code,
 * ClearingChannel2Code, SequenceType1Code, PaymentCategoryPurpose1Code) and two choice types
 * (ServiceLevel3Choice, LocalInstrument1Choice), written in propOrder sequence.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PaymentTypeInformation2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentTypeInformation2", propOrder = {
    "instrPrty",
    "svcLvl",
    "clrChanl",
    "lclInstrm",
    "seqTp",
    "ctgyPurp"
})
public class PaymentTypeInformation2 {

    // Each enum field carries XmlSchemaType string, so it is emitted as the constant name, for
    // example Priority2Code.NORM becomes NORM; a null field is omitted.
    @XmlElement(name = "InstrPrty")
    @XmlSchemaType(name = "string")
    protected Priority2Code instrPrty;
    @XmlElement(name = "SvcLvl")
    protected ServiceLevel3Choice svcLvl;
    @XmlElement(name = "ClrChanl")
    @XmlSchemaType(name = "string")
    protected ClearingChannel2Code clrChanl;
    @XmlElement(name = "LclInstrm")
    protected LocalInstrument1Choice lclInstrm;
    // SeqTp takes one of the four SequenceType1Code constants FRST, RCUR, FNAL or OOFF; this class
    // applies no rule linking it to the other settings.
    @XmlElement(name = "SeqTp")
    @XmlSchemaType(name = "string")
    protected SequenceType1Code seqTp;
    @XmlElement(name = "CtgyPurp")
    @XmlSchemaType(name = "string")
    protected PaymentCategoryPurpose1Code ctgyPurp;

    public Priority2Code getInstrPrty() {
        return instrPrty;
    }

    public void setInstrPrty(Priority2Code value) {
        this.instrPrty = value;
    }

    public ServiceLevel3Choice getSvcLvl() {
        return svcLvl;
    }

    public void setSvcLvl(ServiceLevel3Choice value) {
        this.svcLvl = value;
    }

    public ClearingChannel2Code getClrChanl() {
        return clrChanl;
    }

    public void setClrChanl(ClearingChannel2Code value) {
        this.clrChanl = value;
    }

    public LocalInstrument1Choice getLclInstrm() {
        return lclInstrm;
    }

    public void setLclInstrm(LocalInstrument1Choice value) {
        this.lclInstrm = value;
    }

    public SequenceType1Code getSeqTp() {
        return seqTp;
    }

    public void setSeqTp(SequenceType1Code value) {
        this.seqTp = value;
    }

    // Getters return null until the matching setter is called; no defaults are applied.
    public PaymentCategoryPurpose1Code getCtgyPurp() {
        return ctgyPurp;
    }

    public void setCtgyPurp(PaymentCategoryPurpose1Code value) {
        this.ctgyPurp = value;
    }

}
