/*
 * Document type codes as an XML enumeration. Constant names are the literal XML values, so they
 * must match incoming text exactly.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentType2Code.
 * 
 */
@XmlType(name = "DocumentType2Code")
@XmlEnum
public enum DocumentType2Code {

    MSIN,
    CNFA,
    DNFA,
    CINV,
    CREN,
    DEBN,
    HIRI,
    SBIN,
    CMCN,
    SOAC,
    DISP;

}
