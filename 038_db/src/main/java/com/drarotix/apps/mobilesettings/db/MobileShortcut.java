/*
 * JPA entity for MOBILESETTINGS_MOBILE_SHORTCUT with a sequence-generated id and a lazy link to
 * the AppMobileSettings it belongs to.
 */
package com.drarotix.apps.mobilesettings.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.studio.db.AppMobileSettings;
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
@Table(name = "MOBILESETTINGS_MOBILE_SHORTCUT")
public class MobileShortcut extends AuditableModel {

  /**
   * One sequence value is fetched for each insert, since allocationSize is 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "MOBILESETTINGS_MOBILE_SHORTCUT_SEQ")
  @SequenceGenerator(
      name = "MOBILESETTINGS_MOBILE_SHORTCUT_SEQ",
      sequenceName = "MOBILESETTINGS_MOBILE_SHORTCUT_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Persisting or merging a shortcut also persists or merges a new or detached AppMobileSettings,
   * but removing it does not. The lazy fetch may return a proxy that loads only while its
   * EntityManager is open.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AppMobileSettings appMobileSettings;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public AppMobileSettings getAppMobileSettings() {
    return appMobileSettings;
  }

  /**
   * Only this side of the association is set, and no collection on AppMobileSettings is updated
   * here.
   */
  public void setAppMobileSettings(AppMobileSettings appMobileSettings) {
    this.appMobileSettings = appMobileSettings;
  }
}
