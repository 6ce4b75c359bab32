/*
 * Persists one relationship anonymizer entry with a sequence-generated id and a lazily loaded link
 * to its AppGdpr settings.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.studio.db.AppGdpr;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "GDPR_RELATIONSHIP_ANONYMIZER")
public class RelationshipAnonymizer extends AuditableModel {

  @Id
  @EntitySequence(name = "GDPR_RELATIONSHIP_ANONYMIZER_SEQ")
  private Long id;

  /**
   * Persist and merge cascade from the entry to the settings, so saving an entry also saves or
   * updates them; the settings add these entries through addRelationsShipAnonymizer.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AppGdpr appGdpr;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public AppGdpr getAppGdpr() {
    return appGdpr;
  }

  public void setAppGdpr(AppGdpr appGdpr) {
    this.appGdpr = appGdpr;
  }
}
