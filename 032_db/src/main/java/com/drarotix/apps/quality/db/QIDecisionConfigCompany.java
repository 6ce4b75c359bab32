/*
 * Entity in table QUALITY_QI_DECISION_CONFIG_COMPANY with a Long id and a lazy many-to-one link to
 * the decision it belongs to.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "QUALITY_QI_DECISION_CONFIG_COMPANY")
public class QIDecisionConfigCompany extends AuditableModel {

  @Id
  @EntitySequence(name = "QUALITY_QI_DECISION_CONFIG_COMPANY_SEQ")
  private Long id;

  /**
   * The many-to-one side owns the foreign key to the decision. Cascade stores or merges a new
   * decision with this row, but deletes are not passed on.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private QIDecision qiDecision;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public QIDecision getQiDecision() {
    return qiDecision;
  }

  public void setQiDecision(QIDecision qiDecision) {
    this.qiDecision = qiDecision;
  }
}
