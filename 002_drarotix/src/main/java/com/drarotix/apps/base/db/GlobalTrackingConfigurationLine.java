/*
 * Maps the BASE_GLOBAL_TRACKING_CONFIGURATION_LINE table, with a Long key generated through the
 * EntitySequence annotation and a many-to-one link to an AppBase record that can be read and
 * replaced through its accessors.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.studio.db.AppBase;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "BASE_GLOBAL_TRACKING_CONFIGURATION_LINE")
public class GlobalTrackingConfigurationLine extends AuditableModel {

  @Id
  @EntitySequence(name = "BASE_GLOBAL_TRACKING_CONFIGURATION_LINE_SEQ")
  private Long id;

  /**
   * The link is marked for lazy loading. Persisting or merging this line carries over to the
   * linked AppBase, but removing the line does not, since only those two cascade types are listed.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AppBase appBase;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public AppBase getAppBase() {
    return appBase;
  }

  public void setAppBase(AppBase appBase) {
    this.appBase = appBase;
  }
}
