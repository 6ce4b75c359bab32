/*
 * Grouping mode codes. Each constant name is written unchanged as the XML value.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Grouping1Code.
 * 
 */
@XmlType(name = "Grouping1Code")
@XmlEnum
public enum Grouping1Code {

    SNGL,
    GRPD,
    MIXD;

}
