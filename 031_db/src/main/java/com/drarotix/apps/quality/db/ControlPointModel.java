package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * Represents a control point model with the specified details such as name,
 * measuring point list and quality process.
 *
 */
@Entity
@Cacheable
@Table(
    name = "QUALITY_CONTROL_POINT_MODEL",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "quality_process"),
      @Index(columnList = "optional_quality_process"),
      @Index(columnList = "control_point_type")
    })
public class ControlPointModel extends AuditableModel {

  public ControlPointModel() {}

  // The name is @NotNull, and controlPointType must also be set before the model is saved.
  public ControlPointModel(String name) {
    this.name = name;
  }

  // With allocationSize 1, every insert takes its id straight from the database sequence.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_CONTROL_POINT_MODEL_SEQ")
  @SequenceGenerator(
      name = "QUALITY_CONTROL_POINT_MODEL_SEQ",
      sequenceName = "QUALITY_CONTROL_POINT_MODEL_SEQ",
      allocationSize = 1)
  private Long id;

  /** Contains a column type String. */
  @Widget(title = "Control point name")
  @NotNull
  private String name;

  /** Contains a column type Integer. */
  @Widget(title = "Sequence")
  private Integer sequence = 0;

  /** Generates a column type BigDecimal. */
  @Widget(title = "Control Frequency")
  private BigDecimal controlFrequency = BigDecimal.ZERO;

  /** Contains a column type String. */
  @Widget(title = "Notes")
  private String notes;

  /** Generates a many-to-one association with a QualityProcess object. */
  @Widget(title = "counter")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityProcess qualityProcess;

  /** Generates a many-to-one association with a QualityProcess object. */
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityProcess optionalQualityProcess;

  /** Generates a one-to-many association with a QualityMeasuringPoint object. */
  @Widget(title = "Measuring point list")
  @OneToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<QualityMeasuringPoint> measuringPointList;

  /** Generates a many-to-one association with a ControlPointType object. */
  @Widget(title = "Type")
  @NotNull
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlPointType controlPointType;

  /** Contains a column type json. */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs = null;

  /**
   * Gets the value of {@link #id}.
   *
   * @return The value of the id attribute
   */
  @Override
  public Long getId() {
    return id;
  }

  /**
   * Sets the value of {@link #id}.
   *
   * @param id Value to assign to the id attribute
   */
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

  public Integer getSequence() {
    // A null sequence reads as 0.
    return sequence == null ? 0 : sequence;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }

  public BigDecimal getControlFrequency() {
    // A null frequency reads as zero, so sums and comparisons need no null check.
    return controlFrequency == null ? BigDecimal.ZERO : controlFrequency;
  }

  public void setControlFrequency(BigDecimal controlFrequency) {
    this.controlFrequency = controlFrequency;
  }

  public String getNotes() {
    return notes;
  }

  public void setNotes(String notes) {
    this.notes = notes;
  }

  public QualityProcess getQualityProcess() {
    return qualityProcess;
  }

  public void setQualityProcess(QualityProcess qualityProcess) {
    this.qualityProcess = qualityProcess;
  }

  public QualityProcess getOptionalQualityProcess() {
    return optionalQualityProcess;
  }

  public void setOptionalQualityProcess(QualityProcess optionalQualityProcess) {
    this.optionalQualityProcess = optionalQualityProcess;
  }

  public List<QualityMeasuringPoint> getMeasuringPointList() {
    return measuringPointList;
  }

  public void setMeasuringPointList(List<QualityMeasuringPoint> measuringPointList) {
    this.measuringPointList = measuringPointList;
  }

  public void addMeasuringPointListItem(QualityMeasuringPoint item) {
    // The list is created on first use because a new or unloaded model may hold null.
    if (getMeasuringPointList() == null) {
      setMeasuringPointList(new ArrayList<>());
    }
    // No back-reference is set here. This list has no mappedBy, so the link is held from this side
    // only.
    getMeasuringPointList().add(item);
  }

  public void removeMeasuringPointListItem(QualityMeasuringPoint item) {
    if (getMeasuringPointList() == null) {
      return;
    }
    // Without orphan removal, removing an item only drops the link; the measuring point itself is
    // not deleted.
    getMeasuringPointList().remove(item);
  }

  public void clearMeasuringPointList() {
    if (getMeasuringPointList() != null) {
      // Clearing only unlinks the points. Unlike in ControlPoint, the points are not deleted.
      getMeasuringPointList().clear();
    }
  }

  public ControlPointType getControlPointType() {
    return controlPointType;
  }

  public void setControlPointType(ControlPointType controlPointType) {
    this.controlPointType = controlPointType;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  /**
   * Compares the specified object with this ControlPointModel for equality.
   *
   * @param obj the given object to check for equality
   *
   * @return true if this ControlPointModel has the same id
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ControlPointModel)) {
      return false;
    }
    final ControlPointModel other = (ControlPointModel) obj;
    // Ids are compared only once both sides are persisted; two unsaved models are equal only when
    // they are the same instance.
    if (this.getId() == null || other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  /**
   * Retrieves the hashCode of this ControlPointModel.
   * A constant is returned.
   *
   * @return constant int value
   */
  @Override
  public int hashCode() {
    // The constant hash stays valid across id assignment on persist. The tradeoff is that hashed
    // collections do linear scans.
    return 31;
  }

  /**
   * Retrieves the toString of this ControlPointModel.
   *
   * @return String including the getters and corresponding attributes
   */
  @Override
  public String toString() {
    // Associations and attrs are left out so that toString never loads lazy data, and null fields
    // are omitted.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("sequence", getSequence())
        .add("controlFrequency", getControlFrequency())
        .add("notes", getNotes())
        .omitNullValues()
        .toString();
  }
}
