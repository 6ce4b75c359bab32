/*
 * Maps an event to CRM_EVENT with only a sequence-generated id of its own, the rest coming from
 * AuditableModel.
 */
package com.drarotix.apps.crm.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "CRM_EVENT")
public class Event extends AuditableModel {

  /**
   * allocationSize 1 makes each id one fetch from CRM_EVENT_SEQ.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "CRM_EVENT_SEQ")
  @SequenceGenerator(
      name = "CRM_EVENT_SEQ",
      sequenceName = "CRM_EVENT_SEQ",
      allocationSize = 1)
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
