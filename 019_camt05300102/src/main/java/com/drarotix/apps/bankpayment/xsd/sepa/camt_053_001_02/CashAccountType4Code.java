/*
 * Lists the coded account types that CashAccountType2 accepts in Cd, and JAXB uses each constant's
 * name as the XML text.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "CashAccountType4Code")
@XmlEnum
public enum CashAccountType4Code {
  CASH,
  CHAR,
  COMM,
  TAXE,
  CISH,
  TRAS,
  SACC,
  CACC,
  SVGS,
  ONDP,
  MGLD,
  NREX,
  MOMA,
  LOAN,
  SLRY,
  ODFT
}
