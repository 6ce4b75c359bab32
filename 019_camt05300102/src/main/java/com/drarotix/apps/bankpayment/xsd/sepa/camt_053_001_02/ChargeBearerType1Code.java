/*
 * Lists the allowed charge bearer codes, each written as its constant name when used in
 * ChargesInformation6.br.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "ChargeBearerType1Code")
@XmlEnum
public enum ChargeBearerType1Code {
  DEBT,
  CRED,
  SHAR,
  SLEV
}
