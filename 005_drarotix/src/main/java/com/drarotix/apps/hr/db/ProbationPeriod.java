/*
 * Persists one probation-period rule: the contract type and sub type it applies to, the collective
 * agreements and qualifications it covers, a previously-hired flag, and a probation duration with
 * optional minimum and maximum durations. The name is derived rather than typed in: getName
 * recomputes it from the linked probation Duration's name on every call. Because the name field
 * uses property access, persistence reads it through getName, so the stored value follows the
 * linked Duration. The two set associations start out null and are created on the first add.
 * Identity rests on the generated id: equals compares ids, and hashCode is a constant so it cannot
 * change when an id is assigned.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Duration;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.LoggerFactory;

/**
 * DynamicInsert and DynamicUpdate make Hibernate write only the columns that are needed. The
 * indexes cover each many-to-one column and the name column, so lookups by contract type, sub
 * type, any of the three durations or name can use an index.
 */
@Entity
@Cacheable
@DynamicInsert
@DynamicUpdate
@Table(
    name = "HR_PROBATION_PERIOD",
    indexes = {
      @Index(columnList = "contract_type"),
      @Index(columnList = "probation_period_duration"),
      @Index(columnList = "contract_sub_type"),
      @Index(columnList = "minimum_duration"),
      @Index(columnList = "maximum_duration"),
      @Index(columnList = "name")
    })
public class ProbationPeriod extends AuditableModel {

  // Stays null until the entity is persisted and the named sequence supplies a value; equals
  // treats a null id as "not comparable".
  @Id
  @EntitySequence(name = "HR_PROBATION_PERIOD_SEQ")
  private Long id;

  /**
   * Property of many to many type
   *
   * <p>Collective agreements
   */
  @Widget(title = "Collective agreements")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<CollectiveAgreement> collectiveAgreementSet;

  /**
   * Property of many to one type
   *
   * <p>Contract type
   */
  @Widget(title = "Contract type")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EmploymentContractType contractType;

  /**
   * Property of many to many type
   *
   * <p>Qualifications
   */
  @Widget(title = "Qualifications")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Qualification> qualificationSet;

  /**
   * Property of boolean type
   *
   * <p>Previously hired
   */
  @Widget(title = "Previously hired")
  private Boolean isPreviouslyHired = false;

  /**
   * Property of many to one type
   *
   * <p>Probation period duration
   */
  @Widget(title = "Probation period duration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration probationPeriodDuration;

  /**
   * Property of string type
   *
   * <p>Comments
   */
  @Widget(title = "Comments")
  @Basic(fetch = FetchType.LAZY)
  @Column(length = java.lang.Integer.MAX_VALUE)
  private String comments;

  /**
   * Property of many to one type
   *
   * <p>Contract sub type
   */
  @Widget(title = "Contract sub type")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EmploymentContractSubType contractSubType;

  /**
   * Property of many to one type
   *
   * <p>Minimum duration
   */
  @Widget(title = "ProbationPeriod.minimumDuration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration minimumDuration;

  /**
   * Property of many to one type
   *
   * <p>Maximum duration
   */
  @Widget(title = "ProbationPeriod.maximumDuration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration maximumDuration;

  /**
   * Property of string type, represented by a virtual column
   *
   * <p>Name
   */
  @Widget(title = "Name")
  @VirtualColumn
  @NameColumn
  @Access(AccessType.PROPERTY)
  private String name;

  /** Property of string type */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  // No-argument constructor needed by JPA to build instances when loading rows.
  public ProbationPeriod() {}

  // The given name lasts only until the next getName call, which replaces it with the computed
  // value.
  public ProbationPeriod(String name) {
    this.name = name;
  }

  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Set<CollectiveAgreement> getCollectiveAgreementSet() {
    return this.collectiveAgreementSet;
  }

  public void setCollectiveAgreementSet(Set<CollectiveAgreement> collectiveAgreementSet) {
    this.collectiveAgreementSet = collectiveAgreementSet;
  }

  // Creates the HashSet on first use, so a fresh entity whose set is still null can take items
  // without any setup.
  public void addCollectiveAgreementSetItem(CollectiveAgreement item) {
    if (getCollectiveAgreementSet() == null) {
      setCollectiveAgreementSet(new HashSet<CollectiveAgreement>());
    }
    getCollectiveAgreementSet().add(item);
  }

  // A null set means nothing was ever added, so it returns without creating an empty set.
  public void removeCollectiveAgreementSetItem(CollectiveAgreement item) {
    if (getCollectiveAgreementSet() == null) {
      return;
    }
    getCollectiveAgreementSet().remove(item);
  }

  // Empties the existing set in place and leaves a null set null, so no collection is created just
  // to be cleared.
  public void clearCollectiveAgreementSet() {
    if (getCollectiveAgreementSet() != null) {
      getCollectiveAgreementSet().clear();
    }
  }

  public EmploymentContractType getContractType() {
    return this.contractType;
  }

  public void setContractType(EmploymentContractType contractType) {
    this.contractType = contractType;
  }

  public Set<Qualification> getQualificationSet() {
    return this.qualificationSet;
  }

  public void setQualificationSet(Set<Qualification> qualificationSet) {
    this.qualificationSet = qualificationSet;
  }

  // Same lazy creation as for collective agreements: the first add installs a new HashSet.
  public void addQualificationSetItem(Qualification item) {
    if (getQualificationSet() == null) {
      setQualificationSet(new HashSet<Qualification>());
    }
    getQualificationSet().add(item);
  }

  // A null set means there is nothing to remove.
  public void removeQualificationSetItem(Qualification item) {
    if (getQualificationSet() == null) {
      return;
    }
    getQualificationSet().remove(item);
  }

  // Clears in place; a null set stays null.
  public void clearQualificationSet() {
    if (getQualificationSet() != null) {
      getQualificationSet().clear();
    }
  }

  // A stored null reads as false, so callers get a non-null Boolean even after
  // setIsPreviouslyHired(null).
  public Boolean getIsPreviouslyHired() {
    return isPreviouslyHired == null ? Boolean.FALSE : isPreviouslyHired;
  }

  public void setIsPreviouslyHired(Boolean isPreviouslyHired) {
    this.isPreviouslyHired = isPreviouslyHired;
  }

  public Duration getProbationPeriodDuration() {
    return this.probationPeriodDuration;
  }

  public void setProbationPeriodDuration(Duration probationPeriodDuration) {
    this.probationPeriodDuration = probationPeriodDuration;
  }

  public String getComments() {
    return this.comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public EmploymentContractSubType getContractSubType() {
    return this.contractSubType;
  }

  public void setContractSubType(EmploymentContractSubType contractSubType) {
    this.contractSubType = contractSubType;
  }

  public Duration getMinimumDuration() {
    return this.minimumDuration;
  }

  public void setMinimumDuration(Duration minimumDuration) {
    this.minimumDuration = minimumDuration;
  }

  public Duration getMaximumDuration() {
    return this.maximumDuration;
  }

  public void setMaximumDuration(Duration maximumDuration) {
    this.maximumDuration = maximumDuration;
  }

  // Overwrites the field with computeName's result on each call, so any value from the constructor
  // or setName is lost. If computeName throws a NullPointerException, it is logged and the
  // previous field value is returned instead. For example, a linked duration named "6 months"
  // yields "6 months", and no duration yields "".
  public String getName() {
    try {
      name = computeName();
    } catch (java.lang.NullPointerException e) {
      LoggerFactory.getLogger(getClass()).error("NPE in function field: getName()", e);
    }
    return name;
  }

  // Starts from "" and appends only when both the duration and its name are non-null, so the
  // result is never null. It is protected, so a subclass can override the naming rule that getName
  // applies.
  protected String computeName() {
    String name = "";

    if (probationPeriodDuration != null && probationPeriodDuration.getName() != null) {
      name += probationPeriodDuration.getName();
    }
    return name;
  }

  // The value set here is replaced the next time getName runs.
  public void setName(String name) {
    this.name = name;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // The identity check comes before the id test, so an unsaved instance still equals itself. Two
  // distinct unsaved instances are never equal, even with identical fields. If only one side has
  // an id, Objects.equals on the ids gives false.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ProbationPeriod)) {
      return false;
    }
    final ProbationPeriod other = (ProbationPeriod) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash stays valid when a set member later gets an id and so changes its equals
  // result. The cost is that all instances share one hash bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Reads only the id and the flag, so it touches no lazy association. omitNullValues drops the id
  // while the entity is unsaved; the flag getter never returns null.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("isPreviouslyHired", getIsPreviouslyHired())
        .omitNullValues()
        .toString();
  }
}
