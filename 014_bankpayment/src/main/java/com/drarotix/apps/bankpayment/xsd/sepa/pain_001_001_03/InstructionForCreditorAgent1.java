/*
 * JAXB holder that pairs an optional Instruction3Code with an optional free-text string, written
 * as Cd then InstrInf.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InstructionForCreditorAgent1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstructionForCreditorAgent1", propOrder = {
    "cd",
    "instrInf"
})
public class InstructionForCreditorAgent1 {

    // Marshalled as a string, so the enum constant name becomes the element text. A null value
    // omits Cd.
    @XmlElement(name = "Cd")
    @XmlSchemaType(name = "string")
    protected Instruction3Code cd;
    // Free text, independent of cd. Both, either or neither may be set.
    @XmlElement(name = "InstrInf")
    protected String instrInf;

    public Instruction3Code getCd() {
        return cd;
    }

    public void setCd(Instruction3Code value) {
        this.cd = value;
    }

    public String getInstrInf() {
        return instrInf;
    }

    public void setInstrInf(String value) {
        this.instrInf = value;
    }

}
