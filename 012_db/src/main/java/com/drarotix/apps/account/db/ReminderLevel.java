/*
 * Maps one reminder level as a cached JPA entity in table ACCOUNT_REMINDER_LEVEL, keyed by an
 * Integer level number held in name and unique across rows. The id comes from its own sequence.
 * The getters turn a null importId or name into 0, and equals, hashCode and toString all read
 * through those getters, so a null level number behaves like 0 everywhere.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.HashKey;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

/**
 * Modèle permettant de mapper les niveaux des relances.
 *
 */

@Entity
@Cacheable
@Table(
  name = "ACCOUNT_REMINDER_LEVEL"
)
public class ReminderLevel extends AuditableModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="ACCOUNT_REMINDER_LEVEL_SEQ")
	@SequenceGenerator(name="ACCOUNT_REMINDER_LEVEL_SEQ", sequenceName="ACCOUNT_REMINDER_LEVEL_SEQ", allocationSize=1)
	private Long id;

	/**
	 * Starts at 0, and getImportId also returns 0 if it was later set to null.
	 */
	private Integer importId = 0;

	@HashKey
	@Widget(title = "Level")
	@Column(unique = true)
	@NotNull
	private Integer name = 0;

	@Widget(title = "Code")
	@Index(name = "ACCOUNT_REMINDER_LEVEL_CODE_IDX")
	private String code;

	@Widget(title = "Label")
	private String label;

	public ReminderLevel() {
		super();
	}

	public ReminderLevel(Integer pName, String pCode) {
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

	public Integer getName() {
		return name == null ? 0 : name;
	}

	public void setName(Integer name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof ReminderLevel)) {
			return false;
		}

		ReminderLevel other = (ReminderLevel) obj;

		// Unsaved instances have no id yet, so they match on level number alone. Once either side
		// has an id, only ids decide: a saved level 2 and an unsaved level 2 are not equal.
		if (this.getId() == null && other.getId() == null) {
			if (!Objects.equals(getName(), other.getName())) {
				return false;
			}
			return true;
		}

		return Objects.equals(this.getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// Built from the level number only, never from the id, so the hash does not change when
		// saving assigns an id; the constant is only a fixed seed.
		return Objects.hash(-173567470, getName());
	}

	@Override
	public String toString() {
		MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
		tsh.add("id", this.getId());
		tsh.add("importId", this.getImportId());
		tsh.add("name", this.getName());
		tsh.add("code", this.getCode());
		tsh.add("label", this.getLabel());

		return tsh.omitNullValues().toString();
	}
}
