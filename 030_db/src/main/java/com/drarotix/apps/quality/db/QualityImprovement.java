/*
 * Quality improvement entity in table QUALITY_QUALITY_IMPROVEMENT that ties together three
 * separately stored parts: an identification, an analysis and a resolution. Each part sits behind
 * its own lazy one-to-one field with a getter and setter. Saving or merging an improvement carries
 * the same operation to whichever parts are set, while deleting it is not passed on.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "QUALITY_QUALITY_IMPROVEMENT")
public class QualityImprovement extends AuditableModel {

  @Id
  @EntitySequence(name = "QUALITY_QUALITY_IMPROVEMENT_SEQ")
  private Long id;

  /**
   * None of the three links has mappedBy, so this table holds their foreign key columns. Setting a
   * part here and saving writes the link; a null field stores no link.
   */
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QIIdentification qiIdentification;

  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QIAnalysis qiAnalysis;

  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QIResolution qiResolution;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public QIIdentification getQiIdentification() {
    return qiIdentification;
  }

  public void setQiIdentification(QIIdentification qiIdentification) {
    this.qiIdentification = qiIdentification;
  }

  public QIAnalysis getQiAnalysis() {
    return qiAnalysis;
  }

  public void setQiAnalysis(QIAnalysis qiAnalysis) {
    this.qiAnalysis = qiAnalysis;
  }

  public QIResolution getQiResolution() {
    return qiResolution;
  }

  public void setQiResolution(QIResolution qiResolution) {
    this.qiResolution = qiResolution;
  }
}
