/*
 * Persists a bank order in ACCOUNT_BANK_ORDER: its type, status, rejection and partner codes,
 * sender company and bank account, amount, currency, key dates, a signatory, and the owned list of
 * BankOrderLine rows. Integer code fields and the amount start at non-null defaults, and their
 * getters substitute 0 for null, so callers never unbox a null. Lines are attached through
 * addBankOrderLineListItem, which also sets the back-reference on each line that the mapping
 * depends on. Unsaved orders compare by bankOrderSeq and senderReference, and saved ones compare
 * by id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.HashKey;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

@Entity
@Table(name = "ACCOUNT_BANK_ORDER")
public class BankOrder extends AuditableModel {

    /**
     * With allocationSize = 1, every new order takes its id directly from the next value of
     * ACCOUNT_BANK_ORDER_SEQ.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_BANK_ORDER_SEQ")
    @SequenceGenerator(name = "ACCOUNT_BANK_ORDER_SEQ", sequenceName = "ACCOUNT_BANK_ORDER_SEQ", allocationSize = 1)
    private Long id;

    private Integer importId = 0;

    @Widget(title = "Order Type", selection = "iaccount.bank.order.type.select")
    private Integer orderTypeSelect = 0;

    @Widget(title = "Rejection Status", selection = "iaccount.bank.order.reject.status.select")
    private Integer rejectStatusSelect = 0;

    /**
     * Unique and read-only in the form. Together with senderReference, it identifies an order in
     * equals and hashCode before the order has an id.
     */
    @HashKey
    @Widget(title = "Sequence", readonly = true)
    @NameColumn
    @Column(unique = true)
    private String bankOrderSeq;

    @Widget(title = "Partner Type", selection = "iaccount.bank.order.partner.select")
    private Integer partnerTypeSelect = 0;

    /**
     * Starts at 1 on a new instance, unlike the other codes. However, getStatusSelect maps null to
     * 0 rather than 1, so setStatusSelect(null) followed by getStatusSelect() yields 0.
     */
    @Widget(title = "Status", readonly = true, selection = "iaccount.bank.order.status.select")
    private Integer statusSelect = 1;

    @Widget(title = "Bank order Date")
    private LocalDate bankOrderDate;

    /**
     * Loaded lazily on first access, and persisting or merging this order cascades to the payment
     * mode.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE })
    @Widget(title = "Payment Mode")
    @Index(name = "ACCOUNT_BANK_ORDER_PAYMENT_MODE_IDX")
    private PaymentMode paymentMode;

    @Widget(title = "Validation date")
    private LocalDateTime validationDateTime;

    @Widget(title = "File generation date")
    private LocalDateTime fileGenerationDateTime;

    @Widget(title = "Sending date")
    private LocalDateTime sendingDateTime;

    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE })
    @Widget(title = "Company")
    @Index(name = "ACCOUNT_BANK_ORDER_SENDER_COMPANY_IDX")
    private Company senderCompany;

    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE })
    @Widget(title = "Bank Account")
    @Index(name = "ACCOUNT_BANK_ORDER_SENDER_BANK_DETAILS_IDX")
    private BankDetails senderBankDetails;

    /**
     * Read-only in the form. getAmount returns BigDecimal.ZERO rather than null, so arithmetic on
     * it needs no null check.
     */
    @Widget(title = "Amount", readonly = true)
    private BigDecimal amount = BigDecimal.ZERO;

    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE })
    @Widget(title = "Currency")
    @Index(name = "ACCOUNT_BANK_ORDER_CURRENCY_IDX")
    private Currency currency;

    /**
     * Unique, and the second half of the pre-save identity used by equals and hashCode.
     */
    @HashKey
    @Widget(title = "Reference")
    @Column(unique = true)
    private String senderReference;

    @Widget(title = "Label")
    private String senderLabel;

    /**
     * Stored independently of bankOrderLineList; no method in this class updates it when lines are
     * added, removed or cleared.
     */
    @Widget(title = "Number of lines")
    private Integer nbOfLines = 0;

    /**
     * mappedBy = "bankOrder" means the line side holds the foreign key. cascade ALL saves and
     * deletes lines together with the order, and orphanRemoval deletes a line once it leaves this
     * list.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "bankOrder",
            cascade = CascadeType.ALL, orphanRemoval = true)
    @Widget(title = "Bank Order Lines")
    private List<BankOrderLine> bankOrderLineList;

    @Widget(title = "Signatory", massUpdate = true)
    @Index(name = "ACCOUNT_BANK_ORDER_SIGNATORY_USER_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,
            CascadeType.MERGE })
    private User signatoryUser;

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getImportId() {
        // Returns 0 when the stored value is null; the other Integer getters below follow the same
        // rule.
        return (importId == null ? 0 : importId);
    }

    public void setImportId(Integer importId) {
        this.importId = importId;
    }

    public Integer getOrderTypeSelect() {
        return (orderTypeSelect == null ? 0 : orderTypeSelect);
    }

    public void setOrderTypeSelect(Integer orderTypeSelect) {
        this.orderTypeSelect = orderTypeSelect;
    }

    public Integer getRejectStatusSelect() {
        return (rejectStatusSelect == null ? 0 : rejectStatusSelect);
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
        return (partnerTypeSelect == null ? 0 : partnerTypeSelect);
    }

    public void setPartnerTypeSelect(Integer partnerTypeSelect) {
        this.partnerTypeSelect = partnerTypeSelect;
    }

    public Integer getStatusSelect() {
        return (statusSelect == null ? 0 : statusSelect);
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

    public LocalDateTime getValidationDateTime() {
        return validationDateTime;
    }

    public void setValidationDateTime(LocalDateTime validationDatetime) {
        this.validationDateTime = validationDatetime;
    }

    public LocalDateTime getFileGenerationDateTime() {
        return fileGenerationDateTime;
    }

    public void setFileGenerationDateTime(LocalDateTime fileGenerationDatetime) {
        this.fileGenerationDateTime = fileGenerationDatetime;
    }

    public LocalDateTime getSendingDateTime() {
        return sendingDateTime;
    }

    public void setSendingDateTime(LocalDateTime sendingDatetime) {
        this.sendingDateTime = sendingDatetime;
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

    public BigDecimal getAmount() {
        return (amount == null ? BigDecimal.ZERO : amount);
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public void setCurrency(Currency currency) {
        this.currency = currency;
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
        return (nbOfLines == null ? 0 : nbOfLines);
    }

    public void setNbOfLines(Integer nbOfLines) {
        this.nbOfLines = nbOfLines;
    }

    /**
     * Returns the field itself, which is null until a list is set or a line is added. Changes made
     * through the returned list act directly on the mapped collection.
     */
    public List<BankOrderLine> getBankOrderLineList() {
        return bankOrderLineList;
    }

    public void setBankOrderLineList(List<BankOrderLine> bankOrderLineList) {
        this.bankOrderLineList = bankOrderLineList;
    }

    public void addBankOrderLineListItem(BankOrderLine item) {
        // Creates the list on first use, so an order built without lines can still accept one.
        if (this.bankOrderLineList == null) {
            this.bankOrderLineList = new ArrayList<>();
        }
        this.bankOrderLineList.add(item);
        // Setting the line's bankOrder is what persists the link, because the line owns the
        // relation. Without it, the line would be saved with no order.
        item.setBankOrder(this);
    }

    /**
     * Does nothing when the list was never created. A removed line is deleted through
     * orphanRemoval, while its own bankOrder reference is left unchanged.
     */
    public void removeBankOrderLineListItem(BankOrderLine item) {
        if (this.bankOrderLineList == null) {
            return;
        }
        this.bankOrderLineList.remove(item);
    }

    /**
     * Empties the existing list instead of replacing it. On a persisted order, orphanRemoval then
     * deletes every line that was in it.
     */
    public void clearBankOrderLineList() {
        if (this.bankOrderLineList != null) {
            this.bankOrderLineList.clear();
        }
    }

    public User getSignatoryUser() {
        return signatoryUser;
    }

    public void setSignatoryUser(User signatoryUser) {
        this.signatoryUser = signatoryUser;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (this == obj)
            return true;
        if (!(obj instanceof BankOrder))
            return false;
        BankOrder other = (BankOrder) obj;
        // Before either side is saved, both bankOrderSeq and senderReference must match, with null
        // matching null. For example, two fresh orders with neither field set compare equal. Once
        // either side has an id, only the ids are compared.
        if (this.getId() == null && other.getId() == null) {
            if (!Objects.equals(this.getBankOrderSeq(),
                    other.getBankOrderSeq()))
                return false;
            if (!Objects.equals(this.getSenderReference(),
                    other.getSenderReference()))
                return false;
            return true;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as the unsaved branch of equals and never the id. The hash
        // therefore stays the same when an order is saved, but changes if either field is edited.
        return Objects.hash(201930322, this.getBankOrderSeq(),
                        this.getSenderReference());
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", getId());
        tsh.add("importId", getImportId());
        tsh.add("orderTypeSelect", getOrderTypeSelect());
        tsh.add("rejectStatusSelect", getRejectStatusSelect());
        tsh.add("bankOrderSeq", getBankOrderSeq());
        tsh.add("partnerTypeSelect", getPartnerTypeSelect());
        tsh.add("statusSelect", getStatusSelect());
        tsh.add("bankOrderDate", getBankOrderDate());
        tsh.add("validationDateTime", getValidationDateTime());
        tsh.add("fileGenerationDateTime", getFileGenerationDateTime());
        tsh.add("sendingDateTime", getSendingDateTime());
        tsh.add("amount", getAmount());
        // Only scalar fields are printed, so toString never touches the lazy associations. Code
        // fields and the amount always appear because their getters never return null.
        return tsh.omitNullValues().toString();
    }

}
