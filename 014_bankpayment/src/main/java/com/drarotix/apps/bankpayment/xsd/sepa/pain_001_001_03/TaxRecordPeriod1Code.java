/*
 * Eighteen period codes: twelve MM codes, four QTR codes and two HLF codes. XML uses the constant
 * names, so MM12 marshals as MM12 even though its ordinal is 11.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxRecordPeriod1Code.
 * 
 */
@XmlType(name = "TaxRecordPeriod1Code")
@XmlEnum
public enum TaxRecordPeriod1Code {

    MM01,
    MM02,
    MM03,
    MM04,
    MM05,
    MM06,
    MM07,
    MM08,
    MM09,
    MM10,
    MM11,
    MM12,
    QTR1,
    QTR2,
    QTR3,
    QTR4,
    HLF1,
    HLF2;

}
