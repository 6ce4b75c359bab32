/*
 * Maps one line of a lunch voucher management record to HR_LUNCH_VOUCHER_MGT_LINE. Each line ties
 * an employee to a parent LunchVoucherMgt and carries per-line counts, a stock-line flag and
 * free-text comments. The parent reference is the owning side of the parent's line list, so this
 * column is what links a line to its record. Getters turn null counts into 0 and a null flag into
 * false, and equals follows the generated id in the same way as the parent.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(name = "HR_LUNCH_VOUCHER_MGT_LINE")
public class LunchVoucherMgtLine extends AuditableModel {

  /**
   * Keys come from the line sequence, one value per insert.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LUNCH_VOUCHER_MGT_LINE_SEQ")
  @SequenceGenerator(
      name = "HR_LUNCH_VOUCHER_MGT_LINE_SEQ",
      sequenceName = "HR_LUNCH_VOUCHER_MGT_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Owning side of LunchVoucherMgt's line list, indexed for lookups by parent and set by the
   * parent's add method. Persist and merge cascade up to the parent, so saving a line with an
   * unsaved parent inserts the parent too.
   */
  @Widget(title = "Lunch Voucher", readonly = true)
  @Index(name = "HR_LUNCH_VOUCHER_MGT_LINE_LUNCH_VOUCHER_MGT_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private LunchVoucherMgt lunchVoucherMgt;

  /**
   * Lazily loaded and indexed. Persist and merge cascade to the employee, so a new Employee set
   * here is saved with the line.
   */
  @Widget(title = "Employee", readonly = true)
  @Index(name = "HR_LUNCH_VOUCHER_MGT_LINE_EMPLOYEE_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Employee employee;

  @Widget(title = "Number of canteen entries")
  private Integer canteenEntries = 0;

  @Widget(title = "Number of days overseas")
  private Integer daysOverseas = 0;

  @Widget(title = "Invitation")
  private Integer invitation = 0;

  @Widget(title = "Number of lunch vouchers", readonly = true)
  private Integer lunchVoucherNumber = 0;

  /**
   * Large text column, fetched lazily and left out of toString.
   */
  @Widget(title = "Comments")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "org.hibernate.type.TextType")
  private String comments;

  /**
   * Defaults to false, and the getter also maps a stored null to false, so callers can test it
   * without a null check.
   */
  @Widget(title = "Stock Line")
  private Boolean isStockLine = Boolean.FALSE;

  @Widget(title = "Given to Employee")
  private Integer givenToEmployee = 0;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public LunchVoucherMgt getLunchVoucherMgt() {
    return lunchVoucherMgt;
  }

  public void setLunchVoucherMgt(LunchVoucherMgt lunchVoucherMgt) {
    this.lunchVoucherMgt = lunchVoucherMgt;
  }

  public Employee getEmployee() {
    return employee;
  }

  public void setEmployee(Employee employee) {
    this.employee = employee;
  }

  public Integer getCanteenEntries() {
    // Returns 0 in place of null; the other count getters below do the same, so arithmetic on them
    // never unboxes a null.
    return canteenEntries == null ? 0 : canteenEntries;
  }

  public void setCanteenEntries(Integer canteenEntries) {
    this.canteenEntries = canteenEntries;
  }

  public Integer getDaysOverseas() {
    return daysOverseas == null ? 0 : daysOverseas;
  }

  public void setDaysOverseas(Integer daysOverseas) {
    this.daysOverseas = daysOverseas;
  }

  public Integer getInvitation() {
    return invitation == null ? 0 : invitation;
  }

  public void setInvitation(Integer invitation) {
    this.invitation = invitation;
  }

  public Integer getLunchVoucherNumber() {
    return lunchVoucherNumber == null ? 0 : lunchVoucherNumber;
  }

  public void setLunchVoucherNumber(Integer lunchVoucherNumber) {
    this.lunchVoucherNumber = lunchVoucherNumber;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public Boolean getIsStockLine() {
    return isStockLine == null ? Boolean.FALSE : isStockLine;
  }

  public void setIsStockLine(Boolean isStockLine) {
    this.isStockLine = isStockLine;
  }

  public Integer getGivenToEmployee() {
    return givenToEmployee == null ? 0 : givenToEmployee;
  }

  public void setGivenToEmployee(Integer givenToEmployee) {
    this.givenToEmployee = givenToEmployee;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LunchVoucherMgtLine)) {
      return false;
    }

    LunchVoucherMgtLine other = (LunchVoucherMgtLine) obj;

    // Lines without ids are never equal unless they are the same object, so two new lines with the
    // same employee and counts stay distinct in a list.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the id, the counts and the flag. Employee, the parent and comments are skipped,
    // so printing loads none of the lazy fields. Because these getters never return null,
    // omitNullValues can drop only a null id.
    MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);

    tsh.add("id", (getId()));
    tsh.add("canteenEntries", (getCanteenEntries()));
    tsh.add("daysOverseas", (getDaysOverseas()));
    tsh.add("invitation", (getInvitation()));
    tsh.add("lunchVoucherNumber", (getLunchVoucherNumber()));
    tsh.add("isStockLine", (getIsStockLine()));
    tsh.add("givenToEmployee", (getGivenToEmployee()));
    return tsh.omitNullValues().toString();
  }
}
