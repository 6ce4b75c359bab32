/*
 * Identifies a member of a clearing system by a mandatory member id string and an optional
 * ClearingSystemIdentification2Choice naming the system, written ClrSysId then MmbId.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearingSystemMemberIdentification2", propOrder = {"clrSysId", "mmbId"})
@XmlRootElement(name = "ClearingSystemMemberIdentification2")
public class ClearingSystemMemberIdentification2 {

  @XmlElement(name = "ClrSysId")
  protected ClearingSystemIdentification2Choice clrSysId;

  // The member id is a raw string with no format check. The setter accepts null, and a null id is
  // simply not written.
  @XmlElement(name = "MmbId", required = true)
  protected String mmbId;

  public ClearingSystemIdentification2Choice getClrSysId() {
    return clrSysId;
  }

  public void setClrSysId(ClearingSystemIdentification2Choice value) {
    this.clrSysId = value;
  }

  public String getMmbId() {
    return mmbId;
  }

  public void setMmbId(String value) {
    this.mmbId = value;
  }
}
