/*
 * Groups an entry's optional batch information with its list of transaction details, bound to XML
 * by field.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntryDetails1", propOrder = {"btch", "txDtls"})
@XmlRootElement(name = "EntryDetails1")
public class EntryDetails1 {

  @XmlElement(name = "Btch")
  protected BatchInformation2 btch;

  @XmlElement(name = "TxDtls")
  protected List<EntryTransaction2> txDtls;

  public BatchInformation2 getBtch() {
    return btch;
  }

  public void setBtch(BatchInformation2 value) {
    this.btch = value;
  }

  // Creates the list on first call so the getter never returns null; callers add items to the
  // returned live list, as there is no setter.
  public List<EntryTransaction2> getTxDtls() {
    if (txDtls == null) {
      txDtls = new ArrayList<>();
    }
    return txDtls;
  }
}
