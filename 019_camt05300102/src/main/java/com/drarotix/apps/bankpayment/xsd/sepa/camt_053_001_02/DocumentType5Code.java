/*
 * Lists document type codes whose constant names are the XML values, so renaming one changes what
 * is read and written.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "DocumentType5Code")
@XmlEnum
public enum DocumentType5Code {
  MSIN,
  CNFA,
  DNFA,
  CINV,
  CREN,
  DEBN,
  HIRI,
  SBIN,
  CMCN,
  SOAC,
  DISP,
  BOLD,
  VCHR,
  AROI,
  TSUT
}
