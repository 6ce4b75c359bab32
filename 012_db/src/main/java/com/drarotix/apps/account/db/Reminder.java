/*
 * Maps one row of ACCOUNT_REMINDER to a JPA entity that ties an accounting situation to a reminder
 * method, the method lines it has reached or waits on, the invoices and schedule lines it
 * concerns, and a set of flags and balances. Flag and balance getters turn a stored null into
 * FALSE or ZERO, so callers and toString never see null for those fields. The history list is the
 * inverse side of ReminderHistory.reminder: addReminderHistoryListItem fills both sides, and the
 * list cascades every operation with orphan removal. The display name is not kept from input,
 * because getName rebuilds it from referenceDate on each call and stores the result in the field.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Index;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update, so the FALSE and ZERO defaults below are still written because they
 * are non-null.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ACCOUNT_REMINDER")
public class Reminder extends AuditableModel {

    /**
     * Each new id is fetched from ACCOUNT_REMINDER_SEQ one value at a time (allocationSize 1); id
     * stays null until the entity is persisted, which equals relies on.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_REMINDER_SEQ")
    @SequenceGenerator(name = "ACCOUNT_REMINDER_SEQ", sequenceName = "ACCOUNT_REMINDER_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Lazy one-to-one link; persisting or merging a Reminder also persists or merges this
     * situation, but a delete does not cascade to it.
     */
    @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_ACCOUNTING_SITUATION_IDX")
    private AccountingSituation accountingSituation;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_REMINDER_METHOD_IDX")
    @Widget(title = "Reminder method")
    private ReminderMethod reminderMethod;

    /**
     * This line and waitReminderMethodLine are two separate lazy references to ReminderMethodLine,
     * each with its own column and index, so they can point at different lines.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_REMINDER_METHOD_LINE_IDX")
    @Widget(title = "Reminder method line reached by active contract")
    private ReminderMethodLine reminderMethodLine;

    @Widget(title = "Last reminder date")
    private LocalDate reminderDate;

    @Widget(title = "Reference Date")
    private LocalDate referenceDate;

    /**
     * Inverse side: the foreign key lives in ReminderHistory.reminder, so an item is linked in the
     * database only if its reminder is set. CascadeType.ALL with orphanRemoval means deleting this
     * Reminder deletes its histories, and a history taken out of this list is deleted at flush.
     */
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "reminder", cascade = CascadeType.ALL, orphanRemoval = true)
    @Widget(title = "Reminders history list")
    private List<ReminderHistory> reminderHistoryList;

    /**
     * Flag and balance fields start at FALSE or ZERO, but their setters accept null; the getters
     * map null back to these defaults.
     */
    @Widget(title = "Shift to irrecoverable")
    private Boolean setToIrrecoverableOk = Boolean.FALSE;

    @Widget(title = "Address unknown")
    private Boolean unknownAddressOk = Boolean.FALSE;

    @Widget(title = "Partner Balance due")
    private BigDecimal balanceDue = BigDecimal.ZERO;

    @Widget(title = "Balance due remindable")
    private BigDecimal balanceDueReminder = BigDecimal.ZERO;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_WAIT_REMINDER_METHOD_LINE_IDX")
    @Widget(title = "Reminder method line")
    private ReminderMethodLine waitReminderMethodLine;

    /**
     * Many-to-many sets use join tables and cascade only persist and merge, so clearing a set
     * removes the links, not the invoices or schedule lines themselves.
     */
    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Widget(title = "Invoice concerned by the reminder")
    private Set<Invoice> invoiceReminderSet;

    @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Widget(title = "Schedule line concerned by the reminder")
    private Set<PaymentScheduleLine> paymentScheduleLineReminderSet;

    @Widget(title = "Owner deceased")
    private Boolean deceasedPartnerOk = Boolean.FALSE;

    /**
     * The name is computed by getName, so a value given to the constructor or to setName lasts
     * only until the next getName call, unless computeName throws. Search covers referenceDate and
     * id.
     */
    @Widget(title = "Name", search = {"referenceDate", "id"})
    @NameColumn
    @VirtualColumn
    @Access(AccessType.PROPERTY)
    @Index(name = "ACCOUNT_REMINDER_NAME_IDX")
    private String name;

    public Reminder() {
        super();
    }

    /**
     * The name stored here is replaced as soon as getName runs.
     */
    public Reminder(String name) {
        this();
        this.name = name;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public AccountingSituation getAccountingSituation() {
        return accountingSituation;
    }

    public void setAccountingSituation(AccountingSituation accountingSituation) {
        this.accountingSituation = accountingSituation;
    }

    public ReminderMethod getReminderMethod() {
        return reminderMethod;
    }

    public void setReminderMethod(ReminderMethod reminderMethod) {
        this.reminderMethod = reminderMethod;
    }

    public ReminderMethodLine getReminderMethodLine() {
        return reminderMethodLine;
    }

    public void setReminderMethodLine(ReminderMethodLine reminderMethodLine) {
        this.reminderMethodLine = reminderMethodLine;
    }

    public LocalDate getReminderDate() {
        return reminderDate;
    }

    public void setReminderDate(LocalDate reminderDate) {
        this.reminderDate = reminderDate;
    }

    public LocalDate getReferenceDate() {
        return referenceDate;
    }

    public void setReferenceDate(LocalDate referenceDate) {
        this.referenceDate = referenceDate;
    }

    public List<ReminderHistory> getReminderHistoryList() {
        return reminderHistoryList;
    }

    public void setReminderHistoryList(List<ReminderHistory> reminderHistoryList) {
        this.reminderHistoryList = reminderHistoryList;
    }

    /**
     * Creates the list on first use, then sets the back reference so the owning side points at
     * this Reminder; without that step the history would be saved with no link. Adding the same
     * item twice keeps both entries, because the list is an ArrayList.
     */
    public void addReminderHistoryListItem(ReminderHistory item) {
        if (reminderHistoryList == null) {
            reminderHistoryList = new ArrayList<ReminderHistory>();
        }
        reminderHistoryList.add(item);
        item.setReminder(this);
    }

    /**
     * Does nothing if the list was never created. Matching uses ReminderHistory.equals, so an
     * unsaved item is found only as the same instance and a saved one by id. The item's reminder
     * field is left unchanged, but orphan removal deletes it at flush.
     */
    public void removeReminderHistoryListItem(ReminderHistory item) {
        if (reminderHistoryList == null) {
            return;
        }
        reminderHistoryList.remove(item);
    }

    /**
     * Does nothing when there is no list; otherwise orphan removal deletes every cleared history
     * at flush.
     */
    public void clearReminderHistoryList() {
        if (reminderHistoryList != null) {
            reminderHistoryList.clear();
        }
    }

    /**
     * Returns FALSE for a stored null so callers can unbox without a check; the field itself still
     * holds the null, which DynamicInsert leaves out of the insert.
     */
    public Boolean getSetToIrrecoverableOk() {
        return setToIrrecoverableOk == null ? Boolean.FALSE : setToIrrecoverableOk;
    }

    public void setSetToIrrecoverableOk(Boolean setToIrrecoverableOk) {
        this.setToIrrecoverableOk = setToIrrecoverableOk;
    }

    public Boolean getUnknownAddressOk() {
        return unknownAddressOk == null ? Boolean.FALSE : unknownAddressOk;
    }

    public void setUnknownAddressOk(Boolean unknownAddressOk) {
        this.unknownAddressOk = unknownAddressOk;
    }

    /**
     * Returns ZERO for a stored null, so arithmetic on the result never meets null.
     */
    public BigDecimal getBalanceDue() {
        return balanceDue == null ? BigDecimal.ZERO : balanceDue;
    }

    public void setBalanceDue(BigDecimal balanceDue) {
        this.balanceDue = balanceDue;
    }

    public BigDecimal getBalanceDueReminder() {
        return balanceDueReminder == null ? BigDecimal.ZERO : balanceDueReminder;
    }

    public void setBalanceDueReminder(BigDecimal balanceDueReminder) {
        this.balanceDueReminder = balanceDueReminder;
    }

    public ReminderMethodLine getWaitReminderMethodLine() {
        return waitReminderMethodLine;
    }

    public void setWaitReminderMethodLine(ReminderMethodLine waitReminderMethodLine) {
        this.waitReminderMethodLine = waitReminderMethodLine;
    }

    public Set<Invoice> getInvoiceReminderSet() {
        return invoiceReminderSet;
    }

    public void setInvoiceReminderSet(Set<Invoice> invoiceReminderSet) {
        this.invoiceReminderSet = invoiceReminderSet;
    }

    /**
     * Creates a HashSet on first add; adding an item equal to one already present leaves the set
     * unchanged.
     */
    public void addInvoiceReminderSetItem(Invoice item) {
        if (invoiceReminderSet == null) {
            invoiceReminderSet = new HashSet<Invoice>();
        }
        invoiceReminderSet.add(item);
    }

    /**
     * Does nothing if the set was never created.
     */
    public void removeInvoiceReminderSetItem(Invoice item) {
        if (invoiceReminderSet == null) {
            return;
        }
        invoiceReminderSet.remove(item);
    }

    public void clearInvoiceReminderSet() {
        if (invoiceReminderSet != null) {
            invoiceReminderSet.clear();
        }
    }

    public Set<PaymentScheduleLine> getPaymentScheduleLineReminderSet() {
        return paymentScheduleLineReminderSet;
    }

    public void setPaymentScheduleLineReminderSet(Set<PaymentScheduleLine> paymentScheduleLineReminderSet) {
        this.paymentScheduleLineReminderSet = paymentScheduleLineReminderSet;
    }

    public void addPaymentScheduleLineReminderSetItem(PaymentScheduleLine item) {
        if (paymentScheduleLineReminderSet == null) {
            paymentScheduleLineReminderSet = new HashSet<PaymentScheduleLine>();
        }
        paymentScheduleLineReminderSet.add(item);
    }

    public void removePaymentScheduleLineReminderSetItem(PaymentScheduleLine item) {
        if (paymentScheduleLineReminderSet == null) {
            return;
        }
        paymentScheduleLineReminderSet.remove(item);
    }

    public void clearPaymentScheduleLineReminderSet() {
        if (paymentScheduleLineReminderSet != null) {
            paymentScheduleLineReminderSet.clear();
        }
    }

    public Boolean getDeceasedPartnerOk() {
        return deceasedPartnerOk == null ? Boolean.FALSE : deceasedPartnerOk;
    }

    public void setDeceasedPartnerOk(Boolean deceasedPartnerOk) {
        this.deceasedPartnerOk = deceasedPartnerOk;
    }

    /**
     * Recomputes the name, stores it in the field and returns it. If computeName throws
     * NullPointerException, the error is logged and the previously stored name is returned
     * instead.
     */
    public String getName() {
        try {
            this.name = computeName();
        } catch (NullPointerException e) {
            Logger logger = LoggerFactory.getLogger(getClass());
            logger.error("NPE in function field: getName()", e);
        }
        return name;
    }

    /**
     * Yields an empty string when referenceDate is null; otherwise it yields " - " followed by the
     * date in LocalDate's ISO form (yyyy-MM-dd). The id listed in the search attribute plays no
     * part here.
     */
    protected String computeName() {

        String name = "";
        if (referenceDate != null) {
            name += " - "+referenceDate.toString();
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compare two {@link Reminder} objects by identifier.
     *
     * <p>
     * Returns <tt>true</tt> if identifiers are equal; two objects without
     * identifier are never equal.
     * </p>
     */
    @Override
    public boolean equals(Object obj) {
        // The same-instance check runs before the ids are compared, so an unsaved entity still
        // equals itself. One saved and one unsaved object differ, because Objects.equals on null
        // and a value is false. getId is called rather than the field so that a lazy proxy, which
        // instanceof accepts, answers with its real id.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reminder)) {
            return false;
        }
        Reminder other = (Reminder) obj;
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Delegates to AuditableModel and does not use the id that equals compares.
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Lists only scalar fields, so printing never loads lazy associations. omitNullValues
        // drops a null id or date, while the defaulted getters never return null.
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", (getId()));

        tsh.add("reminderDate", (getReminderDate()));
        tsh.add("referenceDate", (getReferenceDate()));
        tsh.add("setToIrrecoverableOk", (getSetToIrrecoverableOk()));
        tsh.add("unknownAddressOk", (getUnknownAddressOk()));
        tsh.add("balanceDue", (getBalanceDue()));
        tsh.add("balanceDueReminder", (getBalanceDueReminder()));
        tsh.add("deceasedPartnerOk", (getDeceasedPartnerOk()));

        return tsh.omitNullValues().toString();
    }
}
