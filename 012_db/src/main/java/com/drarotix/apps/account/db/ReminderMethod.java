/*
 * Maps a reminder method as a cached JPA entity in ACCOUNT_REMINDER_METHOD that owns a list of
 * ReminderMethodLine rows, with code as its unique key. The lines hold the foreign key (mappedBy
 * reminderMethod), so the add helper sets both sides. Cascade ALL with orphan removal makes saving
 * or deleting a method do the same to its lines. equals and hashCode rely on code until an id
 * exists.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.HashKey;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

/**
 * Modèle permettant de définir une méthode de relances (contient plusieurs lignes
 * de méthodes de relances)
 *
 */

@Entity
@Cacheable
@Table(
	name = "ACCOUNT_REMINDER_METHOD"
)
public class ReminderMethod extends AuditableModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="ACCOUNT_REMINDER_METHOD_SEQ")
	@SequenceGenerator(name="ACCOUNT_REMINDER_METHOD_SEQ", sequenceName="ACCOUNT_REMINDER_METHOD_SEQ", allocationSize=1)
	private Long id;

	private Integer importId = 0;

	@Widget(title = "Method name")
	@Index(name = "ACCOUNT_REMINDER_METHOD_NAME_IDX")
	private String name;

	@HashKey
	@Widget(title = "Code")
	@Column(unique = true)
	private String code;

	/**
	 * Lazy, so the list is read on first access; on a new instance it may still be null, which is
	 * why the helpers below create it on demand.
	 */
	@Widget(title = "Reminder method lines")
	@OneToMany(fetch = FetchType.LAZY, cascade = CascadeType.ALL, mappedBy = "reminderMethod", orphanRemoval = true)
	private List<ReminderMethodLine> reminderMethodLineList;

	public ReminderMethod() {
		super();
	}

	public ReminderMethod(String pName, String pCode) {
		super();
		this.name = pName;
		this.code = pCode;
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<ReminderMethodLine> getReminderMethodLineList() {
		return reminderMethodLineList;
	}

	public void setReminderMethodLineList(List<ReminderMethodLine> reminderMethodLineList) {
		this.reminderMethodLineList = reminderMethodLineList;
	}

	/**
	 * Adding to the list alone would not store the link, because the line owns the join column;
	 * setting the item's reminderMethod to this is what reaches the database.
	 */
	public void addReminderMethodLineListItem(ReminderMethodLine item) {

		if (reminderMethodLineList == null) {
			reminderMethodLineList = new ArrayList<>();
		}

		reminderMethodLineList.add(item);
		item.setReminderMethod(this);
	}

	/**
	 * Does nothing when the list was never created. Because of orphanRemoval, a line taken out of
	 * the list here is deleted when the method is flushed.
	 */
	public void removeReminderMethodLineListItem(ReminderMethodLine item) {

		if (reminderMethodLineList == null) {
			return;
		}

		reminderMethodLineList.remove(item);
	}

	/**
	 * Clearing an existing list makes every line in it an orphan, so all of them are deleted on
	 * flush; a null list stays null.
	 */
	public void clearReminderMethodLineList() {

		if (reminderMethodLineList != null) {
			reminderMethodLineList.clear();
		}
	}



	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ReminderMethod)) {
			return false;
		}

		ReminderMethod other = (ReminderMethod) obj;

		// As for levels, unsaved methods compare by code; once either side has an id, only the ids
		// are compared.
		if (this.getId() == null && other.getId() == null) {
			if (!Objects.equals(getCode(), other.getCode())) {
				return false;
			}
			return true;
		}

		return Objects.equals(this.getId(), other.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(-1057051629, getCode());
	}

	@Override
	public String toString() {
		// The line list is not printed, so toString never touches the lazy collection.
		MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
		tsh.add("id", this.getId());
		tsh.add("importId", this.getImportId());
		tsh.add("name", this.getName());
		tsh.add("code", this.getCode());

		return tsh.omitNullValues().toString();
	}
}
