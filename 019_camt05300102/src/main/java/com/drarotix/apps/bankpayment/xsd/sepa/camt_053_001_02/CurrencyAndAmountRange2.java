/*
 * Describes an amount range for JAXB binding: an amount-range choice, an optional credit/debit
 * indicator and a required currency code, marshaled in that order. Fields are bound directly, so
 * the getters and setters only read and store values.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CurrencyAndAmountRange2", propOrder = {"amt", "cdtDbtInd", "ccy"})
@XmlRootElement(name = "CurrencyAndAmountRange2")
public class CurrencyAndAmountRange2 {

  @XmlElement(name = "Amt", required = true)
  protected ImpliedCurrencyAmountRangeChoice amt;

  // Declared as xs:string in the schema mapping; when left null, the CdtDbtInd element is omitted
  // from the output.
  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  // Stored as given with no format or length check; required affects only the schema mapping.
  @XmlElement(name = "Ccy", required = true)
  protected String ccy;

  public ImpliedCurrencyAmountRangeChoice getAmt() {
    return amt;
  }

  public void setAmt(ImpliedCurrencyAmountRangeChoice value) {
    this.amt = value;
  }

  public CreditDebitCode getCdtDbtInd() {
    return cdtDbtInd;
  }

  public void setCdtDbtInd(CreditDebitCode value) {
    this.cdtDbtInd = value;
  }

  public String getCcy() {
    return ccy;
  }

  public void setCcy(String value) {
    this.ccy = value;
  }
}
