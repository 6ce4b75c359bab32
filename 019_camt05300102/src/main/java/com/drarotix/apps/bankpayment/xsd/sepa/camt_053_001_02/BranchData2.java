/*
 * Describes a branch with an optional identifier, name and PostalAddress6. All three fields are
 * optional, so a BranchData2 with none of them set marshals to an empty element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchData2", propOrder = {"id", "nm", "pstlAdr"})
@XmlRootElement(name = "BranchData2")
public class BranchData2 {

  @XmlElement(name = "Id")
  protected String id;

  @XmlElement(name = "Nm")
  protected String nm;

  // The setter stores the given object itself, so later changes to that address object show up in
  // this branch.
  @XmlElement(name = "PstlAdr")
  protected PostalAddress6 pstlAdr;

  public String getId() {
    return id;
  }

  public void setId(String value) {
    this.id = value;
  }

  public String getNm() {
    return nm;
  }

  public void setNm(String value) {
    this.nm = value;
  }

  public PostalAddress6 getPstlAdr() {
    return pstlAdr;
  }

  public void setPstlAdr(PostalAddress6 value) {
    this.pstlAdr = value;
  }
}
