/*
 * Three entry status codes; each constant name is the XML value read and written.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "EntryStatus2Code")
@XmlEnum
public enum EntryStatus2Code {
  BOOK,
  PDNG,
  INFO
}
