/*
 * Without @XmlEnumValue, each constant's name is the exact text read from and written to the XML.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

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
  HLF2
}
