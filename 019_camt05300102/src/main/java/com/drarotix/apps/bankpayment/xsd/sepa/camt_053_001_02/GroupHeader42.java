/*
 * Heads a statement message for JAXB binding: a required message id and creation timestamp, then
 * optional recipient, pagination and free-text elements, written in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "GroupHeader42",
    propOrder = {"msgId", "creDtTm", "msgRcpt", "msgPgntn", "addtlInf"})
@XmlRootElement(name = "GroupHeader42")
public class GroupHeader42 {

  // Required in the binding; the class does not check the id's uniqueness or format.
  @XmlElement(name = "MsgId", required = true)
  protected String msgId;

  // Mapped to xs:dateTime; the setter stores the caller's calendar object, so later changes to it
  // alter this header.
  @XmlElement(name = "CreDtTm", required = true)
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar creDtTm;

  @XmlElement(name = "MsgRcpt")
  protected PartyIdentification32 msgRcpt;

  // Optional pagination object; when null, no MsgPgntn element is written.
  @XmlElement(name = "MsgPgntn")
  protected Pagination msgPgntn;

  // Free text with no length check.
  @XmlElement(name = "AddtlInf")
  protected String addtlInf;

  public String getMsgId() {
    return msgId;
  }

  public void setMsgId(String value) {
    this.msgId = value;
  }

  public XMLGregorianCalendar getCreDtTm() {
    return creDtTm;
  }

  public void setCreDtTm(XMLGregorianCalendar value) {
    this.creDtTm = value;
  }

  public PartyIdentification32 getMsgRcpt() {
    return msgRcpt;
  }

  public void setMsgRcpt(PartyIdentification32 value) {
    this.msgRcpt = value;
  }

  public Pagination getMsgPgntn() {
    return msgPgntn;
  }

  public void setMsgPgntn(Pagination value) {
    this.msgPgntn = value;
  }

  public String getAddtlInf() {
    return addtlInf;
  }

  public void setAddtlInf(String value) {
    this.addtlInf = value;
  }
}
