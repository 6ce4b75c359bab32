/*
 * Carries one currency conversion for JAXB binding: source, target and unit currency codes, the
 * rate, an optional contract id and a quotation timestamp. Fields are bound directly and marshaled
 * in propOrder sequence, so reordering that list changes the XML output.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

import java.math.BigDecimal;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "CurrencyExchange5",
    propOrder = {"srcCcy", "trgtCcy", "unitCcy", "xchgRate", "ctrctId", "qtnDt"})
@XmlRootElement(name = "CurrencyExchange5")
public class CurrencyExchange5 {

  @XmlElement(name = "SrcCcy", required = true)
  protected String srcCcy;

  @XmlElement(name = "TrgtCcy")
  protected String trgtCcy;

  @XmlElement(name = "UnitCcy")
  protected String unitCcy;

  // Kept as BigDecimal so the rate is stored exactly as parsed, without binary floating-point
  // rounding; the class does not check which currency it is expressed against.
  @XmlElement(name = "XchgRate", required = true)
  protected BigDecimal xchgRate;

  @XmlElement(name = "CtrctId")
  protected String ctrctId;

  // Bound as xs:dateTime; the setter keeps the caller's calendar object itself, so later changes
  // to that object show up here.
  @XmlElement(name = "QtnDt")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar qtnDt;

  public String getSrcCcy() {
    return srcCcy;
  }

  public void setSrcCcy(String value) {
    this.srcCcy = value;
  }

  public String getTrgtCcy() {
    return trgtCcy;
  }

  public void setTrgtCcy(String value) {
    this.trgtCcy = value;
  }

  public String getUnitCcy() {
    return unitCcy;
  }

  public void setUnitCcy(String value) {
    this.unitCcy = value;
  }

  public BigDecimal getXchgRate() {
    return xchgRate;
  }

  public void setXchgRate(BigDecimal value) {
    this.xchgRate = value;
  }

  public String getCtrctId() {
    return ctrctId;
  }

  public void setCtrctId(String value) {
    this.ctrctId = value;
  }

  public XMLGregorianCalendar getQtnDt() {
    return qtnDt;
  }

  public void setQtnDt(XMLGregorianCalendar value) {
    this.qtnDt = value;
  }
}
