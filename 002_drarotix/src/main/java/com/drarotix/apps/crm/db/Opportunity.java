/*
 * Maps the CRM_OPPORTUNITY table. Its Long key is generated through the EntitySequence annotation
 * under CRM_OPPORTUNITY_SEQ, and the overridden accessors expose that key to the auditable base
 * model.
 */
package com.drarotix.apps.crm.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "CRM_OPPORTUNITY")
public class Opportunity extends AuditableModel {

  @Id
  @EntitySequence(name = "CRM_OPPORTUNITY_SEQ")
  private Long id;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }
}
