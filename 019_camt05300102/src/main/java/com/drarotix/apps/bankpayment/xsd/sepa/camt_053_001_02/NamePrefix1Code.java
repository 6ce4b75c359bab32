/*
 * Enum of name-prefix codes; with no value overrides, each constant's own name is the XML text
 * read and written for it.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "NamePrefix1Code")
@XmlEnum
public enum NamePrefix1Code {
  DOCT,
  MIST,
  MISS,
  MADM
}
