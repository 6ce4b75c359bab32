/*
 * JAXB binding describing a remittance location: an identifier, a method code, an electronic
 * address and a postal name-and-address, written in that order. All four are optional and
 * independent, so the class does not tie the method code to which address is filled.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "RemittanceLocation2",
    propOrder = {"rmtId", "rmtLctnMtd", "rmtLctnElctrncAdr", "rmtLctnPstlAdr"})
@XmlRootElement(name = "RemittanceLocation2")
public class RemittanceLocation2 {

  @XmlElement(name = "RmtId")
  protected String rmtId;

  // Holds one RemittanceLocationMethod2Code constant, whose name is the XML text; null omits the
  // element.
  @XmlElement(name = "RmtLctnMtd")
  @XmlSchemaType(name = "string")
  protected RemittanceLocationMethod2Code rmtLctnMtd;

  @XmlElement(name = "RmtLctnElctrncAdr")
  protected String rmtLctnElctrncAdr;

  // The setter stores the given NameAndAddress10 reference, so later changes to that object show
  // up here.
  @XmlElement(name = "RmtLctnPstlAdr")
  protected NameAndAddress10 rmtLctnPstlAdr;

  public String getRmtId() {
    return rmtId;
  }

  public void setRmtId(String value) {
    this.rmtId = value;
  }

  public RemittanceLocationMethod2Code getRmtLctnMtd() {
    return rmtLctnMtd;
  }

  public void setRmtLctnMtd(RemittanceLocationMethod2Code value) {
    this.rmtLctnMtd = value;
  }

  public String getRmtLctnElctrncAdr() {
    return rmtLctnElctrncAdr;
  }

  public void setRmtLctnElctrncAdr(String value) {
    this.rmtLctnElctrncAdr = value;
  }

  public NameAndAddress10 getRmtLctnPstlAdr() {
    return rmtLctnPstlAdr;
  }

  public void setRmtLctnPstlAdr(NameAndAddress10 value) {
    this.rmtLctnPstlAdr = value;
  }
}
