/*
 * Maps one row of STOCK_TRACKING_NUMBER_CONFIGURATION as a JPA entity holding the settings for
 * tracking numbers. These cover separate purchase, production and sale switches for managing and
 * auto-generating numbers, auto-select flags with an order code, quantity per tracking number for
 * each flow, and a lazily loaded linked Sequence. Getters for the Boolean, Integer and BigDecimal
 * settings replace a stored null with FALSE, 0 or ZERO, so callers never see null there. As in the
 * other entities, equality is by id only and hashCode is constant.
 */
package com.drarotix.apps.stock.db;

import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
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
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * The tracking number configuration contains the informations to monitor the tracking numbers of
 * products.
 */
@Entity
@Table(
    name = "STOCK_TRACKING_NUMBER_CONFIGURATION",
    indexes = {
      @Index(columnList = "sequence"),
      @Index(columnList = "name"),
      @Index(columnList = "fullName")
    })
public class TrackingNumberConfiguration extends AuditableModel {

  // The id comes from the STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ sequence, one value per new row
  // since allocationSize is 1.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ")
  @SequenceGenerator(
      name = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ",
      sequenceName = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ",
      allocationSize = 1)
  private Long id;

  // The three manage flags, one each for purchase, production and sale, start FALSE on a new
  // object and read as FALSE when the column is null.
  @Widget(title = "Manage purchase tracking Nbr.")
  private Boolean isPurchaseTrackingManaged = Boolean.FALSE;

  @Widget(title = "Manage production tracking Nbr.")
  private Boolean isProductionTrackingManaged = Boolean.FALSE;

  @Widget(title = "Manage sale tracking Nbr.")
  private Boolean isSaleTrackingManaged = Boolean.FALSE;

  // The generate flags for purchase, production and sale follow the same FALSE default and null
  // rule as the manage flags.
  @Widget(title = "Generate new purchase auto tracking Nbr.")
  private Boolean generatePurchaseAutoTrackingNbr = Boolean.FALSE;

  @Widget(title = "Generate new production auto tracking Nbr.")
  private Boolean generateProductionAutoTrackingNbr = Boolean.FALSE;

  @Widget(title = "Generate new sale auto tracking Nbr.")
  private Boolean generateSaleAutoTrackingNbr = Boolean.FALSE;

  // Sale auto-select switch. Its ordering code is kept separately in
  // saleAutoTrackingNbrOrderSelect.
  @Widget(title = "Auto select sale tracking Nbr.")
  private Boolean hasSaleAutoSelectTrackingNbr = Boolean.FALSE;

  // An order code from the tracking.number.configuration.tracking.number.order.select list,
  // defaulting to 0. The product variant below uses the same list.
  @Widget(
      title = "Auto sale tracking Nbr. order",
      selection = "tracking.number.configuration.tracking.number.order.select"
  )
  private Integer saleAutoTrackingNbrOrderSelect = 0;

  @Widget(title = "Auto select product tracking Nbr.")
  private Boolean hasProductAutoSelectTrackingNbr = Boolean.FALSE;

  @Widget(
      title = "Auto product tracking Nbr. order",
      selection = "tracking.number.configuration.tracking.number.order.select"
  )
  private Integer productAutoTrackingNbrOrderSelect = 0;

  // Bean validation allows up to 10 digits before and 10 after the decimal point: 12.5 passes,
  // while 12345678901 (11 integer digits) is rejected. Purchase and production quantities below
  // carry the same limit and the same ZERO default.
  @Widget(title = "Sale Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal saleQtyByTracking = BigDecimal.ZERO;

  @Widget(title = "Purchase Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal purchaseQtyByTracking = BigDecimal.ZERO;

  @Widget(title = "Production Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal productionQtyByTracking = BigDecimal.ZERO;

  // Loaded lazily on first access. Persist and merge cascade to the Sequence, so a new Sequence
  // set here is saved along with this configuration; removal is not cascaded, so deleting the
  // configuration leaves the Sequence in place.
  @Widget(title = "Sequence")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence sequence;

  // Required by bean validation; persisting with a null name fails.
  @Widget(title = "Name")
  @NotNull
  private String name;

  // Marked as the name column, so this value is used when the configuration is displayed as a
  // reference.
  @Widget(title = "Full name")
  @NameColumn
  private String fullName;

  // Extra attributes stored as a JSON string through the Hibernate type named json, read only when
  // first accessed.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public TrackingNumberConfiguration() {}

  // Sets only the required name; every flag, order code and quantity keeps its field default.
  public TrackingNumberConfiguration(final String name) {
    this.name = name;
  }

  /**
   * Get the unique id.
   *
   * @return the unique id
   */
  @Override
  public Long getId() {
    return id;
  }

  /**
   * Set the unique id.
   *
   * @param id the unique id
   */
  @Override
  public void setId(final Long id) {
    this.id = id;
  }

  // Null-safe read: a NULL column comes back as FALSE, so callers can test the value directly
  // without unboxing a null. The other Boolean getters follow this rule.
  public Boolean getIsPurchaseTrackingManaged() {
    return isPurchaseTrackingManaged == null ? Boolean.FALSE : isPurchaseTrackingManaged;
  }

  public void setIsPurchaseTrackingManaged(final Boolean isPurchaseTrackingManaged) {
    this.isPurchaseTrackingManaged = isPurchaseTrackingManaged;
  }

  public Boolean getIsProductionTrackingManaged() {
    return isProductionTrackingManaged == null ? Boolean.FALSE : isProductionTrackingManaged;
  }

  public void setIsProductionTrackingManaged(final Boolean isProductionTrackingManaged) {
    this.isProductionTrackingManaged = isProductionTrackingManaged;
  }

  public Boolean getIsSaleTrackingManaged() {
    return isSaleTrackingManaged == null ? Boolean.FALSE : isSaleTrackingManaged;
  }

  public void setIsSaleTrackingManaged(final Boolean isSaleTrackingManaged) {
    this.isSaleTrackingManaged = isSaleTrackingManaged;
  }

  public Boolean getGeneratePurchaseAutoTrackingNbr() {
    return generatePurchaseAutoTrackingNbr == null ? Boolean.FALSE : generatePurchaseAutoTrackingNbr;
  }

  public void setGeneratePurchaseAutoTrackingNbr(final Boolean generatePurchaseAutoTrackingNbr) {
    this.generatePurchaseAutoTrackingNbr = generatePurchaseAutoTrackingNbr;
  }

  public Boolean getGenerateProductionAutoTrackingNbr() {
    return generateProductionAutoTrackingNbr == null
        ? Boolean.FALSE
        : generateProductionAutoTrackingNbr;
  }

  public void setGenerateProductionAutoTrackingNbr(
      final Boolean generateProductionAutoTrackingNbr) {
    this.generateProductionAutoTrackingNbr = generateProductionAutoTrackingNbr;
  }

  public Boolean getGenerateSaleAutoTrackingNbr() {
    return generateSaleAutoTrackingNbr == null ? Boolean.FALSE : generateSaleAutoTrackingNbr;
  }

  public void setGenerateSaleAutoTrackingNbr(final Boolean generateSaleAutoTrackingNbr) {
    this.generateSaleAutoTrackingNbr = generateSaleAutoTrackingNbr;
  }

  public Boolean getHasSaleAutoSelectTrackingNbr() {
    return hasSaleAutoSelectTrackingNbr == null ? Boolean.FALSE : hasSaleAutoSelectTrackingNbr;
  }

  public void setHasSaleAutoSelectTrackingNbr(final Boolean hasSaleAutoSelectTrackingNbr) {
    this.hasSaleAutoSelectTrackingNbr = hasSaleAutoSelectTrackingNbr;
  }

  // Returns 0 for a null column, matching the field's default for a new object.
  public Integer getSaleAutoTrackingNbrOrderSelect() {
    return saleAutoTrackingNbrOrderSelect == null ? 0 : saleAutoTrackingNbrOrderSelect;
  }

  public void setSaleAutoTrackingNbrOrderSelect(final Integer saleAutoTrackingNbrOrderSelect) {
    this.saleAutoTrackingNbrOrderSelect = saleAutoTrackingNbrOrderSelect;
  }

  public Boolean getHasProductAutoSelectTrackingNbr() {
    return hasProductAutoSelectTrackingNbr == null ? Boolean.FALSE : hasProductAutoSelectTrackingNbr;
  }

  public void setHasProductAutoSelectTrackingNbr(final Boolean hasProductAutoSelectTrackingNbr) {
    this.hasProductAutoSelectTrackingNbr = hasProductAutoSelectTrackingNbr;
  }

  public Integer getProductAutoTrackingNbrOrderSelect() {
    return productAutoTrackingNbrOrderSelect == null ? 0 : productAutoTrackingNbrOrderSelect;
  }

  public void setProductAutoTrackingNbrOrderSelect(
      final Integer productAutoTrackingNbrOrderSelect) {
    this.productAutoTrackingNbrOrderSelect = productAutoTrackingNbrOrderSelect;
  }

  // Returns BigDecimal.ZERO for a null column, so arithmetic on the result never meets null; the
  // purchase and production quantity getters work the same way.
  public BigDecimal getSaleQtyByTracking() {
    return saleQtyByTracking == null ? BigDecimal.ZERO : saleQtyByTracking;
  }

  public void setSaleQtyByTracking(final BigDecimal saleQtyByTracking) {
    this.saleQtyByTracking = saleQtyByTracking;
  }

  public BigDecimal getPurchaseQtyByTracking() {
    return purchaseQtyByTracking == null ? BigDecimal.ZERO : purchaseQtyByTracking;
  }

  public void setPurchaseQtyByTracking(final BigDecimal purchaseQtyByTracking) {
    this.purchaseQtyByTracking = purchaseQtyByTracking;
  }

  public BigDecimal getProductionQtyByTracking() {
    return productionQtyByTracking == null ? BigDecimal.ZERO : productionQtyByTracking;
  }

  public void setProductionQtyByTracking(final BigDecimal productionQtyByTracking) {
    this.productionQtyByTracking = productionQtyByTracking;
  }

  public Sequence getSequence() {
    return sequence;
  }

  public void setSequence(final Sequence sequence) {
    this.sequence = sequence;
  }

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(final String fullName) {
    this.fullName = fullName;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(final String attrs) {
    this.attrs = attrs;
  }

  // Compares only database ids; settings and name play no part in equality.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TrackingNumberConfiguration)) {
      return false;
    }
    final TrackingNumberConfiguration other = (TrackingNumberConfiguration) obj;
    // Two unsaved configurations, both with null id, count as different unless they are the same
    // reference, so equality means the same persisted row.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return java.util.Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant keeps the hash stable when the id is assigned at persist, so a configuration
    // added to a HashSet before saving can still be found after.
    return 31;
  }

  @Override
  public String toString() {
    // Prints id, the manage, generate and auto-select flags, both order codes and
    // saleQtyByTracking; only a null id is dropped by omitNullValues, since the other listed
    // getters never return null.
    return MoreObjects.toStringHelper(this)
        .add("id", this.getId())
        .add("isPurchaseTrackingManaged", this.getIsPurchaseTrackingManaged())
        .add("isProductionTrackingManaged", this.getIsProductionTrackingManaged())
        .add("isSaleTrackingManaged", this.getIsSaleTrackingManaged())
        .add("generatePurchaseAutoTrackingNbr", this.getGeneratePurchaseAutoTrackingNbr())
        .add("generateProductionAutoTrackingNbr", this.getGenerateProductionAutoTrackingNbr())
        .add("generateSaleAutoTrackingNbr", this.getGenerateSaleAutoTrackingNbr())
        .add("hasSaleAutoSelectTrackingNbr", this.getHasSaleAutoSelectTrackingNbr())
        .add("saleAutoTrackingNbrOrderSelect", this.getSaleAutoTrackingNbrOrderSelect())
        .add("hasProductAutoSelectTrackingNbr", this.getHasProductAutoSelectTrackingNbr())
        .add("productAutoTrackingNbrOrderSelect", this.getProductAutoTrackingNbrOrderSelect())
        .add("saleQtyByTracking", this.getSaleQtyByTracking())
        .omitNullValues()
        .toString();
  }
}
