/*
 * JPA entity for one row of BUDGET_BUDGET_LEVEL, a node in a tree of budget levels: each level
 * points up through parentBudgetLevel and holds its children in budgetLevelList, along with its
 * Budget rows. Each level can hang off either a GlobalBudget or a GlobalBudgetTemplate. Monetary
 * totals are stored as BigDecimal fields that start at zero, and their getters turn a null column
 * into zero. Three virtual columns (fullName, parentId, globalId) are recomputed from other fields
 * each time their getters run. Because property access is used for them, persistence reads them
 * through those getters. Identity is based on the database id only.
 */
package com.drarotix.apps.budget.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.CompanyDepartment;
import com.drarotix.apps.project.db.Project;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DynamicInsert and DynamicUpdate make Hibernate build INSERT and UPDATE statements from only the
 * non-null or changed columns. The unique key spans seven columns, including the computed parentId
 * and globalId strings. Those two are "0" rather than null when no parent or global owner is set,
 * so top-level levels still carry a concrete value in that key.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "BUDGET_BUDGET_LEVEL",
    uniqueConstraints =
        @UniqueConstraint(
            columnNames = {
              "code",
              "parentId",
              "globalId",
              "typeSelect",
              "company",
              "fromDate",
              "toDate"
            }),
    indexes = {
      @Index(columnList = "code"),
      @Index(columnList = "name"),
      @Index(columnList = "project"),
      @Index(columnList = "parent_budget_level"),
      @Index(columnList = "global_budget"),
      @Index(columnList = "global_budget_template"),
      @Index(columnList = "company"),
      @Index(columnList = "company_department"),
      @Index(columnList = "budget_manager"),
      @Index(columnList = "import_file"),
      @Index(columnList = "fullName")
    })
public class BudgetLevel extends AuditableModel {

  // With allocationSize 1, every insert takes exactly one value from the sequence, so ids match
  // the sequence one to one.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BUDGET_BUDGET_LEVEL_SEQ")
  @SequenceGenerator(
      name = "BUDGET_BUDGET_LEVEL_SEQ",
      sequenceName = "BUDGET_BUDGET_LEVEL_SEQ",
      allocationSize = 1)
  private Long id;

  // Required by bean validation. Together with name, it forms fullName as "code name".
  @NotNull
  @Widget(title = "Code")
  private String code;

  @NotNull
  @Widget(title = "Name")
  private String name;

  // New instances start at 1, but getBudgetTypeSelect maps a null column to 0, not to this
  // default.
  @Widget(title = "Budget type select", selection = "budget.level.budget.type.select")
  private Integer budgetTypeSelect = 1;

  @Widget(title = "Start Date")
  private LocalDate startDate;

  @Widget(title = "End Date")
  private LocalDate endDate;

  @Widget(title = "Project")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Project project;

  @Widget(title = "Parent Level")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BudgetLevel parentBudgetLevel;

  @Widget(title = "Global level")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GlobalBudget globalBudget;

  @Widget(title = "Global budget template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GlobalBudgetTemplate globalBudgetTemplate;

  // New levels begin in status "draft". Nothing in this class changes the status.
  @Widget(title = "Status", selection = "budget.level.status.select")
  private String statusSelect = "draft";

  // Marked read-only for the form widget only. The setter still writes it freely.
  @Widget(title = "Type", readonly = true, selection = "budget.budget.type.select")
  private String typeSelect;

  @Widget(title = "Source", readonly = true, selection = "budget.budget.source.select")
  private String sourceSelect;

  // Like every amount below, this starts at zero, and its getter returns ZERO for null. Callers
  // can therefore add or subtract the getter results without null checks.
  @Widget(
      title = "Expected amount",
      help =
          "Expected amount allocated on the budget. This amount is automatically computed by adding up expected amounts of bellowed levels.")
  private BigDecimal totalAmountExpected = BigDecimal.ZERO;

  @Widget(
      title = "Committed amount",
      help =
          "Represents the sum of orders of status requested, validated or finished and that don't have an invoiced invoice.")
  private BigDecimal totalAmountCommitted = BigDecimal.ZERO;

  @Widget(title = "Realized total amount")
  private BigDecimal totalAmountRealized = BigDecimal.ZERO;

  @Widget(title = "Paid total amount")
  private BigDecimal totalAmountPaid = BigDecimal.ZERO;

  @Widget(
      title = "Available amount",
      help = "Represents the expected amount minus the sum of realized amounts.")
  private BigDecimal totalAmountAvailable = BigDecimal.ZERO;

  // Validation allows at most 18 integer digits and 2 fraction digits, so 12.34 passes and 12.345
  // is rejected.
  @Widget(
      title = "Realized with no po",
      help =
          "Represents the sum of ventilated invoices with no order and daybook and accounted moves with no invoice.")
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
          "Represents the sum of amounts realized with or without commitment that exceed the initial")
  @Digits(integer = 18, fraction = 2)
  private BigDecimal totalFirmGap = BigDecimal.ZERO;

  // This is the inverse side: the child's parentBudgetLevel column owns the link. CascadeType.ALL
  // with orphanRemoval means a child removed from this list is deleted at flush. Deleting this
  // level deletes its whole subtree.
  @Widget(title = "Budget Levels")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "parentBudgetLevel",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<BudgetLevel> budgetLevelList;

  // Owned by Budget.budgetLevel, with the same cascade and orphan-removal behaviour as
  // budgetLevelList. Dropping a Budget from this list deletes that Budget.
  @Widget(title = "Budgets")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "budgetLevel",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<Budget> budgetList;

  // There is no mappedBy, so this side owns the join table. Only persist and merge cascade, so
  // removing a variable here drops the link, not the variable.
  @Widget(title = "Budget scenario variables")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<BudgetScenarioVariable> budgetScenarioVariableSet;

  @Widget(title = "Company")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  @Widget(title = "Company department")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private CompanyDepartment companyDepartment;

  @Widget(title = "Budget manager")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User budgetManager;

  @Widget(title = "Import file")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile importFile;

  // Recomputed from code and name by getFullName. Property access makes persistence read that
  // getter rather than this field, so the stored and searchable value follows code and name.
  @Widget(title = "Full name", search = {"code", "name"})
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String fullName;

  // New instances default to "global".
  @Widget(title = "Level Type Select", selection = "budget.budget.level.type.select")
  private String levelTypeSelect = "global";

  // Lazily loaded large text. It is fetched only when getCommentString is first called on a
  // managed instance.
  @Widget(title = "Commentaires", multiline = true)
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String commentString;

  // Held as a string that starts at "1", not as a number.
  @Widget(title = "Version Number")
  private String versionNumber = "1";

  @Widget(title = "Project start date")
  private LocalDate projectStartDate;

  @Widget(title = "Project end Date")
  private LocalDate projectEndDate;

  @Widget(title = "From date")
  private LocalDate fromDate;

  @Widget(title = "To date")
  private LocalDate toDate;

  @Widget(title = "Simulated amount", help = "Represents the sum of moves of status simulated.")
  private BigDecimal simulatedAmount = BigDecimal.ZERO;

  @Widget(
      title = "Available amount with simulated moves",
      help =
          "Represents the expected amount minus the sum of realized amounts and the sum of moves of status simulated.")
  private BigDecimal availableAmountWithSimulated = BigDecimal.ZERO;

  // Defaults to 0. The getter also maps null to 0, so both paths agree.
  @Widget(title = "Check available amount", selection = "budget.budget.level.check.available")
  private Integer checkAvailableSelect = 0;

  // Virtual key holding the parent's id as text, or "0" when there is none. It is read through
  // getParentId because of property access.
  @Widget(search = "parentBudgetLevel")
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String parentId;

  // Virtual key holding the id of globalBudget, otherwise of globalBudgetTemplate, otherwise "0".
  @Widget(search = {"globalBudget", "globalBudgetTemplate"})
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String globalId;

  // Free-form JSON stored through the "json" Hibernate type and loaded lazily.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // No-argument constructor needed for JPA instantiation. Every field keeps its declared default.
  public BudgetLevel() {}

  // Only code and name are set. Amounts, status and selects keep the field defaults.
  public BudgetLevel(String code, String name) {

    this.code = code;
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

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  // A null column reads as 0 here, while a fresh instance holds 1. A row loaded with null
  // therefore reports a different value than a new object would.
  public Integer getBudgetTypeSelect() {
    return budgetTypeSelect == null ? 0 : budgetTypeSelect;
  }

  public void setBudgetTypeSelect(Integer budgetTypeSelect) {
    this.budgetTypeSelect = budgetTypeSelect;
  }

  public LocalDate getStartDate() {
    return startDate;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public void setEndDate(LocalDate endDate) {
    this.endDate = endDate;
  }

  public Project getProject() {
    return project;
  }

  public void setProject(Project project) {
    this.project = project;
  }

  public BudgetLevel getParentBudgetLevel() {
    return parentBudgetLevel;
  }

  public void setParentBudgetLevel(BudgetLevel parentBudgetLevel) {
    this.parentBudgetLevel = parentBudgetLevel;
  }

  public GlobalBudget getGlobalBudget() {
    return globalBudget;
  }

  public void setGlobalBudget(GlobalBudget globalBudget) {
    this.globalBudget = globalBudget;
  }

  public GlobalBudgetTemplate getGlobalBudgetTemplate() {
    return globalBudgetTemplate;
  }

  public void setGlobalBudgetTemplate(GlobalBudgetTemplate globalBudgetTemplate) {
    this.globalBudgetTemplate = globalBudgetTemplate;
  }

  public String getStatusSelect() {
    return statusSelect;
  }

  public void setStatusSelect(String statusSelect) {
    this.statusSelect = statusSelect;
  }

  public String getTypeSelect() {
    return typeSelect;
  }

  public void setTypeSelect(String typeSelect) {
    this.typeSelect = typeSelect;
  }

  public String getSourceSelect() {
    return sourceSelect;
  }

  public void setSourceSelect(String sourceSelect) {
    this.sourceSelect = sourceSelect;
  }

  public BigDecimal getTotalAmountExpected() {
    return totalAmountExpected == null ? BigDecimal.ZERO : totalAmountExpected;
  }

  public void setTotalAmountExpected(BigDecimal totalAmountExpected) {
    this.totalAmountExpected = totalAmountExpected;
  }

  public BigDecimal getTotalAmountCommitted() {
    return totalAmountCommitted == null ? BigDecimal.ZERO : totalAmountCommitted;
  }

  public void setTotalAmountCommitted(BigDecimal totalAmountCommitted) {
    this.totalAmountCommitted = totalAmountCommitted;
  }

  public BigDecimal getTotalAmountRealized() {
    return totalAmountRealized == null ? BigDecimal.ZERO : totalAmountRealized;
  }

  public void setTotalAmountRealized(BigDecimal totalAmountRealized) {
    this.totalAmountRealized = totalAmountRealized;
  }

  public BigDecimal getTotalAmountPaid() {
    return totalAmountPaid == null ? BigDecimal.ZERO : totalAmountPaid;
  }

  public void setTotalAmountPaid(BigDecimal totalAmountPaid) {
    this.totalAmountPaid = totalAmountPaid;
  }

  public BigDecimal getTotalAmountAvailable() {
    return totalAmountAvailable == null ? BigDecimal.ZERO : totalAmountAvailable;
  }

  public void setTotalAmountAvailable(BigDecimal totalAmountAvailable) {
    this.totalAmountAvailable = totalAmountAvailable;
  }

  public BigDecimal getRealizedWithNoPo() {
    return realizedWithNoPo == null ? BigDecimal.ZERO : realizedWithNoPo;
  }

  public void setRealizedWithNoPo(BigDecimal realizedWithNoPo) {
    this.realizedWithNoPo = realizedWithNoPo;
  }

  public BigDecimal getRealizedWithPo() {
    return realizedWithPo == null ? BigDecimal.ZERO : realizedWithPo;
  }

  public void setRealizedWithPo(BigDecimal realizedWithPo) {
    this.realizedWithPo = realizedWithPo;
  }

  public BigDecimal getTotalFirmGap() {
    return totalFirmGap == null ? BigDecimal.ZERO : totalFirmGap;
  }

  public void setTotalFirmGap(BigDecimal totalFirmGap) {
    this.totalFirmGap = totalFirmGap;
  }

  public List<BudgetLevel> getBudgetLevelList() {
    return budgetLevelList;
  }

  public void setBudgetLevelList(List<BudgetLevel> budgetLevelList) {
    this.budgetLevelList = budgetLevelList;
  }

  // Creates the list on first use, then sets the child's parent back-reference. Without that
  // second step, the owning side would stay unset and the child would be saved without its parent
  // link.
  public void addBudgetLevelListItem(BudgetLevel item) {
    if (getBudgetLevelList() == null) {
      setBudgetLevelList(new ArrayList<BudgetLevel>());
    }
    getBudgetLevelList().add(item);
    item.setParentBudgetLevel(this);
  }

  // Does nothing on a null list. The child's parentBudgetLevel is left as is, but orphan removal
  // still deletes the child at flush.
  public void removeBudgetLevelListItem(BudgetLevel item) {
    if (getBudgetLevelList() == null) {
      return;
    }
    getBudgetLevelList().remove(item);
  }

  // With orphanRemoval, clearing the list schedules every current child for deletion at flush.
  public void clearBudgetLevelList() {
    if (getBudgetLevelList() != null) {
      getBudgetLevelList().clear();
    }
  }

  public List<Budget> getBudgetList() {
    return budgetList;
  }

  public void setBudgetList(List<Budget> budgetList) {
    this.budgetList = budgetList;
  }

  // Mirrors addBudgetLevelListItem. It sets Budget.budgetLevel so the owning side of the
  // association is written.
  public void addBudgetListItem(Budget item) {
    if (getBudgetList() == null) {
      setBudgetList(new ArrayList<Budget>());
    }
    getBudgetList().add(item);
    item.setBudgetLevel(this);
  }

  // Does nothing when the list was never created. A removed Budget becomes an orphan and is
  // deleted at flush.
  public void removeBudgetListItem(Budget item) {
    if (getBudgetList() == null) {
      return;
    }
    getBudgetList().remove(item);
  }

  public void clearBudgetList() {
    if (getBudgetList() != null) {
      getBudgetList().clear();
    }
  }

  public Set<BudgetScenarioVariable> getBudgetScenarioVariableSet() {
    return budgetScenarioVariableSet;
  }

  public void setBudgetScenarioVariableSet(Set<BudgetScenarioVariable> budgetScenarioVariableSet) {
    this.budgetScenarioVariableSet = budgetScenarioVariableSet;
  }

  // No back-reference is set because this side owns the join table. The set is created on first
  // add.
  public void addBudgetScenarioVariableSetItem(BudgetScenarioVariable item) {
    if (getBudgetScenarioVariableSet() == null) {
      setBudgetScenarioVariableSet(new HashSet<BudgetScenarioVariable>());
    }
    getBudgetScenarioVariableSet().add(item);
  }

  public void removeBudgetScenarioVariableSetItem(BudgetScenarioVariable item) {
    if (getBudgetScenarioVariableSet() == null) {
      return;
    }
    getBudgetScenarioVariableSet().remove(item);
  }

  public void clearBudgetScenarioVariableSet() {
    if (getBudgetScenarioVariableSet() != null) {
      getBudgetScenarioVariableSet().clear();
    }
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public CompanyDepartment getCompanyDepartment() {
    return companyDepartment;
  }

  public void setCompanyDepartment(CompanyDepartment companyDepartment) {
    this.companyDepartment = companyDepartment;
  }

  public User getBudgetManager() {
    return budgetManager;
  }

  public void setBudgetManager(User budgetManager) {
    this.budgetManager = budgetManager;
  }

  public MetaFile getImportFile() {
    return importFile;
  }

  public void setImportFile(MetaFile importFile) {
    this.importFile = importFile;
  }

  // Recomputes and stores fullName on every call. If computeFullName throws a
  // NullPointerException, the error is logged and the previously stored value is returned.
  public String getFullName() {
    try {
      this.fullName = this.computeFullName();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: " + "getFullName()", e);
    }
    return fullName;
  }

  // String concatenation turns null into the text "null", so code "B1" with no name yields "B1
  // null" rather than throwing.
  protected String computeFullName() {
    return this.code + " " + this.name;
  }

  // Any value set here is overwritten the next time getFullName runs.
  @SuppressWarnings("all")
  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getLevelTypeSelect() {
    return levelTypeSelect;
  }

  public void setLevelTypeSelect(String levelTypeSelect) {
    this.levelTypeSelect = levelTypeSelect;
  }

  public String getCommentString() {
    return commentString;
  }

  public void setCommentString(String commentString) {
    this.commentString = commentString;
  }

  public String getVersionNumber() {
    return versionNumber;
  }

  public void setVersionNumber(String versionNumber) {
    this.versionNumber = versionNumber;
  }

  public LocalDate getProjectStartDate() {
    return projectStartDate;
  }

  public void setProjectStartDate(LocalDate projectStartDate) {
    this.projectStartDate = projectStartDate;
  }

  public LocalDate getProjectEndDate() {
    return projectEndDate;
  }

  public void setProjectEndDate(LocalDate projectEndDate) {
    this.projectEndDate = projectEndDate;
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

  public BigDecimal getSimulatedAmount() {
    return simulatedAmount == null ? BigDecimal.ZERO : simulatedAmount;
  }

  public void setSimulatedAmount(BigDecimal simulatedAmount) {
    this.simulatedAmount = simulatedAmount;
  }

  public BigDecimal getAvailableAmountWithSimulated() {
    return availableAmountWithSimulated == null ? BigDecimal.ZERO : availableAmountWithSimulated;
  }

  public void setAvailableAmountWithSimulated(BigDecimal availableAmountWithSimulated) {
    this.availableAmountWithSimulated = availableAmountWithSimulated;
  }

  public Integer getCheckAvailableSelect() {
    return checkAvailableSelect == null ? 0 : checkAvailableSelect;
  }

  public void setCheckAvailableSelect(Integer checkAvailableSelect) {
    this.checkAvailableSelect = checkAvailableSelect;
  }

  // Same pattern as getFullName: the value is recomputed on each read, and a NullPointerException
  // is logged while the last stored value is kept.
  public String getParentId() {
    try {
      this.parentId = this.computeParentId();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: " + "getParentId()", e);
    }
    return parentId;
  }

  // A parent with id 42 yields "42". A parent that is not yet saved (null id), or no parent at
  // all, yields "0".
  protected String computeParentId() {
    if (this.parentBudgetLevel != null && this.parentBudgetLevel.getId() != null) {
      return this.parentBudgetLevel.getId().toString();
    }
    return "0";
  }

  // Overwritten by the next getParentId call, so setting it has no lasting effect.
  @SuppressWarnings("all")
  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public String getGlobalId() {
    try {
      this.globalId = this.computeGlobalId();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: " + "getGlobalId()", e);
    }
    return globalId;
  }

  // globalBudget wins over the template. With a global budget of id 7 and a template of id 3 the
  // result is "7". An unsaved global budget with a template of id 3 gives "3", and neither gives
  // "0".
  protected String computeGlobalId() {
    if (this.globalBudget != null && this.globalBudget.getId() != null) {
      return this.globalBudget.getId().toString();
    } else if (this.globalBudgetTemplate != null && this.globalBudgetTemplate.getId() != null) {
      return this.globalBudgetTemplate.getId().toString();
    }
    return "0";
  }

  // Like setParentId, this is replaced on the next getter call.
  @SuppressWarnings("all")
  public void setGlobalId(String globalId) {
    this.globalId = globalId;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equality rests on id alone, so two loaded copies of the same row are equal. Identical
  // references are equal before any id test.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BudgetLevel)) {
      return false;
    }

    BudgetLevel other = (BudgetLevel) obj;

    // Two distinct unsaved instances both have null ids. Objects.equals would call them equal, so
    // this step returns false instead. One null id against a set id also ends as false.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // The hash is constant, so it stays the same when an id is assigned on persist. An instance
  // placed in a HashSet before saving can still be found afterwards.
  @Override
  public int hashCode() {
    return 31;
  }

  // Only scalar fields are printed, so lazy associations are not loaded. omitNullValues drops null
  // entries, but the amount getters never return null, so those two amounts always appear.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("code", getCode())
        .add("name", getName())
        .add("budgetTypeSelect", getBudgetTypeSelect())
        .add("startDate", getStartDate())
        .add("endDate", getEndDate())
        .add("statusSelect", getStatusSelect())
        .add("typeSelect", getTypeSelect())
        .add("sourceSelect", getSourceSelect())
        .add("totalAmountExpected", getTotalAmountExpected())
        .add("totalAmountCommitted", getTotalAmountCommitted())
        .omitNullValues()
        .toString();
  }
}
