/*
 * JPA entity for an analytic account, stored in ACCOUNT_ANALYTIC_ACCOUNT, where each row must have
 * a distinct combination of code, name and axis. It links to an axis, an optional parent account
 * of the same type to form a tree, a level, a company and up to ten grouping values. Most members
 * are plain accessors. The exception is fullName: persistence reads it through its getter, which
 * rebuilds it from code and name on every call. Identity follows the database id, so two accounts
 * are equal only once they share a persisted id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Represent an analytic account. Analytic axis can be split into analytic accounts.
 *
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "ACCOUNT_ANALYTIC_ACCOUNT",
    uniqueConstraints = @UniqueConstraint(columnNames = {"code", "name", "analytic_axis"}),
    indexes = {
      @Index(columnList = "code"),
      @Index(columnList = "name"),
      @Index(columnList = "analytic_axis"),
      @Index(columnList = "parent"),
      @Index(columnList = "analytic_level"),
      @Index(columnList = "fullName"),
      @Index(columnList = "analytic_grouping_value1"),
      @Index(columnList = "analytic_grouping_value2"),
      @Index(columnList = "analytic_grouping_value3"),
      @Index(columnList = "analytic_grouping_value4"),
      @Index(columnList = "analytic_grouping_value5"),
      @Index(columnList = "analytic_grouping_value6"),
      @Index(columnList = "analytic_grouping_value7"),
      @Index(columnList = "analytic_grouping_value8"),
      @Index(columnList = "analytic_grouping_value9"),
      @Index(columnList = "analytic_grouping_value10"),
      @Index(columnList = "company")
    })
@Track(fields = {@TrackField(name = "statusSelect")})
public class AnalyticAccount extends AuditableModel {

  // The sequence is used with an allocation size of 1, so each new row takes one value straight
  // from the database sequence and nothing is cached in memory. The id stays null until the entity
  // is persisted, which equals relies on.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_ANALYTIC_ACCOUNT_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_ANALYTIC_ACCOUNT_SEQ",
      sequenceName = "ACCOUNT_ANALYTIC_ACCOUNT_SEQ",
      allocationSize = 1)
  private Long id;

  /** Stock the code of the analytic account. */
  @Widget(title = "Code")
  @NotNull
  private String code;

  /** Stock the name of the analytic account. */
  @Widget(title = "Name")
  @NotNull
  private String name;

  /** The analytic axis in which the analytic account is defined. */
  @Widget(title = "Analytic axis")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticAxis analyticAxis;

  /** Parent account allowing analytic account hierarchy. */
  @Widget(
      title = "Parent Analytic Acc.",
      help =
          "This field allows you to select a parent analytical account. Only analytical accounts with an analytical level higher than one unit and belonging to the same axis will be selectable.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticAccount parent;

  // Like every other many-to-one link here, this one loads lazily and cascades only persist and
  // merge. Saving an account with a new, unsaved level also saves that level, but removing the
  // account never removes the level.
  @Widget(
      title = "Analytic level",
      help =
          "This field is used to define the analytical level of the analytical account. The analytical account is identified at level 1.",
      massUpdate = true)
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticLevel analyticLevel;

  // Property access makes the persistence provider read this column through getFullName, so the
  // stored value is always recomputed from code and name at write time. A value set directly on
  // the field is not what gets written.
  @Widget(
      title = "Full name",
      search = {"code", "name"})
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  @NotNull
  private String fullName;

  // Grouping values 1 to 10 follow the same mapping and each has its own index. Nothing in this
  // class checks that the chosen value belongs to the account's axis; the help text only states
  // that rule for the selection screen.
  @Widget(
      title = "Analytic grouping value 1",
      help =
          "This field allows you to select a grouping value among the grouping values \u200b\u200b1 defined on the axis to which this account is attached.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue1;

  // Slots 2 to 10 repeat slot 1's mapping without help text. Each slot is independent and may be
  // null.
  @Widget(title = "Analytic grouping value 2")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue2;

  @Widget(title = "Analytic grouping value 3")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue3;

  @Widget(title = "Analytic grouping value 4")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue4;

  @Widget(title = "Analytic grouping value 5")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue5;

  @Widget(title = "Analytic grouping value 6")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue6;

  @Widget(title = "Analytic grouping value 7")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue7;

  @Widget(title = "Analytic grouping value 8")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue8;

  @Widget(title = "Analytic grouping value 9")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue9;

  @Widget(title = "Analytic grouping value 10")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticGroupingValue analyticGroupingValue10;

  // Defaults to 0 for new instances built in Java. A row loaded with a null status keeps null in
  // the field, but the getter still reports 0.
  @Widget(title = "Status", selection = "ianalytic.account.status.select")
  private Integer statusSelect = 0;

  // Optional company link, lazily loaded and indexed for lookups by company.
  @Widget(title = "Company")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // Free-form attributes kept as one string and mapped with the Hibernate type registered as json.
  // The column is fetched lazily, so it is read separately from the other columns when first
  // accessed.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // JPA needs a no-argument constructor to create instances when loading rows.
  public AnalyticAccount() {}

  // Fills only the two columns marked NotNull that have no other source. Axis, level, parent and
  // the other links stay null until set.
  public AnalyticAccount(String code, String name) {
    this.code = code;
    this.name = name;
  }

  // equals and toString read the id through this getter rather than the field.
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * @return the code
   */
  public String getCode() {
    return code;
  }

  /**
   * @param code the code to set
   */
  public void setCode(String code) {
    this.code = code;
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the analyticAxis
   */
  public AnalyticAxis getAnalyticAxis() {
    return analyticAxis;
  }

  /**
   * @param analyticAxis the analyticAxis to set
   */
  public void setAnalyticAxis(AnalyticAxis analyticAxis) {
    this.analyticAxis = analyticAxis;
  }

  /**
   * @return the parent
   */
  public AnalyticAccount getParent() {
    return parent;
  }

  /**
   * @param parent the parent to set
   */
  public void setParent(AnalyticAccount parent) {
    this.parent = parent;
  }

  /**
   * @return the analyticLevel
   */
  public AnalyticLevel getAnalyticLevel() {
    return analyticLevel;
  }

  /**
   * @param analyticLevel the analyticLevel to set
   */
  public void setAnalyticLevel(AnalyticLevel analyticLevel) {
    this.analyticLevel = analyticLevel;
  }

  /**
   * @return the fullName
   */
  public String getFullName() {
    // Recomputes on each read, so a value given to setFullName lasts only until the next read. If
    // computeFullName throws a NullPointerException, the error is logged and the last stored
    // fullName is returned instead.
    try {
      fullName = this.computeFullName();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: getFullName()", e);
    }

    return fullName;
  }

  // Builds "code - name". For example, code "601" and name "Sales" give "601 - Sales". String
  // concatenation turns a null part into the text null, so code null gives "null - Sales".
  // Subclasses may override this to change the format.
  protected String computeFullName() {
    return this.code + " - " + this.name;
  }

  /**
   * @param fullName the fullName to set
   */
  public void setFullName(String fullName) {
    // Needed for property access when loading rows. The value is replaced as soon as getFullName
    // runs again.
    this.fullName = fullName;
  }

  /**
   * @return the analyticGroupingValue1
   */
  public AnalyticGroupingValue getAnalyticGroupingValue1() {
    return analyticGroupingValue1;
  }

  /**
   * @param analyticGroupingValue1 the analyticGroupingValue1 to set
   */
  public void setAnalyticGroupingValue1(AnalyticGroupingValue analyticGroupingValue1) {
    this.analyticGroupingValue1 = analyticGroupingValue1;
  }

  /**
   * @return the analyticGroupingValue2
   */
  public AnalyticGroupingValue getAnalyticGroupingValue2() {
    return analyticGroupingValue2;
  }

  /**
   * @param analyticGroupingValue2 the analyticGroupingValue2 to set
   */
  public void setAnalyticGroupingValue2(AnalyticGroupingValue analyticGroupingValue2) {
    this.analyticGroupingValue2 = analyticGroupingValue2;
  }

  /**
   * @return the analyticGroupingValue3
   */
  public AnalyticGroupingValue getAnalyticGroupingValue3() {
    return analyticGroupingValue3;
  }

  /**
   * @param analyticGroupingValue3 the analyticGroupingValue3 to set
   */
  public void setAnalyticGroupingValue3(AnalyticGroupingValue analyticGroupingValue3) {
    this.analyticGroupingValue3 = analyticGroupingValue3;
  }

  /**
   * @return the analyticGroupingValue4
   */
  public AnalyticGroupingValue getAnalyticGroupingValue4() {
    return analyticGroupingValue4;
  }

  /**
   * @param analyticGroupingValue4 the analyticGroupingValue4 to set
   */
  public void setAnalyticGroupingValue4(AnalyticGroupingValue analyticGroupingValue4) {
    this.analyticGroupingValue4 = analyticGroupingValue4;
  }

  /**
   * @return the analyticGroupingValue5
   */
  public AnalyticGroupingValue getAnalyticGroupingValue5() {
    return analyticGroupingValue5;
  }

  /**
   * @param analyticGroupingValue5 the analyticGroupingValue5 to set
   */
  public void setAnalyticGroupingValue5(AnalyticGroupingValue analyticGroupingValue5) {
    this.analyticGroupingValue5 = analyticGroupingValue5;
  }

  /**
   * @return the analyticGroupingValue6
   */
  public AnalyticGroupingValue getAnalyticGroupingValue6() {
    return analyticGroupingValue6;
  }

  /**
   * @param analyticGroupingValue6 the analyticGroupingValue6 to set
   */
  public void setAnalyticGroupingValue6(AnalyticGroupingValue analyticGroupingValue6) {
    this.analyticGroupingValue6 = analyticGroupingValue6;
  }

  /**
   * @return the analyticGroupingValue7
   */
  public AnalyticGroupingValue getAnalyticGroupingValue7() {
    return analyticGroupingValue7;
  }

  /**
   * @param analyticGroupingValue7 the analyticGroupingValue7 to set
   */
  public void setAnalyticGroupingValue7(AnalyticGroupingValue analyticGroupingValue7) {
    this.analyticGroupingValue7 = analyticGroupingValue7;
  }

  /**
   * @return the analyticGroupingValue8
   */
  public AnalyticGroupingValue getAnalyticGroupingValue8() {
    return analyticGroupingValue8;
  }

  /**
   * @param analyticGroupingValue8 the analyticGroupingValue8 to set
   */
  public void setAnalyticGroupingValue8(AnalyticGroupingValue analyticGroupingValue8) {
    this.analyticGroupingValue8 = analyticGroupingValue8;
  }

  /**
   * @return the analyticGroupingValue9
   */
  public AnalyticGroupingValue getAnalyticGroupingValue9() {
    return analyticGroupingValue9;
  }

  /**
   * @param analyticGroupingValue9 the analyticGroupingValue9 to set
   */
  public void setAnalyticGroupingValue9(AnalyticGroupingValue analyticGroupingValue9) {
    this.analyticGroupingValue9 = analyticGroupingValue9;
  }

  /**
   * @return the analyticGroupingValue10
   */
  public AnalyticGroupingValue getAnalyticGroupingValue10() {
    return analyticGroupingValue10;
  }

  /**
   * @param analyticGroupingValue10 the analyticGroupingValue10 to set
   */
  public void setAnalyticGroupingValue10(AnalyticGroupingValue analyticGroupingValue10) {
    this.analyticGroupingValue10 = analyticGroupingValue10;
  }

  /**
   * @return the statusSelect
   */
  public Integer getStatusSelect() {
    // Maps a null status to 0, so callers and toString never see null. For example, a row loaded
    // with a null status reads as 0.
    return statusSelect == null ? 0 : statusSelect;
  }

  /**
   * @param statusSelect the statusSelect to set
   */
  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  /**
   * @return the company
   */
  public Company getCompany() {
    return company;
  }

  /**
   * @param company the company to set
   */
  public void setCompany(Company company) {
    this.company = company;
  }

  public String getAttrs() {
    return attrs;
  }

  // Stores the string as given. Nothing here checks that it is valid JSON; any such check depends
  // on the mapped type.
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    // The checks run in order: null, same reference, then type, so that the cast below cannot
    // fail.
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // The instanceof test also accepts subclasses, such as persistence proxies of this entity.
    if (!(obj instanceof AnalyticAccount)) {
      return false;
    }
    AnalyticAccount other = (AnalyticAccount) obj;

    // Two unsaved accounts are never equal unless they are the same object. Without this check,
    // two new instances with null ids would compare equal through Objects.equals.
    if (getId() == null && other.getId() == null) {
      return false;
    }

    // When exactly one id is null, this returns false. Otherwise it compares the two ids by value,
    // for example 12 and 12 give true.
    return Objects.equals(getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The constant keeps the hash unchanged when persisting assigns an id. An account added to a
    // hash set before saving is still found after saving, which an id-based hash would break.
    return 31;
  }

  @Override
  public String toString() {
    // Reports only id, code, name and status, and does not touch any lazy link. Null entries are
    // dropped, so an unsaved account prints as, for example, AnalyticAccount{code=601, name=Sales,
    // statusSelect=0}.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("code", getCode())
        .add("name", getName())
        .add("statusSelect", getStatusSelect())
        .omitNullValues()
        .toString();
  }
}
