/*
 * JPA entity for one line of a bank order, mapped to an indexed table. It holds the receiving
 * party, the amounts and currency, the accounting moves, the rejection details, and fixed-width
 * payment reason and instruction text. The getters for counter, amounts, select codes and the
 * rejected flag turn a null field into 0, zero or false, so callers never see null for those. The
 * origins collection is owned by the origin side through its bankOrderLine field, so adding an
 * origin must go through the add method, which links both ends. Equality is based only on the
 * database id.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.InterbankCodeLine;
import com.drarotix.apps.account.db.Move;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Country;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Line of a bank order.
 * 
 * Each reimbursement (or direct debit) correspond to the line of a bank order.
 */
@Entity
@Table(name = "BANKPAYMENT_BANK_ORDER_LINE",
    indexes = {@Index(columnList = "sequence"), @Index(columnList = "bank_order"),
        @Index(columnList = "receiver_company"), @Index(columnList = "partner"),
        @Index(columnList = "receiver_bank_details"),
        @Index(columnList = "bank_order_currency"), @Index(columnList = "sender_move"),
        @Index(columnList = "receiver_move"), @Index(columnList = "interbank_code_line"),
        @Index(columnList = "reject_move"),
        @Index(columnList = "bank_order_economic_reason"),
        @Index(columnList = "receiver_country")})
public class BankOrderLine extends AuditableModel {

  // Filled from the named entity sequence when the line is persisted, so it is null on a new line;
  // equals depends on this value.
  @Id
  @EntitySequence(name = "BANKPAYMENT_BANK_ORDER_LINE_SEQ")
  private Long id;

  // Used as the record's display name and indexed for lookups; it is read-only in the form, so it
  // is meant to be set by code, not by users.
  @Widget(title = "Sequence", readonly = true)
  @NameColumn
  private String sequence;

  // Starts at 0; even if a null is stored, getCounter reports 0.
  @Widget(title = "Counter")
  private Integer counter = 0;

  // The association is lazy, so the order loads on first access. Persisting or merging this line
  // also persists or merges the referenced order, but deleting the line does not delete the order.
  @Widget(title = "Bank Order")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrder bankOrder;

  @Widget(title = "Company")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company receiverCompany;

  // Bean validation rejects saving a line whose partner is null, even though the field starts out
  // null.
  @Widget(title = "Partner")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @NotNull
  private Partner partner;

  @Widget(title = "Bank Account")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankDetails receiverBankDetails;

  // Starts at zero and must not be null at validation. The getter still maps null to zero, so a
  // null set here shows as 0 until the save fails.
  @Widget(title = "Bank order amount")
  @NotNull
  private BigDecimal bankOrderAmount = BigDecimal.ZERO;

  // This field has no constraint, so it may be stored as null, and the getter then reads it as
  // zero.
  @Widget(title = "Company currency amount")
  private BigDecimal companyCurrencyAmount = BigDecimal.ZERO;

  @Widget(title = "Bank order currency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency bankOrderCurrency;

  @Widget(title = "Bank order Date")
  private LocalDate bankOrderDate;

  @Widget(title = "Reference")
  private String receiverReference;

  @Widget(title = "Label")
  private String receiverLabel;

  // Read-only in the form, like the receiver and reject moves below; these links are expected to
  // be filled by code that posts the moves.
  @Widget(title = "Move", readonly = true)
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Move senderMove;

  @Widget(title = "Receiver move", readonly = true)
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Move receiverMove;

  // The foreign key lives in BankOrderLineOrigin.bankOrderLine. Cascade ALL saves and deletes
  // origins with this line, and orphanRemoval deletes any origin taken out of the list. The list
  // stays null until the first add or set.
  @Widget(title = "Origins")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "bankOrderLine", cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<BankOrderLineOrigin> bankOrderLineOriginList;

  // Defaults to false, and the getter also treats a stored null as false.
  @Widget(title = "Rejected")
  private Boolean isRejected = Boolean.FALSE;

  @Widget(title = "Rejection date")
  private LocalDate rejectDate;

  @Widget(title = "Reject Reason")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterbankCodeLine interbankCodeLine;

  // Defaults to zero, and a null is read back as zero.
  @Widget(title = "Amount Rejected")
  private BigDecimal rejectAmount = BigDecimal.ZERO;

  @Widget(title = "Reject Move", readonly = true)
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Move rejectMove;

  @Widget(title = "Economic reason")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrderEconomicReason bankOrderEconomicReason;

  // Integer code whose allowed values come from the named selection list; the default 0 is also
  // returned when the field is null.
  @Widget(
      title = "Fees imputation",
      selection = "bankpayment.bank.order.line.fees.imputation.mode.select")
  private Integer feesImputationModeSelect = 0;

  @Widget(title = "Payment Mode", selection = "bankpayment.bank.order.line.payment.mode.select")
  private Integer paymentModeSelect = 0;

  @Widget(title = "Receiver country")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Country receiverCountry;

  @Widget(title = "Receiver address")
  private String receiverAddressStr;

  // Validation allows at most 35 characters on each of the four reason lines, so together they
  // hold up to 140 characters. Any split of longer text across the lines must happen before
  // saving.
  @Size(max = 35)
  private String paymentReasonLine1;

  @Size(max = 35)
  private String paymentReasonLine2;

  @Size(max = 35)
  private String paymentReasonLine3;

  @Size(max = 35)
  private String paymentReasonLine4;

  // The three instruction lines have the same 35-character limit, giving at most 105 characters in
  // total.
  @Size(max = 35)
  private String specialInstructionsLine1;

  @Size(max = 35)
  private String specialInstructionsLine2;

  @Size(max = 35)
  private String specialInstructionsLine3;

  // Free-form attributes stored as JSON through the custom Hibernate type. The lazy basic fetch
  // asks the provider to load this column only when it is read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  // Overrides the base model accessor so the framework reads the sequence-generated id.
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getSequence() {
    return sequence;
  }

  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  public Integer getCounter() {
    // Turns a null counter into 0. A stored 7 comes back as 7, and a stored null comes back as 0.
    return counter == null ? 0 : counter.intValue();
  }

  public void setCounter(Integer counter) {
    this.counter = counter;
  }

  public BankOrder getBankOrder() {
    return bankOrder;
  }

  public void setBankOrder(BankOrder bankOrder) {
    this.bankOrder = bankOrder;
  }

  public Company getReceiverCompany() {
    return receiverCompany;
  }

  public void setReceiverCompany(Company receiverCompany) {
    this.receiverCompany = receiverCompany;
  }

  public Partner getPartner() {
    return partner;
  }

  public void setPartner(Partner partner) {
    this.partner = partner;
  }

  public BankDetails getReceiverBankDetails() {
    return receiverBankDetails;
  }

  public void setReceiverBankDetails(BankDetails receiverBankDetails) {
    this.receiverBankDetails = receiverBankDetails;
  }

  public BigDecimal getBankOrderAmount() {
    // Never returns null: a null amount reads as BigDecimal.ZERO, and other values come back as
    // stored.
    return bankOrderAmount == null ? BigDecimal.ZERO : bankOrderAmount;
  }

  public void setBankOrderAmount(BigDecimal bankOrderAmount) {
    this.bankOrderAmount = bankOrderAmount;
  }

  public BigDecimal getCompanyCurrencyAmount() {
    return companyCurrencyAmount == null ? BigDecimal.ZERO : companyCurrencyAmount;
  }

  public void setCompanyCurrencyAmount(BigDecimal companyCurrencyAmount) {
    this.companyCurrencyAmount = companyCurrencyAmount;
  }

  public Currency getBankOrderCurrency() {
    return bankOrderCurrency;
  }

  public void setBankOrderCurrency(Currency bankOrderCurrency) {
    this.bankOrderCurrency = bankOrderCurrency;
  }

  public LocalDate getBankOrderDate() {
    return bankOrderDate;
  }

  public void setBankOrderDate(LocalDate bankOrderDate) {
    this.bankOrderDate = bankOrderDate;
  }

  public String getReceiverReference() {
    return receiverReference;
  }

  public void setReceiverReference(String receiverReference) {
    this.receiverReference = receiverReference;
  }

  public String getReceiverLabel() {
    return receiverLabel;
  }

  public void setReceiverLabel(String receiverLabel) {
    this.receiverLabel = receiverLabel;
  }

  public Move getSenderMove() {
    return senderMove;
  }

  public void setSenderMove(Move senderMove) {
    this.senderMove = senderMove;
  }

  public Move getReceiverMove() {
    return receiverMove;
  }

  public void setReceiverMove(Move receiverMove) {
    this.receiverMove = receiverMove;
  }

  public List<BankOrderLineOrigin> getBankOrderLineOriginList() {
    return bankOrderLineOriginList;
  }

  public void setBankOrderLineOriginList(List<BankOrderLineOrigin> bankOrderLineOriginList) {
    this.bankOrderLineOriginList = bankOrderLineOriginList;
  }

  /**
   * Adds the {@link BankOrderLineOrigin} entity to {@link #bankOrderLineOriginList}.
   * 
   * This method sets {@link BankOrderLineOrigin#bankOrderLine} to {@code this}, and creates a new
   * {@link #bankOrderLineOriginList} if it is null.
   * 
   * @param item the item to add into {@link #bankOrderLineOriginList}
   */
  public void addBankOrderLineOriginListItem(BankOrderLineOrigin item) {
    // Creates the list on first use, because it is not initialised at construction.
    if (getBankOrderLineOriginList() == null) {
      setBankOrderLineOriginList(new ArrayList<>());
    }
    getBankOrderLineOriginList().add(item);
    // Sets the back-reference. Without it the origin's bankOrderLine stays unset, and no link is
    // written, since the origin side owns the foreign key.
    item.setBankOrderLine(this);
  }

  /** Removes {@code item} from {@link #bankOrderLineOriginList}. */
  public void removeBankOrderLineOriginListItem(BankOrderLineOrigin item) {
    // When the list was never created there is nothing to remove, so the call does nothing.
    if (getBankOrderLineOriginList() == null) {
      return;
    }
    // This does not clear the item's bankOrderLine. Because orphanRemoval is on, the removed
    // origin is deleted when the session flushes.
    getBankOrderLineOriginList().remove(item);
  }

  /** Clears {@link #bankOrderLineOriginList}. */
  public void clearBankOrderLineOriginList() {
    // Clearing makes every origin an orphan, so all of them are deleted at flush; a null list is
    // left as null.
    if (getBankOrderLineOriginList() != null) {
      getBankOrderLineOriginList().clear();
    }
  }

  public Boolean getIsRejected() {
    return isRejected == null ? Boolean.FALSE : isRejected;
  }

  public void setIsRejected(Boolean isRejected) {
    this.isRejected = isRejected;
  }

  public LocalDate getRejectDate() {
    return rejectDate;
  }

  public void setRejectDate(LocalDate rejectDate) {
    this.rejectDate = rejectDate;
  }

  public InterbankCodeLine getInterbankCodeLine() {
    return interbankCodeLine;
  }

  public void setInterbankCodeLine(InterbankCodeLine interbankCodeLine) {
    this.interbankCodeLine = interbankCodeLine;
  }

  public BigDecimal getRejectAmount() {
    return rejectAmount == null ? BigDecimal.ZERO : rejectAmount;
  }

  public void setRejectAmount(BigDecimal rejectAmount) {
    this.rejectAmount = rejectAmount;
  }

  public Move getRejectMove() {
    return rejectMove;
  }

  public void setRejectMove(Move rejectMove) {
    this.rejectMove = rejectMove;
  }

  public BankOrderEconomicReason getBankOrderEconomicReason() {
    return bankOrderEconomicReason;
  }

  public void setBankOrderEconomicReason(BankOrderEconomicReason bankOrderEconomicReason) {
    this.bankOrderEconomicReason = bankOrderEconomicReason;
  }

  public Integer getFeesImputationModeSelect() {
    // A null code reads as 0, the same as the field's default.
    return feesImputationModeSelect == null ? 0 : feesImputationModeSelect.intValue();
  }

  public void setFeesImputationModeSelect(Integer feesImputationModeSelect) {
    this.feesImputationModeSelect = feesImputationModeSelect;
  }

  public Integer getPaymentModeSelect() {
    // Behaves the same as the fees mode getter: null reads as 0.
    return paymentModeSelect == null ? 0 : paymentModeSelect.intValue();
  }

  public void setPaymentModeSelect(Integer paymentModeSelect) {
    this.paymentModeSelect = paymentModeSelect;
  }

  public Country getReceiverCountry() {
    return receiverCountry;
  }

  public void setReceiverCountry(Country receiverCountry) {
    this.receiverCountry = receiverCountry;
  }

  public String getReceiverAddressStr() {
    return receiverAddressStr;
  }

  public void setReceiverAddressStr(String receiverAddressStr) {
    this.receiverAddressStr = receiverAddressStr;
  }

  public String getPaymentReasonLine1() {
    return paymentReasonLine1;
  }

  public void setPaymentReasonLine1(String paymentReasonLine1) {
    this.paymentReasonLine1 = paymentReasonLine1;
  }

  public String getPaymentReasonLine2() {
    return paymentReasonLine2;
  }

  public void setPaymentReasonLine2(String paymentReasonLine2) {
    this.paymentReasonLine2 = paymentReasonLine2;
  }

  public String getPaymentReasonLine3() {
    return paymentReasonLine3;
  }

  public void setPaymentReasonLine3(String paymentReasonLine3) {
    this.paymentReasonLine3 = paymentReasonLine3;
  }

  public String getPaymentReasonLine4() {
    return paymentReasonLine4;
  }

  public void setPaymentReasonLine4(String paymentReasonLine4) {
    this.paymentReasonLine4 = paymentReasonLine4;
  }

  public String getSpecialInstructionsLine1() {
    return specialInstructionsLine1;
  }

  public void setSpecialInstructionsLine1(String specialInstructionsLine1) {
    this.specialInstructionsLine1 = specialInstructionsLine1;
  }

  public String getSpecialInstructionsLine2() {
    return specialInstructionsLine2;
  }

  public void setSpecialInstructionsLine2(String specialInstructionsLine2) {
    this.specialInstructionsLine2 = specialInstructionsLine2;
  }

  public String getSpecialInstructionsLine3() {
    return specialInstructionsLine3;
  }

  public void setSpecialInstructionsLine3(String specialInstructionsLine3) {
    this.specialInstructionsLine3 = specialInstructionsLine3;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    // The checks run in order: null, then same instance, then type. The instanceof test also
    // accepts subclass instances, such as proxies.
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BankOrderLine)) {
      return false;
    }
    final BankOrderLine other = (BankOrderLine) obj;
    // Two unsaved lines are never equal, even with identical fields, so new instances in a set
    // stay distinct. For example, ids null and null give false, unless both references are the
    // same object (caught above).
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    // Once ids exist, lines are equal exactly when the ids match. For example, 5 and 5 give true,
    // while 5 and null give false.
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // Returning a constant means the hash does not change when the id is assigned on persist. A
    // line added to a HashSet before saving can therefore still be found afterwards, but all lines
    // share one bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Lists only scalar fields, so printing never touches the lazy associations. omitNullValues
    // drops empty fields, but counter, the amounts and isRejected go through getters that replace
    // null. Those therefore show as 0 or false and are never omitted.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("sequence", getSequence())
        .add("counter", getCounter())
        .add("bankOrderAmount", getBankOrderAmount())
        .add("companyCurrencyAmount", getCompanyCurrencyAmount())
        .add("bankOrderDate", getBankOrderDate())
        .add("receiverReference", getReceiverReference())
        .add("receiverLabel", getReceiverLabel())
        .add("isRejected", getIsRejected())
        .add("rejectDate", getRejectDate())
        .add("rejectAmount", getRejectAmount())
        .omitNullValues()
        .toString();
  }
}
