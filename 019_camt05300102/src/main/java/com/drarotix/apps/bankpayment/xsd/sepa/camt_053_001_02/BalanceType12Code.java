/*
 * Lists the allowed Cd values for a balance type, and JAXB writes and reads each constant's name
 * as the element text.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "BalanceType12Code")
@XmlEnum
public enum BalanceType12Code {
  XPCD,
  OPAV,
  ITAV,
  CLAV,
  FWAV,
  CLBD,
  ITBD,
  OPBD,
  PRCD,
  INFO
}
