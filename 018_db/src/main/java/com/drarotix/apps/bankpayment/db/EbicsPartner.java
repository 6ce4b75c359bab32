/*
 * A JPA entity that stores the configuration of one EBICS partner. It links to a required bank, to
 * users for default signing and for transport, and to two many-to-many sets of bank details. It
 * also owns two lists of partner services, one for bank orders and one for bank statements. Scalar
 * settings cover bank statement retrieval (mode, date range, last execution time), the PSR file
 * format and flag, test mode and receiver filtering. The getters for selects and flags turn null
 * into a default. The add helpers create their collection on first use. Equality is by database id
 * only.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.annotations.Type;

/**
 * EbicsPartner is an entity describing an ebics partner, this entity includes the ebics bank, the
 * partner id, the ebics users, the bank accounts and the bank order and bank statement services.
 */
@Entity
@Table(
    name = "BANKPAYMENT_EBICS_PARTNER",
    indexes = {
      @Index(columnList = "ebics_bank"),
      @Index(columnList = "partnerId"),
      @Index(columnList = "default_signatory_ebics_user"),
      @Index(columnList = "transport_ebics_user"),
      @Index(columnList = "psrbank_statement_file_format")
    })
public class EbicsPartner extends AuditableModel {

  // The id is null until the entity is persisted. With allocationSize 1, each insert takes the
  // next value straight from the sequence instead of reserving a block in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BANKPAYMENT_EBICS_PARTNER_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_EBICS_PARTNER_SEQ",
      sequenceName = "BANKPAYMENT_EBICS_PARTNER_SEQ",
      allocationSize = 1)
  private Long id;

  // This starts at 0, and getEbicsTypeSelect also reports 0 when the field was set to null, so
  // callers never see null.
  @Widget(title = "Mode", selection = "bankpayment.ebics.partner.ebics.type.select")
  private Integer ebicsTypeSelect = 0;

  // Required by bean validation. Because of PERSIST and MERGE cascading, saving a partner also
  // saves a new bank or merges a detached one. It is loaded lazily, so reading it outside an open
  // session may fail.
  @NotNull
  @Widget(title = "Ebics bank")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsBank ebicsBank;
  /** partner identifier */
  @NameColumn
  @NotNull
  @Widget(title = "Partner id")
  @Size(max = 35)
  private String partnerId;
  // The default signatory is optional. Persist and merge operations cascade to it, as they do for
  // the bank.
  @Widget(title = "Default signatory")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsUser defaultSignatoryEbicsUser;
  @Widget(title = "Date of last execution")
  private LocalDateTime bankStatementLastExeDateT;

  // The field starts at 1, but the getter maps null to 0. A new partner therefore reports 1, while
  // one whose value was explicitly set to null reports 0.
  @Widget(title = "Get mode", selection = "bankpayment.ebics.bank.bank.statement.period.mode.select")
  private Integer bankStatementGetModeSelect = 1;

  @Widget(title = "Start date")
  private LocalDate bankStatementStartDate;
  @Widget(title = "End date")
  private LocalDate bankStatementEndDate;

  // A second, separate link to an EbicsUser, independent of the default signatory; the same user
  // may fill both roles.
  @Widget(title = "Ebics user for transport")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsUser transportEbicsUser;
  // Null until a setter or addBankDetailsSetItem creates it. Persist and merge cascade to the
  // linked bank details, but removal does not.
  @Widget(title = "Bank accounts")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<BankDetails> bankDetailsSet;

  // The mapped column is psrbank_statement_file_format, which the table index refers to by that
  // name.
  @Widget(title = "Payment Status Report file format")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankStatementFileFormat pSRBankStatementFileFormat;

  // These Boolean flags start FALSE, and their getters also turn null into FALSE, so code reading
  // them never needs a null check.
  @Widget(title = "Enable PSR")
  private Boolean usePSR = Boolean.FALSE;
  @Widget(title = "Test mode", massUpdate = true)
  private Boolean testMode = Boolean.FALSE;

  @Widget(title = "Filter receiver bank details")
  private Boolean filterReceiverBD = Boolean.FALSE;

  @Widget(title = "Order type to filter", selection = "bankpayment.bank.order.type.select")
  private Integer orderTypeSelect = 0;
  // A second set of BankDetails, held apart from bankDetailsSet and managed by its own add, remove
  // and clear helpers.
  @Widget(title = "Authorized Bank Accounts")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<BankDetails> receiverBankDetailsSet;

  // The partner owns these services. mappedBy means the bankOrderEbicsPartner field on each
  // service holds the link. Cascade ALL with orphanRemoval means a service taken out of this list
  // is deleted when the session flushes.
  @Widget(title = "Bank order services")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "bankOrderEbicsPartner",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<EbicsPartnerService> boEbicsPartnerServiceList;

  // Same ownership rules as the bank order list, but linked through bankStatementEbicsPartner.
  // Removing an item from this list deletes that service on flush.
  @Widget(title = "Bank statement services")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "bankStatementEbicsPartner",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<EbicsPartnerService> bsEbicsPartnerServiceList;

  // Free-form attributes kept as text through a Hibernate type registered as "json". The column is
  // loaded lazily, only when first read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  /** @return the id */
  @Override
  public Long getId() {
    return id;
  }

  /** @param id the id to set */
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /** @return the ebicsTypeSelect */
  public Integer getEbicsTypeSelect() {
    // Null becomes 0, matching the field's initial value.
    return ebicsTypeSelect == null ? 0 : ebicsTypeSelect;
  }

  /** @param ebicsTypeSelect the ebicsTypeSelect to set */
  public void setEbicsTypeSelect(Integer ebicsTypeSelect) {
    this.ebicsTypeSelect = ebicsTypeSelect;
  }

  /** @return the ebicsBank */
  public EbicsBank getEbicsBank() {
    return ebicsBank;
  }

  /** @param ebicsBank the ebicsBank to set */
  public void setEbicsBank(EbicsBank ebicsBank) {
    this.ebicsBank = ebicsBank;
  }

  /** @return the partnerId */
  public String getPartnerId() {
    return partnerId;
  }

  /** @param partnerId the partnerId to set */
  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  /** @return the defaultSignatoryEbicsUser */
  public EbicsUser getDefaultSignatoryEbicsUser() {
    return defaultSignatoryEbicsUser;
  }

  /** @param defaultSignatoryEbicsUser the defaultSignatoryEbicsUser to set */
  public void setDefaultSignatoryEbicsUser(EbicsUser defaultSignatoryEbicsUser) {
    this.defaultSignatoryEbicsUser = defaultSignatoryEbicsUser;
  }

  /** @return the bankStatementLastExeDateT */
  public LocalDateTime getBankStatementLastExeDateT() {
    return bankStatementLastExeDateT;
  }

  /** @param bankStatementLastExeDateT the bankStatementLastExeDateT to set */
  public void setBankStatementLastExeDateT(LocalDateTime bankStatementLastExeDateT) {
    this.bankStatementLastExeDateT = bankStatementLastExeDateT;
  }

  /** @return the bankStatementGetModeSelect */
  public Integer getBankStatementGetModeSelect() {
    // The null default here is 0, not the field's initial 1.
    return bankStatementGetModeSelect == null ? 0 : bankStatementGetModeSelect;
  }

  /** @param bankStatementGetModeSelect the bankStatementGetModeSelect to set */
  public void setBankStatementGetModeSelect(Integer bankStatementGetModeSelect) {
    this.bankStatementGetModeSelect = bankStatementGetModeSelect;
  }

  /** @return the bankStatementStartDate */
  public LocalDate getBankStatementStartDate() {
    return bankStatementStartDate;
  }

  /** @param bankStatementStartDate the bankStatementStartDate to set */
  public void setBankStatementStartDate(LocalDate bankStatementStartDate) {
    this.bankStatementStartDate = bankStatementStartDate;
  }

  /** @return the bankStatementEndDate */
  public LocalDate getBankStatementEndDate() {
    return bankStatementEndDate;
  }

  /** @param bankStatementEndDate the bankStatementEndDate to set */
  public void setBankStatementEndDate(LocalDate bankStatementEndDate) {
    this.bankStatementEndDate = bankStatementEndDate;
  }

  /** @return the transportEbicsUser */
  public EbicsUser getTransportEbicsUser() {
    return transportEbicsUser;
  }

  /** @param transportEbicsUser the transportEbicsUser to set */
  public void setTransportEbicsUser(EbicsUser transportEbicsUser) {
    this.transportEbicsUser = transportEbicsUser;
  }

  /** @return the bankDetailsSet */
  public Set<BankDetails> getBankDetailsSet() {
    return bankDetailsSet;
  }

  /** @param bankDetailsSet the bankDetailsSet to set */
  public void setBankDetailsSet(Set<BankDetails> bankDetailsSet) {
    this.bankDetailsSet = bankDetailsSet;
  }

  // Creates a HashSet on the first add. Adding an item already in the set leaves it unchanged, as
  // decided by BankDetails equality.
  public void addBankDetailsSetItem(BankDetails item) {
    if (getBankDetailsSet() == null) {
      setBankDetailsSet(new HashSet<>());
    }
    getBankDetailsSet().add(item);
  }

  // Does nothing when no set exists yet, and never creates one.
  public void removeBankDetailsSetItem(BankDetails item) {
    if (getBankDetailsSet() == null) {
      return;
    }
    getBankDetailsSet().remove(item);
  }

  // Clears the existing instance in place instead of replacing it, so a collection Hibernate
  // already tracks stays the same object.
  public void clearBankDetailsSet() {
    if (getBankDetailsSet() != null) {
      getBankDetailsSet().clear();
    }
  }

  /** @return the pSRBankStatementFileFormat */
  public BankStatementFileFormat getpSRBankStatementFileFormat() {
    return pSRBankStatementFileFormat;
  }

  // With the getter, follows the property name pSRBankStatementFileFormat: the letter after get or
  // set is kept lowercase.
  public void setpSRBankStatementFileFormat(BankStatementFileFormat pSRBankStatementFileFormat) {
    this.pSRBankStatementFileFormat = pSRBankStatementFileFormat;
  }

  /** @return the usePSR */
  public Boolean getUsePSR() {
    // A null field is reported as FALSE.
    return usePSR == null ? Boolean.FALSE : usePSR;
  }

  /** @param usePSR the usePSR to set */
  public void setUsePSR(Boolean usePSR) {
    this.usePSR = usePSR;
  }

  /** @return the testMode */
  public Boolean getTestMode() {
    return testMode == null ? Boolean.FALSE : testMode;
  }

  /** @param testMode the testMode to set */
  public void setTestMode(Boolean testMode) {
    this.testMode = testMode;
  }

  /** @return the filterReceiverBD */
  public Boolean getFilterReceiverBD() {
    return filterReceiverBD == null ? Boolean.FALSE : filterReceiverBD;
  }

  /** @param filterReceiverBD the filterReceiverBD to set */
  public void setFilterReceiverBD(Boolean filterReceiverBD) {
    this.filterReceiverBD = filterReceiverBD;
  }

  /** @return the orderTypeSelect */
  public Integer getOrderTypeSelect() {
    return orderTypeSelect == null ? 0 : orderTypeSelect;
  }

  /** @param orderTypeSelect the orderTypeSelect to set */
  public void setOrderTypeSelect(Integer orderTypeSelect) {
    this.orderTypeSelect = orderTypeSelect;
  }

  /** @return the receiverBankDetailsSet */
  public Set<BankDetails> getReceiverBankDetailsSet() {
    return receiverBankDetailsSet;
  }

  /** @param receiverBankDetailsSet the receiverBankDetailsSet to set */
  public void setReceiverBankDetailsSet(Set<BankDetails> receiverBankDetailsSet) {
    this.receiverBankDetailsSet = receiverBankDetailsSet;
  }

  public void addReceiverBankDetailsSetItem(BankDetails item) {
    if (getReceiverBankDetailsSet() == null) {
      setReceiverBankDetailsSet(new HashSet<>());
    }
    getReceiverBankDetailsSet().add(item);
  }

  public void removeReceiverBankDetailsSetItem(BankDetails item) {
    if (getReceiverBankDetailsSet() == null) {
      return;
    }
    getReceiverBankDetailsSet().remove(item);
  }

  public void clearReceiverBankDetailsSet() {
    if (getReceiverBankDetailsSet() != null) {
      getReceiverBankDetailsSet().clear();
    }
  }

  /** @return the boEbicsPartnerServiceList */
  public List<EbicsPartnerService> getBoEbicsPartnerServiceList() {
    return boEbicsPartnerServiceList;
  }

  /** @param boEbicsPartnerServiceList the boEbicsPartnerServiceList to set */
  public void setBoEbicsPartnerServiceList(
      List<EbicsPartnerService> boEbicsPartnerServiceList) {
    this.boEbicsPartnerServiceList = boEbicsPartnerServiceList;
  }

  // Setting the back reference is what saves the link, because the service side owns the relation.
  // Without it, the service would be inserted with no partner. A list accepts duplicates, so
  // adding the same item twice stores it twice.
  public void addBoEbicsPartnerServiceListItem(EbicsPartnerService item) {
    if (getBoEbicsPartnerServiceList() == null) {
      setBoEbicsPartnerServiceList(new ArrayList<>());
    }
    getBoEbicsPartnerServiceList().add(item);
    item.setBankOrderEbicsPartner(this);
  }

  // Only the list is changed here. Through orphanRemoval, the removed service is deleted on flush.
  public void removeBoEbicsPartnerServiceListItem(EbicsPartnerService item) {
    if (getBoEbicsPartnerServiceList() == null) {
      return;
    }
    getBoEbicsPartnerServiceList().remove(item);
  }

  // Emptying the list orphans every bank order service, so all of them are deleted on flush.
  public void clearBoEbicsPartnerServiceList() {
    if (getBoEbicsPartnerServiceList() != null) {
      getBoEbicsPartnerServiceList().clear();
    }
  }

  /** @return the bsEbicsPartnerServiceList */
  public List<EbicsPartnerService> getBsEbicsPartnerServiceList() {
    return bsEbicsPartnerServiceList;
  }

  /** @param bsEbicsPartnerServiceList the bsEbicsPartnerServiceList to set */
  public void setBsEbicsPartnerServiceList(
      List<EbicsPartnerService> bsEbicsPartnerServiceList) {
    this.bsEbicsPartnerServiceList = bsEbicsPartnerServiceList;
  }

  // Same pattern as the bank order helper, but it sets the service's bankStatementEbicsPartner.
  public void addBsEbicsPartnerServiceListItem(EbicsPartnerService item) {
    if (getBsEbicsPartnerServiceList() == null) {
      setBsEbicsPartnerServiceList(new ArrayList<>());
    }
    getBsEbicsPartnerServiceList().add(item);
    item.setBankStatementEbicsPartner(this);
  }

  // Takes the service out of the list only; orphanRemoval then deletes it on flush.
  public void removeBsEbicsPartnerServiceListItem(EbicsPartnerService item) {
    if (getBsEbicsPartnerServiceList() == null) {
      return;
    }
    getBsEbicsPartnerServiceList().remove(item);
  }

  // Clears in place, so every bank statement service becomes an orphan and is deleted on flush.
  public void clearBsEbicsPartnerServiceList() {
    if (getBsEbicsPartnerServiceList() != null) {
      getBsEbicsPartnerServiceList().clear();
    }
  }

  /** @return the attrs */
  public String getAttrs() {
    return attrs;
  }

  /** @param attrs the attrs to set */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // The same instance is always equal to itself. Two distinct unsaved instances (both ids null)
  // are never equal. A saved and an unsaved instance compare unequal through Objects.equals.
  // Otherwise partners are equal exactly when their ids match.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof EbicsPartner)) {
      return false;
    }

    EbicsPartner other = (EbicsPartner) obj;

    // Without this check, Objects.equals(null, null) would make any two new partners equal.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash does not change when persisting assigns an id, so a partner added to a HashSet
  // before saving can still be found after. The cost is that all partners share one bucket.
  @Override
  public int hashCode() {

    return 31;
  }

  // Only scalar fields are listed and no association is read, so printing does not touch lazy
  // proxies. omitNullValues drops null entries, for example the id of an unsaved partner. The
  // select and flag getters never return null, so those values always appear.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("ebicsTypeSelect", getEbicsTypeSelect())
        .add("partnerId", getPartnerId())
        .add("bankStatementLastExeDateT", getBankStatementLastExeDateT())
        .add("bankStatementGetModeSelect", getBankStatementGetModeSelect())
        .add("bankStatementStartDate", getBankStatementStartDate())
        .add("bankStatementEndDate", getBankStatementEndDate())
        .add("usePSR", getUsePSR())
        .add("testMode", getTestMode())
        .add("filterReceiverBD", getFilterReceiverBD())
        .add("orderTypeSelect", getOrderTypeSelect())
        .omitNullValues()
        .toString();
  }
}
