/*
 * Maps one row of ACCOUNT_REMINDER_HISTORY, a record attached to a Reminder that holds its own
 * method, reached method line, dates, flags and balances, plus the user and message involved. It
 * owns the foreign key behind Reminder's history list, so the reminder field decides which
 * Reminder a row belongs to. getName builds the display name from the parent Reminder's name and
 * this row's referenceDate by calling Reminder.getName, which also refreshes that Reminder's
 * stored name. Getters for flags and balances return FALSE or ZERO for null.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.message.db.Message;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Index;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Only non-null columns go into inserts and only changed columns into updates, so the non-null
 * defaults below are written.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(name = "ACCOUNT_REMINDER_HISTORY")
public class ReminderHistory extends AuditableModel {

    /**
     * Ids come from ACCOUNT_REMINDER_HISTORY_SEQ one value per fetch and stay null until persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_REMINDER_HISTORY_SEQ")
    @SequenceGenerator(name = "ACCOUNT_REMINDER_HISTORY_SEQ", sequenceName = "ACCOUNT_REMINDER_HISTORY_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Owning side of Reminder.reminderHistoryList, so this column is what the database stores.
     * Setting it here does not add the history to the list of a Reminder already loaded;
     * Reminder.addReminderHistoryListItem sets both sides.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_HISTORY_REMINDER_IDX")
    @Widget(title = "Reminder")
    private Reminder reminder;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_HISTORY_REMINDER_METHOD_IDX")
    @Widget(title = "Reminder method")
    private ReminderMethod reminderMethod;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_HISTORY_REMINDER_METHOD_LINE_IDX")
    @Widget(title = "Reached reminder method line")
    private ReminderMethodLine reminderMethodLine;

    @Widget(title = "Last reminder date")
    private LocalDate reminderDate;

    @Widget(title = "Reference date")
    private LocalDate referenceDate;

    /**
     * These fields end in OK while Reminder's end in Ok, so the accessor names differ, for example
     * getSetToIrrecoverableOK here and getSetToIrrecoverableOk there.
     */
    @Widget(title = "Shift to irrecoverable")
    private Boolean setToIrrecoverableOK = Boolean.FALSE;

    @Widget(title = "Address unknown")
    private Boolean unknownAddressOK = Boolean.FALSE;

    @Widget(title = "Partner Balance due")
    private BigDecimal balanceDue = BigDecimal.ZERO;

    @Widget(title = "Balance due remindable")
    private BigDecimal balanceDueReminder = BigDecimal.ZERO;

    /**
     * The user and message are lazy links that cascade persist and merge, so a new user or message
     * attached here is saved along with the history.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_HISTORY_USER_REMINDER_IDX")
    @Widget(title = "User")
    private User userReminder;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_HISTORY_REMINDER_MESSAGE_IDX")
    @Widget(title = "Reminder message")
    private Message reminderMessage;

    /**
     * The name is computed by getName from the parent and referenceDate, so a value from the
     * constructor or setName is replaced on the next read unless computeName throws. Search covers
     * referenceDate and reminder.
     */
    @Widget(title = "Name", search = {"referenceDate", "reminder"})
    @NameColumn
    @VirtualColumn
    @Access(AccessType.PROPERTY)
    @Index(name = "ACCOUNT_REMINDER_HISTORY_NAME_IDX")
    private String name;

    public ReminderHistory() {
        super();
    }

    public ReminderHistory(String name) {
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

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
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

    public Boolean getSetToIrrecoverableOK() {
        return setToIrrecoverableOK == null ? Boolean.FALSE : setToIrrecoverableOK;
    }

    public void setSetToIrrecoverableOK(Boolean setToIrrecoverableOK) {
        this.setToIrrecoverableOK = setToIrrecoverableOK;
    }

    public Boolean getUnknownAddressOK() {
        return unknownAddressOK == null ? Boolean.FALSE : unknownAddressOK;
    }

    public void setUnknownAddressOK(Boolean unknownAddressOK) {
        this.unknownAddressOK = unknownAddressOK;
    }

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

    public User getUserReminder() {
        return userReminder;
    }

    public void setUserReminder(User userReminder) {
        this.userReminder = userReminder;
    }

    public Message getReminderMessage() {
        return reminderMessage;
    }

    public void setReminderMessage(Message reminderMessage) {
        this.reminderMessage = reminderMessage;
    }

    /**
     * Stores the freshly computed name and returns it. Only NullPointerException is caught and
     * logged, in which case the last stored name is returned; any other exception from the parent
     * Reminder propagates.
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
     * Starts from " - ", replaces it with the ISO date when referenceDate is set, then prefixes
     * the parent's name and " : " when there is a parent. Example: a parent without a
     * referenceDate names itself "", so a history without a date gives " :  - ". With dates on
     * both it gives " - <parent date> : <own date>".
     */
    protected String computeName() {

        String name = " - ";
        if (referenceDate != null) {
            name = referenceDate.toString();
        }
        if (reminder != null) {
            name = reminder.getName()+" : "+name;
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Compare two {@link ReminderHistory} objects by identifier.
     *
     * <p>
     * Returns <tt>true</tt> if identifiers are equal; two objects without
     * identifier are never equal.
     * </p>
     */
    @Override
    public boolean equals(Object obj) {
        // An unsaved history equals only itself; this is also how
        // Reminder.removeReminderHistoryListItem finds it in the list.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderHistory)) {
            return false;
        }
        ReminderHistory other = (ReminderHistory) obj;
        if (this.getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Uses AuditableModel's hash rather than the id that equals compares.
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Prints scalar fields only, so no lazy association is loaded; omitNullValues drops just a
        // null id or date.
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", (getId()));

        tsh.add("reminderDate", (getReminderDate()));
        tsh.add("referenceDate", (getReferenceDate()));
        tsh.add("setToIrrecoverableOK", (getSetToIrrecoverableOK()));
        tsh.add("unknownAddressOK", (getUnknownAddressOK()));
        tsh.add("balanceDue", (getBalanceDue()));
        tsh.add("balanceDueReminder", (getBalanceDueReminder()));

        return tsh.omitNullValues().toString();
    }
}
