/*
 * JAXB binding for a transaction summary that extends the count-and-sum pair with a net amount and
 * a credit/debit indicator, written as NbOfNtries, Sum, TtlNetNtryAmt, CdtDbtInd. Every field is
 * optional and independent, and the class does no arithmetic between them.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "NumberAndSumOfTransactions2",
    propOrder = {"nbOfNtries", "sum", "ttlNetNtryAmt", "cdtDbtInd"})
@XmlRootElement(name = "NumberAndSumOfTransactions2")
public class NumberAndSumOfTransactions2 {

  // Count kept as text exactly as read; callers must parse it.
  @XmlElement(name = "NbOfNtries")
  protected String nbOfNtries;

  @XmlElement(name = "Sum")
  protected BigDecimal sum;

  // Read this together with cdtDbtInd, which is set separately and is never derived from this
  // amount.
  @XmlElement(name = "TtlNetNtryAmt")
  protected BigDecimal ttlNetNtryAmt;

  // The enum constant is stored as given; null leaves the CdtDbtInd element out.
  @XmlElement(name = "CdtDbtInd")
  @XmlSchemaType(name = "string")
  protected CreditDebitCode cdtDbtInd;

  public String getNbOfNtries() {
    return nbOfNtries;
  }

  public void setNbOfNtries(String value) {
    this.nbOfNtries = value;
  }

  public BigDecimal getSum() {
    return sum;
  }

  public void setSum(BigDecimal value) {
    this.sum = value;
  }

  public BigDecimal getTtlNetNtryAmt() {
    return ttlNetNtryAmt;
  }

  public void setTtlNetNtryAmt(BigDecimal value) {
    this.ttlNetNtryAmt = value;
  }

  public CreditDebitCode getCdtDbtInd() {
    return cdtDbtInd;
  }

  public void setCdtDbtInd(CreditDebitCode value) {
    this.cdtDbtInd = value;
  }
}
