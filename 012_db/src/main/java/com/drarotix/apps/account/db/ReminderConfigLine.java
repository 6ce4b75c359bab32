/*
 * Maps ACCOUNT_REMINDER_CONFIG_LINE, a configuration row that links an account configuration and a
 * partner category to a reminder method and carries an importId number. It holds no logic beyond
 * accessors: getImportId maps null to 0, equals compares ids and toString prints only id and
 * importId.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.PartnerCategory;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Cacheable
@Table(name = "ACCOUNT_REMINDER_CONFIG_LINE")
public class ReminderConfigLine extends AuditableModel {

    /**
     * Ids come from ACCOUNT_REMINDER_CONFIG_LINE_SEQ one value per fetch and stay null until
     * persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ACCOUNT_REMINDER_CONFIG_LINE_SEQ")
    @SequenceGenerator(name = "ACCOUNT_REMINDER_CONFIG_LINE_SEQ", sequenceName = "ACCOUNT_REMINDER_CONFIG_LINE_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Starts at 0; setImportId may store null, which getImportId reports as 0, so toString shows 0
     * in that case too.
     */
    private Integer importId = 0;

    /**
     * All three references are lazy many-to-one links with persist and merge cascades, so saving a
     * new line also saves a new category, method or configuration attached to it.
     */
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_CONFIG_LINE_PARTNER_CATEGORY_IDX")
    @Widget(title = "Partner category")
    private PartnerCategory partnerCategory;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_CONFIG_LINE_REMINDER_METHOD_IDX")
    @Widget(title = "Reminder method")
    private ReminderMethod reminderMethod;

    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
    @Index(name = "ACCOUNT_REMINDER_CONFIG_LINE_ACCOUNT_CONFIG_IDX")
    @Widget(title = "Account configuration")
    private AccountConfig accountConfig;

    public ReminderConfigLine() {
        super();
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getImportId() {
        return importId == null ? 0 : importId;
    }

    public void setImportId(Integer importId) {
        this.importId = importId;
    }

    public PartnerCategory getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(PartnerCategory partnerCategory) {
        this.partnerCategory = partnerCategory;
    }

    public ReminderMethod getReminderMethod() {
        return reminderMethod;
    }

    public void setReminderMethod(ReminderMethod reminderMethod) {
        this.reminderMethod = reminderMethod;
    }

    public AccountConfig getAccountConfig() {
        return accountConfig;
    }

    public void setAccountConfig(AccountConfig accountConfig) {
        this.accountConfig = accountConfig;
    }

    /**
     * Compare two {@link ReminderConfigLine} objects by identifier.
     *
     * <p>
     * Returns <tt>true</tt> if identifiers are equal; two objects without
     * identifier are never equal.
     * </p>
     */
    @Override
    public boolean equals(Object obj) {
        // Two distinct lines that both lack an id are unequal, while one saved and one unsaved
        // line differ because Objects.equals on null and a value is false.
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderConfigLine)) {
            return false;
        }
        ReminderConfigLine other = (ReminderConfigLine) obj;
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
        // Leaves out associations so printing does not load them; only a null id is ever omitted,
        // since getImportId never returns null.
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", (getId()));
        tsh.add("importId", (getImportId()));

        return tsh.omitNullValues().toString();
    }
}
