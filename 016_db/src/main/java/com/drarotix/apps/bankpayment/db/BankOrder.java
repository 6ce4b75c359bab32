/*
 * JPA entity for one bank order, stored in table BANKPAYMENT_BANK_ORDER. It holds the order's
 * sequence, status and selection codes, due and processing timestamps, sender company and bank
 * details, currencies, totals and its owned list of BankOrderLine rows. Numeric and Boolean
 * getters return 0, zero or FALSE in place of a null field, so callers can unbox without null
 * checks. Lines are attached through addBankOrderLineListItem, which also sets each line's
 * back-reference. Equality rests on the database id alone, and hashCode is constant so that it
 * does not change when the id is assigned.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.PaymentMode;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Batch;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.TrackMessage;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OrderBy;
import jakarta.persistence.Table;
import jakarta.persistence.UniqueConstraint;
import jakarta.validation.constraints.NotNull;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Each foreign-key column and the sequence column get an index. The unique constraint pairs
 * bankOrderSeq with sender_company, so the same sequence text may appear under two companies but
 * not twice under one. The seven tracked fields are recorded on update only while the condition
 * statusSelect > 1 holds, so edits made in the default status 1 leave no trail. The "Awaiting
 * signature" message applies only when statusSelect equals 2.
 */
@Entity
@Table(
    name = "BANKPAYMENT_BANK_ORDER",
    indexes = {
      @Index(columnList = "bankOrderSeq"),
      @Index(columnList = "payment_mode"),
      @Index(columnList = "bank_order_file_format"),
      @Index(columnList = "bank_order_currency"),
      @Index(columnList = "company_currency"),
      @Index(columnList = "batch"),
      @Index(columnList = "sender_company"),
      @Index(columnList = "sender_bank_details"),
      @Index(columnList = "generated_meta_file"),
    },
    uniqueConstraints = @UniqueConstraint(columnNames = {"bankOrderSeq", "sender_company"}))
@Track(
    fields = {
      @TrackField(
          name = "bankOrderDate",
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
          on = TrackEvent.UPDATE),
    },
    messages = {
      @TrackMessage(
          message = "Awaiting signature",
          tag = "info",
          condition = "statusSelect == 2")
    })
public class BankOrder extends AuditableModel {

  // Ids come from the named database sequence, so the field is null until the entity is persisted;
  // equals depends on this.
  @Id
  @EntitySequence(name = "BANKPAYMENT_BANK_ORDER_SEQ")
  private Long id;

  @Widget(title = "Order Type", selection = "bankpayment.bank.order.type.select")
  private Integer orderTypeSelect = 0;

  @Widget(title = "Rejection Status", selection = "bankpayment.bank.order.reject.status.select")
  private Integer rejectStatusSelect = 0;

  // Marked as the name column and read-only in forms; uniqueness holds only within one sender
  // company, per the table constraint.
  @Widget(title = "Sequence", readonly = true)
  @NameColumn
  private String bankOrderSeq;

  // The @NotNull check passes for new instances because the field starts at 0; explicitly setting
  // null makes validation fail on save.
  @Widget(
      title = /*$$(*/ "BankOrder.partnerTypeSelect" /*)*/,
      selection = "bankpayment.bank.order.partner.type.select")
  @NotNull
  private Integer partnerTypeSelect = 0;

  // Starts at 1, which keeps a new order outside every tracking condition declared on the class
  // until the status is raised to 2 or more.
  @Widget(
      title = "Status",
      readonly = true,
      selection = "bankpayment.bank.order.status.select")
  private Integer statusSelect = 1;

  @Widget(title = "Bank order due Date")
  private LocalDate bankOrderDate;

  // Like the other many-to-one links below, this is lazily loaded and cascades PERSIST and MERGE,
  // so saving or merging the order also saves or merges the referenced object.
  @Widget(title = "Payment Mode")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PaymentMode paymentMode;

  // There is no default here, so a value must be set before the order passes validation on save.
  @Widget(title = "File format")
  @NotNull
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrderFileFormat bankOrderFileFormat;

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

  // The multidate and multicurrency flags both default to FALSE, and their getters also report
  // FALSE when the field has been set to null.
  @Widget(title = "Multidate")
  private Boolean isMultiDate = Boolean.FALSE;

  @Widget(title = "Multicurrency")
  private Boolean isMultiCurrency = Boolean.FALSE;

  // Read-only in forms and defaulting to zero; nothing in this class computes it from the lines.
  @Widget(title = "Arithmetic total", readonly = true)
  private BigDecimal arithmeticTotal = BigDecimal.ZERO;

  @Widget(title = "Batch")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Batch batch;

  @Widget(
      title = "Accounting move trigger select",
      selection = "bank.order.accounting.trigger.select")
  private Integer accountingTriggerSelect = 0;

  @Widget(
      title = "Technical Origin",
      selection = "bankpayment.bank.order.technical.origin.select")
  private Integer technicalOriginSelect = 0;

  // Defaults to 1, unlike the other selection fields; if it is set to null, however, the getter
  // returns 0 rather than 1.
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

  // Read-only and defaulting to zero; no code here converts bankOrderTotalAmount to produce it.
  @Widget(title = "Total amount in company currency", readonly = true)
  private BigDecimal companyCurrencyTotalAmount = BigDecimal.ZERO;

  @Widget(title = "Reference")
  private String senderReference;

  @Widget(title = "Label")
  private String senderLabel;

  // Stored as a plain value; adding or removing lines through the helpers below does not update
  // it.
  @Widget(title = "Number of lines")
  private Integer nbOfLines = 0;

  // The line side owns the foreign key (mappedBy "bankOrder"), so a line is linked only if its
  // bankOrder is set. With cascade ALL and orphanRemoval, lines are saved with the order, and any
  // line dropped from this list is deleted at flush. Loaded lines are sorted by their counter
  // field.
  @Widget(title = "Bank Order Lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "bankOrder",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  @OrderBy("counter")
  private List<BankOrderLine> bankOrderLineList;

  @Widget(title = "Generated file")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile generatedMetaFile;

  // Free-form JSON kept as a string; lazy basic fetch means it is loaded only on first access
  // where bytecode enhancement supports it.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Integer getOrderTypeSelect() {
    // If the field was set to null, this returns 0 while the field itself stays null; for example,
    // setOrderTypeSelect(null) followed by getOrderTypeSelect() yields 0.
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
    // Falls back to 0, not to the field's initial value of 1, so a null status reads as 0.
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

  // Returns the live list, not a copy, and may be null until it is set or the first line is added.
  public List<BankOrderLine> getBankOrderLineList() {
    return bankOrderLineList;
  }

  public void setBankOrderLineList(List<BankOrderLine> bankOrderLineList) {
    this.bankOrderLineList = bankOrderLineList;
  }

  // The list is created on first use. Setting item.setBankOrder(this) is what makes the link
  // persist, since the line holds the foreign key; adding without it would store a line with no
  // parent. A null item would be added to the list and then throw a NullPointerException at the
  // back-reference call.
  public void addBankOrderLineListItem(BankOrderLine item) {
    if (getBankOrderLineList() == null) {
      setBankOrderLineList(new ArrayList<BankOrderLine>());
    }
    getBankOrderLineList().add(item);
    item.setBankOrder(this);
  }

  // Does nothing when no list exists. Deletion of the removed line relies on orphanRemoval at
  // flush; the item's own bankOrder reference is left as it was.
  public void removeBankOrderLineListItem(BankOrderLine item) {
    if (getBankOrderLineList() == null) {
      return;
    }
    getBankOrderLineList().remove(item);
  }

  // Because of orphanRemoval, clearing the list deletes every existing line at flush. A null list
  // is left as null.
  public void clearBankOrderLineList() {
    if (getBankOrderLineList() == null) {
      return;
    }
    getBankOrderLineList().clear();
  }

  public MetaFile getGeneratedMetaFile() {
    return generatedMetaFile;
  }

  public void setGeneratedMetaFile(MetaFile generatedMetaFile) {
    this.generatedMetaFile = generatedMetaFile;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two unsaved orders (both ids null) are equal only when they are the same reference. An unsaved
  // order never equals a saved one, since Objects.equals(null, 5L) is false.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BankOrder)) {
      return false;
    }
    final BankOrder other = (BankOrder) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash stays the same before and after the id is assigned at persist, so an order
    // put in a HashSet while new can still be found after saving. The cost is that all orders
    // share one hash bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Only scalar fields are included, so printing an order does not trigger loading of lazy
    // associations or the line list. Because the getters substitute defaults, omitNullValues can
    // drop only id, the sequence and the date fields; the numeric and Boolean entries always
    // print.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("orderTypeSelect", getOrderTypeSelect())
        .add("rejectStatusSelect", getRejectStatusSelect())
        .add("bankOrderSeq", getBankOrderSeq())
        .add("partnerTypeSelect", getPartnerTypeSelect())
        .add("statusSelect", getStatusSelect())
        .add("bankOrderDate", getBankOrderDate())
        .add("validationDateTime", getValidationDateTime())
        .add("fileGenerationDateTime", getFileGenerationDateTime())
        .add("sendingDateTime", getSendingDateTime())
        .add("isMultiDate", getIsMultiDate())
        .omitNullValues()
        .toString();
  }
}
