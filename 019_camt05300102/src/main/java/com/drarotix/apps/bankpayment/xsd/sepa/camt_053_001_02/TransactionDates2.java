/*
 * Holds the dates of a transaction: seven optional XMLGregorianCalendar fields plus a Prtry list
 * of ProprietaryDate2. AccptncDtTm and TxDtTm are bound as xs:dateTime and the other five as
 * xs:date. The same Java type therefore carries different lexical forms depending on the field. No
 * field is required and nothing here relates them, so StartDt later than EndDt is not rejected.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TransactionDates2",
    propOrder = {
      "accptncDtTm", "tradActvtyCtrctlSttlmDt", "tradDt", "intrBkSttlmDt", "startDt", "endDt",
      "txDtTm", "prtry"
    })
@XmlRootElement(name = "TransactionDates2")
public class TransactionDates2 {

  // xs:dateTime, so the time part is kept along with the date.
  @XmlElement(name = "AccptncDtTm")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar accptncDtTm;

  // xs:date: the field is meant to hold a date with no time. In the test, a date bound this way
  // reads back through toXMLFormat as a plain date string.
  @XmlElement(name = "TradActvtyCtrctlSttlmDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar tradActvtyCtrctlSttlmDt;

  @XmlElement(name = "TradDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar tradDt;

  @XmlElement(name = "IntrBkSttlmDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar intrBkSttlmDt;

  // StartDt and EndDt are independent fields; any ordering between them depends on the document
  // that was read.
  @XmlElement(name = "StartDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar startDt;

  @XmlElement(name = "EndDt")
  @XmlSchemaType(name = "date")
  protected XMLGregorianCalendar endDt;

  @XmlElement(name = "TxDtTm")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar txDtTm;

  @XmlElement(name = "Prtry")
  protected List<ProprietaryDate2> prtry;

  public XMLGregorianCalendar getAccptncDtTm() {
    return accptncDtTm;
  }

  public void setAccptncDtTm(XMLGregorianCalendar value) {
    this.accptncDtTm = value;
  }

  public XMLGregorianCalendar getTradActvtyCtrctlSttlmDt() {
    return tradActvtyCtrctlSttlmDt;
  }

  public void setTradActvtyCtrctlSttlmDt(XMLGregorianCalendar value) {
    this.tradActvtyCtrctlSttlmDt = value;
  }

  public XMLGregorianCalendar getTradDt() {
    return tradDt;
  }

  public void setTradDt(XMLGregorianCalendar value) {
    this.tradDt = value;
  }

  public XMLGregorianCalendar getIntrBkSttlmDt() {
    return intrBkSttlmDt;
  }

  public void setIntrBkSttlmDt(XMLGregorianCalendar value) {
    this.intrBkSttlmDt = value;
  }

  public XMLGregorianCalendar getStartDt() {
    return startDt;
  }

  public void setStartDt(XMLGregorianCalendar value) {
    this.startDt = value;
  }

  public XMLGregorianCalendar getEndDt() {
    return endDt;
  }

  public void setEndDt(XMLGregorianCalendar value) {
    this.endDt = value;
  }

  public XMLGregorianCalendar getTxDtTm() {
    return txDtTm;
  }

  public void setTxDtTm(XMLGregorianCalendar value) {
    this.txDtTm = value;
  }

  // Creates the list on first use and returns the field itself. Callers add ProprietaryDate2
  // entries to it directly, since no setter exists.
  public List<ProprietaryDate2> getPrtry() {
    if (prtry == null) {
      prtry = new ArrayList<>();
    }
    return prtry;
  }
}
