/*
 * Holds the data of a mandate as a JPA entity in ACCOUNT_UMR: its number, debtor name and address,
 * creation and signature dates, signature city, partner and active BankDetails. Unlike the
 * reminder entities, it carries no @Cacheable. Every link is lazy and cascades persist and merge.
 * The two hidden fields, lastNumberIbanBic and isUpdating, are plain columns with no logic here
 * apart from getIsUpdating mapping null to FALSE. Equality uses the id only, so an unsaved
 * instance equals only itself.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.Address;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.City;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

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
import org.joda.time.LocalDate;

/**
 * Modèle permettant de valoriser un mandat SEPA.
 *
 */

@Entity
@Table(
  name = "ACCOUNT_UMR"
)
public class Umr extends AuditableModel {

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="ACCOUNT_UMR_SEQ")
	@SequenceGenerator(name="ACCOUNT_UMR_SEQ", sequenceName="ACCOUNT_UMR_SEQ", allocationSize=1)
	private Long id;

	/**
	 * The display name; it is indexed for lookup, but this mapping puts no unique constraint on
	 * it.
	 */
	@NameColumn
	@Widget(title = "UMR N°")
	@Index(name = "ACCOUNT_UMR_UMR_NUMBER_IDX")
	private String umrNumber;

	@Widget(title = "Debtor Name")
	private String debtorName;

	/**
	 * Because of the PERSIST and MERGE cascade, saving a mandate that points to a new Address also
	 * inserts that address.
	 */
	@Widget(title = "Debtor address")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_UMR_DEBTOR_ADDRESS_IDX")
	private Address debtorAddress;

	@Widget(title = "Creation date")
	private LocalDate creationDate;

	@Widget(title = "Mandate signature date")
	private LocalDate mandateSignatureDate;

	@Widget(title = "Mandate signature city")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_UMR_MANDATE_SIGNATURE_CITY_IDX")
	private City mandateSignatureCity;

	@Widget(title = "Partner")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_UMR_PARTNER_IDX")
	private Partner partner;

	/**
	 * Hidden from widgets; in this class it is reached only through its accessors and toString.
	 */
	@Widget(hidden = true)
	private String lastNumberIbanBic;

	/**
	 * Starts at FALSE; getIsUpdating also returns FALSE for a stored null, so callers can test it
	 * without a null check.
	 */
	@Widget(hidden = true)
	private Boolean isUpdating = Boolean.FALSE;

	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
	@Index(name = "ACCOUNT_UMR_ACTIVE_BANK_DETAILS_IDX")
	private BankDetails activeBankDetails;

	public Umr() {
		super();
	}

	/**
	 * Leaves lastNumberIbanBic and activeBankDetails null and isUpdating at FALSE.
	 */
	public Umr(String pUmrNumber, String pDebtorName, Address debtorAddress, LocalDate pCreationDate, LocalDate pMandateSignatureDate, City pMandateSignatureCity, Partner pPartner) {
		super();
		this.umrNumber = pUmrNumber;
		this.debtorName = pDebtorName;
		this.debtorAddress = debtorAddress;
		this.creationDate = pCreationDate;
		this.mandateSignatureDate = pMandateSignatureDate;
		this.mandateSignatureCity = pMandateSignatureCity;
		this.partner = pPartner;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUmrNumber() {
		return umrNumber;
	}

	public void setUmrNumber(String umrNumber) {
		this.umrNumber = umrNumber;
	}

	public String getDebtorName() {
		return debtorName;
	}

	public void setDebtorName(String debtorName) {
		this.debtorName = debtorName;
	}

	public Address getDebtorAddress() {
		return debtorAddress;
	}

	public void setDebtorAddress(Address debtorAddress) {
		this.debtorAddress = debtorAddress;
	}

	public LocalDate getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(LocalDate creationDate) {
		this.creationDate = creationDate;
	}

	public LocalDate getMandateSignatureDate() {
		return mandateSignatureDate;
	}

	public void setMandateSignatureDate(LocalDate mandateSignatureDate) {
		this.mandateSignatureDate = mandateSignatureDate;
	}

	public City getMandateSignatureCity() {
		return mandateSignatureCity;
	}

	public void setMandateSignatureCity(City mandateSignatureCity) {
		this.mandateSignatureCity = mandateSignatureCity;
	}

	public Partner getPartner() {
		return partner;
	}

	public void setPartner(Partner partner) {
		this.partner = partner;
	}

	public String getLastNumberIbanBic() {
		return lastNumberIbanBic;
	}

	public void setLastNumberIbanBic(String lastNumberIbanBic) {
		this.lastNumberIbanBic = lastNumberIbanBic;
	}

	public Boolean getIsUpdating() {
		return isUpdating == null ? Boolean.FALSE : isUpdating;
	}

	public void setIsUpdating(Boolean isUpdating) {
		this.isUpdating = isUpdating;
	}

	public BankDetails getActiveBankDetails() {
		return activeBankDetails;
	}

	public void setActiveBankDetails(BankDetails activeBankDetails) {
		this.activeBankDetails = activeBankDetails;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Umr)) {
			return false;
		}

		Umr other = (Umr) obj;

		// Two unsaved mandates are never equal, even with the same number; only the same instance
		// or equal ids match.
		if (this.getId() == null && other.getId() == null) {
			return false;
		}

		return Objects.equals(this.getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// Delegates to AuditableModel rather than hashing id or umrNumber.
		return super.hashCode();
	}

	@Override
	public String toString() {
		// Address, city, partner and bank details are left out, so printing never touches the lazy
		// links, and omitNullValues drops any unset field.
		MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
		tsh.add("id", this.getId());
		tsh.add("umrNumber", this.getUmrNumber());
		tsh.add("debtorName", this.getDebtorName());
		tsh.add("creationDate", this.getCreationDate());
		tsh.add("mandateSignatureDate", this.getMandateSignatureDate());
		tsh.add("lastNumberIbanBic", this.getLastNumberIbanBic());
		tsh.add("isUpdating", this.getIsUpdating());

		return tsh.omitNullValues().toString();
	}
}
