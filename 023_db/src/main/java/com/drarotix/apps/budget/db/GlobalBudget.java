/*
 * Maps each row of the BUDGET_GLOBAL_BUDGET table to a Hibernate entity. The entity holds a
 * budget's code and name, owning company, department, manager, date range, selection codes and a
 * set of aggregated amounts. It also owns three child collections: budgets, budget levels and
 * budget versions, each linked back through the child's globalBudget field, and it points at one
 * active version. The amounts are only stored here; their getters turn null into zero so callers
 * can do arithmetic without null checks. Identity rests on the database id, and fullName is
 * rebuilt from code and name on every read.
 */
package com.drarotix.apps.budget.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.CompanyDepartment;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DynamicInsert and DynamicUpdate make Hibernate build SQL per statement: inserts leave out null
 * columns and updates name only the columns that changed, so a save does not overwrite columns it
 * never touched. The indexes cover the lookup columns, including the stored fullName.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "BUDGET_GLOBAL_BUDGET",
    indexes = {
      @Index(columnList = "code"),
      @Index(columnList = "name"),
      @Index(columnList = "company"),
      @Index(columnList = "company_department"),
      @Index(columnList = "budget_manager"),
      @Index(columnList = "active_version"),
      @Index(columnList = "fullName")
    })
public class GlobalBudget extends AuditableModel {

  // An allocationSize of 1 means each new id is drawn from the database sequence at persist time,
  // one call per entity, with no block of ids reserved in memory.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BUDGET_GLOBAL_BUDGET_SEQ")
  @SequenceGenerator(
      name = "BUDGET_GLOBAL_BUDGET_SEQ",
      sequenceName = "BUDGET_GLOBAL_BUDGET_SEQ",
      allocationSize = 1)
  private Long id;

  @Widget(title = "Code")
  private String code;

  @Widget(title = "Name")
  private String name;

  // Cascading PERSIST and MERGE means that saving or merging this budget also saves or merges a
  // new or detached Company set here. Removal never cascades, so deleting the budget leaves the
  // company in place. The same holds for the department, manager and active version references.
  @Widget(title = "Company")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // The initial value applies to objects built in Java; a row loaded with a null column still
  // reads as 0 through the getter.
  @Widget(title = "Status", selection = "global.budget.status.select")
  private Integer statusSelect = 0;

  // The initial value is 4, but the getter maps a null field to 0, not 4. An entity whose field
  // was explicitly set to null therefore reads as 0.
  @Widget(title = "Budget type select", selection = "global.budget.budget.type.select")
  private Integer budgetTypeSelect = 4;

  @Widget(title = "From")
  private LocalDate fromDate;

  @Widget(title = "To")
  private LocalDate toDate;

  @Widget(title = "Company department")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private CompanyDepartment companyDepartment;

  @Widget(title = "Budget manager")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User budgetManager;

  // The text is stored as a large object and fetched lazily. Loading the entity does not read it
  // until getComments is called, which may need an open session.
  @Widget(title = "Comment")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String comments;

  // The amount fields from here on are plain stored values. The relations described in the help
  // texts are not enforced or computed anywhere in this class; whatever writes the amounts must
  // keep them consistent.
  @Widget(
      title = "Expected amount",
      help =
          "Expected amount allocated on the budget. "
              + "This amount is automatically computed by adding up expected amounts "
              + "of bellowed levels.")
  private BigDecimal totalAmountExpected = BigDecimal.ZERO;

  @Widget(
      title = "Committed amount",
      help =
          "Represents the sum of orders of status requested, validated "
              + "or finished and that don't have an invoiced invoice.")
  private BigDecimal totalAmountCommitted = BigDecimal.ZERO;

  @Widget(title = "Realized total amount")
  private BigDecimal totalAmountRealized = BigDecimal.ZERO;

  @Widget(title = "Paid total amount")
  private BigDecimal totalAmountPaid = BigDecimal.ZERO;

  @Widget(
      title = "Available amount",
      help = "Represents the expected amount minus the sum of realized amounts.")
  private BigDecimal totalAmountAvailable = BigDecimal.ZERO;

  // The Digits constraint makes bean validation reject a value with more than 18 integer digits or
  // more than 2 decimals. For example, 12.345 fails and 12.34 passes. Only this field and the next
  // two carry the check.
  @Widget(
      title = "Realized with no po",
      help =
          "Represents the sum of ventilated invoices with no order "
              + "and daybook and accounted moves with no invoice.")
  @Digits(integer = 18, fraction = 2)
  private BigDecimal realizedWithNoPo = BigDecimal.ZERO;

  @Widget(
      title = "Realized with po",
      help = "Represents the sum of ventilated invoices with an order.")
  @Digits(integer = 18, fraction = 2)
  private BigDecimal realizedWithPo = BigDecimal.ZERO;

  @Widget(
      title = "Firm gap",
      help =
          "Represents the sum of amounts realized with or without commitment "
              + "that exceed the initial")
  @Digits(integer = 18, fraction = 2)
  private BigDecimal totalFirmGap = BigDecimal.ZERO;

  @Widget(
      title = "Simulated amount",
      help = "Represents the sum of moves of status simulated.")
  private BigDecimal simulatedAmount = BigDecimal.ZERO;

  @Widget(
      title = "Available amount with simulated moves",
      help =
          "Represents the expected amount minus the sum of realized amounts "
              + "and the sum of moves of status simulated.")
  private BigDecimal availableAmountWithSimulated = BigDecimal.ZERO;

  // Each child row holds the foreign key through its own globalBudget field (mappedBy). With
  // cascade ALL, persisting or deleting this budget does the same to its children. With
  // orphanRemoval, a child dropped from the list is deleted at flush.
  @Widget(title = "Budget")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "globalBudget",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<Budget> budgetList;

  @Widget(title = "Budget Level")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "globalBudget",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<BudgetLevel> budgetLevelList;

  // The initial value is 2, but the getter falls back to 0 when the field is null.
  @Widget(
      title = "Check available amount",
      selection = "budget.budget.level.check.available")
  private Integer checkAvailableSelect = 2;

  // This is a single reference, separate from budgetVersionList. Nothing here checks that the
  // active version is one of the listed versions.
  @Widget(title = "Active Version")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BudgetVersion activeVersion;

  @Widget(title = "Budget Version")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "globalBudget",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<BudgetVersion> budgetVersionList;

  // With property access, Hibernate reads this column through getFullName when it writes the row.
  // The stored value is therefore recomputed from code and name at every insert or update, and a
  // value passed to setFullName does not survive a flush.
  @Widget(
      title = "Full name",
      search = {"code", "name"})
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String fullName;

  // The string is held as a JSON column type and fetched lazily, like the comments.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public GlobalBudget() {}

  // Sets only code and name. Every other field keeps its initial value: the selection codes, the
  // zero amounts and null collections.
  public GlobalBudget(String code, String name) {
    this.code = code;
    this.name = name;
  }

  /** @return the id */
  @Override
  public Long getId() {
    return id;
  }

  /** Set the id value. */
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /** @return the code */
  public String getCode() {
    return code;
  }

  /** Set the code value. */
  public void setCode(String code) {
    this.code = code;
  }

  /** @return the name */
  public String getName() {
    return name;
  }

  /** Set the name value. */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the company
   */
  public Company getCompany() {
    return company;
  }

  /** Set the company value. */
  public void setCompany(Company company) {
    this.company = company;
  }

  /** @return the statusSelect */
  public Integer getStatusSelect() {
    // The null-to-default mapping lives only in the getter. The field itself, and so the column,
    // can still hold null.
    return statusSelect == null ? 0 : statusSelect;
  }

  /** Set the statusSelect value. */
  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  /** @return the budgetTypeSelect */
  public Integer getBudgetTypeSelect() {
    return budgetTypeSelect == null ? 0 : budgetTypeSelect;
  }

  /** Set the budgetTypeSelect value. */
  public void setBudgetTypeSelect(Integer budgetTypeSelect) {
    this.budgetTypeSelect = budgetTypeSelect;
  }

  /** @return the fromDate */
  public LocalDate getFromDate() {
    return fromDate;
  }

  /** Set the fromDate value. */
  public void setFromDate(LocalDate fromDate) {
    this.fromDate = fromDate;
  }

  /** @return the toDate */
  public LocalDate getToDate() {
    return toDate;
  }

  /** Set the toDate value. */
  public void setToDate(LocalDate toDate) {
    this.toDate = toDate;
  }

  /** @return the companyDepartment */
  public CompanyDepartment getCompanyDepartment() {
    return companyDepartment;
  }

  /** Set the companyDepartment value. */
  public void setCompanyDepartment(CompanyDepartment companyDepartment) {
    this.companyDepartment = companyDepartment;
  }

  /** @return the budgetManager */
  public User getBudgetManager() {
    return budgetManager;
  }

  /** Set the budgetManager value. */
  public void setBudgetManager(User budgetManager) {
    this.budgetManager = budgetManager;
  }

  /** @return the comments */
  public String getComments() {
    return comments;
  }

  /** Set the comments value. */
  public void setComments(String comments) {
    this.comments = comments;
  }

  /** @return the totalAmountExpected */
  public BigDecimal getTotalAmountExpected() {
    // Each amount getter returns ZERO for a null field, so a sum such as expected minus realized
    // never throws. For example, with totalAmountRealized null and expected 100, the difference is
    // 100.
    return totalAmountExpected == null ? BigDecimal.ZERO : totalAmountExpected;
  }

  /** Set the totalAmountExpected value. */
  public void setTotalAmountExpected(BigDecimal totalAmountExpected) {
    this.totalAmountExpected = totalAmountExpected;
  }

  /** @return the totalAmountCommitted */
  public BigDecimal getTotalAmountCommitted() {
    return totalAmountCommitted == null ? BigDecimal.ZERO : totalAmountCommitted;
  }

  /** Set the totalAmountCommitted value. */
  public void setTotalAmountCommitted(BigDecimal totalAmountCommitted) {
    this.totalAmountCommitted = totalAmountCommitted;
  }

  /** @return the totalAmountRealized */
  public BigDecimal getTotalAmountRealized() {
    return totalAmountRealized == null ? BigDecimal.ZERO : totalAmountRealized;
  }

  /** Set the totalAmountRealized value. */
  public void setTotalAmountRealized(BigDecimal totalAmountRealized) {
    this.totalAmountRealized = totalAmountRealized;
  }

  /** @return the totalAmountPaid */
  public BigDecimal getTotalAmountPaid() {
    return totalAmountPaid == null ? BigDecimal.ZERO : totalAmountPaid;
  }

  /** Set the totalAmountPaid value. */
  public void setTotalAmountPaid(BigDecimal totalAmountPaid) {
    this.totalAmountPaid = totalAmountPaid;
  }

  /** @return the totalAmountAvailable */
  public BigDecimal getTotalAmountAvailable() {
    return totalAmountAvailable == null ? BigDecimal.ZERO : totalAmountAvailable;
  }

  /** Set the totalAmountAvailable value. */
  public void setTotalAmountAvailable(BigDecimal totalAmountAvailable) {
    this.totalAmountAvailable = totalAmountAvailable;
  }

  /** @return the realizedWithNoPo */
  public BigDecimal getRealizedWithNoPo() {
    return realizedWithNoPo == null ? BigDecimal.ZERO : realizedWithNoPo;
  }

  /** Set the realizedWithNoPo value. */
  public void setRealizedWithNoPo(BigDecimal realizedWithNoPo) {
    this.realizedWithNoPo = realizedWithNoPo;
  }

  /** @return the realizedWithPo */
  public BigDecimal getRealizedWithPo() {
    return realizedWithPo == null ? BigDecimal.ZERO : realizedWithPo;
  }

  /** Set the realizedWithPo value. */
  public void setRealizedWithPo(BigDecimal realizedWithPo) {
    this.realizedWithPo = realizedWithPo;
  }

  /** @return the totalFirmGap */
  public BigDecimal getTotalFirmGap() {
    return totalFirmGap == null ? BigDecimal.ZERO : totalFirmGap;
  }

  /** Set the totalFirmGap value. */
  public void setTotalFirmGap(BigDecimal totalFirmGap) {
    this.totalFirmGap = totalFirmGap;
  }

  /** @return the simulatedAmount */
  public BigDecimal getSimulatedAmount() {
    return simulatedAmount == null ? BigDecimal.ZERO : simulatedAmount;
  }

  /** Set the simulatedAmount value. */
  public void setSimulatedAmount(BigDecimal simulatedAmount) {
    this.simulatedAmount = simulatedAmount;
  }

  /** @return the availableAmountWithSimulated */
  public BigDecimal getAvailableAmountWithSimulated() {
    return availableAmountWithSimulated == null ? BigDecimal.ZERO : availableAmountWithSimulated;
  }

  /** Set the availableAmountWithSimulated value. */
  public void setAvailableAmountWithSimulated(BigDecimal availableAmountWithSimulated) {
    this.availableAmountWithSimulated = availableAmountWithSimulated;
  }

  /**
   * @return the budgetList
   */
  public List<Budget> getBudgetList() {
    return budgetList;
  }

  /** Set the budgetList value. */
  public void setBudgetList(List<Budget> budgetList) {
    this.budgetList = budgetList;
  }

  /** Add the item to collection budgetList. */
  public void addBudgetListItem(Budget item) {

    // The list is created on first add because both the initial value and a row with no children
    // can leave it null.
    if (this.getBudgetList() == null) {
      this.setBudgetList(new ArrayList<Budget>());
    }

    this.getBudgetList().add(item);
    // The back-reference must be set because the child side owns the foreign key. Without it, the
    // child would be saved with no link to this budget.
    item.setGlobalBudget(this);
  }

  /** Remove the item from collection budgetList. */
  public void removeBudgetListItem(Budget item) {
    if (this.getBudgetList() == null) {
      return;
    }

    // The child's globalBudget is left as it is. The deletion comes from orphanRemoval when the
    // session flushes, not from this call.
    this.getBudgetList().remove(item);
  }

  /** Clears collection budgetList. */
  public void clearBudgetList() {
    // A null list is skipped, not replaced. Clearing a loaded list marks every child as an orphan,
    // so all of them are deleted at the next flush.
    if (this.getBudgetList() != null) {
      this.getBudgetList().clear();
    }
  }

  /**
   * @return the budgetLevelList
   */
  public List<BudgetLevel> getBudgetLevelList() {
    return budgetLevelList;
  }

  /** Set the budgetLevelList value. */
  public void setBudgetLevelList(List<BudgetLevel> budgetLevelList) {
    this.budgetLevelList = budgetLevelList;
  }

  /** Add the item to collection budgetLevelList. */
  public void addBudgetLevelListItem(BudgetLevel item) {

    if (this.getBudgetLevelList() == null) {
      this.setBudgetLevelList(new ArrayList<BudgetLevel>());
    }

    this.getBudgetLevelList().add(item);
    // The back-reference is needed for the same reason as with budgets: the level row holds the
    // foreign key.
    item.setGlobalBudget(this);
  }

  /** Remove the item from collection budgetLevelList. */
  public void removeBudgetLevelListItem(BudgetLevel item) {
    if (this.getBudgetLevelList() == null) {
      return;
    }

    // As with budgets, the removed level is deleted at flush through orphan removal.
    this.getBudgetLevelList().remove(item);
  }

  /** Clears collection budgetLevelList. */
  public void clearBudgetLevelList() {
    if (this.getBudgetLevelList() != null) {
      this.getBudgetLevelList().clear();
    }
  }

  /** @return the checkAvailableSelect */
  public Integer getCheckAvailableSelect() {
    // The null fallback is 0, which differs from the initial value of 2.
    return checkAvailableSelect == null ? 0 : checkAvailableSelect;
  }

  /** Set the checkAvailableSelect value. */
  public void setCheckAvailableSelect(Integer checkAvailableSelect) {
    this.checkAvailableSelect = checkAvailableSelect;
  }

  /** @return the activeVersion */
  public BudgetVersion getActiveVersion() {
    return activeVersion;
  }

  /** Set the activeVersion value. */
  public void setActiveVersion(BudgetVersion activeVersion) {
    this.activeVersion = activeVersion;
  }

  /**
   * @return the budgetVersionList
   */
  public List<BudgetVersion> getBudgetVersionList() {
    return budgetVersionList;
  }

  /** Set the budgetVersionList value. */
  public void setBudgetVersionList(List<BudgetVersion> budgetVersionList) {
    this.budgetVersionList = budgetVersionList;
  }

  /** Add the item to collection budgetVersionList. */
  public void addBudgetVersionListItem(BudgetVersion item) {

    if (this.getBudgetVersionList() == null) {
      this.setBudgetVersionList(new ArrayList<BudgetVersion>());
    }

    this.getBudgetVersionList().add(item);
    // The back-reference is set so the version row gets its foreign key. This does not make the
    // item the active version.
    item.setGlobalBudget(this);
  }

  /** Remove the item from collection budgetVersionList. */
  public void removeBudgetVersionListItem(BudgetVersion item) {
    if (this.getBudgetVersionList() == null) {
      return;
    }

    // If the removed version is also the activeVersion, that reference is left pointing at it.
    this.getBudgetVersionList().remove(item);
  }

  /** Clears collection budgetVersionList. */
  public void clearBudgetVersionList() {
    if (this.getBudgetVersionList() != null) {
      this.getBudgetVersionList().clear();
    }
  }

  /** @return the fullName */
  public String getFullName() {

    try {
      // The result is written back into the field on every call, so the field always reflects the
      // latest code and name. String concatenation turns a null part into the text null; code "B1"
      // with a null name gives "B1 null".
      fullName = this.computeFullName();
    } catch (NullPointerException e) {
      // The catch only matters if computeFullName throws, for example in a subclass that overrides
      // it. The error is logged and the previously stored fullName is returned unchanged.
      Logger logger = LoggerFactory.getLogger(this.getClass());
      logger.error("NPE in function field: getFullName()", e);
    }
    return fullName;
  }

  // Subclasses can override this to change the display name. The result is persisted through the
  // property-access mapping above.
  protected String computeFullName() {
    return code + " " + name;
  }

  /** Set the fullName value. */
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  /** @return the attrs */
  public String getAttrs() {
    return attrs;
  }

  /** Set the attrs value. */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two distinct instances are equal only when both have a non-null id and the ids match. A new
  // entity that has not been persisted equals nothing but itself. The instanceof test also accepts
  // subclasses, such as Hibernate proxies.
  @Override
  public boolean equals(Object obj) {

    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof GlobalBudget)) {
      return false;
    }

    // getId is called instead of reading the field, so a proxy on the other side answers with its
    // real id.
    GlobalBudget other = (GlobalBudget) obj;

    // Without this check, two unsaved budgets would both have a null id and compare equal, which
    // would make them collide in sets.
    if (this.getId() == null || other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash keeps hashCode consistent with equals before and after the id is assigned. A
  // budget put into a HashSet before persisting stays findable afterwards, at the cost of every
  // instance falling into the same bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // omitNullValues drops null entries, but the selection and amount getters never return null,
    // so those always appear. Lazy relations and collections are left out, so printing the entity
    // triggers no extra loading.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("code", getCode())
        .add("name", getName())
        .add("statusSelect", getStatusSelect())
        .add("budgetTypeSelect", getBudgetTypeSelect())
        .add("fromDate", getFromDate())
        .add("toDate", getToDate())
        .add("totalAmountExpected", getTotalAmountExpected())
        .add("totalAmountCommitted", getTotalAmountCommitted())
        .add("totalAmountRealized", getTotalAmountRealized())
        .add("totalAmountPaid", getTotalAmountPaid())
        .omitNullValues()
        .toString();
  }
}
