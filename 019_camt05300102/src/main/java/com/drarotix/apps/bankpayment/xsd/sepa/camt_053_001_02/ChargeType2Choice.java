/*
 * Gives a charge type either as a ChargeType1Code constant or as a proprietary
 * GenericIdentification3 structure. The two alternatives have different shapes: a single text
 * value in one case and a nested element in the other.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChargeType2Choice", propOrder = {"cd", "prtry"})
@XmlRootElement(name = "ChargeType2Choice")
public class ChargeType2Choice {

  @XmlElement(name = "Cd")
  @XmlSchemaType(name = "string")
  protected ChargeType1Code cd;

  // Nothing couples the two fields. If both are set, both are marshalled, Cd first, and a null one
  // is skipped.
  @XmlElement(name = "Prtry")
  protected GenericIdentification3 prtry;

  public ChargeType1Code getCd() {
    return cd;
  }

  public void setCd(ChargeType1Code value) {
    this.cd = value;
  }

  public GenericIdentification3 getPrtry() {
    return prtry;
  }

  public void setPrtry(GenericIdentification3 value) {
    this.prtry = value;
  }
}
