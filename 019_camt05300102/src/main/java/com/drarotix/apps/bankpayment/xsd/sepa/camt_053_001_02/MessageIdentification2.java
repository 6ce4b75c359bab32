/*
 * JAXB binding for a pair of message reference strings, MsgNmId followed by MsgId; ReportEntry2
 * uses it for its AddtlInfInd element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageIdentification2", propOrder = {"msgNmId", "msgId"})
@XmlRootElement(name = "MessageIdentification2")
public class MessageIdentification2 {

  // Both fields are optional plain strings; a null value makes the marshaller skip the element
  // rather than write it empty.
  @XmlElement(name = "MsgNmId")
  protected String msgNmId;

  @XmlElement(name = "MsgId")
  protected String msgId;

  public String getMsgNmId() {
    return msgNmId;
  }

  public void setMsgNmId(String value) {
    this.msgNmId = value;
  }

  public String getMsgId() {
    return msgId;
  }

  public void setMsgId(String value) {
    this.msgId = value;
  }
}
