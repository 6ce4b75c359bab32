/*
 * A JPA entity for the ACCOUNT_JOURNAL table that holds one journal's master data. That data is a
 * code and a name, a journal type, a numbering sequence, a company, two sets of compatible account
 * types and accounts, and a group of option flags and selects. The Boolean and Integer getters
 * return FALSE or 0 when the field is null, so callers can unbox them directly, while the String
 * and entity getters return the raw field. The set helpers create the backing HashSet on the first
 * add and do nothing on remove or clear while the set is null. Identity rests on the database id
 * alone.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * Object que armazena os dados mestre de um Diário contábil.
 * 
 * Esse objecto contém os códigos e nomes para identificação do Diário, a
 * Empresa ao qual ele está associado e os Tipos de Conta e Contas compatíveis.
 */
@Entity
@Cacheable
@Table(
		name ="ACCOUNT_JOURNAL",
		uniqueConstraints = @UniqueConstraint(columnNames = {"company", "code"}),
		indexes = { 
			@Index(columnList="code"),
			@Index(columnList="name"),
			@Index(columnList="journal_type"),
			@Index(columnList="sequence"),
			@Index(columnList="company")
})
public class Journal extends AuditableModel {

	// The id is drawn from the ACCOUNT_JOURNAL_SEQ database sequence with allocationSize 1, so
	// each insert takes exactly one sequence value and no block is reserved in memory. It stays
	// null until the entity is persisted, which the equals method depends on.
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="ACCOUNT_JOURNAL_SEQ")
	@SequenceGenerator(
			name="ACCOUNT_JOURNAL_SEQ",
			sequenceName="ACCOUNT_JOURNAL_SEQ",
    	allocationSize = 1
	)
	private Long id;
	
	// The table's unique constraint covers the company and code columns together, so two journals
	// of the same company cannot be stored with the same code, while different companies may reuse
	// it.
	@Widget(title="Code")
	private String code;
	
	// Bean Validation rejects a null name when the entity is validated, so a journal built with
	// the no-argument constructor needs setName before it is saved.
	@Widget(title="Name")
	@NotNull
	private String name;
	
	// The cascade covers only PERSIST and MERGE, so persisting or merging a journal also persists
	// a new JournalType or merges a detached one, but removing the journal never removes its type.
	@Widget(title="Journal Type", massUpdate=true)
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private JournalType journalType;
	
	@Widget(title="Export code", massUpdate=true)
	private String exportCode;
	
	// The field starts as FALSE, but a setter call or a null column can still make it null, and
	// the getter hides that from callers.
	@Widget(title="Allow payments greater than due amount", massUpdate=true)
	private Boolean excessPaymentOk = Boolean.FALSE;
	
	@Widget(title="Edit receipt", massUpdate=true)
	private Boolean editReceiptOk = Boolean.FALSE;
	
	@Widget(title="Label for automatic moveline generation", massUpdate=true)
	private String descriptionModel;
	
	@Widget(title="Add accounting document N° in the description", massUpdate=true)
	private Boolean descriptionIdentificationOk = Boolean.FALSE;
	
	@Widget(title="Do not export", massUpdate=true)
	private Boolean notExportOk = Boolean.FALSE;
	
	// The value is a code from the named selection list. It starts at 0, and the getter also
	// reports 0 when the field is null.
	@Widget(title="Status", selection="account.journal.status.select")
	private Integer statusSelect = 0;
	
	@Widget(title="Consolidate invoice movelines", massUpdate=true)
	private Boolean isInvoiceMoveConsolidated = Boolean.FALSE;

	@Widget(title="Sequence", massUpdate=true)
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private Sequence sequence;

	@Widget(title="Company")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private Company company;

	// Both many-to-many sets start as null rather than empty, so adding through the add helpers is
	// the way to avoid a NullPointerException on a fresh journal.
	@Widget(title="Compatible Account Types")
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private Set<AccountType> validAccountTypeSet;

	@Widget(title="Compatible Accounts")
	@ManyToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private Set<Account> validAccountSet;

	@Widget(title="Compatible partner",selection = "account.journal.compatible.partner.type.select")
	private String compatiblePartnerTypeSelect;
	
	@Widget(title="Authorize simulated move?")
	private Boolean authorizeSimulatedMove = Boolean.FALSE;
	
	@Widget(title="Allow accounting daybook")
	private Boolean allowAccountingDaybook = Boolean.FALSE;
	
	@Widget(title="Authorized functional origin", selection="iaccount.move.functional.origin.select")
	private String authorizedFunctionalOriginSelect;
	
	@Widget(title = "Check duplicate entry on accounting voucher ?", help = "If ticked, each time a move will be set to Daybook or Accounted status, a duplicate check will be executed on the field accounting voucher and check if there are for the same partner, on the same journal and fiscal year (based on the period) a similar record already existing. If unticked, no control will be executed")
	private Boolean hasDuplicateDetectionOnOrigin = Boolean.FALSE;
	
	@Widget(title = "Accounting voucher required on move lines ?", help = "If ticked, then while inputing the move header on the journal, the field accounting voucher will be required.")
	private Boolean hasRequiredOrigin = Boolean.FALSE;
	
	@Widget(title = "Prefix for accounting voucher", help = "Used only during a move's reverse/copy")
	private String prefixOrigin;
	
	// The value is kept as a String but mapped with the Hibernate type named json, and it is
	// marked for lazy basic fetching.
	@Widget(title = "Attributes")
	@Basic(fetch = FetchType.LAZY)
	@Type(type = "json")
	private String attrs;
	
	// JPA needs this no-argument constructor to create instances when loading rows.
	public Journal() {
	}

	// Only the code and name are set here, and every other field keeps its declared default, such
	// as FALSE or 0.
	public Journal(String code, String name) {
		this.code = code;
		this.name = name;
	}

	@Override
	public Long getId() { return id; }
	@Override
	public void setId(Long id) { this.id = id; }

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public JournalType getJournalType() { return journalType; }
	public void setJournalType(JournalType journalType) { this.journalType = journalType; }

	public String getExportCode() { return exportCode; }
	public void setExportCode(String exportCode) { this.exportCode = exportCode; }

	// After setExcessPaymentOk(null), this returns FALSE while the field itself stays null and is
	// written as null. The same null-to-FALSE rule applies to every Boolean getter below.
	public Boolean getExcessPaymentOk() { return excessPaymentOk == null ? Boolean.FALSE : excessPaymentOk; }
	public void setExcessPaymentOk(Boolean excessPaymentOk) { this.excessPaymentOk = excessPaymentOk; }

	public Boolean getEditReceiptOk() { return editReceiptOk == null ? Boolean.FALSE : editReceiptOk; }
	public void setEditReceiptOk(Boolean editReceiptOk) { this.editReceiptOk = editReceiptOk; }

	public String getDescriptionModel() { return descriptionModel; }
	public void setDescriptionModel(String descriptionModel) { this.descriptionModel = descriptionModel; }

	public Boolean getDescriptionIdentificationOk() { return descriptionIdentificationOk == null ? Boolean.FALSE : descriptionIdentificationOk; }
	public void setDescriptionIdentificationOk(Boolean descriptionIdentificationOk) { this.descriptionIdentificationOk = descriptionIdentificationOk; }

	public Boolean getNotExportOk() { return notExportOk == null ? Boolean.FALSE : notExportOk; }
	public void setNotExportOk(Boolean notExportOk) { this.notExportOk = notExportOk; }

	// After setStatusSelect(null), this returns 0, whereas getCode and the other String getters
	// pass null straight through.
	public Integer getStatusSelect() { return statusSelect == null ? 0 : statusSelect; }
	public void setStatusSelect(Integer statusSelect) { this.statusSelect = statusSelect; }

	public Boolean getIsInvoiceMoveConsolidated() { return isInvoiceMoveConsolidated == null ? Boolean.FALSE : isInvoiceMoveConsolidated; }
	public void setIsInvoiceMoveConsolidated(Boolean isInvoiceMoveConsolidated) { this.isInvoiceMoveConsolidated = isInvoiceMoveConsolidated; }

	public Sequence getSequence() { return sequence; }
	public void setSequence(Sequence sequence) { this.sequence = sequence; }

	public Company getCompany() { return company; }
	public void setCompany(Company company) { this.company = company; }

	// The getter returns the live set or null, not a copy, so changes made through it change the
	// entity's collection directly.
	public Set<AccountType> getValidAccountTypeSet() { return validAccountTypeSet; }
	public void setValidAccountTypeSet(Set<AccountType> validAccountTypeSet) { this.validAccountTypeSet = validAccountTypeSet; }

	// When the set is null, a new HashSet is installed first and the item is added after that.
	// Items that are equal to one already held are stored only once.
	public void addValidAccountTypeSetItem(AccountType item) {
		if (getValidAccountTypeSet() == null) {
			setValidAccountTypeSet(new HashSet<>());
		}
		getValidAccountTypeSet().add(item);
	}
	// When the set is null there is nothing to remove, so the call returns without creating a set.
	public void removeValidAccountTypeSetItem(AccountType item) {
		if (getValidAccountTypeSet() == null) { return; }
		getValidAccountTypeSet().remove(item);
	}
	// The existing set instance is emptied rather than replaced by null, so references already
	// handed out see the empty set.
	public void clearValidAccountTypeSet() {
		if (getValidAccountTypeSet() != null) {
			getValidAccountTypeSet().clear();
		}
	}

	public Set<Account> getValidAccountSet() { return validAccountSet; }
	public void setValidAccountSet(Set<Account> validAccountSet) { this.validAccountSet = validAccountSet; }

	// This follows the same lazy-creation rule as addValidAccountTypeSetItem, applied to the
	// account set.
	public void addValidAccountSetItem(Account item) {
		if (getValidAccountSet() == null) {
			setValidAccountSet(new HashSet<>());
		}
		getValidAccountSet().add(item);
	}
	public void removeValidAccountSetItem(Account item) {
		if (getValidAccountSet() == null) { return; }
		getValidAccountSet().remove(item);
	}
	public void clearValidAccountSet() {
		if (getValidAccountSet() != null) {
			getValidAccountSet().clear();
		}
	}

	public String getCompatiblePartnerTypeSelect() { return compatiblePartnerTypeSelect; }
	public void setCompatiblePartnerTypeSelect(String compatiblePartnerTypeSelect) { this.compatiblePartnerTypeSelect = compatiblePartnerTypeSelect; }

	public Boolean getAuthorizeSimulatedMove() { return authorizeSimulatedMove == null ? Boolean.FALSE : authorizeSimulatedMove; }
	public void setAuthorizeSimulatedMove(Boolean authorizeSimulatedMove) { this.authorizeSimulatedMove = authorizeSimulatedMove; }

	public Boolean getAllowAccountingDaybook() { return allowAccountingDaybook == null ? Boolean.FALSE : allowAccountingDaybook; }
	public void setAllowAccountingDaybook(Boolean allowAccountingDaybook) { this.allowAccountingDaybook = allowAccountingDaybook; }

	public String getAuthorizedFunctionalOriginSelect() { return authorizedFunctionalOriginSelect; }
	public void setAuthorizedFunctionalOriginSelect(String authorizedFunctionalOriginSelect) { this.authorizedFunctionalOriginSelect = authorizedFunctionalOriginSelect; }

	public Boolean getHasDuplicateDetectionOnOrigin() { return hasDuplicateDetectionOnOrigin == null ? Boolean.FALSE : hasDuplicateDetectionOnOrigin; }
	public void setHasDuplicateDetectionOnOrigin(Boolean hasDuplicateDetectionOnOrigin) { this.hasDuplicateDetectionOnOrigin = hasDuplicateDetectionOnOrigin; }

	public Boolean getHasRequiredOrigin() { return hasRequiredOrigin == null ? Boolean.FALSE : hasRequiredOrigin; }
	public void setHasRequiredOrigin(Boolean hasRequiredOrigin) { this.hasRequiredOrigin = hasRequiredOrigin; }

	public String getPrefixOrigin() { return prefixOrigin; }
	public void setPrefixOrigin(String prefixOrigin) { this.prefixOrigin = prefixOrigin; }

	public String getAttrs() { return attrs; }
	public void setAttrs(String attrs) { this.attrs = attrs; }


	// Equality is decided by id. A null argument or a non-Journal gives false and the same
	// instance gives true, while the instanceof test lets subclass instances compare too.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) { return false; }
		if (this == obj) { return true; }
		if (!(obj instanceof Journal)) {
			return false;
		}

		Journal other = (Journal) obj;

		// Two unsaved journals, both with null ids, are unequal unless they are the same object.
		// When one id is null and the other is 5, Objects.equals returns false, and when both ids
		// are 5 it returns true.
		if (this.getId() == null && other.getId() == null) { return false; }
		return Objects.equals(getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// The hash is a constant, so it does not change when persist assigns the id. A journal
		// placed in a HashSet before saving is therefore still found after saving, at the cost of
		// every instance sharing one bucket.
		return 31;
	}

	@Override
	public String toString() {
		// The output lists only scalar fields and never touches the lazy associations or the sets.
		// omitNullValues drops the null entries such as id, code or exportCode, while the
		// null-safe Boolean and Integer getters always appear.
		return MoreObjects.toStringHelper(this)
			.add("id", getId())
			.add("code", getCode())
			.add("name", getName())
			.add("exportCode", getExportCode())
			.add("excessPaymentOk", getExcessPaymentOk())
			.add("editReceiptOk", getEditReceiptOk())
			.add("descriptionModel", getDescriptionModel())
			.add("descriptionIdentificationOk", getDescriptionIdentificationOk())
			.add("notExportOk", getNotExportOk())
			.add("statusSelect", getStatusSelect())
			.add("isInvoiceMoveConsolidated", getIsInvoiceMoveConsolidated())
			.add("compatiblePartnerTypeSelect", getCompatiblePartnerTypeSelect())
			.omitNullValues().toString();
	}
}
