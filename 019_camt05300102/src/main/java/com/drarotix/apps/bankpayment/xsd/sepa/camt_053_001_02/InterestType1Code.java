/*
 * Enum whose constant names are written and read, unchanged, as the XML text of an interest-type
 * code.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "InterestType1Code")
@XmlEnum
public enum InterestType1Code {
  INDY,
  OVRN
}
