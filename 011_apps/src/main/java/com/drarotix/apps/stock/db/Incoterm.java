/*
 * Maps one row of STOCK_INCOTERM as a JPA entity. Each row holds a sequence-generated id, a
 * required name and code, a display fullname, eleven integer allocation fields each picked from
 * the stock.incoterm.allocation.select list, and a lazily loaded JSON attribute string. Getters
 * for the allocation fields turn a stored null into 0, so callers can read them without null
 * checks. Identity rests on the id alone: equals compares ids and hashCode is constant, so an
 * object stays findable in a hash set before and after the database assigns its id.
 */
package com.drarotix.apps.stock.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * This class provides description of the incoterms rules which are an internationally recognized
 * set of rules.
 */
@Entity
@Table(
    name = "STOCK_INCOTERM",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "code"),
      @Index(columnList = "fullname")
    })
public class Incoterm extends AuditableModel {

  // The id comes from the STOCK_INCOTERM_SEQ database sequence. allocationSize 1 means each new
  // row takes exactly one sequence value, with no block of ids reserved in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STOCK_INCOTERM_SEQ")
  @SequenceGenerator(
      name = "STOCK_INCOTERM_SEQ",
      sequenceName = "STOCK_INCOTERM_SEQ",
      allocationSize = 1)
  private Long id;

  // Required by bean validation, so persisting an incoterm with a null name fails.
  @Widget(title = "Incoterm Name")
  @NotNull
  private String name;

  // Required like name, and indexed together with name and fullname for lookups.
  @Widget(title = "Incoterm Code")
  @NotNull
  private String code;

  // Marked as the name column, so this value is the one shown when the incoterm is referenced
  // elsewhere.
  @Widget(title = "Fullname")
  @NameColumn
  private String fullname;

  // This allocation field and the ten after it share one pattern: an Integer code from the same
  // selection list, starting at 0 on a new object, with a getter that reports 0 when the column is
  // null.
  @Widget(
      title = "Export customs declaration",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer exportCustomsDeclaration = 0;

  @Widget(
      title = "Carriage to port of export",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer carriageToPortOfExport = 0;

  @Widget(
      title = "Unloading of truck in port of export",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer unloadingOfTruckInPortOfExport = 0;

  @Widget(
      title = "Loading on vessel/airplane in port of export",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer loadingInPortOfExport = 0;

  @Widget(
      title = "Carriage (Sea/Air) to port of import",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer carriageToPortOfImport = 0;

  @Widget(
      title = "Insurance",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer insurance = 0;

  @Widget(
      title = "Unloading in port of import",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer unloadingInPortOfImport = 0;

  @Widget(
      title = "Loading on truck in port of import",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer loadingOnTruckInPortOfImport = 0;

  @Widget(
      title = "Carriage to place of destination",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer carriageToPlaceOfDestination = 0;

  @Widget(
      title = "Import customs clearance",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer importCustomsClearance = 0;

  @Widget(
      title = "Import duties and taxes",
      selection = "stock.incoterm.allocation.select"
  )
  private Integer importDutiesAndTaxes = 0;

  // Free-form attributes kept as a JSON string through the Hibernate type registered as json. It
  // is fetched lazily, so it is read from the database only when first accessed.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public Incoterm() {}

  // Fills only the three text columns; the allocation fields keep their 0 defaults and id stays
  // null until persist.
  public Incoterm(final String name, final String code, final String fullname) {
    this.name = name;
    this.code = code;
    this.fullname = fullname;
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

  public String getName() {
    return name;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(final String code) {
    this.code = code;
  }

  public String getFullname() {
    return fullname;
  }

  public void setFullname(final String fullname) {
    this.fullname = fullname;
  }

  // Null-safe read: a row loaded with NULL in this column yields 0, not null. The same rule holds
  // for every allocation getter below.
  public Integer getExportCustomsDeclaration() {
    return exportCustomsDeclaration == null ? 0 : exportCustomsDeclaration;
  }

  public void setExportCustomsDeclaration(final Integer exportCustomsDeclaration) {
    this.exportCustomsDeclaration = exportCustomsDeclaration;
  }

  public Integer getCarriageToPortOfExport() {
    return carriageToPortOfExport == null ? 0 : carriageToPortOfExport;
  }

  public void setCarriageToPortOfExport(final Integer carriageToPortOfExport) {
    this.carriageToPortOfExport = carriageToPortOfExport;
  }

  public Integer getUnloadingOfTruckInPortOfExport() {
    return unloadingOfTruckInPortOfExport == null ? 0 : unloadingOfTruckInPortOfExport;
  }

  public void setUnloadingOfTruckInPortOfExport(final Integer unloadingOfTruckInPortOfExport) {
    this.unloadingOfTruckInPortOfExport = unloadingOfTruckInPortOfExport;
  }

  public Integer getLoadingInPortOfExport() {
    return loadingInPortOfExport == null ? 0 : loadingInPortOfExport;
  }

  public void setLoadingInPortOfExport(final Integer loadingInPortOfExport) {
    this.loadingInPortOfExport = loadingInPortOfExport;
  }

  public Integer getCarriageToPortOfImport() {
    return carriageToPortOfImport == null ? 0 : carriageToPortOfImport;
  }

  public void setCarriageToPortOfImport(final Integer carriageToPortOfImport) {
    this.carriageToPortOfImport = carriageToPortOfImport;
  }

  public Integer getInsurance() {
    return insurance == null ? 0 : insurance;
  }

  public void setInsurance(final Integer insurance) {
    this.insurance = insurance;
  }

  public Integer getUnloadingInPortOfImport() {
    return unloadingInPortOfImport == null ? 0 : unloadingInPortOfImport;
  }

  public void setUnloadingInPortOfImport(final Integer unloadingInPortOfImport) {
    this.unloadingInPortOfImport = unloadingInPortOfImport;
  }

  public Integer getLoadingOnTruckInPortOfImport() {
    return loadingOnTruckInPortOfImport == null ? 0 : loadingOnTruckInPortOfImport;
  }

  public void setLoadingOnTruckInPortOfImport(final Integer loadingOnTruckInPortOfImport) {
    this.loadingOnTruckInPortOfImport = loadingOnTruckInPortOfImport;
  }

  public Integer getCarriageToPlaceOfDestination() {
    return carriageToPlaceOfDestination == null ? 0 : carriageToPlaceOfDestination;
  }

  public void setCarriageToPlaceOfDestination(final Integer carriageToPlaceOfDestination) {
    this.carriageToPlaceOfDestination = carriageToPlaceOfDestination;
  }

  public Integer getImportCustomsClearance() {
    return importCustomsClearance == null ? 0 : importCustomsClearance;
  }

  public void setImportCustomsClearance(final Integer importCustomsClearance) {
    this.importCustomsClearance = importCustomsClearance;
  }

  public Integer getImportDutiesAndTaxes() {
    return importDutiesAndTaxes == null ? 0 : importDutiesAndTaxes;
  }

  public void setImportDutiesAndTaxes(final Integer importDutiesAndTaxes) {
    this.importDutiesAndTaxes = importDutiesAndTaxes;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(final String attrs) {
    this.attrs = attrs;
  }

  // Equality is by database id only; field values are never compared.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Incoterm)) {
      return false;
    }
    final Incoterm other = (Incoterm) obj;
    // Two unsaved incoterms, both with null id, are never equal unless they are the same
    // reference. For example, new Incoterm("A","A",null) and new Incoterm("A","A",null) are
    // unequal, while two loaded copies with id 5 are equal.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return java.util.Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash keeps hashCode consistent with id-based equals even though the id changes
    // from null to a value at persist; the cost is that all incoterms fall in one hash bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Lists id, name, code, fullname and the allocation values from exportCustomsDeclaration
    // through loadingOnTruckInPortOfImport. omitNullValues drops a null id, name, code or
    // fullname, while allocation values always appear because their getters never return null.
    return MoreObjects.toStringHelper(this)
        .add("id", this.getId())
        .add("name", this.getName())
        .add("code", this.getCode())
        .add("fullname", this.getFullname())
        .add("exportCustomsDeclaration", this.getExportCustomsDeclaration())
        .add("carriageToPortOfExport", this.getCarriageToPortOfExport())
        .add("unloadingOfTruckInPortOfExport", this.getUnloadingOfTruckInPortOfExport())
        .add("loadingInPortOfExport", this.getLoadingInPortOfExport())
        .add("carriageToPortOfImport", this.getCarriageToPortOfImport())
        .add("insurance", this.getInsurance())
        .add("unloadingInPortOfImport", this.getUnloadingInPortOfImport())
        .add("loadingOnTruckInPortOfImport", this.getLoadingOnTruckInPortOfImport())
        .omitNullValues()
        .toString();
  }
}
