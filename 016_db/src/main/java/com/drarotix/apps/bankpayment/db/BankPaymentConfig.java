/*
 * Holds one company's bank payment settings as a cached JPA entity: the numbering sequences for
 * each kind of bank order, two bank-to-bank accounts, a default signatory, print templates and the
 * automatic reconciliation switches and margins. The getters for the reconciliation settings
 * return a default when the stored value is null, so callers can use them without null checks.
 * Equality uses the generated id once it exists and the company before that, while the hash code
 * is constant so it cannot change when the id is assigned. Updates to every field except id and
 * attrs are recorded through the Track annotation.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.PrintingTemplate;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.DecimalMax;
import jakarta.validation.constraints.DecimalMin;
import jakarta.validation.constraints.Digits;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.math.BigDecimal;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Each many-to-one join column gets its own index; the company column is left out of this list and
 * is instead kept unique by its join column. The Track list names every persistent field except id
 * and attrs, so changing attrs leaves no update trace.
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
      @Index(columnList = "bank_statement_lines_print_template"),
      @Index(columnList = "bank_reconciliation_statement_print_template")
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
      @TrackField(name = "bankStatementLinesPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "bankReconciliationStatementPrintTemplate", on = TrackEvent.UPDATE)
    })
public class BankPaymentConfig extends AuditableModel {

  // Stays null until the entity is persisted and a value is drawn from the named sequence;
  // equals() switches its comparison on exactly this null.
  @Id
  @EntitySequence(name = "BANKPAYMENT_BANK_PAYMENT_CONFIG_SEQ")
  private Long id;

  // The unique join column allows at most one configuration per company, and NotNull rejects a
  // configuration without one at validation. PERSIST and MERGE cascade, so saving this entity also
  // persists a new company or merges a detached one.
  @EqualsInclude
  @Widget(title = "Company", help = "Company for which the configurations are set.")
  @NotNull
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // All references below are lazy and cascade PERSIST and MERGE only, so removing this
  // configuration never deletes the user, accounts, sequences or templates it points to.
  @Widget(title = "Default signatory")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User defaultSignatoryUser;

  // Both bank-to-bank accounts are optional here; no constraint forces either one to be set or to
  // differ from the other.
  @Widget(title = "Bank to bank account for internal order (unique company)")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Account internalBankToBankAccount;

  @Widget(title = "Bank to bank account for external order (multiple company)")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Account externalBankToBankAccount;

  // Each of the eight sequence fields is an independent, nullable reference, so the same Sequence
  // may be assigned to several order types.
  @Widget(
      title = "SEPA credit transfers",
      help =
          "You can configure here the sequence that will be used for SEPA credit transfers of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence sepaCreditTransSequence;

  @Widget(
      title = "SEPA direct debits",
      help =
          "You can configure here the sequence that will be used for SEPA direct debits of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence sepaDirectDebitSequence;

  @Widget(
      title = "International credit transfers",
      help =
          "You can configure here the sequence that will be used for international credit transfers of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intCreditTransSequence;

  @Widget(
      title = "International direct debits",
      help =
          "You can configure here the sequence that will be used for international direct debits of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intDirectDebitSequence;

  @Widget(
      title = "Bill of exchanges",
      help =
          "You can configure here the sequence that will be used for bills of exchange of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence billOfExchangeSequence;

  @Widget(
      title = "International treasury transfers",
      help =
          "You can configure here the sequence that will be used for international treasury transfers of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence intTreasuryTransSequence;

  @Widget(
      title = "National treasury transfer",
      help =
          "You can configure here the sequence that will be used for national treasury transfers of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence natTreasuryTransSequence;

  @Widget(
      title = "Other bank order types",
      help =
          "You can configure here the sequence that will be used for other bank order types of this company.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence otherBankOrderSequence;

  // Initialised to FALSE for new instances, but a null can still come from the setter or from the
  // database; the getter maps that case back to FALSE.
  @Widget(
      title = "Automatic pointing",
      help =
          "This field, when checked, enables the automatic pointing function during bank reconciliation sessions. Pointing can also be done manually as a complement.")
  private Boolean hasAutomaticReconciliation = Boolean.FALSE;

  @Widget(
      title = "Automatic accounting ?",
      help =
          "If enabled, on the bank reconciliation form, when the Load statement button is clicked, automatic accounting will be executed.")
  private Boolean hasAutoMoveFromStatementRule = Boolean.FALSE;

  // Validation allows 0.000 to 1000.000 with at most three decimals. Digits would permit 17
  // integer digits, but DecimalMax caps the value first, so 1500 fails and 12.3456 fails on its
  // fraction.
  @Widget(title = "Amount of the semi-interval of confidence for the amounts")
  @DecimalMin(value = "0.000")
  @DecimalMax(value = "1000.000")
  @Digits(integer = 17, fraction = 3)
  private BigDecimal bnkStmtAutoReconcileAmountMargin = BigDecimal.ZERO;

  // Validation limits the margin to whole numbers from 0 to 90 inclusive; 91 or -1 fails.
  @Widget(title = "Duration (days) of the semi-interval of convidence for the dates")
  @Min(value = 0)
  @Max(value = 90)
  private Integer bnkStmtAutoReconcileDateMargin = 0;

  // When set, the value must be exactly 13 characters long. A null value passes Size under Bean
  // Validation rules, so the field stays optional.
  @Widget(title = "ICS Number")
  @Size(min = 13, max = 13)
  private String icsNumber;

  // Both print templates are optional references; nothing here checks what kind of template is
  // selected.
  @Widget(
      title = "Bank statement lines template",
      help = "You can select here the template used for bank statement lines printings.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PrintingTemplate bankStatementLinesPrintTemplate;

  @Widget(
      title = "Bank reconciliation statement template",
      help = "You can select here the template used for bank reconciliation statement printings.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PrintingTemplate bankReconciliationStatementPrintTemplate;

  // Free-form attributes stored through the JSON column type but held as a plain String; the
  // column is fetched lazily. It is left out of toString and of update tracking.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  // Overrides the base model accessor so that the AuditableModel layer reads this class's
  // generated id.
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

  // Because the join column is unique, pointing two configurations at the same company fails when
  // the second one is flushed to the database.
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

  // Returns FALSE instead of null, so an unboxing test such as if
  // (getHasAutomaticReconciliation()) cannot throw. The raw field may still hold null after
  // setHasAutomaticReconciliation(null).
  public Boolean getHasAutomaticReconciliation() {
    return hasAutomaticReconciliation == null ? Boolean.FALSE : hasAutomaticReconciliation;
  }

  public void setHasAutomaticReconciliation(Boolean hasAutomaticReconciliation) {
    this.hasAutomaticReconciliation = hasAutomaticReconciliation;
  }

  // Applies the same null-to-FALSE rule as the automatic reconciliation flag.
  public Boolean getHasAutoMoveFromStatementRule() {
    return hasAutoMoveFromStatementRule == null ? Boolean.FALSE : hasAutoMoveFromStatementRule;
  }

  public void setHasAutoMoveFromStatementRule(Boolean hasAutoMoveFromStatementRule) {
    this.hasAutoMoveFromStatementRule = hasAutoMoveFromStatementRule;
  }

  // A null margin reads as BigDecimal.ZERO, so arithmetic on the result needs no null guard. The
  // setter does not enforce the 0 to 1000 range; only validation does.
  public BigDecimal getBnkStmtAutoReconcileAmountMargin() {
    return bnkStmtAutoReconcileAmountMargin == null
        ? BigDecimal.ZERO
        : bnkStmtAutoReconcileAmountMargin;
  }

  public void setBnkStmtAutoReconcileAmountMargin(BigDecimal bnkStmtAutoReconcileAmountMargin) {
    this.bnkStmtAutoReconcileAmountMargin = bnkStmtAutoReconcileAmountMargin;
  }

  // Null reads as 0. A stored value is unboxed with intValue() and reboxed by the return, so the
  // caller always gets a non-null Integer.
  public Integer getBnkStmtAutoReconcileDateMargin() {
    return bnkStmtAutoReconcileDateMargin == null ? 0 : bnkStmtAutoReconcileDateMargin.intValue();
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

  public PrintingTemplate getBankStatementLinesPrintTemplate() {
    return bankStatementLinesPrintTemplate;
  }

  public void setBankStatementLinesPrintTemplate(
      PrintingTemplate bankStatementLinesPrintTemplate) {
    this.bankStatementLinesPrintTemplate = bankStatementLinesPrintTemplate;
  }

  public PrintingTemplate getBankReconciliationStatementPrintTemplate() {
    return bankReconciliationStatementPrintTemplate;
  }

  public void setBankReconciliationStatementPrintTemplate(
      PrintingTemplate bankReconciliationStatementPrintTemplate) {
    this.bankReconciliationStatementPrintTemplate = bankReconciliationStatementPrintTemplate;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // An object from another class, including null, is never equal to this one. Identity
  // short-circuits to true before any field is read.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // instanceof rather than a class comparison lets a subclass instance, such as a persistence
    // proxy, compare equal to a plain instance.
    if (!(obj instanceof BankPaymentConfig)) {
      return false;
    }
    BankPaymentConfig other = (BankPaymentConfig) obj;
    // Before either side is saved, equality falls back to the company. Two new configurations for
    // the same company are equal, but two with no company are not, because of the non-null check.
    // For example, new configurations with company A and company A match, while two with null
    // companies do not.
    if (getId() == null && other.getId() == null) {
      return Objects.equals(getCompany(), other.getCompany()) && getCompany() != null;
    }
    // From here on at least one id is set. A saved instance (id 5) and an unsaved one (id null)
    // are never equal, and two saved instances match only on equal ids.
    return Objects.equals(getId(), other.getId());
  }

  // A constant keeps the hash unchanged when persisting assigns the id, so an instance placed in a
  // HashSet before saving can still be found afterwards. The cost is that all instances share one
  // bucket, so hash lookups degrade to linear scans.
  @Override
  public int hashCode() {
    return 31;
  }

  // Only the id and scalar settings are printed. The lazy references are left out, so calling
  // toString does not load any association. omitNullValues can drop only id and icsNumber, because
  // the other getters never return null.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("hasAutomaticReconciliation", getHasAutomaticReconciliation())
        .add("hasAutoMoveFromStatementRule", getHasAutoMoveFromStatementRule())
        .add("bnkStmtAutoReconcileAmountMargin", getBnkStmtAutoReconcileAmountMargin())
        .add("bnkStmtAutoReconcileDateMargin", getBnkStmtAutoReconcileDateMargin())
        .add("icsNumber", getIcsNumber())
        .omitNullValues()
        .toString();
  }
}
