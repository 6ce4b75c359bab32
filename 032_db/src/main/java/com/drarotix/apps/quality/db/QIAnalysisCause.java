/*
 * Persists one cause recorded in a quality-improvement analysis. It records the cause and process
 * concerned, a level, a responsible partner with its type code, a description and a set of
 * QIResolutionDefault entries. The foreign key to the parent analysis lives here in the
 * qi_analysis column, and the list helpers of QIAnalysis set it through setQiAnalysis. Equality
 * and hashing follow the same id-based scheme as the parent entity.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.Type;

/**
 * The indexes cover each foreign-key column, including qi_analysis, which is the column QIAnalysis
 * uses to load its list of causes.
 */
@Entity
@Table(name = "QUALITY_QI_ANALYSIS_CAUSE", indexes = {
    @Index(columnList = "qi_cause"),
    @Index(columnList = "qi_process"),
    @Index(columnList = "responsible_partner"),
    @Index(columnList = "qi_analysis")})
@Track(fields = {
    @TrackField(name = "qiCause"),
    @TrackField(name = "qiProcess"),
    @TrackField(name = "causeLevel"),
    @TrackField(name = "responsiblePartnerTypeSelect"),
    @TrackField(name = "responsiblePartner"),
    @TrackField(name = "description"),
    @TrackField(name = "qiAnalysis")})
public class QIAnalysisCause extends AuditableModel  {

  // An allocation size of 1 means each insert takes the next sequence value directly.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QI_ANALYSIS_CAUSE_SEQ")
  @SequenceGenerator(name = "QUALITY_QI_ANALYSIS_CAUSE_SEQ", sequenceName = "QUALITY_QI_ANALYSIS_CAUSE_SEQ", allocationSize = 1)
  private Long id;

  // Cause, process and responsible partner are all required by validation. Because of the cascade,
  // saving a cause that references a new QICause or QIProcess also persists that entity.
  @Widget(title = "Cause")
  @NotNull
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private QICause qiCause;

  @Widget(title = "Process")
  @NotNull
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private QIProcess qiProcess;

  // Starts at 0; no range is enforced on this field.
  @Widget(title = "Level")
  private Integer causeLevel = 0;

  // Code from the named selection list, required and defaulting to 1; the getter maps a null value
  // to 0.
  @Widget(title = "Responsible partner type", selection = "quality.qi.resolution.decision.responsible.select")
  @NotNull
  private Integer responsiblePartnerTypeSelect = 1;

  @Widget(title = "Responsible partner")
  @NotNull
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private Partner responsiblePartner;

  @Widget(title = "Description", multiline = true)
  @Column(length = Integer.MAX_VALUE)
  @Basic(fetch = FetchType.LAZY)
  private String description;

  // This side owns the join table because no mappedBy is given, so adding to this set is enough to
  // store the link. @NotNull rejects a null set but accepts an empty one.
  @Widget(title = "Defects")
  @NotNull
  @ManyToMany(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private Set<QIResolutionDefault> qiResolutionDefaultsSet;

  // This is the owning side of the parent link, and this reference is the column written. Setting
  // it alone does not add the cause to the parent's in-memory list;
  // QIAnalysis.addQiAnalysisCausesListItem does both.
  @Widget(title = "Analysis")
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private QIAnalysis qiAnalysis;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(value = JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public QICause getQiCause() {
    return qiCause;
  }

  public void setQiCause(QICause qiCause) {
    this.qiCause = qiCause;
  }

  public QIProcess getQiProcess() {
    return qiProcess;
  }

  public void setQiProcess(QIProcess qiProcess) {
    this.qiProcess = qiProcess;
  }

  public Integer getCauseLevel() {
    return causeLevel == null ? 0 : causeLevel;
  }

  public void setCauseLevel(Integer causeLevel) {
    this.causeLevel = causeLevel;
  }

  public Integer getResponsiblePartnerTypeSelect() {
    return responsiblePartnerTypeSelect == null ? 0
        : responsiblePartnerTypeSelect;
  }

  public void setResponsiblePartnerTypeSelect(
          Integer responsiblePartnerTypeSelect) {
    this.responsiblePartnerTypeSelect = responsiblePartnerTypeSelect;
  }

  public Partner getResponsiblePartner() {
    return responsiblePartner;
  }

  public void setResponsiblePartner(Partner responsiblePartner) {
    this.responsiblePartner = responsiblePartner;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Set<QIResolutionDefault> getQiResolutionDefaultsSet() {
    return qiResolutionDefaultsSet;
  }

  public void setQiResolutionDefaultsSet(
          Set<QIResolutionDefault> qiResolutionDefaultsSet) {
    this.qiResolutionDefaultsSet = qiResolutionDefaultsSet;
  }

  // Creates a HashSet on first use, so duplicates collapse according to the element type's equals
  // and hashCode. No back-reference is set because the link is mapped only on this side.
  public void addQiResolutionDefaultsSetItem(
      QIResolutionDefault item) {
    if (getQiResolutionDefaultsSet() == null) {
      setQiResolutionDefaultsSet(new HashSet<>());
    }
    getQiResolutionDefaultsSet().add(item);
  }

  // A null set makes this a no-op. Removing an item drops only the join row; the
  // QIResolutionDefault entity itself is not deleted.
  public void removeQiResolutionDefaultsSetItem(
      QIResolutionDefault item) {
    if (getQiResolutionDefaultsSet() == null) {
      return;
    }
    getQiResolutionDefaultsSet().remove(item);
  }

  public void clearQiResolutionDefaultsSet() {
    if (getQiResolutionDefaultsSet() != null) {
      getQiResolutionDefaultsSet().clear();
    }
  }

  public QIAnalysis getQiAnalysis() {
    return qiAnalysis;
  }

  public void setQiAnalysis(QIAnalysis qiAnalysis) {
    this.qiAnalysis = qiAnalysis;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Uses the same id-based equality as QIAnalysis: two unsaved causes are equal only when they are
  // the same instance.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof QIAnalysisCause)) {
      return false;
    }

    QIAnalysisCause other = (QIAnalysisCause) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(getId(), other.getId());
  }

  // A constant hash means the value does not change when the id is assigned on persist.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints the id and the two numeric codes. The getters turn null codes into 0, so only a null id
  // is ever omitted.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("causeLevel", getCauseLevel())
        .add("responsiblePartnerTypeSelect",
            getResponsiblePartnerTypeSelect())
        .omitNullValues()
        .toString();
  }


}
