/*
 * Enum of remittance location methods; with no value overrides, each constant's name is exactly
 * the XML text read and written.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "RemittanceLocationMethod2Code")
@XmlEnum
public enum RemittanceLocationMethod2Code {
  FAXI,
  EDIC,
  URID,
  EMAL,
  POST,
  SMSM
}
