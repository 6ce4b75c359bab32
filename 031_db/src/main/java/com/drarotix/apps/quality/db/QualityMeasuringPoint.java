package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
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

import org.hibernate.annotations.Type;

/**
 * Represents a quality measuring point with the specified details.
 */
@Entity
@Table(
    name = "QUALITY_QUALITY_MEASURING_POINT",
    indexes = {@Index(columnList = "name"), @Index(columnList = "control_point")})
public class QualityMeasuringPoint extends AuditableModel {

  public QualityMeasuringPoint() {}

  public QualityMeasuringPoint(String name) {
    this.name = name;
  }

  // With allocationSize 1, each insert fetches its id from the sequence.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "QUALITY_QUALITY_MEASURING_POINT_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QUALITY_MEASURING_POINT_SEQ",
      sequenceName = "QUALITY_QUALITY_MEASURING_POINT_SEQ",
      allocationSize = 1)
  private Long id;

  /** Contains a column type String. */
  @Widget(title = "Name")
  private String name;

  // The allowed values come from the named selection, and the default is 0.
  @Widget(title = "Note", selection = "quality.measuring.point.measuring.note.select")
  private Integer measuringNote = 0;

  /** Contains a column type Boolean. */
  @Widget(title = "Compliant")
  private Boolean compliant = false;

  /** Generates a column type BigDecimal. */
  @Widget(title = "Coefficient")
  private BigDecimal coefficient = BigDecimal.ZERO;

  /** Contains a column type String. */
  @Widget(title = "Observations")
  private String observations;

  /**
   * Generates a one-to-many association with a QualityPictures object.
   * Contains a number of pictures.
   */
  @Widget(title = "Pictures")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "qualityMeasuringPoint",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<QualityPictures> picturesList;

  /** Contains a column type Integer. */
  @Widget(title = "Measuring Type", selection = "quality.measuring.point.measuring.type.select")
  private Integer measuringTypeSelect = 0;

  /** Generates a many-to-one association with a ControlPoint object. */
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlPoint controlPoint;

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

  public Integer getMeasuringNote() {
    // A null note reads as 0, the field default.
    return measuringNote == null ? 0 : measuringNote;
  }

  public void setMeasuringNote(Integer measuringNote) {
    this.measuringNote = measuringNote;
  }

  public Boolean getCompliant() {
    // A null compliant flag reads as false, so callers can unbox it safely.
    return compliant == null ? false : compliant;
  }

  public void setCompliant(Boolean compliant) {
    this.compliant = compliant;
  }

  public BigDecimal getCoefficient() {
    // A null coefficient reads as zero, so arithmetic on it needs no null check.
    return coefficient == null ? BigDecimal.ZERO : coefficient;
  }

  public void setCoefficient(BigDecimal coefficient) {
    this.coefficient = coefficient;
  }

  public String getObservations() {
    return observations;
  }

  public void setObservations(String observations) {
    this.observations = observations;
  }

  public List<QualityPictures> getPicturesList() {
    return picturesList;
  }

  public void setPicturesList(List<QualityPictures> picturesList) {
    this.picturesList = picturesList;
  }

  public void addPicturesListItem(QualityPictures item) {
    // The list is created on first use because it may be null on a new instance.
    if (getPicturesList() == null) {
      setPicturesList(new ArrayList<>());
    }
    getPicturesList().add(item);
    // The owning side is the qualityMeasuringPoint field of each picture (mappedBy), so the
    // back-reference must be set for the link to be stored.
    item.setQualityMeasuringPoint(this);
  }

  public void removePicturesListItem(QualityPictures item) {
    if (getPicturesList() == null) {
      return;
    }
    // Orphan removal deletes the removed picture on flush. Its back-reference is left unchanged.
    getPicturesList().remove(item);
  }

  public void clearPicturesList() {
    if (getPicturesList() != null) {
      // Clearing the list deletes every picture in it on flush, because of orphan removal.
      getPicturesList().clear();
    }
  }

  public Integer getMeasuringTypeSelect() {
    // A null measuring type reads as 0, the field default.
    return measuringTypeSelect == null ? 0 : measuringTypeSelect;
  }

  public void setMeasuringTypeSelect(Integer measuringTypeSelect) {
    this.measuringTypeSelect = measuringTypeSelect;
  }

  public ControlPoint getControlPoint() {
    return controlPoint;
  }

  public void setControlPoint(ControlPoint controlPoint) {
    // This field is the owning side of the link in ControlPoint.measuringPointList, so this value
    // decides the stored relation. It is also set by addMeasuringPointListItem.
    this.controlPoint = controlPoint;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  /**
   * Compares the specified object with this QualityMeasuringPoint for equality.
   *
   * @param obj the given object to check for equality
   *
   * @return true if this QualityMeasuringPoint has the same id
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QualityMeasuringPoint)) {
      return false;
    }
    final QualityMeasuringPoint other = (QualityMeasuringPoint) obj;
    // Ids are compared only when both sides have one; unsaved points are equal only to themselves.
    if (this.getId() == null || other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  /**
   * Retrieves the hashCode of this QualityMeasuringPoint.
   * A constant is returned.
   *
   * @return constant int value
   */
  @Override
  public int hashCode() {
    // The constant hash stays valid when an id is assigned during persist, at the cost of linear
    // lookups in hashed collections.
    return 31;
  }

  /**
   * Retrieves the toString of this QualityMeasuringPoint.
   *
   * @return String including the getters and corresponding attributes
   */
  @Override
  public String toString() {
    // Null fields are omitted, and lazy associations are left out so that toString does not load
    // them.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("measuringNote", getMeasuringNote())
        .add("compliant", getCompliant())
        .add("coefficient", getCoefficient())
        .add("observations", getObservations())
        .add("measuringTypeSelect", getMeasuringTypeSelect())
        .omitNullValues()
        .toString();
  }
}
