/*
 * Persists one mobile dashboard menu entry as a JPA entity. It holds a name, the parent
 * application, an optional custom menu title, icon and order, the owning app settings, its
 * dashboard lines and the roles allowed to see it. Field accessors are plain, except getIsCustom,
 * which turns a null flag into false. The add helpers create the line list and the role set on
 * first use, so both getters can return null until something is added or assigned. Adding a line
 * through addMobileDashboardLineListItem also sets the line's back-reference, which is what stores
 * the link.
 */
package com.drarotix.apps.mobilesettings.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.Role;
import com.drarotix.db.annotations.Widget;
import com.drarotix.studio.db.AppMobileSettings;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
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
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Both the name column and the app_mobile_settings join column are indexed, so lookups by either
 * can use an index.
 */
@Entity
@Table(
    name = "MOBILESETTINGS_MOBILE_DASHBOARD",
    indexes = {@Index(columnList = "name"), @Index(columnList = "app_mobile_settings")})
public class MobileDashboard extends AuditableModel {

  // Ids come from a dedicated database sequence; allocationSize 1 makes each insert take the next
  // sequence value directly instead of reserving a block of ids.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "MOBILESETTINGS_MOBILE_DASHBOARD_SEQ")
  @SequenceGenerator(
      name = "MOBILESETTINGS_MOBILE_DASHBOARD_SEQ",
      sequenceName = "MOBILESETTINGS_MOBILE_DASHBOARD_SEQ",
      allocationSize = 1)
  private Long id;

  @Widget(title = "Name")
  private String name;

  @Widget(
      title = "Application",
      help = "Parent application of the dashboard menu entry.",
      selection = "mobilesettings.mobile.config.sequence.select")
  private String appName;

  // New instances start with false, and getIsCustom also reports a null read from the database as
  // false.
  @Widget(
      title = "Custom menu entry",
      help = "Enable the user to create a new menu entry with custom title, icon and order.")
  private Boolean isCustom = Boolean.FALSE;

  @Widget(translatable = true, title = "Menu title")
  private String menuTitle;

  @Widget(
      title = "Icon name",
      help = "Bootstrap icon name, see https://icons.getbootstrap.com/")
  private String iconName;

  // Nullable and without a default, so null means no order was given; the getter returns it
  // unchanged.
  @Widget(
      title = "Menu order",
      help =
          "Allows the user to define the position of the menu in the list. By default, the new menu entry is positioned at the end, but it can also be inserted between two existing menus. The order value for standard menus is its index in the list multiplied by 10. So to position a new menu between the first and second menu entries, you need to give it an order between 10 and 20.")
  @Column(nullable = true)
  private Integer menuOrder;

  // Many dashboards may point to one settings record; persist and merge cascade to it, but removal
  // does not.
  @Widget(title = "App mobile settings")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AppMobileSettings appMobileSettings;

  // Inverse side of the relation: each line's mobileDashboard field holds the foreign key, so a
  // line is linked only once that field is set. With CascadeType.ALL and orphanRemoval, lines
  // follow this dashboard's lifecycle, and a line dropped from the list is deleted on flush.
  @Widget(title = "Mobile dashboard line list")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "mobileDashboard", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<MobileDashboardLine> mobileDashboardLineList;

  // Roles are stored through a join table; persist and merge cascade to them, but deleting the
  // dashboard never deletes a role.
  @Widget(title = "Authorized roles")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> authorizedRoleSet;

  // Free-form attributes kept as a JSON string through the Hibernate type named json, and loaded
  // only when first read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public MobileDashboard() {}

  public MobileDashboard(String name) {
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

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getAppName() {
    return appName;
  }

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public Boolean getIsCustom() {
    return isCustom == null ? Boolean.FALSE : isCustom;
  }

  public void setIsCustom(Boolean isCustom) {
    this.isCustom = isCustom;
  }

  public String getMenuTitle() {
    return menuTitle;
  }

  public void setMenuTitle(String menuTitle) {
    this.menuTitle = menuTitle;
  }

  public String getIconName() {
    return iconName;
  }

  public void setIconName(String iconName) {
    this.iconName = iconName;
  }

  public Integer getMenuOrder() {
    return menuOrder;
  }

  public void setMenuOrder(Integer menuOrder) {
    this.menuOrder = menuOrder;
  }

  public AppMobileSettings getAppMobileSettings() {
    return appMobileSettings;
  }

  public void setAppMobileSettings(AppMobileSettings appMobileSettings) {
    this.appMobileSettings = appMobileSettings;
  }

  public List<MobileDashboardLine> getMobileDashboardLineList() {
    return mobileDashboardLineList;
  }

  public void setMobileDashboardLineList(List<MobileDashboardLine> mobileDashboardLineList) {
    this.mobileDashboardLineList = mobileDashboardLineList;
  }

  // Creates the list on first use, then sets the line's back-reference; adding the line to the
  // list alone would leave its foreign key unset.
  public void addMobileDashboardLineListItem(MobileDashboardLine item) {
    if (getMobileDashboardLineList() == null) {
      setMobileDashboardLineList(new ArrayList<>());
    }
    getMobileDashboardLineList().add(item);
    item.setMobileDashboard(this);
  }

  // Does nothing when the list was never created. Removing the line from the list is enough for
  // orphan removal to delete it on flush.
  public void removeMobileDashboardLineListItem(MobileDashboardLine item) {
    if (getMobileDashboardLineList() == null) {
      return;
    }
    getMobileDashboardLineList().remove(item);
  }

  // Empties the existing list instance instead of replacing it, so every former line counts as
  // orphaned; a null list stays null.
  public void clearMobileDashboardLineList() {
    if (getMobileDashboardLineList() != null) {
      getMobileDashboardLineList().clear();
    }
  }

  public Set<Role> getAuthorizedRoleSet() {
    return authorizedRoleSet;
  }

  public void setAuthorizedRoleSet(Set<Role> authorizedRoleSet) {
    this.authorizedRoleSet = authorizedRoleSet;
  }

  // Creates a HashSet on first use; adding a role already in the set leaves it unchanged, as
  // Role's equals decides.
  public void addAuthorizedRoleSetItem(Role item) {
    if (getAuthorizedRoleSet() == null) {
      setAuthorizedRoleSet(new HashSet<>());
    }
    getAuthorizedRoleSet().add(item);
  }

  public void removeAuthorizedRoleSetItem(Role item) {
    if (getAuthorizedRoleSet() == null) {
      return;
    }
    getAuthorizedRoleSet().remove(item);
  }

  public void clearAuthorizedRoleSet() {
    if (getAuthorizedRoleSet() != null) {
      getAuthorizedRoleSet().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equality rests only on the database id. Two unsaved instances, both with null ids, are equal
  // only when they are the same object. A saved and an unsaved instance always differ, because
  // Objects.equals compares a null id with a non-null one.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MobileDashboard)) {
      return false;
    }

    final MobileDashboard other = (MobileDashboard) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // The constant hash does not change when the id is assigned on persist, so an instance put into
  // a hash set before saving can still be found afterwards; the price is that every instance lands
  // in the same bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints only scalar fields and skips nulls, so it touches no lazy association and not the lazy
  // attrs column.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("appName", getAppName())
        .add("isCustom", getIsCustom())
        .add("menuTitle", getMenuTitle())
        .add("iconName", getIconName())
        .add("menuOrder", getMenuOrder())
        .omitNullValues()
        .toString();
  }
}
