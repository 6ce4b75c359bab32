/*
 * Stores the expense feature switches for one App, linked one-to-one: computing kilometric
 * distances through a web service, managing expense lines created before any expense, and allowing
 * expense declarations. All three flags start false and their getters turn a stored null into
 * false. Updates to each flag are declared for tracking. Equality uses the id once assigned and,
 * for unsaved instances, the linked App.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * All three boolean fields are listed for tracking on UPDATE; any new flag needs its own
 * TrackField entry to be tracked.
 */
@Entity
@Cacheable
@Table(name = "STUDIO_APP_EXPENSE")
@Track(
    fields = {
      @TrackField(name = "computeDistanceWithWebService", on = TrackEvent.UPDATE),
      @TrackField(name = "isOrphanExpenseLineManaged", on = TrackEvent.UPDATE),
      @TrackField(name = "enableExpenseDeclaration", on = TrackEvent.UPDATE),
    })
public class AppExpense extends AuditableModel {

  // Null until persisted; equals relies on that null to choose its comparison.
  @Id
  @EntitySequence(name = "STUDIO_APP_EXPENSE_SEQ")
  private Long id;

  // The unique join column limits each App to one AppExpense row. EqualsInclude marks the App as
  // the comparison key used before an id exists.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  /**
   * Property of boolean type
   *
   * <p>Compute distance with web service
   */
  @Widget(
      help =
          "When this option is enabled, for kilometric expenses, the number of kilometers between the departure and arrival addresses is automatically calculated using a web service connecting to Google Maps or Open Street Map. These web services are configured in the Base application settings, in the Interface tab. Note that with Google Maps, API fees may apply after a certain number of requests.")
  private Boolean computeDistanceWithWebService = false;

  /**
   * Property of boolean type
   *
   * <p>Manage orphan expense lines
   */
  @Widget(
      title = "Manage orphan expense lines",
      help =
          "This configuration allows to fill expense lines before creating any expense. This process is similar to the mobile application one.")
  private Boolean isOrphanExpenseLineManaged = false;

  /**
   * Property of boolean type
   *
   * <p>Enable expense declaration
   */
  @Widget(
      title = "Enable expense declaration",
      help =
          "Allows external employees to declare expenses. Unlike expenses, these declarations do not generate an accounting entry but can be validated before being re-invoiced on a project. External employee costs are reimbursed as part of the payment of a supplier invoice.")
  private Boolean enableExpenseDeclaration = false;

  /** Property of string type */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public App getApp() {
    return this.app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  // Returns false for a stored null, so callers can test the result without a null check.
  public Boolean getComputeDistanceWithWebService() {
    return computeDistanceWithWebService == null ? Boolean.FALSE : computeDistanceWithWebService;
  }

  public void setComputeDistanceWithWebService(Boolean computeDistanceWithWebService) {
    this.computeDistanceWithWebService = computeDistanceWithWebService;
  }

  // Null reads as false.
  public Boolean getIsOrphanExpenseLineManaged() {
    return isOrphanExpenseLineManaged == null ? Boolean.FALSE : isOrphanExpenseLineManaged;
  }

  public void setIsOrphanExpenseLineManaged(Boolean isOrphanExpenseLineManaged) {
    this.isOrphanExpenseLineManaged = isOrphanExpenseLineManaged;
  }

  // Null reads as false.
  public Boolean getEnableExpenseDeclaration() {
    return enableExpenseDeclaration == null ? Boolean.FALSE : enableExpenseDeclaration;
  }

  public void setEnableExpenseDeclaration(Boolean enableExpenseDeclaration) {
    this.enableExpenseDeclaration = enableExpenseDeclaration;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // With both ids null, equal only when both link to the same non-null App by App.equals; two
  // unsaved records without an App are never equal. Once either side has an id, only the ids are
  // compared.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppExpense)) {
      return false;
    }
    final AppExpense other = (AppExpense) obj;
    if (this.getId() == null && other.getId() == null) {
      return (Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null);
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // The constant keeps the hash stable across id assignment, at the price of putting every
  // instance in one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Flags print through their getters, so nulls appear as false; the lazy App is not read.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("computeDistanceWithWebService", getComputeDistanceWithWebService())
        .add("isOrphanExpenseLineManaged", getIsOrphanExpenseLineManaged())
        .add("enableExpenseDeclaration", getEnableExpenseDeclaration())
        .omitNullValues()
        .toString();
  }
}
