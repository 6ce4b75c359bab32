/*
 * Maps a request origin row in GDPR_GDPR_REQUEST_ORIGIN with a sequence-generated id and a link to
 * the AppGdpr settings it belongs to. AppGdprTest reaches origins through the settings' request
 * origin list and follows this link back.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.apps.base.db.AppGdpr;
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
@Table(name = "GDPR_GDPR_REQUEST_ORIGIN")
public class GDPRRequestOrigin extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "GDPR_GDPR_REQUEST_ORIGIN_SEQ")
  @SequenceGenerator(
      name = "GDPR_GDPR_REQUEST_ORIGIN_SEQ",
      sequenceName = "GDPR_GDPR_REQUEST_ORIGIN_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Lazy, so the settings load on first access; persisting or merging an origin also persists or
   * merges the linked AppGdpr, even an unsaved one.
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
