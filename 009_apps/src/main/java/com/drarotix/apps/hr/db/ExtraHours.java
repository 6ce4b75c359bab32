/*
 * A persisted extra-hours request made by a user for a company. It holds a status number, the
 * dates and users of sending, validation and refusal, a refusal reason, and a list of
 * ExtraHoursLine children that it owns. The display name is a virtual column that is rebuilt from
 * the user's full name and the creation timestamp every time it is read. Two instances are equal
 * only when they share the same non-null database id.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;
import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@Cacheable
@DynamicInsert
@DynamicUpdate
@Table(name = "HR_EXTRA_HOURS")
public class ExtraHours extends AuditableModel {

  /**
   * The allocation size of 1 means each insert takes the next value straight from the database
   * sequence, with no block of ids reserved in memory.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_EXTRA_HOURS_SEQ")
  @SequenceGenerator(
      name = "HR_EXTRA_HOURS_SEQ", 
      sequenceName = "HR_EXTRA_HOURS_SEQ", 
      allocationSize = 1)
  private Long id;

  @Widget(title = "User")
  @NotNull
  @Index(name = "HR_EXTRA_HOURS_USER_ID_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @JoinColumn(name = "user_id")
  private User user;

  @NotNull
  @Index(name = "HR_EXTRA_HOURS_COMPANY_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;
  
  /**
   * A new instance starts at status 1. The getter turns a null status into 0, so callers never see
   * null.
   */
  @Widget(title = "Status", readonly = true, selection = "hrs.leave.request.status.select")
  private Integer statusSelect = 1;

  @Widget(title = "Sent Date", readonly = true)
  private LocalDate sentDate;

  @Widget(title = "Validated by", readonly = true)
  @Index(name = "HR_EXTRA_HOURS_VALIDATED_BY_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User validatedBy;

  @Widget(title = "Refused By", readonly = true)
  @Index(name = "HR_EXTRA_HOURS_REFUSED_BY_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private User refusedBy;

  @Widget(title = "Validation Date", readonly = true)
  private LocalDate validationDate;

  @Widget(title = "Refusal Date", readonly = true)
  private LocalDate refusalDate;

  /**
   * Stored as unbounded text and loaded lazily, so the reason is only fetched when it is accessed.
   */
  @Widget(title = "Ground For Refusal")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "org.hibernate.type.TextType")
  private String groundForRefusal;

  /**
   * The foreign key lives on ExtraHoursLine.extraHours. With cascade ALL and orphanRemoval, lines
   * are saved together with this request, and any line dropped from the list is deleted on flush.
   * The list stays null until the first add.
   */
  @Widget(title = "Extra Hours")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "extraHours", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<ExtraHoursLine> extraHoursLineList;

  /**
   * Property access makes the persistence layer read the value through getFullName, so the stored
   * column holds the freshly computed name.
   */
  @Widget(readonly = true)
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  @Index(name = "HR_EXTRA_HOURS_FULL_NAME_IDX")
  private String fullName;

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public User getUser() {
    return this.user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public Company getCompany() {
    return this.company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public Integer getStatusSelect() {
    return (statusSelect == null) ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public LocalDate getSentDate() {
    return sentDate;
  }

  public void setSentDate(LocalDate sentDate) {
    this.sentDate = sentDate;
  }

  public User getValidatedBy() {
    return this.validatedBy;
  }

  public void setValidatedBy(User validatedBy) {
    this.validatedBy = validatedBy;
  }

  public User getRefusedBy() {
    return this.refusedBy;
  }

  public void setRefusedBy(User refusedBy) {
    this.refusedBy = refusedBy;
  }

  public LocalDate getValidationDate() {
    return validationDate;
  }

  public void setValidationDate(LocalDate validationDate) {
    this.validationDate = validationDate;
  }

  public LocalDate getRefusalDate() {
    return refusalDate;
  }

  public void setRefusalDate(LocalDate refusalDate) {
    this.refusalDate = refusalDate;
  }

  public String getGroundForRefusal() {
    return groundForRefusal;
  }

  public void setGroundForRefusal(String groundForRefusal) {
    this.groundForRefusal = groundForRefusal;
  }

  public List<ExtraHoursLine> getExtraHoursLineList() {
    return this.extraHoursLineList;
  }

  public void setExtraHoursLineList(List<ExtraHoursLine> extraHoursLineList) {
    this.extraHoursLineList = extraHoursLineList;
  }

  /**
   * Setting the back-reference is required because the line owns the relation. Without it, the
   * foreign key would not be written even though the item is in the list.
   */
  public void addExtraHoursLineListItem(ExtraHoursLine item) {
    if (extraHoursLineList == null) {
      extraHoursLineList = new ArrayList<ExtraHoursLine>();
    }

    extraHoursLineList.add(item);
    item.setExtraHours(this);
  }

  /**
   * Only the list entry is removed and the item's back-reference is left as it is. Orphan removal
   * still deletes the line at flush.
   */
  public void removeExtraHoursLineListItem(ExtraHoursLine item) {
    if (extraHoursLineList == null) {
      return;
    }
    extraHoursLineList.remove(item);
  }

  /**
   * Because of orphan removal, clearing the list deletes every current line on flush. A null list
   * is left null.
   */
  public void clearExtraHoursLineList() {
    if (extraHoursLineList != null) {
      extraHoursLineList.clear();
    }
  }

  /**
   * The name is recomputed on every call. If the user or the creation time is null, the resulting
   * NullPointerException is logged and the previously stored value is returned, which may be null.
   */
  public String getFullName() {

    try {
      fullName = computeFullName();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: getFullName()", e);
    }
    return fullName;
  }

  protected String computeFullName() {
    // The fields are not zero-padded. For example, day 5, month 3, hour 9 and minute 7 give the
    // user's name, then 5/3/ and the year, then two spaces, then 9:7.
    return getUser().getFullName() + " " + getCreatedOn().getDayOfMonth() + "/"
        + getCreatedOn().getMonthOfYear() + "/" + getCreatedOn().getYear() + "  "
        + getCreatedOn().getHourOfDay() + ":" + getCreatedOn().getMinuteOfHour();
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  @Override
  public boolean equals(Object obj) {
    // Two unsaved instances, both with null ids, count as different unless they are the very same
    // object.
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof ExtraHours)) return false;
    ExtraHours other = (ExtraHours) obj;
    if (this.getId() == null && other.getId() == null) return false;
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // Delegates to AuditableModel instead of hashing the id, so the hash does not come from the
    // value that equals compares.
    return super.hashCode();
  }

  @Override
  public String toString() {
    // omitNullValues drops unset dates from the output. statusSelect always appears because its
    // getter maps null to 0. Lazy associations are left out, so printing does not load them.
    com.google.common.base.MoreObjects.ToStringHelper tsh =
        com.google.common.base.MoreObjects.toStringHelper(this);
    tsh.add("id", (getId()));
    tsh.add("statusSelect", (getStatusSelect()));
    tsh.add("sentDate", (getSentDate()));
    tsh.add("validationDate", (getValidationDate()));
    tsh.add("refusalDate", (getRefusalDate()));
    return tsh.omitNullValues().toString();
  }

}
