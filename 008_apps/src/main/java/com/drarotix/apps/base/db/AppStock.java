/*
 * Holds the stock module's settings as one persisted row linked to an App. The settings cover
 * product description copy, receipt conformity, shipment handling and barcode generation, plus a
 * default unit, an economic area and two barcode type configurations. Every Boolean getter turns a
 * stored null into FALSE, so callers always get a plain yes or no even when a column is empty.
 * Equality rests only on the database id, and the hash is a constant, so an instance keeps the
 * same hash before and after it is saved.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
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
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Cacheable
@Table(
    name = "BASE_APP_STOCK",
    indexes = {
      @Index(columnList = "app"),
      @Index(columnList = "economic_area"),
      @Index(columnList = "stock_unit"),
      @Index(columnList = "tracking_number_barcode_type_config"),
      @Index(columnList = "stock_location_barcode_type_config")
    })
@Track(
    fields = {
      @TrackField(name = "isEnabledProductDescriptionCopy", on = TrackEvent.UPDATE),
      @TrackField(name = "requireToFillConformityOnReceipt", on = TrackEvent.UPDATE),
      @TrackField(name = "isSeparateShipmentOperations", on = TrackEvent.UPDATE),
      @TrackField(name = "isRequiredShipmentSupplierDetails", on = TrackEvent.UPDATE),
      @TrackField(name = "economicArea", on = TrackEvent.UPDATE),
    })
public class AppStock extends AuditableModel {

  // With allocationSize 1, each new row takes the sequence's next value directly and no block of
  // ids is reserved in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_APP_STOCK_SEQ")
  @SequenceGenerator(
      name = "BASE_APP_STOCK_SEQ",
      sequenceName = "BASE_APP_STOCK_SEQ",
      allocationSize = 1)
  private Long id;

  // Lazy one-to-one link to an App. PERSIST and MERGE cascade, so saving or merging this row also
  // saves a new App or merges a detached one. Removal does not cascade, so deleting this row
  // leaves the App in place.
  @OneToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private App app;

  @Widget(title = "Enable product description copy")
  private Boolean isEnabledProductDescriptionCopy = Boolean.FALSE;

  // The only flag here that starts true on a new instance; all the other Boolean settings start
  // false.
  @Widget(title = "Require to fill conformity for products ticked 'Control on Receipt'")
  private Boolean requireToFillConformityOnReceipt = true;

  @Widget(title = "Separate the shipment operations")
  private Boolean isSeparateShipmentOperations = false;

  @Widget(title = "Require to fill the shipment information")
  private Boolean isRequiredShipmentSupplierDetails = false;

  // Like every reference in this class, the economic area loads lazily, and only persist and merge
  // cascade to it.
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private EconomicArea economicArea;

  @Widget(title = "Default unit")
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private Unit stockUnit;

  @Widget(title = "Activate bar code generation for tracking number")
  private Boolean activateTrackingNumberBarCodeGeneration = Boolean.FALSE;

  @Widget(title = "Specify the barcode type by tracking number configuration")
  private Boolean editTrackingNumberBarcodeType = Boolean.FALSE;

  // Nothing in this class ties this config to the two tracking number flags above, so a config can
  // be set while editing is off, or left null while it is on.
  @Widget(title = "Tracking number barcode type")
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private BarcodeTypeConfig trackingNumberBarcodeTypeConfig;

  @Widget(title = "Activate bar code generation for stock location")
  private Boolean activateStockLocationBarCodeGeneration = Boolean.FALSE;

  @Widget(title = "Specify the barcode type by stock location")
  private Boolean editStockLocationBarcodeType = Boolean.FALSE;

  // Same pattern as the tracking number group: an activation flag, an edit flag and this lazily
  // loaded config, with nothing here linking the three.
  @Widget(title = "Stock location barcode type")
  @ManyToOne(
      fetch = javax.persistence.FetchType.LAZY,
      cascade = {javax.persistence.CascadeType.PERSIST, javax.persistence.CascadeType.MERGE})
  private BarcodeTypeConfig stockLocationBarcodeTypeConfig;

  // Free-form attributes, stored as a JSON string through the Hibernate type registered as "json".
  // The field is marked for lazy loading, so reading the other settings need not fetch it.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // No-argument constructor required by JPA; every field keeps its initializer, so app, unit and
  // economic area start null.
  public AppStock() {}

  // Sets only the four barcode type settings; the other flags keep their initial values. A null
  // flag passed here is stored as null but read back as FALSE by its getter.
  public AppStock(
      Boolean editTrackingNumberBarcodeType,
      BarcodeTypeConfig trackingNumberBarcodeTypeConfig,
      Boolean editStockLocationBarcodeType,
      BarcodeTypeConfig stockLocationBarcodeTypeConfig) {
    this.editTrackingNumberBarcodeType = editTrackingNumberBarcodeType;
    this.trackingNumberBarcodeTypeConfig = trackingNumberBarcodeTypeConfig;
    this.editStockLocationBarcodeType = editStockLocationBarcodeType;
    this.stockLocationBarcodeTypeConfig = stockLocationBarcodeTypeConfig;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public App getApp() {
    return app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  // Null-safe read: a stored null gives FALSE. Every Boolean getter in this class follows the same
  // pattern.
  public Boolean getIsEnabledProductDescriptionCopy() {
    return isEnabledProductDescriptionCopy == null ? Boolean.FALSE : isEnabledProductDescriptionCopy;
  }

  public void setIsEnabledProductDescriptionCopy(Boolean isEnabledProductDescriptionCopy) {
    this.isEnabledProductDescriptionCopy = isEnabledProductDescriptionCopy;
  }

  // Returns FALSE for null even though new instances start at true, so writing null through the
  // setter turns the rule off when it is read.
  public Boolean getRequireToFillConformityOnReceipt() {
    return requireToFillConformityOnReceipt == null ? Boolean.FALSE : requireToFillConformityOnReceipt;
  }

  public void setRequireToFillConformityOnReceipt(Boolean requireToFillConformityOnReceipt) {
    this.requireToFillConformityOnReceipt = requireToFillConformityOnReceipt;
  }

  public Boolean getIsSeparateShipmentOperations() {
    return isSeparateShipmentOperations == null ? Boolean.FALSE : isSeparateShipmentOperations;
  }

  public void setIsSeparateShipmentOperations(Boolean isSeparateShipmentOperations) {
    this.isSeparateShipmentOperations = isSeparateShipmentOperations;
  }

  public Boolean getIsRequiredShipmentSupplierDetails() {
    return isRequiredShipmentSupplierDetails == null
        ? Boolean.FALSE
        : isRequiredShipmentSupplierDetails;
  }

  public void setIsRequiredShipmentSupplierDetails(Boolean isRequiredShipmentSupplierDetails) {
    this.isRequiredShipmentSupplierDetails = isRequiredShipmentSupplierDetails;
  }

  public EconomicArea getEconomicArea() {
    return economicArea;
  }

  public void setEconomicArea(EconomicArea economicArea) {
    this.economicArea = economicArea;
  }

  public Unit getStockUnit() {
    return stockUnit;
  }

  public void setStockUnit(Unit stockUnit) {
    this.stockUnit = stockUnit;
  }

  public Boolean getActivateTrackingNumberBarCodeGeneration() {
    return activateTrackingNumberBarCodeGeneration == null
        ? Boolean.FALSE
        : activateTrackingNumberBarCodeGeneration;
  }

  public void setActivateTrackingNumberBarCodeGeneration(
      Boolean activateTrackingNumberBarCodeGeneration) {
    this.activateTrackingNumberBarCodeGeneration = activateTrackingNumberBarCodeGeneration;
  }

  public Boolean getEditTrackingNumberBarcodeType() {
    return editTrackingNumberBarcodeType == null ? Boolean.FALSE : editTrackingNumberBarcodeType;
  }

  public void setEditTrackingNumberBarcodeType(Boolean editTrackingNumberBarcodeType) {
    this.editTrackingNumberBarcodeType = editTrackingNumberBarcodeType;
  }

  public BarcodeTypeConfig getTrackingNumberBarcodeTypeConfig() {
    return trackingNumberBarcodeTypeConfig;
  }

  public void setTrackingNumberBarcodeTypeConfig(
      BarcodeTypeConfig trackingNumberBarcodeTypeConfig) {
    this.trackingNumberBarcodeTypeConfig = trackingNumberBarcodeTypeConfig;
  }

  public Boolean getActivateStockLocationBarCodeGeneration() {
    return activateStockLocationBarCodeGeneration == null
        ? Boolean.FALSE
        : activateStockLocationBarCodeGeneration;
  }

  public void setActivateStockLocationBarCodeGeneration(
      Boolean activateStockLocationBarCodeGeneration) {
    this.activateStockLocationBarCodeGeneration = activateStockLocationBarCodeGeneration;
  }

  public Boolean getEditStockLocationBarcodeType() {
    return editStockLocationBarcodeType == null ? Boolean.FALSE : editStockLocationBarcodeType;
  }

  public void setEditStockLocationBarcodeType(Boolean editStockLocationBarcodeType) {
    this.editStockLocationBarcodeType = editStockLocationBarcodeType;
  }

  public BarcodeTypeConfig getStockLocationBarcodeTypeConfig() {
    return stockLocationBarcodeTypeConfig;
  }

  public void setStockLocationBarcodeTypeConfig(
      BarcodeTypeConfig stockLocationBarcodeTypeConfig) {
    this.stockLocationBarcodeTypeConfig = stockLocationBarcodeTypeConfig;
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
    if (!(obj instanceof AppStock)) return false;

    final AppStock other = (AppStock) obj;
    // Both ids null means neither instance is saved. Without this line, Objects.equals(null, null)
    // would make any two unsaved instances equal. An instance still equals itself through the
    // reference check above.
    if (this.getId() == null && other.getId() == null) return false;
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A fixed hash stays unchanged when the id is assigned on save, so an instance added to a hash
    // set before persisting is still found afterwards. The cost is that all instances share one
    // bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Prints the id and the eight Boolean settings through their getters, so nulls print as false
    // and omitNullValues can drop only a null id. References and attrs are left out, so printing
    // does not touch the lazy associations.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("isEnabledProductDescriptionCopy", getIsEnabledProductDescriptionCopy())
        .add("requireToFillConformityOnReceipt", getRequireToFillConformityOnReceipt())
        .add("isSeparateShipmentOperations", getIsSeparateShipmentOperations())
        .add("isRequiredShipmentSupplierDetails", getIsRequiredShipmentSupplierDetails())
        .add("activateTrackingNumberBarCodeGeneration", getActivateTrackingNumberBarCodeGeneration())
        .add("editTrackingNumberBarcodeType", getEditTrackingNumberBarcodeType())
        .add("activateStockLocationBarCodeGeneration", getActivateStockLocationBarCodeGeneration())
        .add("editStockLocationBarcodeType", getEditStockLocationBarcodeType())
        .omitNullValues()
        .toString();
  }
}
