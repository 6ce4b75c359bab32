/*
 * Holds one application's GDPR settings as a cached JPA entity. It links one-to-one to an App and
 * stores a response deadline, a pseudonymizer and two email templates. It also owns four child
 * collections whose rows point back here through their appGdpr field. Each add helper creates its
 * list on first use and sets the child's back-reference. Removal and clearing only change the
 * list, and orphan removal then deletes the dropped children. Equality uses the id once it is
 * assigned, otherwise the linked App.
 */
package com.drarotix.studio.db;

import com.drarotix.apps.base.db.Anonymizer;
import com.drarotix.apps.gdpr.db.GDPRDataToExcludeConfig;
import com.drarotix.apps.gdpr.db.GDPRRequestOrigin;
import com.drarotix.apps.gdpr.db.GDPRSearchConfig;
import com.drarotix.apps.gdpr.db.RelationshipAnonymizer;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.message.db.Template;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_GDPR",
    indexes = {
      @Index(columnList = "anonymizer"),
      @Index(columnList = "access_response_template"),
      @Index(columnList = "erasure_response_template")
    })
@Track(
    fields = {
      @TrackField(name = "maxRespondingDays", on = TrackEvent.UPDATE),
      @TrackField(name = "anonymizer", on = TrackEvent.UPDATE),
      @TrackField(name = "accessResponseTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "erasureResponseTemplate", on = TrackEvent.UPDATE)
    })
public class AppGdpr extends AuditableModel {

  // The id is drawn from the named sequence when the entity is persisted, so it is null on a new
  // instance until then.
  @Id
  @EntitySequence(name = "STUDIO_APP_GDPR_SEQ")
  private Long id;

  // The unique join column allows at most one settings row per App. When neither instance has an
  // id yet, equals falls back to this field.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // New instances start at 30, but a null can still be stored through the setter.
  @Widget(title = "Maximum days to respond", help = "Maximum number of days to respond to a request.")
  private Integer maxRespondingDays = 30;

  // Persist and merge cascade to the Anonymizer, but remove does not, so deleting these settings
  // leaves the Anonymizer row in place.
  @Widget(title = "Pseudonymizer", help = "Pseudonymizer template to use when pseudonymizing datas.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Anonymizer anonymizer;

  // The child's appGdpr field owns the foreign key. A child only added to this list without that
  // field set would not be linked to this row in the database.
  @Widget(title = "Search configurations", help = "Configure how the app will search the datas")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRSearchConfig> searchConfigList;

  @Widget(title = "Requests origins", help = "Configure request origins")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRRequestOrigin> requestOriginList;

  @Widget(title = "Elements to be excluded from the access request")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRDataToExcludeConfig> dataToExcludeConfig;

  // Only persist and merge cascade, so a Template may be shared with other rows and survives
  // deletion of this one.
  @Widget(
      title = "Email template for access request response",
      help = "Email template to send when responding to an access request.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template accessResponseTemplate;

  @Widget(
      title = "Email template for erasure request response",
      help = "Email template to send when responding to an erasure request.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template erasureResponseTemplate;

  @Widget(title = "Relationship anonymizer")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appGdpr",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<RelationshipAnonymizer> relationsShipAnonymizer;

  // This is free-form JSON text mapped through JsonType and loaded lazily on first access.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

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

  // A stored null is reported as 0, so callers never see null. For example, after
  // setMaxRespondingDays(null) this returns 0, not the default of 30.
  public Integer getMaxRespondingDays() {
    return this.maxRespondingDays == null ? 0 : this.maxRespondingDays;
  }

  public void setMaxRespondingDays(Integer maxRespondingDays) {
    this.maxRespondingDays = maxRespondingDays;
  }

  public Anonymizer getAnonymizer() {
    return this.anonymizer;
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

  // The list is created on first use. The back-reference is then set, because the child side owns
  // the relationship and writes the foreign key.
  public void addSearchConfigListItem(GDPRSearchConfig item) {
    if (getSearchConfigList() == null) {
      setSearchConfigList(new ArrayList<>());
    }
    getSearchConfigList().add(item);
    item.setAppGdpr(this);
  }

  // The item is only taken out of the list, and its appGdpr still points here. Orphan removal then
  // deletes its row at flush. On a null list this does nothing.
  public void removeSearchConfigListItem(GDPRSearchConfig item) {
    if (getSearchConfigList() == null) {
      return;
    }
    getSearchConfigList().remove(item);
  }

  // The list is emptied in place rather than replaced, so each removed child is handled as an
  // orphan. On a null list this does nothing.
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

  // This works the same way as addSearchConfigListItem: the list is created lazily and the
  // back-reference is set.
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

  public List<GDPRDataToExcludeConfig> getDataToExcludeConfig() {
    return dataToExcludeConfig;
  }

  public void setDataToExcludeConfig(List<GDPRDataToExcludeConfig> dataToExcludeConfig) {
    this.dataToExcludeConfig = dataToExcludeConfig;
  }

  // This follows the same pattern as the other add helpers; the method name omits the "ListItem"
  // suffix.
  public void addDataToExcludeConfig(GDPRDataToExcludeConfig item) {
    if (getDataToExcludeConfig() == null) {
      setDataToExcludeConfig(new ArrayList<>());
    }
    getDataToExcludeConfig().add(item);
    item.setAppGdpr(this);
  }

  public void removeDataToExcludeConfig(GDPRDataToExcludeConfig item) {
    if (getDataToExcludeConfig() == null) {
      return;
    }
    getDataToExcludeConfig().remove(item);
  }

  public void clearDataToExcludeConfig() {
    if (getDataToExcludeConfig() != null) {
      getDataToExcludeConfig().clear();
    }
  }

  public Template getAccessResponseTemplate() {
    return this.accessResponseTemplate;
  }

  public void setAccessResponseTemplate(Template accessResponseTemplate) {
    this.accessResponseTemplate = accessResponseTemplate;
  }

  public Template getErasureResponseTemplate() {
    return this.erasureResponseTemplate;
  }

  public void setErasureResponseTemplate(Template erasureResponseTemplate) {
    this.erasureResponseTemplate = erasureResponseTemplate;
  }

  public List<RelationshipAnonymizer> getRelationsShipAnonymizer() {
    return relationsShipAnonymizer;
  }

  public void setRelationsShipAnonymizer(List<RelationshipAnonymizer> relationsShipAnonymizer) {
    this.relationsShipAnonymizer = relationsShipAnonymizer;
  }

  // The list is created lazily, and the back-reference is set so that the child's foreign key
  // points to this row.
  public void addRelationsShipAnonymizer(RelationshipAnonymizer item) {
    if (getRelationsShipAnonymizer() == null) {
      setRelationsShipAnonymizer(new ArrayList<>());
    }
    getRelationsShipAnonymizer().add(item);
    item.setAppGdpr(this);
  }

  public void removeRelationsShipAnonymizer(RelationshipAnonymizer item) {
    if (getRelationsShipAnonymizer() == null) {
      return;
    }
    getRelationsShipAnonymizer().remove(item);
  }

  public void clearRelationsShipAnonymizer() {
    if (getRelationsShipAnonymizer() != null) {
      getRelationsShipAnonymizer().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // When both ids are null, two instances are equal only if they share the same non-null App. Two
  // new instances with no App are therefore unequal. If exactly one id is null, the ids are
  // compared, which gives false. For example, id 5 against a new instance with the same App
  // returns false.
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
    final AppGdpr other = (AppGdpr) obj;
    // Two new instances with no App are unequal here, because of the non-null check on the App.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash stays the same when the id is assigned on persist, so an instance stays
  // findable in hash sets. The cost is that all instances fall into the same bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Only id and maxRespondingDays are printed, so no lazy association is loaded. omitNullValues
  // drops id on an unsaved instance. maxRespondingDays is never dropped, since its getter never
  // returns null.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("id", getId())
      .add("maxRespondingDays", getMaxRespondingDays()).omitNullValues()
      .toString();
  }
}
