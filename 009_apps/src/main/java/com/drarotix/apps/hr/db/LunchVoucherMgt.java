/*
 * Maps one lunch voucher management record to the HR_LUNCH_VOUCHER_MGT table through JPA. It holds
 * a company, a pay period and a leave period, a status and voucher counts, two share amounts,
 * stock figures and a child list of LunchVoucherMgtLine rows. The list is the inverse side of each
 * line's lunchVoucherMgt reference, so addLunchVoucherMgtLineListItem sets both sides, and the
 * line's reference is what gets stored. Numeric getters turn a null field into zero, and equals
 * compares generated ids.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;

import org.hibernate.annotations.Index;
import org.hibernate.annotations.Type;
import org.joda.time.LocalDate;

@Entity
@Cacheable
@Table(name = "HR_LUNCH_VOUCHER_MGT")
public class LunchVoucherMgt extends AuditableModel {

  /**
   * Each insert takes its key from the sequence one value at a time, since allocationSize is 1.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LUNCH_VOUCHER_MGT_SEQ")
  @SequenceGenerator(
      name = "HR_LUNCH_VOUCHER_MGT_SEQ",
      sequenceName = "HR_LUNCH_VOUCHER_MGT_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Loaded lazily. Persisting or merging this record cascades to the company, so an unsaved
   * Company set here is inserted along with it.
   */
  @Widget(title = "Company")
  @Index(name = "HR_LUNCH_VOUCHER_MGT_COMPANY_IDX")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  @Widget(title = "Start date")
  private LocalDate payStartDate;

  @Widget(title = "End date")
  private LocalDate payEndDate;

  @Widget(title = "Start date")
  private LocalDate leaveStartDate;

  @Widget(title = "End date")
  private LocalDate leaveEndDate;

  /**
   * New records start with status 1, and the widget allows no editing.
   */
  @Widget(title = "Status", readonly = true, selection = "hrs.lunch.voucher.mgt.status.select")
  private Integer statusSelect = 1;

  @Widget(title = "Requested lunch vouchers on the period")
  private Integer requestedLunchVouchers = 0;

  @Widget(title = "Total lunch vouchers", readonly = true)
  private Integer totalLunchVouchers = 0;

  /**
   * Bean validation allows at most 18 integer and 2 fraction digits, here and on employersShare,
   * so 10.125 fails while 10.12 passes.
   */
  @Widget(title = "Wage Share", readonly = true)
  @Digits(integer = 18, fraction = 2)
  private BigDecimal wageShare = BigDecimal.ZERO;

  @Widget(title = "Employer's Share", readonly = true)
  @Digits(integer = 18, fraction = 2)
  private BigDecimal employersShare = BigDecimal.ZERO;

  /**
   * Cascade ALL with orphan removal ties the lines' lifecycle to this record: saving or deleting
   * it saves or deletes them, and a line taken out of the list is deleted on flush. The list stays
   * null until a line is added or a list is set.
   */
  @Widget(title = "Lunch Voucher Lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "lunchVoucherMgt",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<LunchVoucherMgtLine> lunchVoucherMgtLineList;

  @Widget(title = "Stock quantity status", readonly = true)
  private Integer stockQuantityStatus = 0;

  @Widget(title = "Stock Line quantity")
  private Integer stockLineQuantity = 0;

  /**
   * Stored as a large text column and fetched lazily, apart from the rest of the row.
   */
  @Widget(title = "Comment")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "org.hibernate.type.TextType")
  private String stockLineComment;

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public LocalDate getPayStartDate() {
    return payStartDate;
  }

  public void setPayStartDate(LocalDate payStartDate) {
    this.payStartDate = payStartDate;
  }

  public LocalDate getPayEndDate() {
    return payEndDate;
  }

  public void setPayEndDate(LocalDate payEndDate) {
    this.payEndDate = payEndDate;
  }

  public LocalDate getLeaveStartDate() {
    return leaveStartDate;
  }

  public void setLeaveStartDate(LocalDate leaveStartDate) {
    this.leaveStartDate = leaveStartDate;
  }

  public LocalDate getLeaveEndDate() {
    return leaveEndDate;
  }

  public void setLeaveEndDate(LocalDate leaveEndDate) {
    this.leaveEndDate = leaveEndDate;
  }

  public Integer getStatusSelect() {
    // Returns 0 when the field is null, for example after loading a null column, while the field
    // itself keeps null.
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public Integer getRequestedLunchVouchers() {
    return requestedLunchVouchers == null ? 0 : requestedLunchVouchers;
  }

  public void setRequestedLunchVouchers(Integer requestedLunchVouchers) {
    this.requestedLunchVouchers = requestedLunchVouchers;
  }

  public Integer getTotalLunchVouchers() {
    return totalLunchVouchers == null ? 0 : totalLunchVouchers;
  }

  public void setTotalLunchVouchers(Integer totalLunchVouchers) {
    this.totalLunchVouchers = totalLunchVouchers;
  }

  public BigDecimal getWageShare() {
    return wageShare == null ? BigDecimal.ZERO : wageShare;
  }

  public void setWageShare(BigDecimal wageShare) {
    this.wageShare = wageShare;
  }

  public BigDecimal getEmployersShare() {
    return employersShare == null ? BigDecimal.ZERO : employersShare;
  }

  public void setEmployersShare(BigDecimal employersShare) {
    this.employersShare = employersShare;
  }

  public List<LunchVoucherMgtLine> getLunchVoucherMgtLineList() {
    return lunchVoucherMgtLineList;
  }

  public void setLunchVoucherMgtLineList(List<LunchVoucherMgtLine> lunchVoucherMgtLineList) {
    this.lunchVoucherMgtLineList = lunchVoucherMgtLineList;
  }

  /**
   * Creates the list on first use, then links the line back to this record. Without
   * setLunchVoucherMgt the line would be saved with no parent, because the list is mapped by that
   * field.
   */
  public void addLunchVoucherMgtLineListItem(LunchVoucherMgtLine item) {
    if (lunchVoucherMgtLineList == null) {
      lunchVoucherMgtLineList = new ArrayList<LunchVoucherMgtLine>();
    }
    lunchVoucherMgtLineList.add(item);
    item.setLunchVoucherMgt(this);
  }

  /**
   * Does nothing when no list exists yet. A removed line is deleted on flush through orphan
   * removal, and its own lunchVoucherMgt field is left as it was.
   */
  public void removeLunchVoucherMgtLineListItem(LunchVoucherMgtLine item) {
    if (lunchVoucherMgtLineList == null) {
      return;
    }
    lunchVoucherMgtLineList.remove(item);
  }

  /**
   * Empties the existing list in place, so with orphan removal every former line is deleted on
   * flush.
   */
  public void clearLunchVoucherMgtLineList() {
    if (lunchVoucherMgtLineList != null) {
      lunchVoucherMgtLineList.clear();
    }
  }

  public Integer getStockQuantityStatus() {
    return stockQuantityStatus == null ? 0 : stockQuantityStatus;
  }

  public void setStockQuantityStatus(Integer stockQuantityStatus) {
    this.stockQuantityStatus = stockQuantityStatus;
  }

  public Integer getStockLineQuantity() {
    return stockLineQuantity == null ? 0 : stockLineQuantity;
  }

  public void setStockLineQuantity(Integer stockLineQuantity) {
    this.stockLineQuantity = stockLineQuantity;
  }

  public String getStockLineComment() {
    return stockLineComment;
  }

  public void setStockLineComment(String stockLineComment) {
    this.stockLineComment = stockLineComment;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LunchVoucherMgt)) {
      return false;
    }

    LunchVoucherMgt other = (LunchVoucherMgt) obj;

    // Two unsaved instances are never equal, even with identical fields, unless they are the same
    // object. An unsaved and a saved instance also differ, since Objects.equals(null, 5L) is
    // false.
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
    // Built from getters, so null counts and shares print as 0, and omitNullValues drops only a
    // null id or date. Company, the line list and stockLineComment are left out, so printing
    // touches none of these lazily fetched values.
    MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);

    tsh.add("id", (getId()));
    tsh.add("payStartDate", (getPayStartDate()));
    tsh.add("payEndDate", (getPayEndDate()));
    tsh.add("leaveStartDate", (getLeaveStartDate()));
    tsh.add("leaveEndDate", (getLeaveEndDate()));
    tsh.add("statusSelect", (getStatusSelect()));
    tsh.add("requestedLunchVouchers", (getRequestedLunchVouchers()));
    tsh.add("totalLunchVouchers", (getTotalLunchVouchers()));
    tsh.add("wageShare", (getWageShare()));
    tsh.add("employersShare", (getEmployersShare()));
    tsh.add("stockQuantityStatus", (getStockQuantityStatus()));
    tsh.add("stockLineQuantity", (getStockLineQuantity()));
    return tsh.omitNullValues().toString();
  }
}
