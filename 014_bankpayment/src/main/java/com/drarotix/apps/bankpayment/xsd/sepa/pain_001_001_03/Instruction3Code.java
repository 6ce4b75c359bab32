/*
 * Four constants bound to the Instruction3Code simple type, used as the Cd of
 * InstructionForCreditorAgent1. JAXB writes each constant name verbatim as element text.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Instruction3Code.
 * 
 */
@XmlType(name = "Instruction3Code")
@XmlEnum
public enum Instruction3Code {

    CHQB,
    HOLD,
    PHOB,
    TELB;

}
