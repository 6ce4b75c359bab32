/*
 * JPA entity mapped to table STUDIO_WKF_MODEL that stores one model record: its code, name,
 * diagram XML, attached MetaFile set, child task configs and processes, a link to a previous
 * version, and several user and role sets, each paired with a notification flag. Every collection
 * has add, remove and clear helpers: add creates the collection when it is null, while remove and
 * clear do nothing in that case. The two child-list adders also set the child's back-reference.
 * The Boolean and Integer getters replace null with a default, and equality is by database id with
 * a constant hash.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.Role;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * The unique constraint allows several rows with the same code only if their versionTag differs.
 * The indexes cover lookups by code and name and joins through the previous_version and studio_app
 * foreign keys.
 */
@Entity
@Table(
    name = "STUDIO_WKF_MODEL",
    indexes = {
      @Index(columnList = "code"),
      @Index(columnList = "name"),
      @Index(columnList = "previous_version"),
      @Index(columnList = "studio_app")
    },
    uniqueConstraints = {@UniqueConstraint(columnNames = {"code", "versionTag"})})
@Cacheable
public class WkfModel extends AuditableModel {

  // With allocationSize 1, each insert takes exactly one value from STUDIO_WKF_MODEL_SEQ rather
  // than reserving a block of ids in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDIO_WKF_MODEL_SEQ")
  @SequenceGenerator(
      name = "STUDIO_WKF_MODEL_SEQ",
      sequenceName = "STUDIO_WKF_MODEL_SEQ",
      allocationSize = 1)
  private Long id;

  // Required by bean validation before persisting; together with versionTag it forms the unique
  // key declared on the table.
  @Widget(title = "Code")
  @NotNull
  private String code;

  @Widget(title = "Name")
  private String name;

  // The cascade covers only PERSIST and MERGE, so saving the model saves new or detached files,
  // but deleting the model leaves the MetaFile rows in place.
  @Widget(title = "DMN Diagrams")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<MetaFile> dmnFileSet;

  // Stored as a text LOB and marked for lazy basic fetching, so the potentially large XML is kept
  // apart from the row's plain columns.
  @Widget(title = "Diagram xml")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String diagramXml;

  // The WkfTaskConfig.wkfModel field owns this relation through mappedBy, so only that
  // back-reference writes the foreign key. With cascade ALL and orphanRemoval, a config removed
  // from this list is deleted on flush.
  @Widget(title = "Task configs")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "wkfModel",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<WkfTaskConfig> wkfTaskConfigList;

  // Mapped the same way as wkfTaskConfigList: the child's wkfModel field owns the foreign key, and
  // list removal deletes the process row through orphanRemoval.
  @Widget(title = "Process list")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "wkfModel",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<WkfProcess> wkfProcessList;

  @Widget(title = "Deployment id")
  private String deploymentId;

  @Widget(title = "Description")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String description;

  // New instances start at 1, but getStatusSelect reports a null value as 0, so a row loaded with
  // a null status does not read as the default.
  @Widget(title = "Status", selection = "bpm.model.status.select")
  private Integer statusSelect = 1;

  // Kept as a String, not a number, and set to "1" on new instances; each code and versionTag pair
  // must be unique in the table.
  @Widget(title = "Version tag")
  private String versionTag = "1";

  // A self-reference that links each model to an earlier one and so forms a chain of versions.
  // Persist and merge cascade along that chain.
  @Widget(title = "Previous version")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private WkfModel previousVersion;

  // Held as lazily fetched text with no widget title.
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String oldNodes;

  // A freshly constructed instance is active, but getIsActive reports null as FALSE, so a row
  // loaded with a null value reads as inactive.
  private Boolean isActive = Boolean.TRUE;

  @Widget(title = "New version on deploy")
  private Boolean newVersionOnDeploy = Boolean.FALSE;

  @Widget(title = "Generated from call activity")
  private Boolean generatedFromCallActivity = Boolean.FALSE;

  @Widget(title = "Wkf status color", selection = "color.name.selection")
  private String wkfStatusColor;

  @Widget(title = "App")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private StudioApp studioApp;

  @Widget(title = "Send admins notification")
  private Boolean sendAdminsNotification = Boolean.FALSE;

  // adminUserSet and adminRoleSet go with sendAdminsNotification. The manager sets and the plain
  // user and role sets that follow are paired with their own send flags in the same way.
  @Widget(title = "Users")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<User> adminUserSet;

  @Widget(title = "Roles")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> adminRoleSet;

  @Widget(title = "Send managers notification")
  private Boolean sendManagerNotification = Boolean.FALSE;

  @Widget(title = "Users")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<User> managerUserSet;

  @Widget(title = "Roles")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> managerRoleSet;

  @Widget(title = "Send users notification")
  private Boolean sendUserNotification = Boolean.FALSE;

  @Widget(title = "Users")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<User> userSet;

  @Widget(title = "Roles")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> roleSet;

  // Holds a JSON document as a String through Hibernate's "json" type, and is fetched lazily.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public WkfModel() {}

  // Sets only code and name; every other field keeps its declared initializer, for example
  // statusSelect 1 and versionTag "1".
  public WkfModel(String code, String name) {
    this.code = code;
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

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Set<MetaFile> getDmnFileSet() {
    return dmnFileSet;
  }

  public void setDmnFileSet(Set<MetaFile> dmnFileSet) {
    this.dmnFileSet = dmnFileSet;
  }

  // The set stays null until the first add, which creates a HashSet. Adding a file that is already
  // present leaves the set unchanged, because HashSet ignores duplicates.
  public void addDmnFileSetItem(MetaFile item) {
    if (getDmnFileSet() == null) {
      setDmnFileSet(new HashSet<>());
    }
    getDmnFileSet().add(item);
  }

  // Returns without action on a null set, so callers need no null check before removing.
  public void removeDmnFileSetItem(MetaFile item) {
    if (getDmnFileSet() == null) {
      return;
    }
    getDmnFileSet().remove(item);
  }

  // Empties the existing set in place rather than replacing it, so the collection instance the
  // persistence layer may be tracking stays the same object.
  public void clearDmnFileSet() {
    if (getDmnFileSet() != null) {
      getDmnFileSet().clear();
    }
  }

  public String getDiagramXml() {
    return diagramXml;
  }

  public void setDiagramXml(String diagramXml) {
    this.diagramXml = diagramXml;
  }

  public List<WkfTaskConfig> getWkfTaskConfigList() {
    return wkfTaskConfigList;
  }

  public void setWkfTaskConfigList(List<WkfTaskConfig> wkfTaskConfigList) {
    this.wkfTaskConfigList = wkfTaskConfigList;
  }

  // Setting the back-reference is required because the child side owns the foreign key. Without it
  // the config would be saved with no link to this model.
  public void addWkfTaskConfigListItem(WkfTaskConfig item) {
    if (getWkfTaskConfigList() == null) {
      setWkfTaskConfigList(new ArrayList<>());
    }
    getWkfTaskConfigList().add(item);
    item.setWkfModel(this);
  }

  // The child's wkfModel field is left unchanged here. Deletion of the removed config relies on
  // orphanRemoval at flush time.
  public void removeWkfTaskConfigListItem(WkfTaskConfig item) {
    if (getWkfTaskConfigList() == null) {
      return;
    }
    getWkfTaskConfigList().remove(item);
  }

  // Because orphanRemoval is on, clearing the list deletes every task config row of this model on
  // the next flush.
  public void clearWkfTaskConfigList() {
    if (getWkfTaskConfigList() != null) {
      getWkfTaskConfigList().clear();
    }
  }

  public List<WkfProcess> getWkfProcessList() {
    return wkfProcessList;
  }

  public void setWkfProcessList(List<WkfProcess> wkfProcessList) {
    this.wkfProcessList = wkfProcessList;
  }

  // Links both sides the same way as addWkfTaskConfigListItem. A process added directly to the
  // list without this helper would lack its wkfModel reference.
  public void addWkfProcessListItem(WkfProcess item) {
    if (getWkfProcessList() == null) {
      setWkfProcessList(new ArrayList<>());
    }
    getWkfProcessList().add(item);
    item.setWkfModel(this);
  }

  public void removeWkfProcessListItem(WkfProcess item) {
    if (getWkfProcessList() == null) {
      return;
    }
    getWkfProcessList().remove(item);
  }

  // Through orphanRemoval, clearing the list deletes every child process row on flush.
  public void clearWkfProcessList() {
    if (getWkfProcessList() != null) {
      getWkfProcessList().clear();
    }
  }

  public String getDeploymentId() {
    return deploymentId;
  }

  public void setDeploymentId(String deploymentId) {
    this.deploymentId = deploymentId;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  // Returns 0 instead of null, so unboxing in callers cannot fail. Note that 0 differs from the
  // initial value of 1.
  public Integer getStatusSelect() {
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public String getVersionTag() {
    return versionTag;
  }

  public void setVersionTag(String versionTag) {
    this.versionTag = versionTag;
  }

  public WkfModel getPreviousVersion() {
    return previousVersion;
  }

  public void setPreviousVersion(WkfModel previousVersion) {
    this.previousVersion = previousVersion;
  }

  public String getOldNodes() {
    return oldNodes;
  }

  public void setOldNodes(String oldNodes) {
    this.oldNodes = oldNodes;
  }

  public Boolean getIsActive() {
    return isActive == null ? Boolean.FALSE : isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  // Null is treated as FALSE here and in the other Boolean getters below, so these getters never
  // return null.
  public Boolean getNewVersionOnDeploy() {
    return newVersionOnDeploy == null ? Boolean.FALSE : newVersionOnDeploy;
  }

  public void setNewVersionOnDeploy(Boolean newVersionOnDeploy) {
    this.newVersionOnDeploy = newVersionOnDeploy;
  }

  public Boolean getGeneratedFromCallActivity() {
    return generatedFromCallActivity == null ? Boolean.FALSE : generatedFromCallActivity;
  }

  public void setGeneratedFromCallActivity(Boolean generatedFromCallActivity) {
    this.generatedFromCallActivity = generatedFromCallActivity;
  }

  public String getWkfStatusColor() {
    return wkfStatusColor;
  }

  public void setWkfStatusColor(String wkfStatusColor) {
    this.wkfStatusColor = wkfStatusColor;
  }

  public StudioApp getStudioApp() {
    return studioApp;
  }

  public void setStudioApp(StudioApp studioApp) {
    this.studioApp = studioApp;
  }

  public Boolean getSendAdminsNotification() {
    return sendAdminsNotification == null ? Boolean.FALSE : sendAdminsNotification;
  }

  public void setSendAdminsNotification(Boolean sendAdminsNotification) {
    this.sendAdminsNotification = sendAdminsNotification;
  }

  public Set<User> getAdminUserSet() {
    return adminUserSet;
  }

  public void setAdminUserSet(Set<User> adminUserSet) {
    this.adminUserSet = adminUserSet;
  }

  // Follows the same lazy-creation pattern as addDmnFileSetItem. The manager, user and role
  // helpers further down repeat it for their own sets.
  public void addAdminUserSetItem(User item) {
    if (getAdminUserSet() == null) {
      setAdminUserSet(new HashSet<>());
    }
    getAdminUserSet().add(item);
  }

  public void removeAdminUserSetItem(User item) {
    if (getAdminUserSet() == null) {
      return;
    }
    getAdminUserSet().remove(item);
  }

  public void clearAdminUserSet() {
    if (getAdminUserSet() != null) {
      getAdminUserSet().clear();
    }
  }

  public Set<Role> getAdminRoleSet() {
    return adminRoleSet;
  }

  public void setAdminRoleSet(Set<Role> adminRoleSet) {
    this.adminRoleSet = adminRoleSet;
  }

  public void addAdminRoleSetItem(Role item) {
    if (getAdminRoleSet() == null) {
      setAdminRoleSet(new HashSet<>());
    }
    getAdminRoleSet().add(item);
  }

  public void removeAdminRoleSetItem(Role item) {
    if (getAdminRoleSet() == null) {
      return;
    }
    getAdminRoleSet().remove(item);
  }

  public void clearAdminRoleSet() {
    if (getAdminRoleSet() != null) {
      getAdminRoleSet().clear();
    }
  }

  public Boolean getSendManagerNotification() {
    return sendManagerNotification == null ? Boolean.FALSE : sendManagerNotification;
  }

  public void setSendManagerNotification(Boolean sendManagerNotification) {
    this.sendManagerNotification = sendManagerNotification;
  }

  public Set<User> getManagerUserSet() {
    return managerUserSet;
  }

  public void setManagerUserSet(Set<User> managerUserSet) {
    this.managerUserSet = managerUserSet;
  }

  public void addManagerUserSetItem(User item) {
    if (getManagerUserSet() == null) {
      setManagerUserSet(new HashSet<>());
    }
    getManagerUserSet().add(item);
  }

  public void removeManagerUserSetItem(User item) {
    if (getManagerUserSet() == null) {
      return;
    }
    getManagerUserSet().remove(item);
  }

  public void clearManagerUserSet() {
    if (getManagerUserSet() != null) {
      getManagerUserSet().clear();
    }
  }

  public Set<Role> getManagerRoleSet() {
    return managerRoleSet;
  }

  public void setManagerRoleSet(Set<Role> managerRoleSet) {
    this.managerRoleSet = managerRoleSet;
  }

  public void addManagerRoleSetItem(Role item) {
    if (getManagerRoleSet() == null) {
      setManagerRoleSet(new HashSet<>());
    }
    getManagerRoleSet().add(item);
  }

  public void removeManagerRoleSetItem(Role item) {
    if (getManagerRoleSet() == null) {
      return;
    }
    getManagerRoleSet().remove(item);
  }

  public void clearManagerRoleSet() {
    if (getManagerRoleSet() != null) {
      getManagerRoleSet().clear();
    }
  }

  public Boolean getSendUserNotification() {
    return sendUserNotification == null ? Boolean.FALSE : sendUserNotification;
  }

  public void setSendUserNotification(Boolean sendUserNotification) {
    this.sendUserNotification = sendUserNotification;
  }

  public Set<User> getUserSet() {
    return userSet;
  }

  public void setUserSet(Set<User> userSet) {
    this.userSet = userSet;
  }

  public void addUserSetItem(User item) {
    if (getUserSet() == null) {
      setUserSet(new HashSet<>());
    }
    getUserSet().add(item);
  }

  public void removeUserSetItem(User item) {
    if (getUserSet() == null) {
      return;
    }
    getUserSet().remove(item);
  }

  public void clearUserSet() {
    if (getUserSet() != null) {
      getUserSet().clear();
    }
  }

  public Set<Role> getRoleSet() {
    return roleSet;
  }

  public void setRoleSet(Set<Role> roleSet) {
    this.roleSet = roleSet;
  }

  public void addRoleSetItem(Role item) {
    if (getRoleSet() == null) {
      setRoleSet(new HashSet<>());
    }
    getRoleSet().add(item);
  }

  public void removeRoleSetItem(Role item) {
    if (getRoleSet() == null) {
      return;
    }
    getRoleSet().remove(item);
  }

  public void clearRoleSet() {
    if (getRoleSet() != null) {
      getRoleSet().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    // The identity check comes before the id comparison, so an instance always equals itself even
    // while unsaved.
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof WkfModel)) {
      return false;
    }
    WkfModel other = (WkfModel) obj;
    // Two distinct instances that both lack an id are never equal, so separate unsaved models do
    // not collapse into one entry in a Set.
    if (getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The hash is constant because the id changes from null to a value on persist. A model placed
    // in a HashSet before saving can still be found afterwards, at the cost of every instance
    // sharing one bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Lists only scalar fields and drops null values. No collection, association or LOB is
    // printed, and the Boolean and status getters never return null, so those entries always
    // appear.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("code", getCode())
        .add("name", getName())
        .add("deploymentId", getDeploymentId())
        .add("statusSelect", getStatusSelect())
        .add("versionTag", getVersionTag())
        .add("isActive", getIsActive())
        .add("newVersionOnDeploy", getNewVersionOnDeploy())
        .add("generatedFromCallActivity", getGeneratedFromCallActivity())
        .add("wkfStatusColor", getWkfStatusColor())
        .add("sendAdminsNotification", getSendAdminsNotification())
        .omitNullValues()
        .toString();
  }
}
