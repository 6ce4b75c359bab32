package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDateTime;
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
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;
import javax.validation.constraints.Min;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "HR_LUNCH_VOUCHER_MGT",
    indexes = {
      @Index(columnList = "company"),
      @Index(columnList = "pay_period"),
      @Index(columnList = "leave_period"),
      @Index(columnList = "csv_file")
    })
public class LunchVoucherMgt extends AuditableModel {

  // An allocation size of 1 means each new row fetches exactly one value from the sequence, so ids
  // are not reserved in blocks.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LUNCH_VOUCHER_MGT_SEQ")
  @SequenceGenerator(
      name = "HR_LUNCH_VOUCHER_MGT_SEQ",
      sequenceName = "HR_LUNCH_VOUCHER_MGT_SEQ",
      allocationSize = 1)
  private Long id;

  // Cascading persist and merge means saving this record also persists or merges the company it
  // points to. The same holds for both periods and the CSV file.
  @Widget(title = "Company")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private com.drarotix.apps.base.db.Company company;

  @Widget(title = "Pay period")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private com.drarotix.apps.base.db.Period payPeriod;

  @Widget(title = "Leave period")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private com.drarotix.apps.base.db.Period leavePeriod;

  @Widget(title = "Status", selection = "hrs.lunch.voucher.mgt.status.select", readonly = true)
  private Integer statusSelect = 1;

  @Widget(title = "Requested lunch vouchers on the period", readonly = true)
  private Integer requestedLunchVouchers = 0;

  @Widget(title = "Total lunch vouchers", readonly = true)
  private Integer totalLunchVouchers = 0;

  @Widget(title = "Given lunch vouchers on the period", readonly = true)
  private Integer givenLunchVouchers = 0;

  // Validation rejects more than two decimal places, so 12.345 fails while 12.34 passes.
  @Widget(title = "Lunch Voucher Wage Share", readonly = true)
  @Digits(integer = 18, fraction = 2)
  private BigDecimal lunchVoucherWageShare = BigDecimal.ZERO;

  @Widget(title = "Lunch Voucher Employer's Share", readonly = true)
  @Digits(integer = 18, fraction = 2)
  private BigDecimal lunchVoucherEmployersShare = BigDecimal.ZERO;

  @Widget(title = "Lunch Voucher Lines")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "lunchVoucherMgt",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<LunchVoucherMgtLine> lunchVoucherMgtLineList;

  @Widget(title = "Stock quantity status", readonly = true)
  private Integer stockQuantityStatus = 0;

  // The minimum of 0 is enforced only at bean validation. The setter accepts negative values and
  // null.
  @Widget(title = "Quantity")
  @Min(0)
  private Integer stockLineQuantity = 0;

  @Widget(title = "Comment")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String stockLineComment;

  @Widget(title = "Export date")
  private LocalDateTime exportDateTime;

  @Widget(title = "CSV")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile csvFile;

  // Free-form JSON attributes, loaded only when first read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  /** @return the id */
  @Override
  public Long getId() {
    return id;
  }

  /** @param id the id to set */
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /** @return the company */
  public com.drarotix.apps.base.db.Company getCompany() {
    return company;
  }

  /** @param company the company to set */
  public void setCompany(com.drarotix.apps.base.db.Company company) {
    this.company = company;
  }

  /** @return the payPeriod */
  public com.drarotix.apps.base.db.Period getPayPeriod() {
    return payPeriod;
  }

  /** @param payPeriod the payPeriod to set */
  public void setPayPeriod(com.drarotix.apps.base.db.Period payPeriod) {
    this.payPeriod = payPeriod;
  }

  /** @return the leavePeriod */
  public com.drarotix.apps.base.db.Period getLeavePeriod() {
    return leavePeriod;
  }

  /** @param leavePeriod the leavePeriod to set */
  public void setLeavePeriod(com.drarotix.apps.base.db.Period leavePeriod) {
    this.leavePeriod = leavePeriod;
  }

  /** @return the statusSelect */
  public Integer getStatusSelect() {
    // Returns 0 when the stored value is null, although a new instance starts at 1. Callers never
    // receive null here, but the column can still be null.
    return statusSelect == null ? 0 : statusSelect;
  }

  /** @param statusSelect the statusSelect to set */
  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  /** @return the requestedLunchVouchers */
  public Integer getRequestedLunchVouchers() {
    // Counters read as 0 when null, so callers can do arithmetic without null checks.
    return requestedLunchVouchers == null ? 0 : requestedLunchVouchers;
  }

  /** @param requestedLunchVouchers the requestedLunchVouchers to set */
  public void setRequestedLunchVouchers(Integer requestedLunchVouchers) {
    this.requestedLunchVouchers = requestedLunchVouchers;
  }

  /** @return the totalLunchVouchers */
  public Integer getTotalLunchVouchers() {
    return totalLunchVouchers == null ? 0 : totalLunchVouchers;
  }

  /** @param totalLunchVouchers the totalLunchVouchers to set */
  public void setTotalLunchVouchers(Integer totalLunchVouchers) {
    this.totalLunchVouchers = totalLunchVouchers;
  }

  /** @return the givenLunchVouchers */
  public Integer getGivenLunchVouchers() {
    return givenLunchVouchers == null ? 0 : givenLunchVouchers;
  }

  /** @param givenLunchVouchers the givenLunchVouchers to set */
  public void setGivenLunchVouchers(Integer givenLunchVouchers) {
    this.givenLunchVouchers = givenLunchVouchers;
  }

  /** @return the lunchVoucherWageShare */
  public BigDecimal getLunchVoucherWageShare() {
    return lunchVoucherWageShare == null ? BigDecimal.ZERO : lunchVoucherWageShare;
  }

  /** @param lunchVoucherWageShare the lunchVoucherWageShare to set */
  public void setLunchVoucherWageShare(BigDecimal lunchVoucherWageShare) {
    this.lunchVoucherWageShare = lunchVoucherWageShare;
  }

  /** @return the lunchVoucherEmployersShare */
  public BigDecimal getLunchVoucherEmployersShare() {
    return lunchVoucherEmployersShare == null ? BigDecimal.ZERO : lunchVoucherEmployersShare;
  }

  /** @param lunchVoucherEmployersShare the lunchVoucherEmployersShare to set */
  public void setLunchVoucherEmployersShare(BigDecimal lunchVoucherEmployersShare) {
    this.lunchVoucherEmployersShare = lunchVoucherEmployersShare;
  }

  /** @return the lunchVoucherMgtLineList */
  public List<LunchVoucherMgtLine> getLunchVoucherMgtLineList() {
    return lunchVoucherMgtLineList;
  }

  /** @param lunchVoucherMgtLineList the lunchVoucherMgtLineList to set */
  public void setLunchVoucherMgtLineList(List<LunchVoucherMgtLine> lunchVoucherMgtLineList) {
    this.lunchVoucherMgtLineList = lunchVoucherMgtLineList;
  }

  /**
   * Add a {@link LunchVoucherMgtLine} instance to the existing {@link #lunchVoucherMgtLineList}
   * collection.
   *
   * @param item {@link LunchVoucherMgtLine} item to be added
   */
  public void addLunchVoucherMgtLineListItem(LunchVoucherMgtLine item) {
    // The list is created on first add, so callers need not initialise it. The getter still
    // returns null until then.
    if (this.getLunchVoucherMgtLineList() == null) {
      this.setLunchVoucherMgtLineList(new ArrayList<LunchVoucherMgtLine>());
    }
    this.getLunchVoucherMgtLineList().add(item);
    // The line side owns the relation, since the list is mapped by lunchVoucherMgt. If this
    // back-reference is not set, the line's foreign key is not written when it is saved.
    item.setLunchVoucherMgt(this);
  }

  /**
   * Remove a {@link LunchVoucherMgtLine} instance from the existing {@link
   * #lunchVoucherMgtLineList} collection.
   *
   * @param item {@link LunchVoucherMgtLine} item to be removed
   */
  public void removeLunchVoucherMgtLineListItem(LunchVoucherMgtLine item) {
    if (this.getLunchVoucherMgtLineList() == null) {
      return;
    }
    // Orphan removal is on, so a line taken out of the list is deleted on the next flush. The
    // item's own back-reference is left as it is.
    this.getLunchVoucherMgtLineList().remove(item);
  }

  /** Empty the existing {@link LunchVoucherMgtLine} instance's collection. */
  public void clearLunchVoucherMgtLineList() {
    if (this.getLunchVoucherMgtLineList() != null) {
      // Clearing the list deletes every line on the next flush because of orphan removal. The list
      // object itself stays the same.
      this.getLunchVoucherMgtLineList().clear();
    }
  }

  /** @return the stockQuantityStatus */
  public Integer getStockQuantityStatus() {
    return stockQuantityStatus == null ? 0 : stockQuantityStatus;
  }

  /** @param stockQuantityStatus the stockQuantityStatus to set */
  public void setStockQuantityStatus(Integer stockQuantityStatus) {
    this.stockQuantityStatus = stockQuantityStatus;
  }

  /** @return the stockLineQuantity */
  public Integer getStockLineQuantity() {
    return stockLineQuantity == null ? 0 : stockLineQuantity;
  }

  /** @param stockLineQuantity the stockLineQuantity to set */
  public void setStockLineQuantity(Integer stockLineQuantity) {
    this.stockLineQuantity = stockLineQuantity;
  }

  /** @return the stockLineComment */
  public String getStockLineComment() {
    return stockLineComment;
  }

  /** @param stockLineComment the stockLineComment to set */
  public void setStockLineComment(String stockLineComment) {
    this.stockLineComment = stockLineComment;
  }

  /** @return the exportDateTime */
  public LocalDateTime getExportDateTime() {
    return exportDateTime;
  }

  /** @param exportDateTime the exportDateTime to set */
  public void setExportDateTime(LocalDateTime exportDateTime) {
    this.exportDateTime = exportDateTime;
  }

  /** @return the csvFile */
  public MetaFile getCsvFile() {
    return csvFile;
  }

  /** @param csvFile the csvFile to set */
  public void setCsvFile(MetaFile csvFile) {
    this.csvFile = csvFile;
  }

  /** @return the attrs */
  public String getAttrs() {
    return attrs;
  }

  /** @param attrs the attrs to set */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  /** Compares two beans and return true if they are equivalent */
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

    // Two instances that have not been saved yet are never equal, even when all their fields
    // match. They compare equal only if they are the same reference, which was checked above.
    if ((this.getId() == null) && (other.getId() == null)) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The hash is a constant because the id is null until the entity is persisted and then gets
    // assigned. A hash built from the id would change at that moment and strand the entity in any
    // hash set or map that already held it. Every instance lands in the same bucket, so lookups in
    // large hash collections are linear.
    return 31;
  }

  /** Gets debugging information about the bean object */
  @Override
  public String toString() {
    // Only scalar fields are printed, so building the string does not touch the lazy associations,
    // the lines, or the lazy comment and attrs columns. Null values such as an unsaved id are left
    // out.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("statusSelect", getStatusSelect())
        .add("requestedLunchVouchers", getRequestedLunchVouchers())
        .add("totalLunchVouchers", getTotalLunchVouchers())
        .add("givenLunchVouchers", getGivenLunchVouchers())
        .add("lunchVoucherWageShare", getLunchVoucherWageShare())
        .add("lunchVoucherEmployersShare", getLunchVoucherEmployersShare())
        .add("stockQuantityStatus", getStockQuantityStatus())
        .add("stockLineQuantity", getStockLineQuantity())
        .add("exportDateTime", getExportDateTime())
        .omitNullValues()
        .toString();
  }
}
