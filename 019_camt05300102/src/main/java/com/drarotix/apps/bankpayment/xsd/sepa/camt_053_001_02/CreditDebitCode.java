/*
 * Gives the two direction markers used by the balance, batch and charge classes, each written as
 * its constant name.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "CreditDebitCode")
@XmlEnum
public enum CreditDebitCode {
  CRDT,
  DBIT
}
