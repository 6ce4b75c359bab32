/*
 * Persists one mobile application menu as a JPA entity. The menu is keyed by a required, unique
 * technical name and also holds a display name, an order, the parent application, a menu type, a
 * parent menu name and the roles allowed to open it. Accessors are plain, except getMenuOrder,
 * which reports a null order as 0. The role set is created on the first add and never cascades
 * deletes. Equality uses the database id once either menu has one, and falls back to the technical
 * name only while both are unsaved.
 */
package com.drarotix.apps.mobilesettings.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.Role;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * Only technicalName, name, menuOrder and parentApplication are listed for change tracking; menu
 * type, parent menu name and roles are not among them.
 */
@Entity
@Table(
    name = "MOBILESETTINGS_MOBILE_MENU",
    indexes = {@Index(columnList = "name")})
@Track(
    fields = {
      @TrackField(name = "technicalName"),
      @TrackField(name = "name"),
      @TrackField(name = "menuOrder"),
      @TrackField(name = "parentApplication")
    })
public class MobileMenu extends AuditableModel {

  // Ids come from a dedicated sequence, taken one value per insert because allocationSize is 1.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "MOBILESETTINGS_MOBILE_MENU_SEQ")
  @SequenceGenerator(
      name = "MOBILESETTINGS_MOBILE_MENU_SEQ",
      sequenceName = "MOBILESETTINGS_MOBILE_MENU_SEQ",
      allocationSize = 1)
  private Long id;

  // Required and unique at the column level, and the key that equals compares when both menus are
  // still unsaved.
  @EqualsInclude
  @Widget(
      title = "Technical name",
      help =
          "Technical name should be the menu key used in module export on mobile application.",
      readonly = true)
  @NotNull
  @Column(unique = true)
  private String technicalName;

  @Widget(title = "Menu name")
  private String name;

  // New instances default to 0, and the getter also maps a null read from the database to 0, so
  // callers sorting by order never receive null.
  @Widget(title = "mobileMenu.Order")
  private Integer menuOrder = 0;

  @Widget(title = "Parent application", selection = "mobilesettings.mobile.config.sequence.select")
  private String parentApplication;

  @Widget(title = "Menu type", selection = "mobilesettings.mobile.menu.type.select")
  private String menuType;

  @Widget(title = "Parent menu name")
  private String parentMenuName;

  // Persist and merge cascade to roles, removal does not; the set stays null until a role is added
  // or a set is assigned.
  @Widget(
      title = "Authorized roles",
      help =
          "List of roles that have access to this application menu. If the field is empty then nobody has access to this menu. If it contains at least one role then only users with one of the roles present have access to the menu. However, if the application itself has restrictions on roles then the user must have a role included in the roles allowed for the application concerned as well as a role filled in this field.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> authorizedRoles;

  // Free-form attributes kept as a JSON string through the Hibernate type named json, and fetched
  // only when first read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public MobileMenu() {}

  public MobileMenu(String name) {
    this.name = name;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getTechnicalName() {
    return technicalName;
  }

  public void setTechnicalName(String technicalName) {
    this.technicalName = technicalName;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Integer getMenuOrder() {
    return menuOrder == null ? 0 : menuOrder;
  }

  public void setMenuOrder(Integer menuOrder) {
    this.menuOrder = menuOrder;
  }

  public String getParentApplication() {
    return parentApplication;
  }

  public void setParentApplication(String parentApplication) {
    this.parentApplication = parentApplication;
  }

  public String getMenuType() {
    return menuType;
  }

  public void setMenuType(String menuType) {
    this.menuType = menuType;
  }

  public String getParentMenuName() {
    return parentMenuName;
  }

  public void setParentMenuName(String parentMenuName) {
    this.parentMenuName = parentMenuName;
  }

  public Set<Role> getAuthorizedRoles() {
    return authorizedRoles;
  }

  public void setAuthorizedRoles(Set<Role> authorizedRoles) {
    this.authorizedRoles = authorizedRoles;
  }

  // Creates a HashSet on first use, so callers need no null check first; a role already present is
  // not added twice.
  public void addAuthorizedRole(Role item) {
    if (getAuthorizedRoles() == null) {
      setAuthorizedRoles(new HashSet<>());
    }
    getAuthorizedRoles().add(item);
  }

  // Does nothing when the set was never created.
  public void removeAuthorizedRole(Role item) {
    if (getAuthorizedRoles() == null) {
      return;
    }
    getAuthorizedRoles().remove(item);
  }

  // Empties the existing set instance instead of replacing it; a null set stays null.
  public void clearAuthorizedRoles() {
    if (getAuthorizedRoles() != null) {
      getAuthorizedRoles().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // When both ids are null, menus are equal only if they share a non-null technical name. For
  // example, two new menus both named "a" match, while two new menus with null names do not.
  // Otherwise the ids decide, so a saved menu never equals an unsaved one.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MobileMenu)) {
      return false;
    }
    final MobileMenu other = (MobileMenu) obj;
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getTechnicalName(), other.getTechnicalName())
          && this.getTechnicalName() != null;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash stays consistent with equals as it moves from technical name to id on persist,
  // at the cost of every instance sharing one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints only scalar fields and skips nulls, so it reads neither the lazy role set nor the lazy
  // attrs column.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("technicalName", getTechnicalName())
        .add("name", getName())
        .add("menuOrder", getMenuOrder())
        .add("parentApplication", getParentApplication())
        .add("menuType", getMenuType())
        .add("parentMenuName", getParentMenuName())
        .omitNullValues()
        .toString();
  }
}
