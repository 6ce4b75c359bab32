/*
 * Persists a named record linked to one collective agreement and to sets of qualifications,
 * qualification levels and companies, along with an export code, a csp string and an experience
 * duration. Four more string properties are rebuilt from those fields each time their getter runs
 * and are exposed to persistence through property access: a full name and comma-joined lists of
 * company names, qualification codes and qualification level codes. Each of those getters calls a
 * protected compute method. If that method throws a NullPointerException, the getter logs it and
 * returns the value cached from an earlier call. The add methods create the sets lazily, and
 * equality rests only on the database id.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.i18n.I18n;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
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
import java.util.stream.Collectors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.LoggerFactory;

/**
 * With dynamic insert and update, generated SQL lists only non-null columns on insert and only
 * changed columns on update.
 */
@DynamicInsert
@DynamicUpdate
@Entity
@Table(
    name = "HR_EMPLOYMENT",
    indexes = {@Index(columnList = "name"), @Index(columnList = "collective_agreement")})
public class Employment extends AuditableModel {

  @Id
  @EntitySequence(name = "HR_EMPLOYMENT_SEQ")
  private Long id;

  @Widget(title = "Employment.name")
  private String name;

  @Widget(title = "Collective agreement")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private CollectiveAgreement collectiveAgreement;

  @Widget(title = "Qualifications")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Qualification> qualificationSet;

  @Widget(title = "Qualification levels")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<QualificationLevel> qualificationLevelSet;

  @Widget(title = "Export code")
  private String exportCode;

  @Widget(title = "CSP")
  private String csp;

  // Defaults to false and, when true, makes the companies text ignore companySet; the getter
  // treats null as false.
  @Widget(title = "All companies")
  private Boolean isAllCompanies = Boolean.FALSE;

  @Widget(title = "Companies")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Company> companySet;

  @Widget(title = "Experience duration")
  private String experienceDuration;

  // Property access makes the persistence layer read this through getFullName, so the value is
  // recomputed on every read instead of kept as a plain field.
  @VirtualColumn
  @Widget(title = "Full name")
  @Access(AccessType.PROPERTY)
  private String fullName;

  @VirtualColumn
  @Widget(title = "Companies")
  @Access(AccessType.PROPERTY)
  private String companySetStr;

  @VirtualColumn
  @Widget(title = "Qualifications")
  @Access(AccessType.PROPERTY)
  private String qualificationSetStr;

  @VirtualColumn
  @Widget(title = "Qualification levels")
  @Access(AccessType.PROPERTY)
  private String qualificationLevelSetStr;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public Employment() {}

  // Sets only the name; every set stays null until it is assigned or an item is added.
  public Employment(String name) {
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

  public CollectiveAgreement getCollectiveAgreement() {
    return collectiveAgreement;
  }

  public void setCollectiveAgreement(CollectiveAgreement collectiveAgreement) {
    this.collectiveAgreement = collectiveAgreement;
  }

  public Set<Qualification> getQualificationSet() {
    return qualificationSet;
  }

  public void setQualificationSet(Set<Qualification> qualificationSet) {
    this.qualificationSet = qualificationSet;
  }

  // Lazily creates a HashSet, so an item equal to one already present is dropped; no
  // back-reference is set because this is a plain many-to-many.
  public void addQualificationSetItem(Qualification item) {
    if (getQualificationSet() == null) {
      setQualificationSet(new HashSet<Qualification>());
    }
    getQualificationSet().add(item);
  }

  public void removeQualificationSetItem(Qualification item) {
    if (getQualificationSet() == null) {
      return;
    }
    getQualificationSet().remove(item);
  }

  public void clearQualificationSet() {
    if (getQualificationSet() != null) {
      getQualificationSet().clear();
    }
  }

  public Set<QualificationLevel> getQualificationLevelSet() {
    return qualificationLevelSet;
  }

  public void setQualificationLevelSet(Set<QualificationLevel> qualificationLevelSet) {
    this.qualificationLevelSet = qualificationLevelSet;
  }

  public void addQualificationLevelSetItem(QualificationLevel item) {
    if (getQualificationLevelSet() == null) {
      setQualificationLevelSet(new HashSet<QualificationLevel>());
    }
    getQualificationLevelSet().add(item);
  }

  public void removeQualificationLevelSetItem(QualificationLevel item) {
    if (getQualificationLevelSet() == null) {
      return;
    }
    getQualificationLevelSet().remove(item);
  }

  public void clearQualificationLevelSet() {
    if (getQualificationLevelSet() != null) {
      getQualificationLevelSet().clear();
    }
  }

  public String getExportCode() {
    return exportCode;
  }

  public void setExportCode(String exportCode) {
    this.exportCode = exportCode;
  }

  public String getCsp() {
    return csp;
  }

  public void setCsp(String csp) {
    this.csp = csp;
  }

  public Boolean getIsAllCompanies() {
    return isAllCompanies == null ? Boolean.FALSE : isAllCompanies;
  }

  public void setIsAllCompanies(Boolean isAllCompanies) {
    this.isAllCompanies = isAllCompanies;
  }

  public Set<Company> getCompanySet() {
    return companySet;
  }

  public void setCompanySet(Set<Company> companySet) {
    this.companySet = companySet;
  }

  public void addCompanySetItem(Company item) {
    if (getCompanySet() == null) {
      setCompanySet(new HashSet<Company>());
    }
    getCompanySet().add(item);
  }

  public void removeCompanySetItem(Company item) {
    if (getCompanySet() == null) {
      return;
    }
    getCompanySet().remove(item);
  }

  public void clearCompanySet() {
    if (getCompanySet() != null) {
      getCompanySet().clear();
    }
  }

  public String getExperienceDuration() {
    return experienceDuration;
  }

  public void setExperienceDuration(String experienceDuration) {
    this.experienceDuration = experienceDuration;
  }

  // If the computation throws a NullPointerException, the error is logged and the last computed
  // value is returned instead of failing the read; that value is null before any call has
  // succeeded.
  public String getFullName() {
    try {
      fullName = computeFullName();
    } catch (java.lang.NullPointerException e) {
      LoggerFactory.getLogger(getClass()).error("NPE in function field: getFullName()", e);
    }
    return fullName;
  }

  // Starts from the name, or an empty string if it is null, and appends " - " plus the duration
  // only when the agreement code is HCR. For example, name Cook, duration 5 years and code HCR
  // give "Cook - 5 years", while any other code gives "Cook". A null agreement code throws here,
  // and the getter handles it.
  protected String computeFullName() {
    String fullName = "";
    if (name != null) {
      fullName = name;
    }
    if (experienceDuration != null
        && collectiveAgreement != null
        && collectiveAgreement.getCode().equals("HCR")) {
      fullName += " - " + experienceDuration;
    }
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public String getCompanySetStr() {
    try {
      companySetStr = computeCompanySetStr();
    } catch (java.lang.NullPointerException e) {
      LoggerFactory.getLogger(getClass()).error("NPE in function field: getCompanySetStr()", e);
    }
    return companySetStr;
  }

  // Returns the translated label when all companies is set. Otherwise it joins the non-null
  // company names with commas, so A and B give "A,B" in HashSet iteration order. A null companySet
  // throws, and the getter catches it.
  protected String computeCompanySetStr() {
    return getIsAllCompanies()
        ? I18n.get("All companies")
        : getCompanySet().stream()
            .map(Company::getName)
            .filter(Objects::nonNull)
            .collect(Collectors.joining(","));
  }

  public void setCompanySetStr(String companySetStr) {
    this.companySetStr = companySetStr;
  }

  public String getQualificationSetStr() {
    try {
      qualificationSetStr = computeQualificationSetStr();
    } catch (java.lang.NullPointerException e) {
      LoggerFactory.getLogger(getClass())
          .error("NPE in function field: getQualificationSetStr()", e);
    }
    return qualificationSetStr;
  }

  // Joins the non-null qualification codes with commas, so an empty set yields an empty string; a
  // null set throws and leaves the cached value in place.
  protected String computeQualificationSetStr() {
    return getQualificationSet().stream()
        .map(Qualification::getCode)
        .filter(Objects::nonNull)
        .collect(Collectors.joining(","));
  }

  public void setQualificationSetStr(String qualificationSetStr) {
    this.qualificationSetStr = qualificationSetStr;
  }

  public String getQualificationLevelSetStr() {
    try {
      qualificationLevelSetStr = computeQualificationLevelSetStr();
    } catch (java.lang.NullPointerException e) {
      LoggerFactory.getLogger(getClass())
          .error("NPE in function field: getQualificationLevelSetStr()", e);
    }
    return qualificationLevelSetStr;
  }

  protected String computeQualificationLevelSetStr() {
    return getQualificationLevelSet().stream()
        .map(QualificationLevel::getCode)
        .filter(Objects::nonNull)
        .collect(Collectors.joining(","));
  }

  public void setQualificationLevelSetStr(String qualificationLevelSetStr) {
    this.qualificationLevelSetStr = qualificationLevelSetStr;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Employment)) {
      return false;
    }

    Employment other = (Employment) obj;
    // Unsaved records are equal only to themselves by reference, because both ids are null.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // The fixed value keeps the hash stable when the id is assigned at persist, at the cost of all
  // instances sharing one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // isAllCompanies always appears because its getter never returns null, and the computed
    // strings are left out, so printing does not trigger their computation.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("exportCode", getExportCode())
        .add("csp", getCsp())
        .add("isAllCompanies", getIsAllCompanies())
        .add("experienceDuration", getExperienceDuration())
        .omitNullValues()
        .toString();
  }
}
