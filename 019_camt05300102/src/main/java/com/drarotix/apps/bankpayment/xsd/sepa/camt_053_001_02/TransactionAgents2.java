/*
 * Identifies the institutions involved in a transaction. It has nine single slots, DbtrAgt through
 * SttlmPlc, each typed BranchAndFinancialInstitutionIdentification4, followed by a Prtry list of
 * ProprietaryAgent2. Each element is optional and written in propOrder sequence. The single slots
 * have plain getters and setters, and the list is reached only through its lazily created getter.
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
@XmlType(
    name = "TransactionAgents2",
    propOrder = {
      "dbtrAgt", "cdtrAgt", "intrmyAgt1", "intrmyAgt2", "intrmyAgt3", "rcvgAgt", "dlvrgAgt",
      "issgAgt", "sttlmPlc", "prtry"
    })
@XmlRootElement(name = "TransactionAgents2")
public class TransactionAgents2 {

  // Every single slot shares one type, so a value built for one slot can be assigned to another.
  // Setters store the reference they are given, so one instance passed to two setters is written
  // under both elements.
  @XmlElement(name = "DbtrAgt")
  protected BranchAndFinancialInstitutionIdentification4 dbtrAgt;

  @XmlElement(name = "CdtrAgt")
  protected BranchAndFinancialInstitutionIdentification4 cdtrAgt;

  // IntrmyAgt1 to IntrmyAgt3 are three fixed fields rather than a list. At most three
  // intermediaries fit, and their numbering, not a list position, sets the order they are written
  // in.
  @XmlElement(name = "IntrmyAgt1")
  protected BranchAndFinancialInstitutionIdentification4 intrmyAgt1;

  @XmlElement(name = "IntrmyAgt2")
  protected BranchAndFinancialInstitutionIdentification4 intrmyAgt2;

  @XmlElement(name = "IntrmyAgt3")
  protected BranchAndFinancialInstitutionIdentification4 intrmyAgt3;

  @XmlElement(name = "RcvgAgt")
  protected BranchAndFinancialInstitutionIdentification4 rcvgAgt;

  @XmlElement(name = "DlvrgAgt")
  protected BranchAndFinancialInstitutionIdentification4 dlvrgAgt;

  @XmlElement(name = "IssgAgt")
  protected BranchAndFinancialInstitutionIdentification4 issgAgt;

  @XmlElement(name = "SttlmPlc")
  protected BranchAndFinancialInstitutionIdentification4 sttlmPlc;

  // The only repeating element in this type; every other member occurs at most once.
  @XmlElement(name = "Prtry")
  protected List<ProprietaryAgent2> prtry;

  public BranchAndFinancialInstitutionIdentification4 getDbtrAgt() {
    return dbtrAgt;
  }

  public void setDbtrAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.dbtrAgt = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getCdtrAgt() {
    return cdtrAgt;
  }

  public void setCdtrAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.cdtrAgt = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt1() {
    return intrmyAgt1;
  }

  public void setIntrmyAgt1(BranchAndFinancialInstitutionIdentification4 value) {
    this.intrmyAgt1 = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt2() {
    return intrmyAgt2;
  }

  public void setIntrmyAgt2(BranchAndFinancialInstitutionIdentification4 value) {
    this.intrmyAgt2 = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getIntrmyAgt3() {
    return intrmyAgt3;
  }

  public void setIntrmyAgt3(BranchAndFinancialInstitutionIdentification4 value) {
    this.intrmyAgt3 = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getRcvgAgt() {
    return rcvgAgt;
  }

  public void setRcvgAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.rcvgAgt = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getDlvrgAgt() {
    return dlvrgAgt;
  }

  public void setDlvrgAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.dlvrgAgt = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getIssgAgt() {
    return issgAgt;
  }

  public void setIssgAgt(BranchAndFinancialInstitutionIdentification4 value) {
    this.issgAgt = value;
  }

  public BranchAndFinancialInstitutionIdentification4 getSttlmPlc() {
    return sttlmPlc;
  }

  public void setSttlmPlc(BranchAndFinancialInstitutionIdentification4 value) {
    this.sttlmPlc = value;
  }

  // Creates an empty list on first call and returns the field itself, not a copy. Proprietary
  // agents are added through the returned list, since no setter exists, and an empty list writes
  // no Prtry elements.
  public List<ProprietaryAgent2> getPrtry() {
    if (prtry == null) {
      prtry = new ArrayList<>();
    }
    return prtry;
  }
}
