/*
 * Serves as the XML root: a Document element wrapping one required bank-to-customer statement, so
 * unmarshaling a statement yields this object and the payload is reached through getBkToCstmrStmt.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", propOrder = {"bkToCstmrStmt"})
@XmlRootElement(name = "Document")
public class Document {

  @XmlElement(name = "BkToCstmrStmt", required = true)
  protected BankToCustomerStatementV02 bkToCstmrStmt;

  public BankToCustomerStatementV02 getBkToCstmrStmt() {
    return bkToCstmrStmt;
  }

  public void setBkToCstmrStmt(BankToCustomerStatementV02 value) {
    this.bkToCstmrStmt = value;
  }
}
