/*
 * Persists one quality-improvement analysis as a JPA entity. It holds scalar fields for who wrote
 * the causes and when, planning dates, progress and the efficiency review, plus three child
 * collections: causes, tasks and distributions. The analysis owns these children through cascade
 * and orphan removal. Each child row carries the foreign key back to this analysis, so the add
 * helpers both append to the list and set the child's back-reference. The one-to-one link to the
 * quality improvement is stored on that other entity, and setQi keeps both sides in step. Identity
 * rests on the database id, and equals and hashCode are built around it.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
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
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * The indexes cover the three user foreign-key columns, so analyses can be filtered by author,
 * plan owner or efficiency checker without a table scan.
 */
@Entity
@Table(name = "QUALITY_QI_ANALYSIS", indexes = {
    @Index(columnList = "causes_written_by"),
    @Index(columnList = "plan_owner"),
    @Index(columnList = "efficiency_checked_by")})
@Track(fields = {
    @TrackField(name = "qi"),
    @TrackField(name = "causesWrittenBy"),
    @TrackField(name = "causesWrittenOn"),
    @TrackField(name = "planOwner"),
    @TrackField(name = "earliestDate"),
    @TrackField(name = "latestDate"),
    @TrackField(name = "advancement"),
    @TrackField(name = "objective"),
    @TrackField(name = "efficiencyCriteria"),
    @TrackField(name = "analysisCheck"),
    @TrackField(name = "efficiencySelect"),
    @TrackField(name = "efficiencyCheckedBy"),
    @TrackField(name = "efficiencyCheckedOn")})
public class QIAnalysis extends AuditableModel  {

  // With an allocation size of 1, each insert draws exactly one value from the sequence, so no
  // block of ids is reserved in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QI_ANALYSIS_SEQ")
  @SequenceGenerator(name = "QUALITY_QI_ANALYSIS_SEQ", sequenceName = "QUALITY_QI_ANALYSIS_SEQ", allocationSize = 1)
  private Long id;

  // This is the inverse side: the join column sits on QualityImprovement's qiAnalysis field, and
  // only changes made there are written. Use setQi so both sides stay consistent. The field must
  // be non-null to pass validation.
  @Widget(title = "Quality improvement", readonly = true)
  @NotNull
  @OneToOne(mappedBy = "qiAnalysis", cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private QualityImprovement qi;

  // Cascade ALL with orphan removal makes the analysis own its causes. Saving or deleting the
  // analysis saves or deletes them, and a cause dropped from this list is deleted on flush.
  @Widget(title = "Causes")
  @OneToMany(mappedBy = "qiAnalysis", cascade = CascadeType.ALL, orphanRemoval = true,  fetch = FetchType.LAZY)
  private List<QIAnalysisCause> qiAnalysisCausesList;

  @Widget(title = "Causes written by")
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private User causesWrittenBy;

  @Widget(title = "Causes written on")
  private LocalDateTime causesWrittenOn;

  // Required by validation, unlike the other two user references in this class.
  @Widget(title = "Plan owner")
  @NotNull
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private User planOwner;

  @Widget(title = "Earliest date")
  private LocalDate earliestDate;

  @Widget(title = "Latest date")
  private LocalDate latestDate;

  // Progress is held as a percentage, validated to the range 0 to 100, and a new instance starts
  // at 0. The field is flagged readonly in its widget.
  @Widget(title = "Advancement", readonly = true)
  @Min(0L)
  @Max(100L)
  private Integer advancement = 0;

  // This field and the next two long text fields have unbounded length and request lazy loading.
  // They are fetched only when read, provided the persistence provider supports lazy basic
  // attributes.
  @Widget(title = "Objective")
  @Column(length = Integer.MAX_VALUE)
  @Basic(fetch = FetchType.LAZY)
  private String objective;

  @Widget(title = "Efficiency Criteria")
  @Column(length = Integer.MAX_VALUE)
  @Basic(fetch = FetchType.LAZY)
  private String efficiencyCriteria;

  @Widget(title = "Check")
  @Column(length = Integer.MAX_VALUE)
  @Basic(fetch = FetchType.LAZY)
  private String analysisCheck;

  // Code from the named selection list; a new analysis starts at 1.
  @Widget(title = "Efficiency", selection = "quality.qi.analysis.efficiency.select")
  private Integer efficiencySelect = 1;

  @Widget(title = "Efficiency checked by")
  @ManyToOne(cascade = {CascadeType.PERSIST,  CascadeType.MERGE},  fetch = FetchType.LAZY)
  private User efficiencyCheckedBy;

  @Widget(title = "Efficiency checked on")
  private LocalDateTime efficiencyCheckedOn;

  /**
   * Il s'agit du plan d'action de la QI.
   */
  @Widget(title = "Tasks")
  @OneToMany(mappedBy = "qiAnalysis", cascade = CascadeType.ALL, orphanRemoval = true,  fetch = FetchType.LAZY)
  private List<QITask> qiTasksList;

  // Owned the same way as causes and tasks, through cascade ALL plus orphan removal, and keyed by
  // each distribution's qiAnalysis.
  @Widget(title = "Distributions")
  @OneToMany(mappedBy = "qiAnalysis", cascade = CascadeType.ALL, orphanRemoval = true,  fetch = FetchType.LAZY)
  private List<QIActionDistribution> qiActionDistributionList;

  // Stored through JsonType but exposed as a raw String, so callers parse and serialise the JSON
  // themselves.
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

  public QualityImprovement getQi() {
    return qi;
  }

  // The previous improvement's back-reference is cleared first so it no longer points here, then
  // the new improvement is pointed at this analysis. The foreign key lives on QualityImprovement,
  // so without these calls the stored link would not change. Passing null detaches the current
  // improvement and leaves this field null.
  public void setQi(QualityImprovement qi) {
    if (getQi() != null) {
      getQi().setQiAnalysis(null);
    }
    if (qi != null) {
      qi.setQiAnalysis(this);
    }
    this.qi = qi;
  }

  public List<QIAnalysisCause> getQiAnalysisCausesList() {
    return qiAnalysisCausesList;
  }

  public void setQiAnalysisCausesList(
          List<QIAnalysisCause> qiAnalysisCausesList) {
    this.qiAnalysisCausesList = qiAnalysisCausesList;
  }

  // Creates the list on first use, then sets the cause's qiAnalysis, which is the column actually
  // written. For example, on a fresh analysis whose list is null, one call yields a list of size 1
  // whose item points back here.
  public void addQiAnalysisCausesListItem(QIAnalysisCause item) {
    if (getQiAnalysisCausesList() == null) {
      setQiAnalysisCausesList(new ArrayList<>());
    }
    getQiAnalysisCausesList().add(item);
    item.setQiAnalysis(this);
  }

  // The item is found via equals, which compares ids, so an unsaved item is matched only by
  // identity. Once it is removed, orphan removal deletes the cause at flush; its own qiAnalysis
  // field is left untouched. A null list makes this a no-op.
  public void removeQiAnalysisCausesListItem(QIAnalysisCause item) {
    if (getQiAnalysisCausesList() == null) {
      return;
    }
    getQiAnalysisCausesList().remove(item);
  }

  // Emptying the list schedules every cause for deletion through orphan removal; a null list stays
  // null.
  public void clearQiAnalysisCausesList() {
    if (getQiAnalysisCausesList() != null) {
      getQiAnalysisCausesList().clear();
    }
  }

  public User getCausesWrittenBy() {
    return causesWrittenBy;
  }

  public void setCausesWrittenBy(User causesWrittenBy) {
    this.causesWrittenBy = causesWrittenBy;
  }

  public LocalDateTime getCausesWrittenOn() {
    return causesWrittenOn;
  }

  public void setCausesWrittenOn(LocalDateTime causesWrittenOn) {
    this.causesWrittenOn = causesWrittenOn;
  }

  public User getPlanOwner() {
    return planOwner;
  }

  public void setPlanOwner(User planOwner) {
    this.planOwner = planOwner;
  }

  public LocalDate getEarliestDate() {
    return earliestDate;
  }

  public void setEarliestDate(LocalDate earliestDate) {
    this.earliestDate = earliestDate;
  }

  public LocalDate getLatestDate() {
    return latestDate;
  }

  public void setLatestDate(LocalDate latestDate) {
    this.latestDate = latestDate;
  }

  // A null value reads as 0, so callers always get a number.
  public Integer getAdvancement() {
    return advancement == null ? 0 : advancement;
  }

  public void setAdvancement(Integer advancement) {
    this.advancement = advancement;
  }

  public String getObjective() {
    return objective;
  }

  public void setObjective(String objective) {
    this.objective = objective;
  }

  public String getEfficiencyCriteria() {
    return efficiencyCriteria;
  }

  public void setEfficiencyCriteria(String efficiencyCriteria) {
    this.efficiencyCriteria = efficiencyCriteria;
  }

  public String getAnalysisCheck() {
    return analysisCheck;
  }

  public void setAnalysisCheck(String analysisCheck) {
    this.analysisCheck = analysisCheck;
  }

  // A null value reads as 0, while a new instance is created with 1.
  public Integer getEfficiencySelect() {
    return efficiencySelect == null ? 0 : efficiencySelect;
  }

  public void setEfficiencySelect(Integer efficiencySelect) {
    this.efficiencySelect = efficiencySelect;
  }

  public User getEfficiencyCheckedBy() {
    return efficiencyCheckedBy;
  }

  public void setEfficiencyCheckedBy(User efficiencyCheckedBy) {
    this.efficiencyCheckedBy = efficiencyCheckedBy;
  }

  public LocalDateTime getEfficiencyCheckedOn() {
    return efficiencyCheckedOn;
  }

  public void setEfficiencyCheckedOn(LocalDateTime efficiencyCheckedOn) {
    this.efficiencyCheckedOn = efficiencyCheckedOn;
  }

  public List<QITask> getQiTasksList() {
    return qiTasksList;
  }

  public void setQiTasksList(
          List<QITask> qiTasksList) {
    this.qiTasksList = qiTasksList;
  }

  // Follows the same steps as for causes: the list is created on first use, then the task's
  // back-reference is set, since that is the written side.
  public void addQiTasksListItem(QITask item) {
    if (getQiTasksList() == null) {
      setQiTasksList(new ArrayList<>());
    }
    getQiTasksList().add(item);
    item.setQiAnalysis(this);
  }

  // When the task is found by equals, orphan removal deletes it on flush; a null list makes this a
  // no-op.
  public void removeQiTasksListItem(QITask item) {
    if (getQiTasksList() == null) {
      return;
    }
    getQiTasksList().remove(item);
  }

  public void clearQiTasksList() {
    if (getQiTasksList() != null) {
      getQiTasksList().clear();
    }
  }

  public List<QIActionDistribution> getQiActionDistributionList() {
    return qiActionDistributionList;
  }

  public void setQiActionDistributionList(
          List<QIActionDistribution> qiActionDistributionList) {
    this.qiActionDistributionList = qiActionDistributionList;
  }

  // Creates the list on first use and points the distribution back at this analysis, so its
  // foreign key is written.
  public void addQiActionDistributionListItem(QIActionDistribution item) {
    if (getQiActionDistributionList() == null) {
      setQiActionDistributionList(new ArrayList<>());
    }
    getQiActionDistributionList().add(item);
    item.setQiAnalysis(this);
  }

  public void removeQiActionDistributionListItem(
      QIActionDistribution item) {
    if (getQiActionDistributionList() == null) {
      return;
    }
    getQiActionDistributionList().remove(item);
  }

  public void clearQiActionDistributionList() {
    if (getQiActionDistributionList() != null) {
      getQiActionDistributionList().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equality is by database id only. Two distinct instances with null ids are never equal, so
  // unsaved entities match only by identity. Once saved, a detached copy and a managed one with
  // the same id are equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof QIAnalysis)) {
      return false;
    }

    QIAnalysis other = (QIAnalysis) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(getId(), other.getId());
  }

  // A constant hash keeps the value stable when the id is assigned on persist, so an entity placed
  // in a HashSet before saving is still found afterwards. The cost is that all instances share one
  // bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists only the id and scalar fields, never associations or lazy text, so printing does not
  // trigger lazy loads. Null values, such as the id of an unsaved entity, are left out.
  // Advancement and efficiencySelect always appear because their getters never return null.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("causesWrittenOn", getCausesWrittenOn())
        .add("earliestDate", getEarliestDate())
        .add("latestDate", getLatestDate())
        .add("advancement", getAdvancement())
        .add("efficiencySelect", getEfficiencySelect())
        .add("efficiencyCheckedOn", getEfficiencyCheckedOn())
        .omitNullValues()
        .toString();
  }


}
