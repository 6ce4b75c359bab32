/*
 * Persists one application's GDPR settings: the deadline in days for responding, the anonymizer,
 * the e-mail templates for access and erasure replies, and two child lists of search
 * configurations and request origins. Each child list is created on the first add, and each add
 * also points the child back at this record, because the child side holds the foreign key under
 * mappedBy. Child lists cascade every operation and delete orphans, while the single references
 * load lazily and cascade only persist and merge. Equality rests on the database id, and the hash
 * is a constant.
 */
package com.drarotix.apps.base.db;

import com.drarotix.apps.gdpr.db.GDPRRequestOrigin;
import com.drarotix.apps.gdpr.db.GDPRSearchConfig;
import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "BASE_APP_GDPR",
    indexes = {
      @Index(columnList = "app"),
      @Index(columnList = "anonymizer"),
      @Index(columnList = "access_response_template"),
      @Index(columnList = "erasure_response_template")
    })
@Track(fields = @TrackField(name = "maxRespondingDays", on = TrackEvent.UPDATE))
public class AppGdpr extends AuditableModel {

  // With an allocation size of 1, every insert draws exactly one value from BASE_APP_GDPR_SEQ, and
  // no block of ids is reserved ahead.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_APP_GDPR_SEQ")
  @SequenceGenerator(
      name = "BASE_APP_GDPR_SEQ",
      sequenceName = "BASE_APP_GDPR_SEQ",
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

  public App getApp() {
    return app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  // A null field reads as 0, not the field default of 30, so callers never get null; toString goes
  // through this getter, so the value is never omitted there.
  public Integer getMaxRespondingDays() {
    return maxRespondingDays == null ? 0 : maxRespondingDays;
  }

  public void setMaxRespondingDays(Integer maxRespondingDays) {
    this.maxRespondingDays = maxRespondingDays;
  }

  public Anonymizer getAnonymizer() {
    return anonymizer;
  }

  public void setAnonymizer(Anonymizer anonymizer) {
    this.anonymizer = anonymizer;
  }

  public List<GDPRSearchConfig> getSearchConfigList() {
    return searchConfigList;
  }

  public void setSearchConfigList(List<GDPRSearchConfig> searchConfigList) {
    this.searchConfigList = searchConfigList;
  }

  // Creates the list on first use, then sets the child's back-reference; the child owns the join
  // column, so without that link it would be saved unattached to this record.
  public void addSearchConfigListItem(GDPRSearchConfig item) {
    if (getSearchConfigList() == null) {
      setSearchConfigList(new ArrayList<>());
    }
    getSearchConfigList().add(item);
    item.setAppGdpr(this);
  }

  // Only takes the item out of the list and leaves its back-reference in place; with orphan
  // removal, a managed item dropped here is deleted on the next flush.
  public void removeSearchConfigListItem(GDPRSearchConfig item) {
    if (getSearchConfigList() == null) {
      return;
    }
    getSearchConfigList().remove(item);
  }

  // Empties the list in place rather than replacing it, so orphan removal deletes the former
  // children on flush; a null list stays null.
  public void clearSearchConfigList() {
    if (getSearchConfigList() != null) {
      getSearchConfigList().clear();
    }
  }

  public List<GDPRRequestOrigin> getRequestOriginList() {
    return requestOriginList;
  }

  public void setRequestOriginList(List<GDPRRequestOrigin> requestOriginList) {
    this.requestOriginList = requestOriginList;
  }

  public void addRequestOriginListItem(GDPRRequestOrigin item) {
    if (getRequestOriginList() == null) {
      setRequestOriginList(new ArrayList<>());
    }
    getRequestOriginList().add(item);
    item.setAppGdpr(this);
  }

  public void removeRequestOriginListItem(GDPRRequestOrigin item) {
    if (getRequestOriginList() == null) {
      return;
    }
    getRequestOriginList().remove(item);
  }

  public void clearRequestOriginList() {
    if (getRequestOriginList() != null) {
      getRequestOriginList().clear();
    }
  }

  public Template getAccessResponseTemplate() {
    return accessResponseTemplate;
  }

  public void setAccessResponseTemplate(Template accessResponseTemplate) {
    this.accessResponseTemplate = accessResponseTemplate;
  }

  public Template getErasureResponseTemplate() {
    return erasureResponseTemplate;
  }

  public void setErasureResponseTemplate(Template erasureResponseTemplate) {
    this.erasureResponseTemplate = erasureResponseTemplate;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two distinct unsaved instances, both with a null id, never compare equal; once ids exist,
  // instances with the same id are equal whatever their other fields hold.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppGdpr)) {
      return false;
    }
    AppGdpr other = (AppGdpr) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash does not change when persisting assigns an id, so an instance put in a hash
  // set before saving can still be found after; the cost is that all instances share one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("maxRespondingDays", getMaxRespondingDays())
        .omitNullValues()
        .toString();
  }

  /**
   * Application
   *
   * <p>app of this configuration
   */
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  /** max responding delay in days */
  @Widget(title = "Maximum days to respond")
  private Integer maxRespondingDays = 30;

  // Many configurations may share one anonymizer; saving this record also persists or merges it,
  // but deleting this record does not cascade to it.
  @Widget(title = "Pseudonymizer")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Anonymizer anonymizer;

  // Full cascading plus orphan removal makes these configurations owned by this record: they are
  // saved, merged and deleted with it.
  @Widget(title = "Search configurations")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRSearchConfig> searchConfigList;

  @Widget(title = "Requests origins")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRRequestOrigin> requestOriginList;

  @Widget(title = "Email template for access request response")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template accessResponseTemplate;

  @Widget(title = "Email template for erasure request response")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template erasureResponseTemplate;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;
}
