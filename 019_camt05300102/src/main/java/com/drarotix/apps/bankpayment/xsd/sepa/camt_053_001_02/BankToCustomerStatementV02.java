/*
 * Serves as the top element of a statement message: one group header plus a list of
 * AccountStatement2 entries. JAXB fills both through the fields and keeps the order GrpHdr, then
 * Stmt.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankToCustomerStatementV02", propOrder = {"grpHdr", "stmt"})
@XmlRootElement(name = "BankToCustomerStatementV02")
public class BankToCustomerStatementV02 {

  @XmlElement(name = "GrpHdr", required = true)
  protected GroupHeader42 grpHdr;

  @XmlElement(name = "Stmt", required = true)
  protected List<AccountStatement2> stmt;

  public GroupHeader42 getGrpHdr() {
    return grpHdr;
  }

  public void setGrpHdr(GroupHeader42 value) {
    this.grpHdr = value;
  }

  // There is no setter for this list. The first call replaces a null field with an empty
  // ArrayList, and every call returns that same live list, so callers add statements to it
  // directly. After unmarshalling input with no Stmt elements, it returns an empty list rather
  // than null.
  public List<AccountStatement2> getStmt() {
    if (stmt == null) {
      stmt = new ArrayList<>();
    }
    return stmt;
  }
}
