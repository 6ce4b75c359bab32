/*
 * JPA entity that stores one bank reconciliation: the owning company, a date range, links to the
 * journal, currency, bank details, cash account and bank statement, and a set of BigDecimal
 * balances and totals. Its lines are a one-to-many collection that this entity owns, so they are
 * saved, merged and deleted with it. Most numeric and flag getters return a fallback value (zero
 * or FALSE) when the field is null, so callers never receive null for them. Equality depends only
 * on the database id. The hash code is constant, so an instance hashes the same before and after
 * it is saved.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.account.db.Journal;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * Each foreign-key column and the name column gets its own index.
 */
@Entity
@Table(
  name = "BANKPAYMENT_BANK_RECONCILIATION",
  indexes = {
    @Index(columnList = "name"),
    @Index(columnList = "company"),
    @Index(columnList = "journal"),
    @Index(columnList = "currency"),
    @Index(columnList = "bank_details"),
    @Index(columnList = "cash_account"),
    @Index(columnList = "bank_statement"),
    @Index(columnList = "validated_by_user")
  }
)
public class BankReconciliation extends AuditableModel {

  // With allocationSize 1, each insert takes exactly one value from the sequence, so ids are not
  // preallocated in blocks.
  @Id
  @GeneratedValue(
    strategy = GenerationType.SEQUENCE,
    generator = "BANKPAYMENT_BANK_RECONCILIATION_SEQ"
  )
  @SequenceGenerator(
    name = "BANKPAYMENT_BANK_RECONCILIATION_SEQ",
    sequenceName = "BANKPAYMENT_BANK_RECONCILIATION_SEQ",
    allocationSize = 1
  )
  private Long id;

  @Widget(title = "Label")
  @NameColumn
  private String name;

  // A missing company fails bean validation. Cascading PERSIST and MERGE means that saving or
  // merging this reconciliation also persists a new company, or merges a detached one. The same
  // holds for every other many-to-one link below.
  @Widget(title = "Company")
  @NotNull
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private Company company;

  @Widget(title = "From Date")
  private LocalDate fromDate;

  @Widget(title = "To Date")
  private LocalDate toDate;

  @Widget(title = "Journal")
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private Journal journal;

  @Widget(title = "Currency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private Currency currency;

  @Widget(title = "Bank details")
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private BankDetails bankDetails;

  @Widget(title = "Cash account")
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private Account cashAccount;

  // These initial zeros apply only to instances created through a constructor. The setter still
  // accepts null, and the getter then reports zero.
  @Widget(title = "Starting Balance")
  private BigDecimal startingBalance = BigDecimal.ZERO;

  @Widget(title = "Ending Balance")
  private BigDecimal endingBalance = BigDecimal.ZERO;

  @Widget(title = "Account balance")
  private BigDecimal accountBalance = BigDecimal.ZERO;

  // The mappedBy attribute places the foreign key on the line's bankReconciliation field, so each
  // line must point back here to be stored against this record. CascadeType.ALL with orphanRemoval
  // deletes any line that is dropped from this list when the session flushes.
  @Widget(title = "Bank Reconciliation Lines")
  @OneToMany(
    fetch = FetchType.LAZY,
    mappedBy = "bankReconciliation",
    cascade = CascadeType.ALL,
    orphanRemoval = true
  )
  private List<BankReconciliationLine> bankReconciliationLineList;

  @Widget(title = "Computed Balance", readonly = true)
  private BigDecimal computedBalance = BigDecimal.ZERO;

  // A new instance starts at 1. The getter reports 0, not 1, when the field is null.
  @Widget(
    title = "Status",
    readonly = true,
    selection = "bankpayment.bank.reconciliation.status.select"
  )
  private Integer statusSelect = 1;

  @Widget(title = "Bank statement")
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private BankStatement bankStatement;

  @Widget(title = "Total paid", readonly = true)
  private BigDecimal totalPaid = BigDecimal.ZERO;

  @Widget(title = "Total cashed", readonly = true)
  private BigDecimal totalCashed = BigDecimal.ZERO;

  // This field starts as true on a new instance, but the getter reports FALSE when the field is
  // null. A null read from the database therefore behaves as false.
  @Widget(title = "Include other bank statements")
  private Boolean includeOtherBankStatements = true;

  @Widget(title = "Validated By", readonly = true)
  @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
  private User validatedByUser;

  @Widget(title = "Validated On", readonly = true)
  private LocalDate validatedDate;

  @Widget(title = "Statement reconciled line balance")
  private BigDecimal statementReconciledLineBalance = BigDecimal.ZERO;

  @Widget(title = "Moves reconciled line balance")
  private BigDecimal movesReconciledLineBalance = BigDecimal.ZERO;

  @Widget(title = "Statement unrereconciled line balance")
  private BigDecimal statementUnreconciledLineBalance = BigDecimal.ZERO;

  @Widget(title = "Moves unreconciled line balance")
  private BigDecimal movesUnreconciledLineBalance = BigDecimal.ZERO;

  @Widget(title = "Statement ongoing reconciled balance")
  private BigDecimal statementOngoingReconciledBalance = BigDecimal.ZERO;

  @Widget(title = "Moves ongoing reconciled balance")
  private BigDecimal movesOngoingReconciledBalance = BigDecimal.ZERO;

  @Widget(title = "Statement amount remaining to reconcile")
  private BigDecimal statementAmountRemainingToReconcile = BigDecimal.ZERO;

  @Widget(title = "Moves amount remaining to reconcile")
  private BigDecimal movesAmountRemainingToReconcile = BigDecimal.ZERO;

  @Widget(title = "Statement theoretical balance")
  private BigDecimal statementTheoreticalBalance = BigDecimal.ZERO;

  @Widget(title = "Moves theoretical balance")
  private BigDecimal movesTheoreticalBalance = BigDecimal.ZERO;

  // The value is mapped with the json Hibernate type and is loaded lazily, so reading it may
  // trigger a separate fetch.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // JPA requires a no-argument constructor to instantiate entities it loads from the database.
  public BankReconciliation() {}

  // This constructor sets only the name. Every other field keeps its declared default.
  public BankReconciliation(String name) {

    this.name = name;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public LocalDate getFromDate() {
    return fromDate;
  }

  public void setFromDate(LocalDate fromDate) {
    this.fromDate = fromDate;
  }

  public LocalDate getToDate() {
    return toDate;
  }

  public void setToDate(LocalDate toDate) {
    this.toDate = toDate;
  }

  public Journal getJournal() {
    return journal;
  }

  public void setJournal(Journal journal) {
    this.journal = journal;
  }

  public Currency getCurrency() {
    return currency;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  public BankDetails getBankDetails() {
    return bankDetails;
  }

  public void setBankDetails(BankDetails bankDetails) {
    this.bankDetails = bankDetails;
  }

  public Account getCashAccount() {
    return cashAccount;
  }

  public void setCashAccount(Account cashAccount) {
    this.cashAccount = cashAccount;
  }

  public BigDecimal getStartingBalance() {
    // The getter substitutes zero for a null field, so arithmetic on the result never meets null.
    return this.startingBalance == null ? BigDecimal.ZERO : this.startingBalance;
  }

  public void setStartingBalance(BigDecimal startingBalance) {
    this.startingBalance = startingBalance;
  }

  public BigDecimal getEndingBalance() {
    return this.endingBalance == null ? BigDecimal.ZERO : this.endingBalance;
  }

  public void setEndingBalance(BigDecimal endingBalance) {
    this.endingBalance = endingBalance;
  }

  public BigDecimal getAccountBalance() {
    return this.accountBalance == null ? BigDecimal.ZERO : this.accountBalance;
  }

  public void setAccountBalance(BigDecimal accountBalance) {
    this.accountBalance = accountBalance;
  }

  // The getter returns the live collection and may return null until a line is added or a list is
  // set.
  public List<BankReconciliationLine> getBankReconciliationLineList() {
    return bankReconciliationLineList;
  }

  public void setBankReconciliationLineList(
      List<BankReconciliationLine> bankReconciliationLineList) {
    this.bankReconciliationLineList = bankReconciliationLineList;
  }

  // The list is created on first use. The back-reference is set after the add because the line
  // side owns the foreign key. Without that step, the line would be inserted with no link to this
  // reconciliation.
  public void addBankReconciliationLineListItem(BankReconciliationLine item) {
    if (getBankReconciliationLineList() == null) {
      setBankReconciliationLineList(new ArrayList<BankReconciliationLine>());
    }
    getBankReconciliationLineList().add(item);
    item.setBankReconciliation(this);
  }

  // A null list means there is nothing to remove, so the call returns quietly. The removed line's
  // own back-reference is left unchanged. Orphan removal deletes the line once the session
  // flushes.
  public void removeBankReconciliationLineListItem(BankReconciliationLine item) {
    if (getBankReconciliationLineList() == null) {
      return;
    }
    getBankReconciliationLineList().remove(item);
  }

  // This empties the existing collection instead of replacing it. Orphan removal then deletes
  // every former line at flush. Hibernate can reject an orphan-removal collection that is swapped
  // for a new instance on a managed entity.
  public void clearBankReconciliationLineList() {
    if (getBankReconciliationLineList() != null) {
      getBankReconciliationLineList().clear();
    }
  }

  public BigDecimal getComputedBalance() {
    return this.computedBalance == null ? BigDecimal.ZERO : this.computedBalance;
  }

  public void setComputedBalance(BigDecimal computedBalance) {
    this.computedBalance = computedBalance;
  }

  public Integer getStatusSelect() {
    // A null status reads as 0, which differs from the 1 a newly constructed instance starts with.
    return this.statusSelect == null ? 0 : this.statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public BankStatement getBankStatement() {
    return bankStatement;
  }

  public void setBankStatement(BankStatement bankStatement) {
    this.bankStatement = bankStatement;
  }

  public BigDecimal getTotalPaid() {
    // Same null-to-zero fallback as the other amount getters.
    return totalPaid == null ? BigDecimal.ZERO : totalPaid;
  }

  public void setTotalPaid(BigDecimal totalPaid) {
    this.totalPaid = totalPaid;
  }

  public BigDecimal getTotalCashed() {
    return totalCashed == null ? BigDecimal.ZERO : totalCashed;
  }

  public void setTotalCashed(BigDecimal totalCashed) {
    this.totalCashed = totalCashed;
  }

  public Boolean getIncludeOtherBankStatements() {
    // This fallback is FALSE, while the field's initial value is true. Only a null that is
    // explicitly set or loaded produces FALSE.
    return includeOtherBankStatements == null ? Boolean.FALSE : includeOtherBankStatements;
  }

  public void setIncludeOtherBankStatements(Boolean includeOtherBankStatements) {
    this.includeOtherBankStatements = includeOtherBankStatements;
  }

  public User getValidatedByUser() {
    return validatedByUser;
  }

  public void setValidatedByUser(User validatedByUser) {
    this.validatedByUser = validatedByUser;
  }

  public LocalDate getValidatedDate() {
    return validatedDate;
  }

  public void setValidatedDate(LocalDate validatedDate) {
    this.validatedDate = validatedDate;
  }

  public BigDecimal getStatementReconciledLineBalance() {
    // Each of the paired statement and moves balances below uses the same null-to-zero fallback on
    // read.
    return statementReconciledLineBalance == null ? BigDecimal.ZERO : statementReconciledLineBalance;
  }

  public void setStatementReconciledLineBalance(BigDecimal statementReconciledLineBalance) {
    this.statementReconciledLineBalance = statementReconciledLineBalance;
  }

  public BigDecimal getMovesReconciledLineBalance() {
    return movesReconciledLineBalance == null ? BigDecimal.ZERO : movesReconciledLineBalance;
  }

  public void setMovesReconciledLineBalance(BigDecimal movesReconciledLineBalance) {
    this.movesReconciledLineBalance = movesReconciledLineBalance;
  }

  public BigDecimal getStatementUnreconciledLineBalance() {
    return statementUnreconciledLineBalance == null ? BigDecimal.ZERO : statementUnreconciledLineBalance;
  }

  public void setStatementUnreconciledLineBalance(BigDecimal statementUnreconciledLineBalance) {
    this.statementUnreconciledLineBalance = statementUnreconciledLineBalance;
  }

  public BigDecimal getMovesUnreconciledLineBalance() {
    return movesUnreconciledLineBalance == null ? BigDecimal.ZERO : movesUnreconciledLineBalance;
  }

  public void setMovesUnreconciledLineBalance(BigDecimal movesUnreconciledLineBalance) {
    this.movesUnreconciledLineBalance = movesUnreconciledLineBalance;
  }

  public BigDecimal getStatementOngoingReconciledBalance() {
    return statementOngoingReconciledBalance == null ? BigDecimal.ZERO : statementOngoingReconciledBalance;
  }

  public void setStatementOngoingReconciledBalance(BigDecimal statementOngoingReconciledBalance) {
    this.statementOngoingReconciledBalance = statementOngoingReconciledBalance;
  }

  public BigDecimal getMovesOngoingReconciledBalance() {
    return movesOngoingReconciledBalance == null ? BigDecimal.ZERO : movesOngoingReconciledBalance;
  }

  public void setMovesOngoingReconciledBalance(BigDecimal movesOngoingReconciledBalance) {
    this.movesOngoingReconciledBalance = movesOngoingReconciledBalance;
  }

  public BigDecimal getStatementAmountRemainingToReconcile() {
    return statementAmountRemainingToReconcile == null ? BigDecimal.ZERO : statementAmountRemainingToReconcile;
  }

  public void setStatementAmountRemainingToReconcile(BigDecimal statementAmountRemainingToReconcile) {
    this.statementAmountRemainingToReconcile = statementAmountRemainingToReconcile;
  }

  public BigDecimal getMovesAmountRemainingToReconcile() {
    return movesAmountRemainingToReconcile == null ? BigDecimal.ZERO : movesAmountRemainingToReconcile;
  }

  public void setMovesAmountRemainingToReconcile(BigDecimal movesAmountRemainingToReconcile) {
    this.movesAmountRemainingToReconcile = movesAmountRemainingToReconcile;
  }

  public BigDecimal getStatementTheoreticalBalance() {
    return statementTheoreticalBalance == null ? BigDecimal.ZERO : statementTheoreticalBalance;
  }

  public void setStatementTheoreticalBalance(BigDecimal statementTheoreticalBalance) {
    this.statementTheoreticalBalance = statementTheoreticalBalance;
  }

  public BigDecimal getMovesTheoreticalBalance() {
    return movesTheoreticalBalance == null ? BigDecimal.ZERO : movesTheoreticalBalance;
  }

  public void setMovesTheoreticalBalance(BigDecimal movesTheoreticalBalance) {
    this.movesTheoreticalBalance = movesTheoreticalBalance;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // The checks run in a fixed order: null, then identity, then type, then ids. The identity check
  // comes before the id check, so an unsaved instance still equals itself.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BankReconciliation)) {
      return false;
    }

    BankReconciliation other = (BankReconciliation) obj;

    // Two distinct unsaved instances, both with null ids, are never equal. Otherwise every new
    // record would equal every other new record.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    // Example: ids 5 and 5 are equal. Ids 5 and null are not equal, because Objects.equals returns
    // false when only one side is null.
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash keeps an instance in the same bucket after the sequence assigns its id. An
    // entity placed in a HashSet before saving can therefore still be found afterwards. The cost
    // is that all instances collide in one bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Only scalar fields are printed. No association, line list or lazy attrs value is touched, so
    // printing does not trigger loading. The omitNullValues call can drop only id, name and the
    // two dates, because every other listed getter falls back to a non-null value.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("fromDate", getFromDate())
        .add("toDate", getToDate())
        .add("startingBalance", getStartingBalance())
        .add("endingBalance", getEndingBalance())
        .add("accountBalance", getAccountBalance())
        .add("computedBalance", getComputedBalance())
        .add("statusSelect", getStatusSelect())
        .add("totalPaid", getTotalPaid())
        .add("totalCashed", getTotalCashed())
        .add("includeOtherBankStatements", getIncludeOtherBankStatements())
        .omitNullValues()
        .toString();
  }
}
