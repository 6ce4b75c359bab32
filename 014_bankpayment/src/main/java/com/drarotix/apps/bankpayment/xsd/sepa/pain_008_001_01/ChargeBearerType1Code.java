/*
 * Charge bearer codes. Each constant name is also the literal XML text, so the names must not
 * change.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChargeBearerType1Code.
 * 
 */
@XmlType(name = "ChargeBearerType1Code")
@XmlEnum
public enum ChargeBearerType1Code {

    DEBT,
    CRED,
    SHAR,
    SLEV;

}
