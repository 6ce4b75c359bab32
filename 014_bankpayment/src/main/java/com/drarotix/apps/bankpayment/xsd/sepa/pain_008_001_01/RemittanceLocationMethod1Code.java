/*
 * Enumerates the five RmtLctnMtd values used by RemittanceLocation1; each is written to XML
 * exactly as its constant name.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemittanceLocationMethod1Code.
 * 
 */
@XmlType(name = "RemittanceLocationMethod1Code")
@XmlEnum
public enum RemittanceLocationMethod1Code {

    FAXI,
    EDIC,
    URID,
    EMAL,
    POST;

}
