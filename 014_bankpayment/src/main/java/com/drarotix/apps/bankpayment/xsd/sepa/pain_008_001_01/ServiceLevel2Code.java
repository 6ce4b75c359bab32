/*
 * Enumerates two service level codes, SEPA and SDVA, each written to XML by its constant name.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceLevel2Code.
 * 
 */
@XmlType(name = "ServiceLevel2Code")
@XmlEnum
public enum ServiceLevel2Code {

    SEPA,
    SDVA;

}
