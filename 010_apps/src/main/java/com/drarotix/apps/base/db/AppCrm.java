/*
 * Persisted entity in table BASE_APP_CRM, extending App, holding CRM settings: an integer
 * assignable-users choice, a lazily fetched many-to-many set of groups, a boolean display flag and
 * a JSON attributes string. Updates to the first three are tracked. The integer and boolean
 * getters turn null into 0 and FALSE, the group helpers create the set on first add, and equals,
 * hashCode and toString go through EntityHelper.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.Group;
import com.drarotix.db.EntityHelper;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "BASE_APP_CRM")
@Track(
    fields = {
      @TrackField(name = "assignableUsers", on = TrackEvent.UPDATE),
      @TrackField(name = "groupsAssignable", on = TrackEvent.UPDATE),
      @TrackField(name = "displayCustomerDescriptionInOpportunity", on = TrackEvent.UPDATE)
    })
public class AppCrm extends App {
  // New instances start at 0, and the getter also reports 0 when the stored value is null.
  @Widget(title = "Assignable Users", selection = "crm.app.crm.assignable.user.select")
  private Integer assignableUsers = 0;

  // Persist and merge cascade to the groups, but removal does not; the field stays null until the
  // setter or the first add assigns a set.
  @Widget(title = "Groups Assignable")
  @ManyToMany(
    fetch = FetchType.LAZY,
    cascade = {CascadeType.PERSIST, CascadeType.MERGE}
  )
  private Set<Group> groupsAssignable;

  @Widget(title = "Display customer description in opportunity")
  private Boolean displayCustomerDescriptionInOpportunity = Boolean.FALSE;

  // Stored through Hibernate's "json" type and fetched lazily; it has no default.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public Integer getAssignableUsers() {
    // Mapping null to 0 lets callers unbox the result without a NullPointerException.
    return assignableUsers == null ? 0 : assignableUsers;
  }

  public void setAssignableUsers(Integer assignableUsers) {
    this.assignableUsers = assignableUsers;
  }

  // May return null, which the add, remove and clear helpers below check for.
  public Set<Group> getGroupsAssignable() {
    return groupsAssignable;
  }

  public void setGroupsAssignable(Set<Group> groupsAssignable) {
    this.groupsAssignable = groupsAssignable;
  }

  public void addGroupsAssignable(Group item) {
    if (getGroupsAssignable() == null) {
      // The first add creates a HashSet, so adding a group already present leaves the set
      // unchanged.
      setGroupsAssignable(new HashSet<>());
    }
    getGroupsAssignable().add(item);
  }

  public void removeGroupsAssignable(Group item) {
    // A null set has nothing to remove, so the call returns without creating one.
    if (getGroupsAssignable() == null) {
      return;
    }
    getGroupsAssignable().remove(item);
  }

  public void clearGroupsAssignable() {
    // A null set stays null rather than becoming an empty one.
    if (getGroupsAssignable() != null) {
      getGroupsAssignable().clear();
    }
  }

  public Boolean getDisplayCustomerDescriptionInOpportunity() {
    // Mapping null to FALSE lets callers test the flag without a null check.
    return displayCustomerDescriptionInOpportunity == null
        ? Boolean.FALSE
        : displayCustomerDescriptionInOpportunity;
  }

  public void setDisplayCustomerDescriptionInOpportunity(
      Boolean displayCustomerDescriptionInOpportunity) {
    this.displayCustomerDescriptionInOpportunity = displayCustomerDescriptionInOpportunity;
  }

  /**
   * Get the attrs.
   *
   * @return the attrs
   */
  public String getAttrs() {
    return attrs;
  }

  /**
   * Set the attrs.
   *
   * @param attrs the attrs to set
   */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    return EntityHelper.equals(this, obj);
  }

  @Override
  public int hashCode() {
    return EntityHelper.hashCode(this);
  }

  @Override
  public String toString() {
    return EntityHelper.toString(this);
  }
}
