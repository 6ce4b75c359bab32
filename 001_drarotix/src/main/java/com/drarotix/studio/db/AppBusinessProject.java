/*
 * AppBusinessProject is a JPA entity that holds project-related application settings in
 * STUDIO_APP_BUSINESS_PROJECT, linked one-to-one to an App. Most settings are Boolean flags whose
 * getters turn null into FALSE. The others are links to a default invoicing Product, two sets of
 * TaskStatus, day and hour Units, a default hours-per-day number, a task-exclusion text and a JSON
 * attrs text. Identity rests on the sequence-generated id: equals compares ids and hashCode is a
 * constant, so an instance keeps its hash before and after it is given an id. The @Track block
 * names the fields listed with TrackEvent.UPDATE.
 */
package com.drarotix.studio.db;

import com.drarotix.apps.base.db.Product;
import com.drarotix.apps.base.db.Unit;
import com.drarotix.apps.project.db.TaskStatus;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.DecimalMin;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_BUSINESS_PROJECT",
    indexes = {
      @Index(columnList = "app"),
      @Index(columnList = "product_invoicing_project"),
      @Index(columnList = "days_unit"),
      @Index(columnList = "hours_unit")
    })
@Track(
    fields = {
      @TrackField(name = "productInvoicingProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showPurchaseOrderLineRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showSaleOrderLineRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showExpenseLineRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showProductionOrderRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showPurchaseInvoiceLineRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "showSaleInvoiceLineRelatedToProject", on = TrackEvent.UPDATE),
      @TrackField(name = "enableToInvoiceTimesheet", on = TrackEvent.UPDATE),
      @TrackField(name = "enableToInvoiceExpense", on = TrackEvent.UPDATE),
      @TrackField(name = "generateProjectOrder", on = TrackEvent.UPDATE),
      @TrackField(name = "automaticProject", on = TrackEvent.UPDATE),
      @TrackField(name = "projectSaleOrderLines", on = TrackEvent.UPDATE),
      @TrackField(name = "projectPurchaseOrderLines", on = TrackEvent.UPDATE),
      @TrackField(name = "projectInvoiceLines", on = TrackEvent.UPDATE),
      @TrackField(name = "enableTaskTemplatesByProduct", on = TrackEvent.UPDATE),
      @TrackField(name = "automaticInvoicing", on = TrackEvent.UPDATE),
      @TrackField(name = "excludeTaskInvoicing", on = TrackEvent.UPDATE)
    })
public class AppBusinessProject extends AuditableModel {

  // Ids come from STUDIO_APP_BUSINESS_PROJECT_SEQ with allocationSize 1, so each insert takes a
  // single sequence value and no block is preallocated. The id stays null until the entity is
  // persisted, which equals depends on.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STUDIO_APP_BUSINESS_PROJECT_SEQ")
  @SequenceGenerator(
      name = "STUDIO_APP_BUSINESS_PROJECT_SEQ",
      sequenceName = "STUDIO_APP_BUSINESS_PROJECT_SEQ",
      allocationSize = 1)
  private Long id;

  // PERSIST and MERGE cascade to the App, so saving or merging this entity with a new or detached
  // App also saves or merges that App. Removal does not cascade.
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // The lazy many-to-one uses the same PERSIST/MERGE cascade, so many settings rows may point at
  // one Product.
  @Widget(title = "Default Invoicing Product for Projects")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Product productInvoicingProject;

  // Each Boolean flag from here down starts as FALSE on a new instance. A flag can still become
  // null through its setter or a loaded NULL column, so read flags through their getters.
  @Widget(title = "Show purchase order lines related to the project")
  private Boolean showPurchaseOrderLineRelatedToProject = Boolean.FALSE;

  @Widget(title = "Show sale order lines related to the project")
  private Boolean showSaleOrderLineRelatedToProject = Boolean.FALSE;

  @Widget(title = "Show expense order lines related to the project")
  private Boolean showExpenseLineRelatedToProject = Boolean.FALSE;

  @Widget(title = "Show production orders related to the project")
  private Boolean showProductionOrderRelatedToProject = Boolean.FALSE;

  @Widget(title = "Show purchase invoice line related to the project")
  private Boolean showPurchaseInvoiceLineRelatedToProject = Boolean.FALSE;

  @Widget(title = "Show sale invoice line related to the project")
  private Boolean showSaleInvoiceLineRelatedToProject = Boolean.FALSE;

  @Widget(title = "Enable to invoice timesheet")
  private Boolean enableToInvoiceTimesheet = Boolean.FALSE;

  @Widget(title = "Enable to invoice expense")
  private Boolean enableToInvoiceExpense = Boolean.FALSE;

  @Widget(
      title = "Generate/Select Project for Order",
      help = "This option allows you to link an order to a new or existing project.")
  private Boolean generateProjectOrder = Boolean.FALSE;

  @Widget(title = "Automatic Project")
  private Boolean automaticProject = Boolean.FALSE;

  @Widget(title = "Project in Sale order lines")
  private Boolean projectSaleOrderLines = Boolean.FALSE;

  @Widget(title = "Project in Purchase order lines")
  private Boolean projectPurchaseOrderLines = Boolean.FALSE;

  @Widget(title = "Project in Invoice Lines")
  private Boolean projectInvoiceLines = Boolean.FALSE;

  @Widget(
      title = "Enable task templates by product",
      help =
          "When activated, this will add a new tab to the product form where you can select a task template that will be used when a task is generated in relation to the given product.")
  private Boolean enableTaskTemplatesByProduct = Boolean.FALSE;

  // The help text refers to preTaskStatusSet, postTaskStatusSet and excludeTaskInvoicing below.
  // This class only stores those values and applies none of them.
  @Widget(
      title = "Automatic invoicing",
      help =
          "On creation of an Invoicing project, attached Timesheet Lines and Teamtasks will be automatically set as to invoice regarding Status for invoice pre task tasks, Status for invoice post task tasks and Exclude tasks for invoicing field")
  private Boolean automaticInvoicing = Boolean.FALSE;

  // Both TaskStatus sets start as null rather than empty. The add helpers create a HashSet on
  // first use, while the remove and clear helpers do nothing while the set is null.
  @Widget(title = "Status for invoice pre task tasks")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<TaskStatus> preTaskStatusSet;

  @Widget(title = "Status for invoice post task tasks")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<TaskStatus> postTaskStatusSet;

  // The formula is kept as plain text. Nothing in this class parses or runs it, so any string,
  // including an empty one, is stored as given.
  @Widget(
      title = "Exclude tasks for invoicing",
      help =
          "Here you can enter a groovy formula to exclude certain tasks from invoicing according to certain desired criteria")
  private String excludeTaskInvoicing;

  // The days and hours units are separate lazy many-to-one links with PERSIST/MERGE cascade. The
  // days_unit and hours_unit columns are indexed in the table definition above.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Days unit")
  private Unit daysUnit;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Hours unit")
  private Unit hoursUnit;

  // @DecimalMin("0") lets validation accept 0 and positive values such as 7.5 and reject negatives
  // such as -1. Under Bean Validation a null value passes this constraint.
  @Widget(title = "Default hours in a day")
  @DecimalMin(value = "0")
  private BigDecimal defaultHoursADay = BigDecimal.ZERO;

  // Attrs is a lazily fetched basic column mapped with the Hibernate type registered as "json".
  // Here it is held as a raw String and never parsed.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // This overrides the id accessors of AuditableModel so that they read and write the
  // sequence-backed field declared here.
  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public App getApp() {
    return this.app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  public Product getProductInvoicingProject() {
    return this.productInvoicingProject;
  }

  public void setProductInvoicingProject(Product productInvoicingProject) {
    this.productInvoicingProject = productInvoicingProject;
  }

  // A NULL column or a null set through the setter makes this return FALSE. Code such as if
  // (getShowPurchaseOrderLineRelatedToProject()) therefore unboxes without a NullPointerException,
  // and every flag getter below follows the same rule.
  public Boolean getShowPurchaseOrderLineRelatedToProject() {
    return (this.showPurchaseOrderLineRelatedToProject == null)
        ? Boolean.FALSE
        : this.showPurchaseOrderLineRelatedToProject;
  }

  // The setters store their argument unchanged, null included. The stored field can therefore be
  // null while its getter reports FALSE.
  public void setShowPurchaseOrderLineRelatedToProject(
      Boolean showPurchaseOrderLineRelatedToProject) {
    this.showPurchaseOrderLineRelatedToProject = showPurchaseOrderLineRelatedToProject;
  }

  public Boolean getShowSaleOrderLineRelatedToProject() {
    return (this.showSaleOrderLineRelatedToProject == null)
        ? Boolean.FALSE
        : this.showSaleOrderLineRelatedToProject;
  }

  public void setShowSaleOrderLineRelatedToProject(Boolean showSaleOrderLineRelatedToProject) {
    this.showSaleOrderLineRelatedToProject = showSaleOrderLineRelatedToProject;
  }

  public Boolean getShowExpenseLineRelatedToProject() {
    return (this.showExpenseLineRelatedToProject == null)
        ? Boolean.FALSE
        : this.showExpenseLineRelatedToProject;
  }

  public void setShowExpenseLineRelatedToProject(Boolean showExpenseLineRelatedToProject) {
    this.showExpenseLineRelatedToProject = showExpenseLineRelatedToProject;
  }

  public Boolean getShowProductionOrderRelatedToProject() {
    return (this.showProductionOrderRelatedToProject == null)
        ? Boolean.FALSE
        : this.showProductionOrderRelatedToProject;
  }

  public void setShowProductionOrderRelatedToProject(Boolean showProductionOrderRelatedToProject) {
    this.showProductionOrderRelatedToProject = showProductionOrderRelatedToProject;
  }

  public Boolean getShowPurchaseInvoiceLineRelatedToProject() {
    return (this.showPurchaseInvoiceLineRelatedToProject == null)
        ? Boolean.FALSE
        : this.showPurchaseInvoiceLineRelatedToProject;
  }

  public void setShowPurchaseInvoiceLineRelatedToProject(
      Boolean showPurchaseInvoiceLineRelatedToProject) {
    this.showPurchaseInvoiceLineRelatedToProject = showPurchaseInvoiceLineRelatedToProject;
  }

  public Boolean getShowSaleInvoiceLineRelatedToProject() {
    return (this.showSaleInvoiceLineRelatedToProject == null)
        ? Boolean.FALSE
        : this.showSaleInvoiceLineRelatedToProject;
  }

  public void setShowSaleInvoiceLineRelatedToProject(
      Boolean showSaleInvoiceLineRelatedToProject) {
    this.showSaleInvoiceLineRelatedToProject = showSaleInvoiceLineRelatedToProject;
  }

  // If enableToInvoiceTimesheet holds null, this returns FALSE; if it holds TRUE, it returns TRUE.
  public Boolean getEnableToInvoiceTimesheet() {
    return (this.enableToInvoiceTimesheet == null)
        ? Boolean.FALSE
        : this.enableToInvoiceTimesheet;
  }

  public void setEnableToInvoiceTimesheet(Boolean enableToInvoiceTimesheet) {
    this.enableToInvoiceTimesheet = enableToInvoiceTimesheet;
  }

  public Boolean getEnableToInvoiceExpense() {
    return (this.enableToInvoiceExpense == null) ? Boolean.FALSE : this.enableToInvoiceExpense;
  }

  public void setEnableToInvoiceExpense(Boolean enableToInvoiceExpense) {
    this.enableToInvoiceExpense = enableToInvoiceExpense;
  }

  public Boolean getGenerateProjectOrder() {
    return (this.generateProjectOrder == null) ? Boolean.FALSE : this.generateProjectOrder;
  }

  public void setGenerateProjectOrder(Boolean generateProjectOrder) {
    this.generateProjectOrder = generateProjectOrder;
  }

  public Boolean getAutomaticProject() {
    return (this.automaticProject == null) ? Boolean.FALSE : this.automaticProject;
  }

  public void setAutomaticProject(Boolean automaticProject) {
    this.automaticProject = automaticProject;
  }

  public Boolean getProjectSaleOrderLines() {
    return (this.projectSaleOrderLines == null) ? Boolean.FALSE : this.projectSaleOrderLines;
  }

  public void setProjectSaleOrderLines(Boolean projectSaleOrderLines) {
    this.projectSaleOrderLines = projectSaleOrderLines;
  }

  public Boolean getProjectPurchaseOrderLines() {
    return (this.projectPurchaseOrderLines == null)
        ? Boolean.FALSE
        : this.projectPurchaseOrderLines;
  }

  public void setProjectPurchaseOrderLines(Boolean projectPurchaseOrderLines) {
    this.projectPurchaseOrderLines = projectPurchaseOrderLines;
  }

  public Boolean getProjectInvoiceLines() {
    return (this.projectInvoiceLines == null) ? Boolean.FALSE : this.projectInvoiceLines;
  }

  public void setProjectInvoiceLines(Boolean projectInvoiceLines) {
    this.projectInvoiceLines = projectInvoiceLines;
  }

  public Boolean getEnableTaskTemplatesByProduct() {
    return (this.enableTaskTemplatesByProduct == null)
        ? Boolean.FALSE
        : this.enableTaskTemplatesByProduct;
  }

  public void setEnableTaskTemplatesByProduct(Boolean enableTaskTemplatesByProduct) {
    this.enableTaskTemplatesByProduct = enableTaskTemplatesByProduct;
  }

  public Boolean getAutomaticInvoicing() {
    return (this.automaticInvoicing == null) ? Boolean.FALSE : this.automaticInvoicing;
  }

  public void setAutomaticInvoicing(Boolean automaticInvoicing) {
    this.automaticInvoicing = automaticInvoicing;
  }

  // The getter returns the mapped set itself, not a copy, so adding to or removing from the
  // returned set changes the association directly. It returns null until a set has been assigned.
  public Set<TaskStatus> getPreTaskStatusSet() {
    return this.preTaskStatusSet;
  }

  public void setPreTaskStatusSet(Set<TaskStatus> preTaskStatusSet) {
    this.preTaskStatusSet = preTaskStatusSet;
  }

  // On a new instance the first call creates a HashSet and adds the item, giving a set of size 1.
  // Adding the same TaskStatus again leaves the size at 1, because a Set holds no duplicates.
  public void addPreTaskStatusSetItem(TaskStatus item) {
    if (getPreTaskStatusSet() == null) {
      setPreTaskStatusSet(new HashSet<>());
    }
    getPreTaskStatusSet().add(item);
  }

  // If no set exists yet, the method returns without creating one, so removing from a fresh
  // instance leaves preTaskStatusSet null.
  public void removePreTaskStatusSetItem(TaskStatus item) {
    if (getPreTaskStatusSet() == null) {
      return;
    }
    getPreTaskStatusSet().remove(item);
  }

  // Clearing empties the existing set but keeps the same set instance, unlike
  // setPreTaskStatusSet(null), which drops the set.
  public void clearPreTaskStatusSet() {
    if (getPreTaskStatusSet() != null) {
      getPreTaskStatusSet().clear();
    }
  }

  public Set<TaskStatus> getPostTaskStatusSet() {
    return this.postTaskStatusSet;
  }

  public void setPostTaskStatusSet(Set<TaskStatus> postTaskStatusSet) {
    this.postTaskStatusSet = postTaskStatusSet;
  }

  // The post-task helpers repeat the pre-task pattern: the add method creates the HashSet lazily
  // and then adds the item.
  public void addPostTaskStatusSetItem(TaskStatus item) {
    if (getPostTaskStatusSet() == null) {
      setPostTaskStatusSet(new HashSet<>());
    }
    getPostTaskStatusSet().add(item);
  }

  // If the post-task set is null, this returns early and creates no set.
  public void removePostTaskStatusSetItem(TaskStatus item) {
    if (getPostTaskStatusSet() == null) {
      return;
    }
    getPostTaskStatusSet().remove(item);
  }

  // This empties the post-task set in place and leaves the reference non-null when a set already
  // exists.
  public void clearPostTaskStatusSet() {
    if (getPostTaskStatusSet() != null) {
      getPostTaskStatusSet().clear();
    }
  }

  public String getExcludeTaskInvoicing() {
    return this.excludeTaskInvoicing;
  }

  public void setExcludeTaskInvoicing(String excludeTaskInvoicing) {
    this.excludeTaskInvoicing = excludeTaskInvoicing;
  }

  public Unit getDaysUnit() {
    return this.daysUnit;
  }

  public void setDaysUnit(Unit daysUnit) {
    this.daysUnit = daysUnit;
  }

  public Unit getHoursUnit() {
    return this.hoursUnit;
  }

  public void setHoursUnit(Unit hoursUnit) {
    this.hoursUnit = hoursUnit;
  }

  // A null value reads as BigDecimal.ZERO. The setter does no sign check, so a negative value is
  // rejected only when validation runs.
  public BigDecimal getDefaultHoursADay() {
    return (this.defaultHoursADay == null) ? BigDecimal.ZERO : this.defaultHoursADay;
  }

  public void setDefaultHoursADay(BigDecimal defaultHoursADay) {
    this.defaultHoursADay = defaultHoursADay;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equal objects are either the same reference or two AppBusinessProject instances with the same
  // non-null id. For example, two separately loaded copies with id 5 are equal, while id 5 and id
  // null are not.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppBusinessProject)) {
      return false;
    }
    AppBusinessProject other = (AppBusinessProject) obj;
    // Two unsaved instances both have a null id. Returning false here stops them from matching
    // each other through Objects.equals(null, null).
    if (getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(getId(), other.getId());
  }

  // The hash is a constant, so it stays the same when a persist assigns the id after the instance
  // was put in a HashSet. The cost is that every instance falls into one bucket, so lookups scan
  // linearly.
  @Override
  public int hashCode() {
    return 31;
  }

  // Only the id and the first ten flags are printed. omitNullValues drops the id while it is null,
  // whereas the flag getters never return null, so the flags are always shown. Associations, sets,
  // units, defaultHoursADay, excludeTaskInvoicing and attrs are left out, so printing reads no
  // lazy field.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add(
            "showPurchaseOrderLineRelatedToProject",
            getShowPurchaseOrderLineRelatedToProject())
        .add("showSaleOrderLineRelatedToProject", getShowSaleOrderLineRelatedToProject())
        .add("showExpenseLineRelatedToProject", getShowExpenseLineRelatedToProject())
        .add(
            "showProductionOrderRelatedToProject",
            getShowProductionOrderRelatedToProject())
        .add(
            "showPurchaseInvoiceLineRelatedToProject",
            getShowPurchaseInvoiceLineRelatedToProject())
        .add(
            "showSaleInvoiceLineRelatedToProject",
            getShowSaleInvoiceLineRelatedToProject())
        .add("enableToInvoiceTimesheet", getEnableToInvoiceTimesheet())
        .add("enableToInvoiceExpense", getEnableToInvoiceExpense())
        .add("generateProjectOrder", getGenerateProjectOrder())
        .add("automaticProject", getAutomaticProject())
        .omitNullValues()
        .toString();
  }
}
