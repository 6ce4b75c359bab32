/*
 * Persists one configuration record for business-project features as a JPA entity, tied one-to-one
 * to an App and optionally to a default invoicing Product. Most state is Boolean flags that start
 * as FALSE, and their getters turn a stored null back into FALSE so callers can unbox them
 * directly. Two many-to-many ProjectStatus sets stay null until first assigned or added to, and
 * the add, remove and clear helpers handle that null case. Equality rests on the database id
 * alone, paired with a constant hash code, so instances behave consistently in hash-based
 * collections before and after they are saved.
 */
package com.drarotix.studio.db;

import com.drarotix.apps.base.db.Product;
import com.drarotix.apps.project.db.ProjectStatus;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_BUSINESS_PROJECT",
    indexes = {
      @Index(columnList = "app"),
      @Index(columnList = "product_invoicing_project")
    })
@Track(
    fields = {
      @TrackField(name = "productInvoicingProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showPurchaseOrderLineRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showSaleOrderLineRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showExpenseLineRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showProductionOrderRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showPurchaseInvoiceLineRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "showSaleInvoiceLineRelatedToProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "enableToInvoiceTimesheet", on = {TrackEvent.UPDATE}),
      @TrackField(name = "enableToInvoiceExpense", on = {TrackEvent.UPDATE}),
      @TrackField(name = "generateProjectOrder", on = {TrackEvent.UPDATE}),
      @TrackField(name = "automaticProject", on = {TrackEvent.UPDATE}),
      @TrackField(name = "generatedElementTypeSelect", on = {TrackEvent.UPDATE}),
      @TrackField(name = "projectSaleOrderLines", on = {TrackEvent.UPDATE}),
      @TrackField(name = "projectPurchaseOrderLines", on = {TrackEvent.UPDATE}),
      @TrackField(name = "projectInvoiceLines", on = {TrackEvent.UPDATE}),
      @TrackField(name = "enableTaskTemplatesByProduct", on = {TrackEvent.UPDATE}),
      @TrackField(name = "generateProjectSequence", on = {TrackEvent.UPDATE}),
      @TrackField(name = "automaticInvoicing", on = {TrackEvent.UPDATE}),
      @TrackField(name = "excludeTaskInvoicing", on = {TrackEvent.UPDATE})
    })
public class AppBusinessProject extends AuditableModel {
  // allocationSize 1 makes each new row take the next value straight from the database sequence,
  // so ids follow the sequence with no block of values reserved in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDIO_APP_BUSINESS_PROJECT_SEQ")
  @SequenceGenerator(
      name = "STUDIO_APP_BUSINESS_PROJECT_SEQ",
      sequenceName = "STUDIO_APP_BUSINESS_PROJECT_SEQ",
      allocationSize = 1)
  private Long id;

  // Lazy fetch means the App is loaded only when first accessed inside a session. Persist and
  // merge cascade, so saving this record also saves a new App or merges a detached one, but
  // deleting this record does not delete the App.
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // Many configuration rows may point at the same Product; persist and merge cascade to it just as
  // they do for app.
  @Widget(title = "Default Invoicing Product for Projects")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Product productInvoicingProject;

  // The field initializer gives each new instance FALSE, but a setter call or a database row can
  // still store null; the getter maps that null back to FALSE, and every other Boolean flag below
  // follows the same pattern.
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

  @Widget(title = "Generate/Select Project for Order")
  private Boolean generateProjectOrder = Boolean.FALSE;

  @Widget(title = "Automatic Project")
  private Boolean automaticProject = Boolean.FALSE;

  // A new instance starts at 3, but the getter returns 0 when the stored value is null, so a null
  // written through the setter or loaded from the row reads back as 0, not 3. The allowed values
  // come from the named selection.
  @Widget(
      title = "Generated element type",
      selection = "business.project.config.generated.element.type")
  private Integer generatedElementTypeSelect = 3;

  @Widget(title = "Project in Sale order lines")
  private Boolean projectSaleOrderLines = Boolean.FALSE;

  @Widget(title = "Project in Purchase order lines")
  private Boolean projectPurchaseOrderLines = Boolean.FALSE;

  @Widget(title = "Project in Invoice Lines")
  private Boolean projectInvoiceLines = Boolean.FALSE;

  @Widget(title = "Enable task templates by product")
  private Boolean enableTaskTemplatesByProduct = Boolean.FALSE;

  @Widget(title = "Generate sequence for project")
  private Boolean generateProjectSequence = Boolean.FALSE;

  // The help text ties this flag to preTaskStatusSet, postTaskStatusSet and excludeTaskInvoicing,
  // which are declared just below.
  @Widget(
      title = "Automatic invoicing",
      help =
          "On creation of an Invoicing project, "
              + "attached Timesheet Lines and Teamtasks will be automatically set as to invoice regarding Status for invoice pre task tasks, "
              + "Status for invoice post task tasks and Exclude tasks for invoicing field")
  private Boolean automaticInvoicing = Boolean.FALSE;

  // Without an initializer this set is null on a new instance until setPreTaskStatusSet or
  // addPreTaskStatusSetItem runs; the same holds for postTaskStatusSet.
  @Widget(title = "Status for invoice pre task tasks")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<ProjectStatus> preTaskStatusSet;

  @Widget(title = "Status for invoice post task tasks")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<ProjectStatus> postTaskStatusSet;

  // The formula is kept as plain text with no default, so the getter may return null; nothing in
  // this class parses or checks it.
  @Widget(
      title = "Exclude tasks for invoicing",
      help =
          "Here you can enter a groovy formula "
              + "to exclude certain tasks from invoicing according to certain desired criteria")
  private String excludeTaskInvoicing;

  // The Hibernate type named json maps this String to the column as JSON text, and lazy basic
  // fetching means the column may be read only when the getter is first called.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // Overrides the id accessor of AuditableModel so that the superclass reads the id from the
  // sequence-backed field declared here.
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public App getApp() {
    return app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  public Product getProductInvoicingProject() {
    return productInvoicingProject;
  }

  public void setProductInvoicingProject(Product productInvoicingProject) {
    this.productInvoicingProject = productInvoicingProject;
  }

  // A null field yields FALSE, so if (config.getShowPurchaseOrderLineRelatedToProject()) cannot
  // throw a NullPointerException during unboxing; the getters of the other Boolean flags work the
  // same way.
  public Boolean getShowPurchaseOrderLineRelatedToProject() {
    return showPurchaseOrderLineRelatedToProject == null
        ? Boolean.FALSE
        : showPurchaseOrderLineRelatedToProject;
  }

  public void setShowPurchaseOrderLineRelatedToProject(
      Boolean showPurchaseOrderLineRelatedToProject) {
    this.showPurchaseOrderLineRelatedToProject = showPurchaseOrderLineRelatedToProject;
  }

  public Boolean getShowSaleOrderLineRelatedToProject() {
    return showSaleOrderLineRelatedToProject == null
        ? Boolean.FALSE
        : showSaleOrderLineRelatedToProject;
  }

  public void setShowSaleOrderLineRelatedToProject(Boolean showSaleOrderLineRelatedToProject) {
    this.showSaleOrderLineRelatedToProject = showSaleOrderLineRelatedToProject;
  }

  public Boolean getShowExpenseLineRelatedToProject() {
    return showExpenseLineRelatedToProject == null
        ? Boolean.FALSE
        : showExpenseLineRelatedToProject;
  }

  public void setShowExpenseLineRelatedToProject(Boolean showExpenseLineRelatedToProject) {
    this.showExpenseLineRelatedToProject = showExpenseLineRelatedToProject;
  }

  public Boolean getShowProductionOrderRelatedToProject() {
    return showProductionOrderRelatedToProject == null
        ? Boolean.FALSE
        : showProductionOrderRelatedToProject;
  }

  public void setShowProductionOrderRelatedToProject(
      Boolean showProductionOrderRelatedToProject) {
    this.showProductionOrderRelatedToProject = showProductionOrderRelatedToProject;
  }

  public Boolean getShowPurchaseInvoiceLineRelatedToProject() {
    return showPurchaseInvoiceLineRelatedToProject == null
        ? Boolean.FALSE
        : showPurchaseInvoiceLineRelatedToProject;
  }

  public void setShowPurchaseInvoiceLineRelatedToProject(
      Boolean showPurchaseInvoiceLineRelatedToProject) {
    this.showPurchaseInvoiceLineRelatedToProject = showPurchaseInvoiceLineRelatedToProject;
  }

  public Boolean getShowSaleInvoiceLineRelatedToProject() {
    return showSaleInvoiceLineRelatedToProject == null
        ? Boolean.FALSE
        : showSaleInvoiceLineRelatedToProject;
  }

  public void setShowSaleInvoiceLineRelatedToProject(Boolean showSaleInvoiceLineRelatedToProject) {
    this.showSaleInvoiceLineRelatedToProject = showSaleInvoiceLineRelatedToProject;
  }

  public Boolean getEnableToInvoiceTimesheet() {
    return enableToInvoiceTimesheet == null ? Boolean.FALSE : enableToInvoiceTimesheet;
  }

  public void setEnableToInvoiceTimesheet(Boolean enableToInvoiceTimesheet) {
    this.enableToInvoiceTimesheet = enableToInvoiceTimesheet;
  }

  public Boolean getEnableToInvoiceExpense() {
    return enableToInvoiceExpense == null ? Boolean.FALSE : enableToInvoiceExpense;
  }

  public void setEnableToInvoiceExpense(Boolean enableToInvoiceExpense) {
    this.enableToInvoiceExpense = enableToInvoiceExpense;
  }

  public Boolean getGenerateProjectOrder() {
    return generateProjectOrder == null ? Boolean.FALSE : generateProjectOrder;
  }

  public void setGenerateProjectOrder(Boolean generateProjectOrder) {
    this.generateProjectOrder = generateProjectOrder;
  }

  public Boolean getAutomaticProject() {
    return automaticProject == null ? Boolean.FALSE : automaticProject;
  }

  public void setAutomaticProject(Boolean automaticProject) {
    this.automaticProject = automaticProject;
  }

  // Unlike the Boolean getters, the fallback here is 0, not the field's initial value of 3.
  public Integer getGeneratedElementTypeSelect() {
    return generatedElementTypeSelect == null ? 0 : generatedElementTypeSelect;
  }

  public void setGeneratedElementTypeSelect(Integer generatedElementTypeSelect) {
    this.generatedElementTypeSelect = generatedElementTypeSelect;
  }

  public Boolean getProjectSaleOrderLines() {
    return projectSaleOrderLines == null ? Boolean.FALSE : projectSaleOrderLines;
  }

  public void setProjectSaleOrderLines(Boolean projectSaleOrderLines) {
    this.projectSaleOrderLines = projectSaleOrderLines;
  }

  public Boolean getProjectPurchaseOrderLines() {
    return projectPurchaseOrderLines == null ? Boolean.FALSE : projectPurchaseOrderLines;
  }

  public void setProjectPurchaseOrderLines(Boolean projectPurchaseOrderLines) {
    this.projectPurchaseOrderLines = projectPurchaseOrderLines;
  }

  public Boolean getProjectInvoiceLines() {
    return projectInvoiceLines == null ? Boolean.FALSE : projectInvoiceLines;
  }

  public void setProjectInvoiceLines(Boolean projectInvoiceLines) {
    this.projectInvoiceLines = projectInvoiceLines;
  }

  public Boolean getEnableTaskTemplatesByProduct() {
    return enableTaskTemplatesByProduct == null ? Boolean.FALSE : enableTaskTemplatesByProduct;
  }

  public void setEnableTaskTemplatesByProduct(Boolean enableTaskTemplatesByProduct) {
    this.enableTaskTemplatesByProduct = enableTaskTemplatesByProduct;
  }

  public Boolean getGenerateProjectSequence() {
    return generateProjectSequence == null ? Boolean.FALSE : generateProjectSequence;
  }

  public void setGenerateProjectSequence(Boolean generateProjectSequence) {
    this.generateProjectSequence = generateProjectSequence;
  }

  public Boolean getAutomaticInvoicing() {
    return automaticInvoicing == null ? Boolean.FALSE : automaticInvoicing;
  }

  public void setAutomaticInvoicing(Boolean automaticInvoicing) {
    this.automaticInvoicing = automaticInvoicing;
  }

  // Returns the live set, or null if none was ever assigned, so changes made through the returned
  // reference change this entity directly.
  public Set<ProjectStatus> getPreTaskStatusSet() {
    return preTaskStatusSet;
  }

  // Replaces the whole collection reference; the helpers below then work on whatever set was
  // passed in.
  public void setPreTaskStatusSet(Set<ProjectStatus> preTaskStatusSet) {
    this.preTaskStatusSet = preTaskStatusSet;
  }

  // Creates an empty HashSet on first use, so adding to a record that has never held statuses
  // works without a separate set call. A duplicate add changes nothing, because Set membership
  // follows ProjectStatus equals and hashCode.
  public void addPreTaskStatusSetItem(ProjectStatus item) {
    if (getPreTaskStatusSet() == null) {
      setPreTaskStatusSet(new HashSet<ProjectStatus>());
    }
    getPreTaskStatusSet().add(item);
  }

  // Removing from a set that was never created is a silent no-op, not an error.
  public void removePreTaskStatusSetItem(ProjectStatus item) {
    if (getPreTaskStatusSet() == null) {
      return;
    }
    getPreTaskStatusSet().remove(item);
  }

  // After this call an existing set is empty but not null, and a null set stays null.
  public void clearPreTaskStatusSet() {
    if (getPreTaskStatusSet() != null) {
      getPreTaskStatusSet().clear();
    }
  }

  public Set<ProjectStatus> getPostTaskStatusSet() {
    return postTaskStatusSet;
  }

  public void setPostTaskStatusSet(Set<ProjectStatus> postTaskStatusSet) {
    this.postTaskStatusSet = postTaskStatusSet;
  }

  // Same lazy-creation rule as addPreTaskStatusSetItem, applied to the post-task set.
  public void addPostTaskStatusSetItem(ProjectStatus item) {
    if (getPostTaskStatusSet() == null) {
      setPostTaskStatusSet(new HashSet<ProjectStatus>());
    }
    getPostTaskStatusSet().add(item);
  }

  // A null set makes this a no-op, just as in removePreTaskStatusSetItem.
  public void removePostTaskStatusSetItem(ProjectStatus item) {
    if (getPostTaskStatusSet() == null) {
      return;
    }
    getPostTaskStatusSet().remove(item);
  }

  // Empties the existing post-task set in place and leaves a null set as null.
  public void clearPostTaskStatusSet() {
    if (getPostTaskStatusSet() != null) {
      getPostTaskStatusSet().clear();
    }
  }

  public String getExcludeTaskInvoicing() {
    return excludeTaskInvoicing;
  }

  public void setExcludeTaskInvoicing(String excludeTaskInvoicing) {
    this.excludeTaskInvoicing = excludeTaskInvoicing;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // The checks run in a fixed order: null, same reference, type, then ids. Two persisted instances
  // are equal only when their ids match, so a detached copy equals the managed copy of the same
  // row.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    // This identity check comes before the id check, so an unsaved instance with a null id still
    // equals itself.
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppBusinessProject)) {
      return false;
    }
    final AppBusinessProject other = (AppBusinessProject) obj;
    // If either id is null the result is false, so two distinct unsaved instances are never equal;
    // for example, ids 5 and 5 give true, while 5 and null give false.
    if (this.getId() == null || other.getId() == null) {
      return false;
    }
    return Objects.equals(getId(), other.getId());
  }

  // A constant hash stays the same when persist assigns an id, so an instance added to a HashSet
  // while unsaved can still be found after it is saved. The cost is that every instance lands in
  // one bucket, which makes large hash collections slow.
  @Override
  public int hashCode() {
    return 31;
  }

  // Values come through the getters, so null flags print as false. omitNullValues only drops id
  // while it is unset, and no association or set is printed, so calling this never touches a lazy
  // relation.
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
            "showProductionOrderRelatedToProject", getShowProductionOrderRelatedToProject())
        .add(
            "showPurchaseInvoiceLineRelatedToProject",
            getShowPurchaseInvoiceLineRelatedToProject())
        .add("showSaleInvoiceLineRelatedToProject", getShowSaleInvoiceLineRelatedToProject())
        .add("enableToInvoiceTimesheet", getEnableToInvoiceTimesheet())
        .add("enableToInvoiceExpense", getEnableToInvoiceExpense())
        .add("generateProjectOrder", getGenerateProjectOrder())
        .add("automaticProject", getAutomaticProject())
        .omitNullValues()
        .toString();
  }
}
