package com.drarotix.apps.quality.db;

import com.drarotix.apps.hr.db.Employee;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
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
 * Represents a control point with the specified details such as quality control, name,
 * responsible, control frequency, control point date, notes, measuring point list and control point type.
 *
 */
@Entity
@Cacheable
@Table(
    name = "QUALITY_CONTROL_POINT",
    indexes = {
      @Index(columnList = "quality_control"),
      @Index(columnList = "optional_quality_control"),
      @Index(columnList = "name"),
      @Index(columnList = "responsible"),
      @Index(columnList = "control_point_type")
    })
public class ControlPoint extends AuditableModel {

  public ControlPoint() {}

  // The name is required (@NotNull), so this constructor gives the minimum a save needs apart from
  // controlPointType.
  public ControlPoint(String name) {
    this.name = name;
  }

  // With allocationSize 1, each insert takes its id directly from the database sequence, with no
  // block reserved in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_CONTROL_POINT_SEQ")
  @SequenceGenerator(
      name = "QUALITY_CONTROL_POINT_SEQ",
      sequenceName = "QUALITY_CONTROL_POINT_SEQ",
      allocationSize = 1)
  private Long id;

  // The allowed values come from the named selection, and the default is 0.
  @Widget(selection = "quality.control.points.status.select")
  private Integer statusSelect = 0;

  /** Generates a many-to-one association with a QualityControl object. */
  @Widget(title = "Quality control")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityControl qualityControl;

  /** Generates a many-to-one association with another QualityControl object. */
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityControl optionalQualityControl;

  /** Contains a column type String. */
  @Widget(title = "Control point name")
  @NotNull
  private String name;

  /** Generates a many-to-one association with an employee. */
  @Widget(title = "quality.responsible")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Employee responsible;

  /** Generates a column type BigDecimal. */
  @Widget(title = "Control Frequency")
  private BigDecimal controlFrequency = BigDecimal.ZERO;

  /** Contains a column type String. */
  @Widget(title = "Notes")
  private String notes;

  /** Contains a column type LocalDate. */
  @Widget(title = "Date")
  private LocalDate controlPointDate;

  /** Generates a one-to-many association with a QualityMeasuringPoint object. */
  @Widget(title = "Measuring point list")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "controlPoint",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<QualityMeasuringPoint> measuringPointList;

  /** Contains a column type Integer. */
  @Widget(title = "Sequence")
  private Integer sequence = 0;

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

  public Integer getStatusSelect() {
    // A null stored value reads as 0, matching the field default.
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public QualityControl getQualityControl() {
    return qualityControl;
  }

  public void setQualityControl(QualityControl qualityControl) {
    this.qualityControl = qualityControl;
  }

  public QualityControl getOptionalQualityControl() {
    return optionalQualityControl;
  }

  public void setOptionalQualityControl(QualityControl optionalQualityControl) {
    this.optionalQualityControl = optionalQualityControl;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Employee getResponsible() {
    return responsible;
  }

  public void setResponsible(Employee responsible) {
    this.responsible = responsible;
  }

  public BigDecimal getControlFrequency() {
    // A null frequency reads as zero, so callers can do arithmetic without a null check.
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

  public LocalDate getControlPointDate() {
    return controlPointDate;
  }

  public void setControlPointDate(LocalDate controlPointDate) {
    this.controlPointDate = controlPointDate;
  }

  public List<QualityMeasuringPoint> getMeasuringPointList() {
    return measuringPointList;
  }

  public void setMeasuringPointList(List<QualityMeasuringPoint> measuringPointList) {
    this.measuringPointList = measuringPointList;
  }

  public void addMeasuringPointListItem(QualityMeasuringPoint item) {
    // The list is created lazily because it may still be null on a new instance that was never
    // loaded from the database.
    if (getMeasuringPointList() == null) {
      setMeasuringPointList(new ArrayList<>());
    }
    getMeasuringPointList().add(item);
    // The owning side is the controlPoint field of the measuring point (mappedBy), so the
    // back-reference must be set or the link is not written on flush.
    item.setControlPoint(this);
  }

  public void removeMeasuringPointListItem(QualityMeasuringPoint item) {
    if (getMeasuringPointList() == null) {
      return;
    }
    // Orphan removal deletes the removed point on flush. The item's controlPoint back-reference is
    // left as it is.
    getMeasuringPointList().remove(item);
  }

  public void clearMeasuringPointList() {
    if (getMeasuringPointList() != null) {
      // Clearing the list makes every point in it an orphan, so all of them are deleted on flush.
      getMeasuringPointList().clear();
    }
  }

  public Integer getSequence() {
    // A null sequence reads as 0, the same as the field default.
    return sequence == null ? 0 : sequence;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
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
   * Compares the specified object with this ControlPoint for equality.
   *
   * @param obj the given object to check for equality
   *
   * @return true if this ControlPoint has the same id
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ControlPoint)) {
      return false;
    }
    final ControlPoint other = (ControlPoint) obj;
    // Ids are compared only once both sides are persisted; two unsaved instances are never equal
    // unless they are the same object, so a transient entity cannot be confused with another.
    if (this.getId() == null || other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  /**
   * Retrieves the hashCode of this ControlPoint.
   * A constant is returned.
   *
   * @return constant int value
   */
  @Override
  public int hashCode() {
    // The constant keeps the hash stable when the id is assigned on persist, so an entity already
    // in a HashSet stays findable. The cost is that hashed collections of these entities degrade
    // to linear scans.
    return 31;
  }

  /**
   * Retrieves the toString of this ControlPoint.
   *
   * @return String including the getters and corresponding attributes
   */
  @Override
  public String toString() {
    // Null fields are left out of the output. Lazy associations and attrs are not included, so
    // calling toString does not trigger loading them.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("statusSelect", getStatusSelect())
        .add("name", getName())
        .add("controlFrequency", getControlFrequency())
        .add("notes", getNotes())
        .add("controlPointDate", getControlPointDate())
        .add("sequence", getSequence())
        .omitNullValues()
        .toString();
  }
}
