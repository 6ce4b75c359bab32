/*
 * Maps one line of a reminder method as a cached JPA entity in ACCOUNT_REMINDER_METHOD_LINE. It
 * ties a ReminderLevel, a message Template and a parent ReminderMethod to a label, a delay in
 * days, a minimum amount and a manual-validation flag. All three links are lazy and cascade
 * persist and merge, so saving a line also saves a new or detached level, template or method it
 * points to. The number, amount and flag getters replace null with 0, BigDecimal.ZERO or FALSE.
 * Equality uses the id only.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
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

/**
 * Modèle permettant de mapper une ligne d'une méthode de relance.
 *
 */

@Entity
@Cacheable
@Table(
  name = "ACCOUNT_REMINDER_METHOD_LINE"
)
public class ReminderMethodLine extends AuditableModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="ACCOUNT_REMINDER_METHOD_LINE_SEQ")
	@SequenceGenerator(name="ACCOUNT_REMINDER_METHOD_LINE_SEQ", sequenceName="ACCOUNT_REMINDER_METHOD_LINE_SEQ", allocationSize=1)
	private Long id;

	private Integer importId = 0;

	/**
	 * Cascading PERSIST and MERGE means a line saved with a new ReminderLevel inserts that level
	 * too, and the insert must then respect the level's unique number.
	 */
	@Widget(title = "Level")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_REMINDER_METHOD_LINE_REMINDER_LEVEL_IDX")
	private ReminderLevel reminderLevel;

	@Widget(title = "Label")
	@NameColumn
	@Index(name = "ACCOUNT_REMINDER_METHOD_LINE_REMINDER_LEVEL_LABEL_IDX")
	private String reminderLevelLabel;

	/**
	 * Starts at 0; getStandardDeadline also maps a stored null to 0.
	 */
	@Widget(title = "Standard delay (days)")
	private Integer standardDeadline = 0;

	/**
	 * Starts at BigDecimal.ZERO, and the getter keeps returning it for null, so callers can use
	 * compareTo without a null check.
	 */
	@Widget(title = "Min. amount (€)")
	private BigDecimal minThreshold = BigDecimal.ZERO;

	@Widget(title = "Message model")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_REMINDER_METHOD_LINE_MESSAGE_TEMPLATE_IDX")
	private Template messageTemplate;

	@Widget(title = "Manual validation")
	private Boolean manualValidationOk = Boolean.FALSE;

	/**
	 * Owning side of ReminderMethod.reminderMethodLineList: this column is what stores membership,
	 * whether set by addReminderMethodLineListItem or directly through the setter.
	 */
	@Widget(title = "Reminder Method")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_REMINDER_METHOD_LINE_REMINDER_METHOD_IDX")
	private ReminderMethod reminderMethod;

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

	public ReminderLevel getReminderLevel() {
		return reminderLevel;
	}

	public void setReminderLevel(ReminderLevel reminderLevel) {
		this.reminderLevel = reminderLevel;
	}

	public String getReminderLevelLabel() {
		return reminderLevelLabel;
	}

	public void setReminderLevelLabel(String reminderLevelLabel) {
		this.reminderLevelLabel = reminderLevelLabel;
	}

	public Integer getStandardDeadline() {
		return standardDeadline == null ? 0 : standardDeadline;
	}

	public void setStandardDeadline(Integer standardDeadline) {
		this.standardDeadline = standardDeadline;
	}

	public BigDecimal getMinThreshold() {
		return minThreshold == null ? BigDecimal.ZERO : minThreshold;
	}

	public void setMinThreshold(BigDecimal minThreshold) {
		this.minThreshold = minThreshold;
	}

	public Template getMessageTemplate() {
		return messageTemplate;
	}

	public void setMessageTemplate(Template messageTemplate) {
		this.messageTemplate = messageTemplate;
	}

	public Boolean getManualValidationOk() {
		return manualValidationOk == null ? Boolean.FALSE : manualValidationOk;
	}

	public void setManualValidationOk(Boolean manualValidationOk) {
		this.manualValidationOk = manualValidationOk;
	}

	public ReminderMethod getReminderMethod() {
		return reminderMethod;
	}

	public void setReminderMethod(ReminderMethod reminderMethod) {
		this.reminderMethod = reminderMethod;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ReminderMethodLine)) {
			return false;
		}

		ReminderMethodLine other = (ReminderMethodLine) obj;

		// Two unsaved lines are never equal, even with identical fields; only the same instance,
		// checked above, or equal ids match.
		if (this.getId() == null && other.getId() == null) {
			return false;
		}

		return Objects.equals(this.getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// Delegates to AuditableModel instead of hashing any field of this class.
		return super.hashCode();
	}

	@Override
	public String toString() {
		// Only plain fields are printed; the three lazy links are left out.
		MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
		tsh.add("id", this.getId());
		tsh.add("importId", this.getImportId());
		tsh.add("reminderLevelLabel", this.getReminderLevelLabel());
		tsh.add("standardDeadline", this.getStandardDeadline());
		tsh.add("minThreshold", this.getMinThreshold());
		tsh.add("manualValidationOk", this.getManualValidationOk());

		return tsh.omitNullValues().toString();
	}
}
