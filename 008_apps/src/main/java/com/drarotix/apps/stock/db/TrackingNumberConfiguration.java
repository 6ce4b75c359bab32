package com.drarotix.apps.stock.db;

import com.drarotix.apps.base.db.BarcodeTypeConfig;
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

@Entity
@Table(
    name = "STOCK_TRACKING_NUMBER_CONFIGURATION",
    indexes = {
      @Index(columnList = "sequence"),
      @Index(columnList = "name"),
      @Index(columnList = "fullName"),
      @Index(columnList = "barcode_type_config")
    })
public class TrackingNumberConfiguration extends AuditableModel {

  // Overrides the AuditableModel accessor; it is declared ahead of the id field, and its matching
  // setId comes after the constructors.
  @Override
  public Long getId() {
    return id;
  }

  // With allocationSize 1, each insert takes one value from
  // STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ and no block is reserved.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ")
  @SequenceGenerator(
      name = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ",
      sequenceName = "STOCK_TRACKING_NUMBER_CONFIGURATION_SEQ",
      allocationSize = 1)
  private Long id;

  // The manage flags and the generate flags below pair up by flow, but this class does not check
  // them against each other: a generate flag can be true while its manage flag is false.
  @Widget(title = "Manage purchase tracking Nbr.")
  private Boolean isPurchaseTrackingManaged = Boolean.FALSE;

  @Widget(title = "Manage production tracking Nbr.")
  private Boolean isProductionTrackingManaged = Boolean.FALSE;

  @Widget(title = "Manage sale tracking Nbr.")
  private Boolean isSaleTrackingManaged = Boolean.FALSE;

  @Widget(title = "Generate new purchase auto tracking Nbr.")
  private Boolean generatePurchaseAutoTrackingNbr = Boolean.FALSE;

  @Widget(title = "Generate new production auto tracking Nbr.")
  private Boolean generateProductionAutoTrackingNbr = Boolean.FALSE;

  @Widget(title = "Generate new sale auto tracking Nbr.")
  private Boolean generateSaleAutoTrackingNbr = Boolean.FALSE;

  @Widget(title = "Auto select sale tracking Nbr.")
  private Boolean hasSaleAutoSelectTrackingNbr = Boolean.FALSE;

  // Integer code picked from the selection named
  // tracking.number.configuration.tracking.number.order.select. 0 is both the initial value and
  // what the getter returns for null.
  @Widget(
      title = "Auto sale tracking Nbr. order",
      selection = "tracking.number.configuration.tracking.number.order.select")
  private Integer saleAutoTrackingNbrOrderSelect = 0;

  @Widget(title = "Auto select product tracking Nbr.")
  private Boolean hasProductAutoSelectTrackingNbr = Boolean.FALSE;

  // Uses the same selection as the sale order code, so both fields hold codes from one set of
  // values.
  @Widget(
      title = "Auto product tracking Nbr. order",
      selection = "tracking.number.configuration.tracking.number.order.select")
  private Integer productAutoTrackingNbrOrderSelect = 0;

  // @Digits allows at most 10 digits before and 10 after the decimal point. For example, 12.5
  // passes, while 12345678901 (11 integer digits) fails bean validation.
  @Widget(title = "Sale Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal saleQtyByTracking = BigDecimal.ZERO;

  // Same 10-and-10 digit limit as the sale quantity, and its getter also turns null into ZERO.
  @Widget(title = "Purchase Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal purchaseQtyByTracking = BigDecimal.ZERO;

  @Widget(title = "Production Qty by tracking")
  @Digits(integer = 10, fraction = 10)
  private BigDecimal productionQtyByTracking = BigDecimal.ZERO;

  // Optional numbering sequence, loaded lazily. Only persist and merge cascade, so deleting this
  // configuration leaves the Sequence row untouched.
  @Widget(title = "Sequence")
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private Sequence sequence;

  // Bean validation rejects a null name. The two-argument constructor stores whatever it receives,
  // so a null name passes construction and is caught only when validated.
  @Widget(title = "Name")
  @NotNull
  private String name;

  // @NameColumn is on fullName rather than on name. Nothing in this class fills fullName from
  // name, so it stays null until set.
  @Widget(title = "Full name")
  @NameColumn
  private String fullName;

  // Barcode type for this configuration; it loads lazily, and only persist and merge cascade to
  // it.
  @Widget(title = "Barcode Type")
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private BarcodeTypeConfig barcodeTypeConfig;

  @Widget(title = "Use tracking number seq as serial number")
  private Boolean useTrackingNumberSeqAsSerialNbr = Boolean.FALSE;

  // Same mapping as AppStock.attrs: a JSON string through the Hibernate "json" type, marked for
  // lazy loading.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // No-argument constructor for JPA; all flags start FALSE, order codes 0 and quantities ZERO from
  // their initializers.
  public TrackingNumberConfiguration() {}

  // Sets only name and barcode type; every other field keeps its initializer, so sequence and
  // fullName start null.
  public TrackingNumberConfiguration(String name, BarcodeTypeConfig barcodeTypeConfig) {
    this.name = name;
    this.barcodeTypeConfig = barcodeTypeConfig;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Boolean getIsPurchaseTrackingManaged() {
    return isPurchaseTrackingManaged == null ? Boolean.FALSE : isPurchaseTrackingManaged;
  }

  public void setIsPurchaseTrackingManaged(Boolean isPurchaseTrackingManaged) {
    this.isPurchaseTrackingManaged = isPurchaseTrackingManaged;
  }

  public Boolean getIsProductionTrackingManaged() {
    return isProductionTrackingManaged == null ? Boolean.FALSE : isProductionTrackingManaged;
  }

  public void setIsProductionTrackingManaged(Boolean isProductionTrackingManaged) {
    this.isProductionTrackingManaged = isProductionTrackingManaged;
  }

  public Boolean getIsSaleTrackingManaged() {
    return isSaleTrackingManaged == null ? Boolean.FALSE : isSaleTrackingManaged;
  }

  public void setIsSaleTrackingManaged(Boolean isSaleTrackingManaged) {
    this.isSaleTrackingManaged = isSaleTrackingManaged;
  }

  public Boolean getGeneratePurchaseAutoTrackingNbr() {
    return generatePurchaseAutoTrackingNbr == null ? Boolean.FALSE : generatePurchaseAutoTrackingNbr;
  }

  public void setGeneratePurchaseAutoTrackingNbr(Boolean generatePurchaseAutoTrackingNbr) {
    this.generatePurchaseAutoTrackingNbr = generatePurchaseAutoTrackingNbr;
  }

  public Boolean getGenerateProductionAutoTrackingNbr() {
    return generateProductionAutoTrackingNbr == null
        ? Boolean.FALSE
        : generateProductionAutoTrackingNbr;
  }

  public void setGenerateProductionAutoTrackingNbr(Boolean generateProductionAutoTrackingNbr) {
    this.generateProductionAutoTrackingNbr = generateProductionAutoTrackingNbr;
  }

  public Boolean getGenerateSaleAutoTrackingNbr() {
    return generateSaleAutoTrackingNbr == null ? Boolean.FALSE : generateSaleAutoTrackingNbr;
  }

  public void setGenerateSaleAutoTrackingNbr(Boolean generateSaleAutoTrackingNbr) {
    this.generateSaleAutoTrackingNbr = generateSaleAutoTrackingNbr;
  }

  public Boolean getHasSaleAutoSelectTrackingNbr() {
    return hasSaleAutoSelectTrackingNbr == null ? Boolean.FALSE : hasSaleAutoSelectTrackingNbr;
  }

  public void setHasSaleAutoSelectTrackingNbr(Boolean hasSaleAutoSelectTrackingNbr) {
    this.hasSaleAutoSelectTrackingNbr = hasSaleAutoSelectTrackingNbr;
  }

  // A stored null reads as 0, the same as the initial value, so callers cannot tell an unset order
  // code from a zero one.
  public Integer getSaleAutoTrackingNbrOrderSelect() {
    return saleAutoTrackingNbrOrderSelect == null ? 0 : saleAutoTrackingNbrOrderSelect;
  }

  public void setSaleAutoTrackingNbrOrderSelect(Integer saleAutoTrackingNbrOrderSelect) {
    this.saleAutoTrackingNbrOrderSelect = saleAutoTrackingNbrOrderSelect;
  }

  public Boolean getHasProductAutoSelectTrackingNbr() {
    return hasProductAutoSelectTrackingNbr == null ? Boolean.FALSE : hasProductAutoSelectTrackingNbr;
  }

  public void setHasProductAutoSelectTrackingNbr(Boolean hasProductAutoSelectTrackingNbr) {
    this.hasProductAutoSelectTrackingNbr = hasProductAutoSelectTrackingNbr;
  }

  public Integer getProductAutoTrackingNbrOrderSelect() {
    return productAutoTrackingNbrOrderSelect == null ? 0 : productAutoTrackingNbrOrderSelect;
  }

  public void setProductAutoTrackingNbrOrderSelect(Integer productAutoTrackingNbrOrderSelect) {
    this.productAutoTrackingNbrOrderSelect = productAutoTrackingNbrOrderSelect;
  }

  // Null reads as BigDecimal.ZERO. Compare results with compareTo, since BigDecimal.equals treats
  // 0 and 0.00 as different because their scales differ.
  public BigDecimal getSaleQtyByTracking() {
    return saleQtyByTracking == null ? BigDecimal.ZERO : saleQtyByTracking;
  }

  public void setSaleQtyByTracking(BigDecimal saleQtyByTracking) {
    this.saleQtyByTracking = saleQtyByTracking;
  }

  public BigDecimal getPurchaseQtyByTracking() {
    return purchaseQtyByTracking == null ? BigDecimal.ZERO : purchaseQtyByTracking;
  }

  public void setPurchaseQtyByTracking(BigDecimal purchaseQtyByTracking) {
    this.purchaseQtyByTracking = purchaseQtyByTracking;
  }

  public BigDecimal getProductionQtyByTracking() {
    return productionQtyByTracking == null ? BigDecimal.ZERO : productionQtyByTracking;
  }

  public void setProductionQtyByTracking(BigDecimal productionQtyByTracking) {
    this.productionQtyByTracking = productionQtyByTracking;
  }

  public Sequence getSequence() {
    return sequence;
  }

  public void setSequence(Sequence sequence) {
    this.sequence = sequence;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public BarcodeTypeConfig getBarcodeTypeConfig() {
    return barcodeTypeConfig;
  }

  public void setBarcodeTypeConfig(BarcodeTypeConfig barcodeTypeConfig) {
    this.barcodeTypeConfig = barcodeTypeConfig;
  }

  public Boolean getUseTrackingNumberSeqAsSerialNbr() {
    return useTrackingNumberSeqAsSerialNbr == null ? Boolean.FALSE : useTrackingNumberSeqAsSerialNbr;
  }

  public void setUseTrackingNumberSeqAsSerialNbr(Boolean useTrackingNumberSeqAsSerialNbr) {
    this.useTrackingNumberSeqAsSerialNbr = useTrackingNumberSeqAsSerialNbr;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof TrackingNumberConfiguration)) return false;

    final TrackingNumberConfiguration other = (TrackingNumberConfiguration) obj;
    // Two distinct unsaved instances (both ids null) are never equal, even though
    // Objects.equals(null, null) would return true.
    if (this.getId() == null && other.getId() == null) return false;
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The constant hash stays valid when the id is set on save, and equal instances, which share
    // an id, share it trivially.
    return 31;
  }

  @Override
  public String toString() {
    // Prints the id, eight of the nine Boolean flags (not useTrackingNumberSeqAsSerialNbr), both
    // order codes and the sale quantity. Purchase and production quantities, names, references and
    // attrs do not appear. These getters never return null, so omitNullValues can drop only a null
    // id.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("isPurchaseTrackingManaged", getIsPurchaseTrackingManaged())
        .add("isProductionTrackingManaged", getIsProductionTrackingManaged())
        .add("isSaleTrackingManaged", getIsSaleTrackingManaged())
        .add("generatePurchaseAutoTrackingNbr", getGeneratePurchaseAutoTrackingNbr())
        .add("generateProductionAutoTrackingNbr", getGenerateProductionAutoTrackingNbr())
        .add("generateSaleAutoTrackingNbr", getGenerateSaleAutoTrackingNbr())
        .add("hasSaleAutoSelectTrackingNbr", getHasSaleAutoSelectTrackingNbr())
        .add("saleAutoTrackingNbrOrderSelect", getSaleAutoTrackingNbrOrderSelect())
        .add("hasProductAutoSelectTrackingNbr", getHasProductAutoSelectTrackingNbr())
        .add("productAutoTrackingNbrOrderSelect", getProductAutoTrackingNbrOrderSelect())
        .add("saleQtyByTracking", getSaleQtyByTracking())
        .omitNullValues()
        .toString();
  }
}
