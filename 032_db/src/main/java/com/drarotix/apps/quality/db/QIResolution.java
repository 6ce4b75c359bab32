/*
 * Persists the resolution stage of a quality improvement: who recorded the defects and the
 * decisions, and when, plus three child collections of defects, decisions and distributions. It is
 * the inverse side of a one-to-one with QualityImprovement, kept in step by setQi. Each child owns
 * its foreign key through mappedBy, so the add methods set the child's back-reference. Cascade ALL
 * with orphan removal makes this entity manage the children's whole lifecycle. Equality rests on
 * the sequence id, with a constant hash.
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
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * The two indexes cover the user foreign key columns. The child collections need none here because
 * their keys sit in the child tables.
 */
@Entity
@Table(
    name = "QUALITY_QI_RESOLUTION",
    indexes = {
      @Index(columnList = "default_written_by"),
      @Index(columnList = "decisions_written_by")
    })
@Track(
    fields = {
      @TrackField(name = "defaultWrittenBy"),
      @TrackField(name = "defaultWrittenOn"),
      @TrackField(name = "decisionsWrittenBy"),
      @TrackField(name = "decisionsWrittenOn")
    })
public class QIResolution extends AuditableModel {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QI_RESOLUTION_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QI_RESOLUTION_SEQ",
      sequenceName = "QUALITY_QI_RESOLUTION_SEQ",
      allocationSize = 1)
  private Long id;

  // Not the owning side because of mappedBy, so assign it through setQi so the improvement's own
  // reference is updated too. Bean validation rejects saving while this is null.
  @Widget(title = "Quality improvement", readonly = true)
  @OneToOne(fetch = FetchType.LAZY, mappedBy = "qiResolution", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @NotNull
  private QualityImprovement qi;

  @Widget(title = "Defect written by")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User defaultWrittenBy;

  @Widget(title = "Defect written on")
  private LocalDateTime defaultWrittenOn;

  // Children are persisted, merged and deleted together with this resolution, and because of
  // orphanRemoval a child removed from the list is deleted on flush.
  @Widget(title = "Defects")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "qiResolution", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<QIResolutionDefault> qiResolutionDefaultsList;

  @Widget(title = "Decisions written by")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User decisionsWrittenBy;

  @Widget(title = "Decisions written on")
  private LocalDateTime decisionsWrittenOn;

  @Widget(title = "Decisions")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "qiResolution", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<QIResolutionDecision> qiResolutionDecisionsList;

  @Widget(title = "Distributions")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "qiResolution", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<QIDecisionDistribution> qiDecisionDistributionList;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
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

  // Unlinks the previous improvement before linking the new one, then stores it. Passing null only
  // clears the old improvement's reference.
  public void setQi(QualityImprovement qi) {
    if (getQi() != null) {
      getQi().setQiResolution(null);
    }
    if (qi != null) {
      qi.setQiResolution(this);
    }
    this.qi = qi;
  }

  public User getDefaultWrittenBy() {
    return defaultWrittenBy;
  }

  public void setDefaultWrittenBy(User defaultWrittenBy) {
    this.defaultWrittenBy = defaultWrittenBy;
  }

  public LocalDateTime getDefaultWrittenOn() {
    return defaultWrittenOn;
  }

  public void setDefaultWrittenOn(LocalDateTime defaultWrittenOn) {
    this.defaultWrittenOn = defaultWrittenOn;
  }

  public List<QIResolutionDefault> getQiResolutionDefaultsList() {
    return qiResolutionDefaultsList;
  }

  public void setQiResolutionDefaultsList(List<QIResolutionDefault> qiResolutionDefaultsList) {
    this.qiResolutionDefaultsList = qiResolutionDefaultsList;
  }

  public void addQiResolutionDefaultsListItem(QIResolutionDefault item) {
    if (getQiResolutionDefaultsList() == null) {
      setQiResolutionDefaultsList(new ArrayList<>());
    }
    getQiResolutionDefaultsList().add(item);
    // Setting the back-reference is required: the child's column named by mappedBy is what gets
    // saved, so without it the child would be persisted with no link to this resolution.
    item.setQiResolution(this);
  }

  // Only removes the child from the list and leaves its back-reference set; orphan removal then
  // deletes the removed child on flush. A null list makes this a no-op.
  public void removeQiResolutionDefaultsListItem(QIResolutionDefault item) {
    if (getQiResolutionDefaultsList() == null) {
      return;
    }
    getQiResolutionDefaultsList().remove(item);
  }

  // Clearing in place lets orphan removal delete every child that was in the list.
  public void clearQiResolutionDefaultsList() {
    if (getQiResolutionDefaultsList() != null) {
      getQiResolutionDefaultsList().clear();
    }
  }

  public User getDecisionsWrittenBy() {
    return decisionsWrittenBy;
  }

  public void setDecisionsWrittenBy(User decisionsWrittenBy) {
    this.decisionsWrittenBy = decisionsWrittenBy;
  }

  public LocalDateTime getDecisionsWrittenOn() {
    return decisionsWrittenOn;
  }

  public void setDecisionsWrittenOn(LocalDateTime decisionsWrittenOn) {
    this.decisionsWrittenOn = decisionsWrittenOn;
  }

  public List<QIResolutionDecision> getQiResolutionDecisionsList() {
    return qiResolutionDecisionsList;
  }

  public void setQiResolutionDecisionsList(List<QIResolutionDecision> qiResolutionDecisionsList) {
    this.qiResolutionDecisionsList = qiResolutionDecisionsList;
  }

  // Lazy list creation followed by the back-reference, as for defects, so each decision row is
  // saved with this resolution's key.
  public void addQiResolutionDecisionsListItem(QIResolutionDecision item) {
    if (getQiResolutionDecisionsList() == null) {
      setQiResolutionDecisionsList(new ArrayList<>());
    }
    getQiResolutionDecisionsList().add(item);
    item.setQiResolution(this);
  }

  public void removeQiResolutionDecisionsListItem(QIResolutionDecision item) {
    if (getQiResolutionDecisionsList() == null) {
      return;
    }
    getQiResolutionDecisionsList().remove(item);
  }

  public void clearQiResolutionDecisionsList() {
    if (getQiResolutionDecisionsList() != null) {
      getQiResolutionDecisionsList().clear();
    }
  }

  public List<QIDecisionDistribution> getQiDecisionDistributionList() {
    return qiDecisionDistributionList;
  }

  public void setQiDecisionDistributionList(List<QIDecisionDistribution> qiDecisionDistributionList) {
    this.qiDecisionDistributionList = qiDecisionDistributionList;
  }

  // Same pattern for distributions: the list is created if null, then the child is pointed at this
  // resolution so its foreign key is written.
  public void addQiDecisionDistributionListItem(QIDecisionDistribution item) {
    if (getQiDecisionDistributionList() == null) {
      setQiDecisionDistributionList(new ArrayList<>());
    }
    getQiDecisionDistributionList().add(item);
    item.setQiResolution(this);
  }

  public void removeQiDecisionDistributionListItem(QIDecisionDistribution item) {
    if (getQiDecisionDistributionList() == null) {
      return;
    }
    getQiDecisionDistributionList().remove(item);
  }

  public void clearQiDecisionDistributionList() {
    if (getQiDecisionDistributionList() != null) {
      getQiDecisionDistributionList().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QIResolution)) {
      return false;
    }

    final QIResolution other = (QIResolution) obj;

    // Unsaved instances with no id are equal only to themselves; otherwise the ids decide, so a
    // reloaded copy with the same id equals the original.
    if (this.getId() == null && other.getId() == null) {
      return false;
    } else {
      return Objects.equals(this.getId(), other.getId());
    }
  }

  // A constant, so the hash survives the id being assigned when the resolution is first saved.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists the id and the two timestamps, omitting nulls, and reads no child list, so printing does
  // not load lazy collections.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("defaultWrittenOn", getDefaultWrittenOn())
        .add("decisionsWrittenOn", getDecisionsWrittenOn())
        .omitNullValues()
        .toString();
  }
}
