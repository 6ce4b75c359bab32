/*
 * Maps one bank order to a database row: the sender company and bank account, currencies, amounts,
 * status codes, dates and produced files, plus the list of lines it owns. Getters of the Integer,
 * Boolean and BigDecimal fields return 0, FALSE or ZERO when the field is null, so callers need no
 * null checks for them. Getters of dates, strings, associations and the line list can return null.
 * Lines go through the add, remove and clear helpers, and add also sets the line's back-reference.
 * Equality rests only on the database id.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.PaymentMode;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Batch;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.TrackMessage;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * Each listed field is tracked on update only while statusSelect is above 1. A new order starts at
 * status 1, so its edits are not tracked, and the first tracked edit is the one made after the
 * status leaves 1. The info message is attached while statusSelect equals 2. The unique constraint
 * makes bankOrderSeq unique per sender company, so two companies may reuse the same sequence text.
 * Every many-to-one join column is indexed, as is the sequence.
 */
@Entity
@Track(
    fields = {
      @TrackField(
          name = "bankOrderDate",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "signatoryEbicsUser",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "senderCompany",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "senderBankDetails",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "bankOrderTotalAmount",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "bankOrderCurrency",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "senderReference",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE),
      @TrackField(
          name = "statusSelect",
          condition = "statusSelect > 1",
          on = TrackEvent.UPDATE)
    },
    messages = {
      @TrackMessage(
          message = "Awaiting signature",
          condition = "statusSelect == 2",
          tag = "info")
    })
@Table(
    name = "BANKPAYMENT_BANK_ORDER",
    uniqueConstraints = @UniqueConstraint(columnNames = {"bankOrderSeq", "sender_company"}),
    indexes = {
      @Index(columnList = "bankOrderSeq"),
      @Index(columnList = "payment_mode"),
      @Index(columnList = "bank_order_file_format"),
      @Index(columnList = "bank_order_currency"),
      @Index(columnList = "company_currency"),
      @Index(columnList = "batch"),
      @Index(columnList = "sender_company"),
      @Index(columnList = "sender_bank_details"),
      @Index(columnList = "signatory_user"),
      @Index(columnList = "signatory_ebics_user"),
      @Index(columnList = "generated_meta_file"),
      @Index(columnList = "signed_meta_file")
    })
public class BankOrder extends AuditableModel {

  // JPA instantiates the entity through this no-argument constructor before filling its fields.
  public BankOrder() {}

  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  // With allocationSize 1 every insert takes the next value straight from the database sequence,
  // with no block of ids reserved in memory.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BANKPAYMENT_BANK_ORDER_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_BANK_ORDER_SEQ",
      sequenceName = "BANKPAYMENT_BANK_ORDER_SEQ",
      allocationSize = 1)
  private Long id;

  @Widget(title = "Order Type", selection = "bankpayment.bank.order.type.select")
  private Integer orderTypeSelect = 0;

  @Widget(title = "Rejection Status", selection = "bankpayment.bank.order.reject.status.select")
  private Integer rejectStatusSelect = 0;

  // This is the record's display name, and it is read-only in the form, so code rather than the
  // user sets it. Together with senderCompany it must be unique.
  @Widget(title = "Sequence", readonly = true)
  @NameColumn
  private String bankOrderSeq;

  // The @NotNull check reads the field, not the getter. After setPartnerTypeSelect(null) the
  // getter still returns 0, but persisting fails validation.
  @Widget(title = "BankOrder.partnerTypeSelect", selection = "bankpayment.bank.order.partner.type.select")
  @NotNull
  private Integer partnerTypeSelect = 0;

  // This defaults to 1, which keeps the tracking rules above inactive. If the field is set to
  // null, getStatusSelect returns 0, not 1.
  @Widget(title = "Status", readonly = true, selection = "bankpayment.bank.order.status.select")
  private Integer statusSelect = 1;

  @Widget(title = "Bank order due Date")
  private LocalDate bankOrderDate;

  // Cascading PERSIST and MERGE on this and the other many-to-one fields means that saving or
  // merging the order also saves a new referenced entity or merges a detached one.
  @Widget(title = "Payment Mode")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PaymentMode paymentMode;

  // There is no default, so a file format must be set before the order is persisted, or validation
  // rejects it.
  @Widget(title = "File format")
  @NotNull
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrderFileFormat bankOrderFileFormat;

  @Widget(title = "Confirmation date")
  private LocalDateTime confirmationDateTime;

  @Widget(title = "Validation date")
  private LocalDateTime validationDateTime;

  @Widget(title = "File generation date")
  private LocalDateTime fileGenerationDateTime;

  @Widget(title = "Sending date")
  private LocalDateTime sendingDateTime;

  @Widget(title = "Currency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency bankOrderCurrency;

  @Widget(title = "Company currency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency companyCurrency;

  @Widget(title = "Multidate")
  private Boolean isMultiDate = Boolean.FALSE;

  @Widget(title = "Multicurrency")
  private Boolean isMultiCurrency = Boolean.FALSE;

  // This is read-only in the form and is only stored here; nothing in this class computes it from
  // the lines.
  @Widget(title = "Arithmetic total", readonly = true)
  private BigDecimal arithmeticTotal = BigDecimal.ZERO;

  @Widget(title = "Test mode")
  private Boolean testMode = Boolean.FALSE;

  @Widget(title = "Batch")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Batch batch;

  @Widget(
      title = "Accounting move trigger select",
      selection = "bank.order.accounting.trigger.select")
  private Integer accountingTriggerSelect = 0;

  @Widget(title = "Technical Origin", selection = "bankpayment.bank.order.technical.origin.select")
  private Integer technicalOriginSelect = 0;

  // This defaults to 1, unlike most select fields, but its getter falls back to 0 when the field
  // is null.
  @Widget(title = "Functional Origin", selection = "bank.order.functional.origin.select")
  private Integer functionalOriginSelect = 1;

  @Widget(title = "Sent to bank")
  private Boolean hasBeenSentToBank = Boolean.FALSE;

  @Widget(title = "Moves generated")
  private Boolean areMovesGenerated = Boolean.FALSE;

  @Widget(title = "Company")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company senderCompany;

  @Widget(title = "Bank Account")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankDetails senderBankDetails;

  @Widget(title = "Total amount")
  private BigDecimal bankOrderTotalAmount = BigDecimal.ZERO;

  // This is read-only in the form and is stored as given. This class does no currency conversion
  // from bankOrderTotalAmount.
  @Widget(title = "Total amount in company currency", readonly = true)
  private BigDecimal companyCurrencyTotalAmount = BigDecimal.ZERO;

  @Widget(title = "Reference")
  private String senderReference;

  @Widget(title = "Label")
  private String senderLabel;

  // This is stored on its own. The line helpers below do not update it, so it can differ from the
  // size of bankOrderLineList until other code sets it.
  @Widget(title = "Number of lines")
  private Integer nbOfLines = 0;

  // The line side owns the foreign key (mappedBy), so each line must point back to this order.
  // Cascading ALL with orphanRemoval deletes any line dropped from the list at flush. When loaded,
  // the list is sorted by the line's counter. The field has no initializer and is null until it is
  // set or a line is added.
  @Widget(title = "Bank Order Lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "bankOrder",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  @OrderBy("counter")
  private List<BankOrderLine> bankOrderLineList;

  @Widget(title = "Signatory")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User signatoryUser;

  // This shares its form title with signatoryUser, but only this signatory field is
  // change-tracked.
  @Widget(title = "Signatory")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsUser signatoryEbicsUser;

  @Widget(title = "Generated file")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile generatedMetaFile;

  @Widget(title = "Signed file")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile signedMetaFile;

  // This is a lazily loaded column mapped through the Hibernate type registered as "json". The
  // Java side stores it as raw text and does no parsing.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public Integer getOrderTypeSelect() {
    // This and the other select getters return 0 for a null field, so callers can compare with ==
    // on small Integer values without a null check.
    return orderTypeSelect == null ? 0 : orderTypeSelect;
  }

  public void setOrderTypeSelect(Integer orderTypeSelect) {
    this.orderTypeSelect = orderTypeSelect;
  }

  public Integer getRejectStatusSelect() {
    return rejectStatusSelect == null ? 0 : rejectStatusSelect;
  }

  public void setRejectStatusSelect(Integer rejectStatusSelect) {
    this.rejectStatusSelect = rejectStatusSelect;
  }

  public String getBankOrderSeq() {
    return bankOrderSeq;
  }

  public void setBankOrderSeq(String bankOrderSeq) {
    this.bankOrderSeq = bankOrderSeq;
  }

  public Integer getPartnerTypeSelect() {
    return partnerTypeSelect == null ? 0 : partnerTypeSelect;
  }

  public void setPartnerTypeSelect(Integer partnerTypeSelect) {
    this.partnerTypeSelect = partnerTypeSelect;
  }

  public Integer getStatusSelect() {
    // A null status reads as 0 here, which is below the tracking threshold of 1.
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public LocalDate getBankOrderDate() {
    return bankOrderDate;
  }

  public void setBankOrderDate(LocalDate bankOrderDate) {
    this.bankOrderDate = bankOrderDate;
  }

  public PaymentMode getPaymentMode() {
    return paymentMode;
  }

  public void setPaymentMode(PaymentMode paymentMode) {
    this.paymentMode = paymentMode;
  }

  public BankOrderFileFormat getBankOrderFileFormat() {
    return bankOrderFileFormat;
  }

  public void setBankOrderFileFormat(BankOrderFileFormat bankOrderFileFormat) {
    this.bankOrderFileFormat = bankOrderFileFormat;
  }

  public LocalDateTime getConfirmationDateTime() {
    return confirmationDateTime;
  }

  public void setConfirmationDateTime(LocalDateTime confirmationDateTime) {
    this.confirmationDateTime = confirmationDateTime;
  }

  public LocalDateTime getValidationDateTime() {
    return validationDateTime;
  }

  public void setValidationDateTime(LocalDateTime validationDateTime) {
    this.validationDateTime = validationDateTime;
  }

  public LocalDateTime getFileGenerationDateTime() {
    return fileGenerationDateTime;
  }

  public void setFileGenerationDateTime(LocalDateTime fileGenerationDateTime) {
    this.fileGenerationDateTime = fileGenerationDateTime;
  }

  public LocalDateTime getSendingDateTime() {
    return sendingDateTime;
  }

  public void setSendingDateTime(LocalDateTime sendingDateTime) {
    this.sendingDateTime = sendingDateTime;
  }

  public Currency getBankOrderCurrency() {
    return bankOrderCurrency;
  }

  public void setBankOrderCurrency(Currency bankOrderCurrency) {
    this.bankOrderCurrency = bankOrderCurrency;
  }

  public Currency getCompanyCurrency() {
    return companyCurrency;
  }

  public void setCompanyCurrency(Currency companyCurrency) {
    this.companyCurrency = companyCurrency;
  }

  public Boolean getIsMultiDate() {
    return isMultiDate == null ? Boolean.FALSE : isMultiDate;
  }

  public void setIsMultiDate(Boolean isMultiDate) {
    this.isMultiDate = isMultiDate;
  }

  public Boolean getIsMultiCurrency() {
    return isMultiCurrency == null ? Boolean.FALSE : isMultiCurrency;
  }

  public void setIsMultiCurrency(Boolean isMultiCurrency) {
    this.isMultiCurrency = isMultiCurrency;
  }

  public BigDecimal getArithmeticTotal() {
    return arithmeticTotal == null ? BigDecimal.ZERO : arithmeticTotal;
  }

  public void setArithmeticTotal(BigDecimal arithmeticTotal) {
    this.arithmeticTotal = arithmeticTotal;
  }

  public Boolean getTestMode() {
    return testMode == null ? Boolean.FALSE : testMode;
  }

  public void setTestMode(Boolean testMode) {
    this.testMode = testMode;
  }

  public Batch getBatch() {
    return batch;
  }

  public void setBatch(Batch batch) {
    this.batch = batch;
  }

  public Integer getAccountingTriggerSelect() {
    return accountingTriggerSelect == null ? 0 : accountingTriggerSelect;
  }

  public void setAccountingTriggerSelect(Integer accountingTriggerSelect) {
    this.accountingTriggerSelect = accountingTriggerSelect;
  }

  public Integer getTechnicalOriginSelect() {
    return technicalOriginSelect == null ? 0 : technicalOriginSelect;
  }

  public void setTechnicalOriginSelect(Integer technicalOriginSelect) {
    this.technicalOriginSelect = technicalOriginSelect;
  }

  public Integer getFunctionalOriginSelect() {
    return functionalOriginSelect == null ? 0 : functionalOriginSelect;
  }

  public void setFunctionalOriginSelect(Integer functionalOriginSelect) {
    this.functionalOriginSelect = functionalOriginSelect;
  }

  public Boolean getHasBeenSentToBank() {
    return hasBeenSentToBank == null ? Boolean.FALSE : hasBeenSentToBank;
  }

  public void setHasBeenSentToBank(Boolean hasBeenSentToBank) {
    this.hasBeenSentToBank = hasBeenSentToBank;
  }

  public Boolean getAreMovesGenerated() {
    return areMovesGenerated == null ? Boolean.FALSE : areMovesGenerated;
  }

  public void setAreMovesGenerated(Boolean areMovesGenerated) {
    this.areMovesGenerated = areMovesGenerated;
  }

  public Company getSenderCompany() {
    return senderCompany;
  }

  public void setSenderCompany(Company senderCompany) {
    this.senderCompany = senderCompany;
  }

  public BankDetails getSenderBankDetails() {
    return senderBankDetails;
  }

  public void setSenderBankDetails(BankDetails senderBankDetails) {
    this.senderBankDetails = senderBankDetails;
  }

  public BigDecimal getBankOrderTotalAmount() {
    // A null total reads as ZERO, so sums over orders can add this value directly.
    return bankOrderTotalAmount == null ? BigDecimal.ZERO : bankOrderTotalAmount;
  }

  public void setBankOrderTotalAmount(BigDecimal bankOrderTotalAmount) {
    this.bankOrderTotalAmount = bankOrderTotalAmount;
  }

  public BigDecimal getCompanyCurrencyTotalAmount() {
    return companyCurrencyTotalAmount == null ? BigDecimal.ZERO : companyCurrencyTotalAmount;
  }

  public void setCompanyCurrencyTotalAmount(BigDecimal companyCurrencyTotalAmount) {
    this.companyCurrencyTotalAmount = companyCurrencyTotalAmount;
  }

  public String getSenderReference() {
    return senderReference;
  }

  public void setSenderReference(String senderReference) {
    this.senderReference = senderReference;
  }

  public String getSenderLabel() {
    return senderLabel;
  }

  public void setSenderLabel(String senderLabel) {
    this.senderLabel = senderLabel;
  }

  public Integer getNbOfLines() {
    return nbOfLines == null ? 0 : nbOfLines;
  }

  public void setNbOfLines(Integer nbOfLines) {
    this.nbOfLines = nbOfLines;
  }

  // This returns the live list and does not copy it, and it may return null. Changing the returned
  // list changes what is persisted.
  public List<BankOrderLine> getBankOrderLineList() {
    return bankOrderLineList;
  }

  public void setBankOrderLineList(List<BankOrderLine> bankOrderLineList) {
    this.bankOrderLineList = bankOrderLineList;
  }

  /**
   * A convenient method for adding {@link BankOrderLine} instance to {@link #bankOrderLineList}.
   *
   * <p>This method is implemented for maintaining bidirectional relationship.
   *
   * @param item the line to add
   */
  public void addBankOrderLineListItem(BankOrderLine item) {
    // The list is created on first use because the field starts as null.
    if (getBankOrderLineList() == null) {
      setBankOrderLineList(new ArrayList<>());
    }

    getBankOrderLineList().add(item);

    // Setting the back-reference is required because the line owns the foreign key. Without it the
    // line would be saved with no order attached.
    item.setBankOrder(this);
  }

  /**
   * A convenient method for removing {@link BankOrderLine} instance from {@link #bankOrderLineList}.
   *
   * @param item the line to remove
   */
  public void removeBankOrderLineListItem(BankOrderLine item) {
    // With no list there is nothing to remove, so the call does nothing.
    if (getBankOrderLineList() == null) {
      return;
    }

    // The item's bankOrder reference is left unchanged. Because orphanRemoval is set, the removed
    // line is still deleted at flush.
    getBankOrderLineList().remove(item);
  }

  /** A convenient method for clearing {@link #bankOrderLineList}. */
  public void clearBankOrderLineList() {
    // A null list stays null rather than being replaced with an empty one.
    if (getBankOrderLineList() != null) {
      // Clearing the existing list keeps the collection instance the persistence provider manages.
      // Every line becomes an orphan and is deleted at flush.
      getBankOrderLineList().clear();
    }
  }

  public User getSignatoryUser() {
    return signatoryUser;
  }

  public void setSignatoryUser(User signatoryUser) {
    this.signatoryUser = signatoryUser;
  }

  public EbicsUser getSignatoryEbicsUser() {
    return signatoryEbicsUser;
  }

  public void setSignatoryEbicsUser(EbicsUser signatoryEbicsUser) {
    this.signatoryEbicsUser = signatoryEbicsUser;
  }

  public MetaFile getGeneratedMetaFile() {
    return generatedMetaFile;
  }

  public void setGeneratedMetaFile(MetaFile generatedMetaFile) {
    this.generatedMetaFile = generatedMetaFile;
  }

  public MetaFile getSignedMetaFile() {
    return signedMetaFile;
  }

  public void setSignedMetaFile(MetaFile signedMetaFile) {
    this.signedMetaFile = signedMetaFile;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    // A null argument is never equal.
    if (obj == null) {
      return false;
    }

    // The same reference is equal, even when the order is unsaved.
    if (this == obj) {
      return true;
    }

    // Subclass instances pass this instanceof check, so they are compared by id as well.
    if (!(obj instanceof BankOrder)) {
      return false;
    }

    final BankOrder other = (BankOrder) obj;

    // Two unsaved orders with null ids are never equal unless they are the same reference, because
    // they cannot yet be told apart by identity.
    if (this.getId() == null && other.getId() == null) {
      // we are not comparing transient instances
      return false;
    }

    // If only one order has an id, for example 5 and null, Objects.equals returns false. Two
    // instances with id 5 loaded separately compare equal.
    return Objects.equals(getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The hash is a constant, so it does not change when an id is assigned after insertion into a
    // HashSet or HashMap. The cost is that all orders land in the same bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Only the id, the select codes, the sequence and the date fields are printed, so no lazy
    // association or line list is loaded. omitNullValues drops nulls, so an unsaved order has no
    // id entry, yet its select fields always appear because their getters never return null. A
    // fresh order shows statusSelect=1 and orderTypeSelect=0.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("orderTypeSelect", getOrderTypeSelect())
        .add("rejectStatusSelect", getRejectStatusSelect())
        .add("bankOrderSeq", getBankOrderSeq())
        .add("partnerTypeSelect", getPartnerTypeSelect())
        .add("statusSelect", getStatusSelect())
        .add("bankOrderDate", getBankOrderDate())
        .add("confirmationDateTime", getConfirmationDateTime())
        .add("validationDateTime", getValidationDateTime())
        .add("fileGenerationDateTime", getFileGenerationDateTime())
        .add("sendingDateTime", getSendingDateTime())
        .omitNullValues()
        .toString();
  }
}
