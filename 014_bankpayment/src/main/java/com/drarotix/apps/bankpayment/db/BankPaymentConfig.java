/*
 * Persists one company's bank payment settings as a JPA entity. It holds the company link, a
 * default signatory, two bank-to-bank accounts and numbering sequences for each kind of bank
 * order. It also holds the automatic reconciliation switches and margins, an ICS number, two
 * report templates and free JSON attributes. Most accessors are plain field access, but the
 * getters for the reconciliation flags and margins fall back to false or zero when the stored
 * value is null. Identity rests on the generated id, or on the company while both sides are
 * unsaved. A constant hash code keeps hashed collections consistent across that switch.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.base.db.BirtTemplate;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.hibernate.annotations.Type;

/**
 * The table indexes cover every foreign-key column except company, whose join column is already
 * unique. The tracking list names every persistent field except id and attrs, so changes to any of
 * those 19 fields are recorded on update.
 */
@Entity
@Cacheable
@Table(
    name = "BANKPAYMENT_BANK_PAYMENT_CONFIG",
    indexes = {
      @Index(columnList = "default_signatory_user"),
      @Index(columnList = "internal_bank_to_bank_account"),
      @Index(columnList = "external_bank_to_bank_account"),
      @Index(columnList = "sepa_credit_trans_sequence"),
      @Index(columnList = "sepa_direct_debit_sequence"),
      @Index(columnList = "int_credit_trans_sequence"),
      @Index(columnList = "int_direct_debit_sequence"),
      @Index(columnList = "bill_of_exchange_sequence"),
      @Index(columnList = "int_treasury_trans_sequence"),
      @Index(columnList = "nat_treasury_trans_sequence"),
      @Index(columnList = "other_bank_order_sequence"),
      @Index(columnList = "bank_statement_lines_birt_template"),
      @Index(columnList = "bank_reconciliation_statement_birt_template")
    })
@Track(
    fields = {
      @TrackField(name = "company", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultSignatoryUser", on = TrackEvent.UPDATE),
      @TrackField(name = "internalBankToBankAccount", on = TrackEvent.UPDATE),
      @TrackField(name = "externalBankToBankAccount", on = TrackEvent.UPDATE),
      @TrackField(name = "sepaCreditTransSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "sepaDirectDebitSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "intCreditTransSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "intDirectDebitSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "billOfExchangeSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "intTreasuryTransSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "natTreasuryTransSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "otherBankOrderSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "hasAutomaticReconciliation", on = TrackEvent.UPDATE),
      @TrackField(name = "hasAutoMoveFromStatementRule", on = TrackEvent.UPDATE),
      @TrackField(name = "bnkStmtAutoReconcileAmountMargin", on = TrackEvent.UPDATE),
      @TrackField(name = "bnkStmtAutoReconcileDateMargin", on = TrackEvent.UPDATE),
      @TrackField(name = "icsNumber", on = TrackEvent.UPDATE),
      @TrackField(name = "bankStatementLinesBirtTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "bankReconciliationStatementBirtTemplate", on = TrackEvent.UPDATE)
    })
public class BankPaymentConfig extends AuditableModel {
  // The id comes from a dedicated database sequence. With allocationSize 1, each insert draws
  // exactly one value from it and no block of ids is reserved in memory.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BANKPAYMENT_BANK_PAYMENT_CONFIG_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_BANK_PAYMENT_CONFIG_SEQ",
      sequenceName = "BANKPAYMENT_BANK_PAYMENT_CONFIG_SEQ",
      allocationSize = 1)
  private Long id;

  // The unique join column allows at most one config row per company, and @NotNull requires one
  // before validation passes. Because persist and merge cascade, saving a config that points at a
  // new company also saves that company. Equality uses this field for instances without ids.
  @EqualsInclude
  @Widget(title = "Company")
  @NotNull
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // Like every reference below, this one is optional and loaded lazily, and persist and merge
  // cascade into the referenced row.
  @Widget(title = "Default signatory")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User defaultSignatoryUser;

  // This is the account meant for orders within a single company. The field below is its
  // counterpart for orders spanning several companies.
  @Widget(title = "Bank to bank account for internal order (unique company)")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Account internalBankToBankAccount;

  @Widget(title = "Bank to bank account for external order (multiple company)")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Account externalBankToBankAccount;

  // Each of the eight Sequence references from here on numbers one kind of bank order. Any of them
  // may be left null.
  @Widget(title = "SEPA credit transfers")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence sepaCreditTransSequence;

  @Widget(title = "SEPA direct debits")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence sepaDirectDebitSequence;

  @Widget(title = "International credit transfers")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intCreditTransSequence;

  @Widget(title = "International direct debits")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intDirectDebitSequence;

  @Widget(title = "Bill of exchanges")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence billOfExchangeSequence;

  @Widget(title = "International treasury transfers")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intTreasuryTransSequence;

  @Widget(title = "National treasury transfer")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence natTreasuryTransSequence;

  @Widget(title = "Other bank order types")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence otherBankOrderSequence;

  // Starts as false on new instances. The getter also reports false when the column was loaded as
  // null.
  @Widget(
      title = "Automatic pointing",
      help =
          /*$$(*/
          "Field allowing to enable automatic pointing during reconciliation. Pointing can still be done manually when incomplete"/*)*/)
  private Boolean hasAutomaticReconciliation = Boolean.FALSE;

  // Defaults to false and, like the flag above, reads back as false when null.
  @Widget(
      title = /*$$(*/ "Automatic accounting ?" /*)*/,
      help =
          /*$$(*/
          "If actived, on the bankReconciliation form, once the button Load Statement will be clicked, accounting of entries will be executed"/*)*/)
  private Boolean hasAutoMoveFromStatementRule = Boolean.FALSE;

  // Validation accepts values from 0.00 to 1000.00 inclusive. The field defaults to zero and its
  // getter replaces null with zero.
  @Widget(title = /*$$(*/ "Amount of the semi-interval of confidence for the amounts" /*)*/)
  @DecimalMin(value = "0.00")
  @DecimalMax(value = "1000.00")
  private BigDecimal bnkStmtAutoReconcileAmountMargin = BigDecimal.ZERO;

  // Validation accepts 0 to 90 inclusive, meaning a margin of at most 90 days on either side. The
  // getter returns 0 for null.
  @Widget(title = /*$$(*/ "Duration (days) of the semi-interval of convidence for the dates" /*)*/)
  @Min(value = 0)
  @Max(value = 90)
  private Integer bnkStmtAutoReconcileDateMargin = 0;

  // When set, the value must be exactly 13 characters long. @Size does not reject null, so an
  // unset ICS number still validates.
  @Widget(title = "ICS Number")
  @Size(min = 13, max = 13)
  private String icsNumber;

  // This and the next field pick the report templates for statement lines and for the
  // reconciliation statement. Both are optional.
  @Widget(title = /*$$(*/ "Bank statement lines template" /*)*/)
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BirtTemplate bankStatementLinesBirtTemplate;

  @Widget(title = /*$$(*/ "Bank reconciliation statement template" /*)*/)
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BirtTemplate bankReconciliationStatementBirtTemplate;

  // Free-form attributes stored through the "json" column type and fetched lazily.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public User getDefaultSignatoryUser() {
    return defaultSignatoryUser;
  }

  public void setDefaultSignatoryUser(User defaultSignatoryUser) {
    this.defaultSignatoryUser = defaultSignatoryUser;
  }

  public Account getInternalBankToBankAccount() {
    return internalBankToBankAccount;
  }

  public void setInternalBankToBankAccount(Account internalBankToBankAccount) {
    this.internalBankToBankAccount = internalBankToBankAccount;
  }

  public Account getExternalBankToBankAccount() {
    return externalBankToBankAccount;
  }

  public void setExternalBankToBankAccount(Account externalBankToBankAccount) {
    this.externalBankToBankAccount = externalBankToBankAccount;
  }

  public Sequence getSepaCreditTransSequence() {
    return sepaCreditTransSequence;
  }

  public void setSepaCreditTransSequence(Sequence sepaCreditTransSequence) {
    this.sepaCreditTransSequence = sepaCreditTransSequence;
  }

  public Sequence getSepaDirectDebitSequence() {
    return sepaDirectDebitSequence;
  }

  public void setSepaDirectDebitSequence(Sequence sepaDirectDebitSequence) {
    this.sepaDirectDebitSequence = sepaDirectDebitSequence;
  }

  public Sequence getIntCreditTransSequence() {
    return intCreditTransSequence;
  }

  public void setIntCreditTransSequence(Sequence intCreditTransSequence) {
    this.intCreditTransSequence = intCreditTransSequence;
  }

  public Sequence getIntDirectDebitSequence() {
    return intDirectDebitSequence;
  }

  public void setIntDirectDebitSequence(Sequence intDirectDebitSequence) {
    this.intDirectDebitSequence = intDirectDebitSequence;
  }

  public Sequence getBillOfExchangeSequence() {
    return billOfExchangeSequence;
  }

  public void setBillOfExchangeSequence(Sequence billOfExchangeSequence) {
    this.billOfExchangeSequence = billOfExchangeSequence;
  }

  public Sequence getIntTreasuryTransSequence() {
    return intTreasuryTransSequence;
  }

  public void setIntTreasuryTransSequence(Sequence intTreasuryTransSequence) {
    this.intTreasuryTransSequence = intTreasuryTransSequence;
  }

  public Sequence getNatTreasuryTransSequence() {
    return natTreasuryTransSequence;
  }

  public void setNatTreasuryTransSequence(Sequence natTreasuryTransSequence) {
    this.natTreasuryTransSequence = natTreasuryTransSequence;
  }

  public Sequence getOtherBankOrderSequence() {
    return otherBankOrderSequence;
  }

  public void setOtherBankOrderSequence(Sequence otherBankOrderSequence) {
    this.otherBankOrderSequence = otherBankOrderSequence;
  }

  // Mapping null to FALSE lets callers unbox the result directly. A row whose column is null
  // therefore behaves as if automatic pointing were off.
  public Boolean getHasAutomaticReconciliation() {
    return hasAutomaticReconciliation == null ? Boolean.FALSE : hasAutomaticReconciliation;
  }

  public void setHasAutomaticReconciliation(Boolean hasAutomaticReconciliation) {
    this.hasAutomaticReconciliation = hasAutomaticReconciliation;
  }

  // Same null-to-false fallback as the automatic reconciliation flag.
  public Boolean getHasAutoMoveFromStatementRule() {
    return hasAutoMoveFromStatementRule == null ? Boolean.FALSE : hasAutoMoveFromStatementRule;
  }

  public void setHasAutoMoveFromStatementRule(Boolean hasAutoMoveFromStatementRule) {
    this.hasAutoMoveFromStatementRule = hasAutoMoveFromStatementRule;
  }

  // Returns BigDecimal.ZERO for null, so margin arithmetic never has to test for null.
  public BigDecimal getBnkStmtAutoReconcileAmountMargin() {
    return bnkStmtAutoReconcileAmountMargin == null
        ? BigDecimal.ZERO
        : bnkStmtAutoReconcileAmountMargin;
  }

  public void setBnkStmtAutoReconcileAmountMargin(BigDecimal bnkStmtAutoReconcileAmountMargin) {
    this.bnkStmtAutoReconcileAmountMargin = bnkStmtAutoReconcileAmountMargin;
  }

  // Returns 0 for null. A row with no stored margin therefore gets a zero-day window.
  public Integer getBnkStmtAutoReconcileDateMargin() {
    return bnkStmtAutoReconcileDateMargin == null ? 0 : bnkStmtAutoReconcileDateMargin;
  }

  public void setBnkStmtAutoReconcileDateMargin(Integer bnkStmtAutoReconcileDateMargin) {
    this.bnkStmtAutoReconcileDateMargin = bnkStmtAutoReconcileDateMargin;
  }

  public String getIcsNumber() {
    return icsNumber;
  }

  public void setIcsNumber(String icsNumber) {
    this.icsNumber = icsNumber;
  }

  public BirtTemplate getBankStatementLinesBirtTemplate() {
    return bankStatementLinesBirtTemplate;
  }

  public void setBankStatementLinesBirtTemplate(BirtTemplate bankStatementLinesBirtTemplate) {
    this.bankStatementLinesBirtTemplate = bankStatementLinesBirtTemplate;
  }

  public BirtTemplate getBankReconciliationStatementBirtTemplate() {
    return bankReconciliationStatementBirtTemplate;
  }

  public void setBankReconciliationStatementBirtTemplate(
      BirtTemplate bankReconciliationStatementBirtTemplate) {
    this.bankReconciliationStatementBirtTemplate = bankReconciliationStatementBirtTemplate;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Instances compare by id once either side has one. Only when both are unsaved does the company
  // decide.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BankPaymentConfig)) {
      return false;
    }
    final BankPaymentConfig other = (BankPaymentConfig) obj;
    // Two unsaved configs are equal only if they reference equal, non-null companies. Two unsaved
    // configs that both lack a company are unequal unless they are the same instance, which the
    // check above already caught.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getCompany(), other.getCompany()) && this.getCompany() != null;
    }
    // At least one side has an id here. A saved config never equals an unsaved one, because, for
    // example, Objects.equals(5L, null) is false.
    return Objects.equals(this.getId(), other.getId());
  }

  // Every instance returns 31, so the hash cannot change when equals moves from company to id on
  // save. An object placed in a hash set before persisting can still be found afterwards.
  @Override
  public int hashCode() {
    return 31;
  }

  // Only scalar fields are printed, so no lazy reference is loaded just to build the string.
  @Override
  public String toString() {
    MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

    toStringHelper.add("id", this.getId());
    toStringHelper.add("hasAutomaticReconciliation", this.getHasAutomaticReconciliation());
    toStringHelper.add("hasAutoMoveFromStatementRule", this.getHasAutoMoveFromStatementRule());
    toStringHelper.add(
        "bnkStmtAutoReconcileAmountMargin", this.getBnkStmtAutoReconcileAmountMargin());
    toStringHelper.add(
        "bnkStmtAutoReconcileDateMargin", this.getBnkStmtAutoReconcileDateMargin());
    toStringHelper.add("icsNumber", this.getIcsNumber());

    // omitNullValues can drop only id and icsNumber, since the other printed getters never return
    // null. A fresh instance prints as BankPaymentConfig{hasAutomaticReconciliation=false,
    // hasAutoMoveFromStatementRule=false, bnkStmtAutoReconcileAmountMargin=0,
    // bnkStmtAutoReconcileDateMargin=0}.
    return toStringHelper.omitNullValues().toString();
  }
}
