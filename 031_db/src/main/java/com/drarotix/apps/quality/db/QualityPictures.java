/*
 * Picture entity in table QUALITY_QUALITY_PICTURES with a sequence-generated id and a lazy
 * many-to-one link to the measuring point it belongs to. Many pictures can share one measuring
 * point.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "QUALITY_QUALITY_PICTURES")
public class QualityPictures extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "QUALITY_QUALITY_PICTURES_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QUALITY_PICTURES_SEQ",
      sequenceName = "QUALITY_QUALITY_PICTURES_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * As the many-to-one side, this field owns the foreign key column. PERSIST and MERGE store or
   * merge a new measuring point together with the picture, while deleting a picture is not passed
   * on.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QualityMeasuringPoint qualityMeasuringPoint;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public QualityMeasuringPoint getQualityMeasuringPoint() {
    return qualityMeasuringPoint;
  }

  public void setQualityMeasuringPoint(QualityMeasuringPoint qualityMeasuringPoint) {
    this.qualityMeasuringPoint = qualityMeasuringPoint;
  }
}
