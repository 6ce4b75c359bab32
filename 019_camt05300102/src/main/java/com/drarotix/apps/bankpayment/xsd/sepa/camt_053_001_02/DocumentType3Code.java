/*
 * Lists document type codes; JAXB reads and writes each constant's name as the XML value.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "DocumentType3Code")
@XmlEnum
public enum DocumentType3Code {
  RADM,
  RPIN,
  FXDR,
  DISP,
  PUOR,
  SCOR
}
