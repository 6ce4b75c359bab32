/*
 * Stores, for one depreciation date of a fixed asset, a set of depreciation and derogatory
 * amounts, a status and a simulated flag, as a JPA entity in ACCOUNT_FIXED_ASSET_DEROGATORY_LINE.
 * It links the owning fixed asset, two FixedAssetLine rows held in separate fields, and the Move
 * recorded for the derogatory depreciation. Amount, status and flag getters substitute ZERO, 0 or
 * FALSE for a stored null, so code reading them needs no null checks. Equality rests only on the
 * database id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "ACCOUNT_FIXED_ASSET_DEROGATORY_LINE",
    indexes = {
      @Index(columnList = "derogatory_depreciation_move"),
      @Index(columnList = "fixed_asset"),
      @Index(columnList = "fixed_asset_line"),
      @Index(columnList = "fiscal_fixed_asset_line")
    })
public class FixedAssetDerogatoryLine extends AuditableModel {

  // Ids come from a dedicated sequence, one value fetched per new row because allocationSize is 1.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_FIXED_ASSET_DEROGATORY_LINE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_FIXED_ASSET_DEROGATORY_LINE_SEQ",
      sequenceName = "ACCOUNT_FIXED_ASSET_DEROGATORY_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  // The only field without a default, and its getter returns it as stored. It can therefore be
  // null, in which case toString leaves it out.
  @Widget(title = "Depreciation date")
  private LocalDate depreciationDate;

  // Each amount field starts at BigDecimal.ZERO, and its getter maps a stored null back to ZERO.
  // For example, setDerogatoryAmount(null) followed by getDerogatoryAmount() yields 0, while the
  // column holds null.
  @Widget(title = "Depreciation Amount")
  private BigDecimal depreciationAmount = BigDecimal.ZERO;

  @Widget(title = "Derogatory Amount")
  private BigDecimal derogatoryAmount = BigDecimal.ZERO;

  @Widget(title = "Derogatory Balance Amount")
  private BigDecimal derogatoryBalanceAmount = BigDecimal.ZERO;

  @Widget(title = "Derogatory Depreciation Amount")
  private BigDecimal derogatoryDepreciationAmount = BigDecimal.ZERO;

  @Widget(title = "Fiscal Depreciation Amount")
  private BigDecimal fiscalDepreciationAmount = BigDecimal.ZERO;

  @Widget(title = "Income Depreciation Amount")
  private BigDecimal incomeDepreciationAmount = BigDecimal.ZERO;

  // The move is loaded lazily, and PERSIST and MERGE cascade to it. Saving this line also persists
  // a new, unsaved move assigned here, but deleting the line leaves the move in place.
  @Widget(title = "Derogatory Depreciation Move")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Move derogatoryDepreciationMove;

  @Widget(title = "Fixed Asset")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private FixedAsset fixedAsset;

  // The status code comes from the named selection and is stored as an integer defaulting to 0.
  // getStatusSelect also reports null as 0.
  @Widget(title = "Status", selection = "account.fixed.asset.line.status.select")
  private Integer statusSelect = 0;

  // fixedAssetLine and fiscalFixedAssetLine are independent references to the same entity type,
  // each indexed separately. Nothing in this class checks that they belong to the same fixed asset
  // or to this line's fixedAsset.
  @Widget(title = "Income fixed asset line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private FixedAssetLine fixedAssetLine;

  @Widget(title = "Fiscal fixed asset line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private FixedAssetLine fiscalFixedAssetLine;

  // Boxed flag defaulting to FALSE. getIsSimulated returns FALSE for null, so callers can unbox
  // its result without a null check.
  @Widget(
      title = "Is Simulated ?",
      help =
          "If ticked, this means a depreciation move has been generated at the state Simulated.")
  private Boolean isSimulated = Boolean.FALSE;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public LocalDate getDepreciationDate() {
    return depreciationDate;
  }

  public void setDepreciationDate(LocalDate depreciationDate) {
    this.depreciationDate = depreciationDate;
  }

  public BigDecimal getDepreciationAmount() {
    return depreciationAmount == null ? BigDecimal.ZERO : depreciationAmount;
  }

  public void setDepreciationAmount(BigDecimal depreciationAmount) {
    this.depreciationAmount = depreciationAmount;
  }

  public BigDecimal getDerogatoryAmount() {
    return derogatoryAmount == null ? BigDecimal.ZERO : derogatoryAmount;
  }

  public void setDerogatoryAmount(BigDecimal derogatoryAmount) {
    this.derogatoryAmount = derogatoryAmount;
  }

  public BigDecimal getDerogatoryBalanceAmount() {
    return derogatoryBalanceAmount == null ? BigDecimal.ZERO : derogatoryBalanceAmount;
  }

  public void setDerogatoryBalanceAmount(BigDecimal derogatoryBalanceAmount) {
    this.derogatoryBalanceAmount = derogatoryBalanceAmount;
  }

  public BigDecimal getDerogatoryDepreciationAmount() {
    return derogatoryDepreciationAmount == null ? BigDecimal.ZERO : derogatoryDepreciationAmount;
  }

  public void setDerogatoryDepreciationAmount(BigDecimal derogatoryDepreciationAmount) {
    this.derogatoryDepreciationAmount = derogatoryDepreciationAmount;
  }

  public BigDecimal getFiscalDepreciationAmount() {
    return fiscalDepreciationAmount == null ? BigDecimal.ZERO : fiscalDepreciationAmount;
  }

  public void setFiscalDepreciationAmount(BigDecimal fiscalDepreciationAmount) {
    this.fiscalDepreciationAmount = fiscalDepreciationAmount;
  }

  public BigDecimal getIncomeDepreciationAmount() {
    return incomeDepreciationAmount == null ? BigDecimal.ZERO : incomeDepreciationAmount;
  }

  public void setIncomeDepreciationAmount(BigDecimal incomeDepreciationAmount) {
    this.incomeDepreciationAmount = incomeDepreciationAmount;
  }

  public Move getDerogatoryDepreciationMove() {
    return derogatoryDepreciationMove;
  }

  public void setDerogatoryDepreciationMove(Move derogatoryDepreciationMove) {
    this.derogatoryDepreciationMove = derogatoryDepreciationMove;
  }

  public FixedAsset getFixedAsset() {
    return fixedAsset;
  }

  public void setFixedAsset(FixedAsset fixedAsset) {
    this.fixedAsset = fixedAsset;
  }

  public Integer getStatusSelect() {
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public FixedAssetLine getFixedAssetLine() {
    return fixedAssetLine;
  }

  public void setFixedAssetLine(FixedAssetLine fixedAssetLine) {
    this.fixedAssetLine = fixedAssetLine;
  }

  public FixedAssetLine getFiscalFixedAssetLine() {
    return fiscalFixedAssetLine;
  }

  public void setFiscalFixedAssetLine(FixedAssetLine fiscalFixedAssetLine) {
    this.fiscalFixedAssetLine = fiscalFixedAssetLine;
  }

  public Boolean getIsSimulated() {
    return isSimulated == null ? Boolean.FALSE : isSimulated;
  }

  public void setIsSimulated(Boolean isSimulated) {
    this.isSimulated = isSimulated;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equal only when both ids are non-null and match. Unsaved instances are equal only to
  // themselves, because two null ids return false.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FixedAssetDerogatoryLine)) {
      return false;
    }
    FixedAssetDerogatoryLine other = (FixedAssetDerogatoryLine) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash stays the same before and after the id is assigned, so a line put in a
  // hash-based set before persisting remains findable.
  @Override
  public int hashCode() {
    return 31;
  }

  // Uses the getters, so amounts, status and flag always appear, with null ones shown as 0 or
  // false. omitNullValues hides only a null id or a null depreciationDate, and no relation is
  // printed.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("depreciationDate", getDepreciationDate())
        .add("depreciationAmount", getDepreciationAmount())
        .add("derogatoryAmount", getDerogatoryAmount())
        .add("derogatoryBalanceAmount", getDerogatoryBalanceAmount())
        .add("derogatoryDepreciationAmount", getDerogatoryDepreciationAmount())
        .add("fiscalDepreciationAmount", getFiscalDepreciationAmount())
        .add("incomeDepreciationAmount", getIncomeDepreciationAmount())
        .add("statusSelect", getStatusSelect())
        .add("isSimulated", getIsSimulated())
        .omitNullValues()
        .toString();
  }
}
