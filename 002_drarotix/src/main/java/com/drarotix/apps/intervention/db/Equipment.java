/*
 * Maps one piece of equipment to the INTERVENTION_EQUIPMENT table as a JPA entity. It holds
 * descriptive text, dates and a JSON attribute string, plus lazy links to a partner, a contract,
 * an equipment family and an optional parent equipment. The picture and equipment-line lists are
 * the inverse side of relations owned by each child's equipment field, so the add, remove and
 * clear helpers keep both sides in step. Pictures follow every cascade with orphan removal, while
 * equipment lines are only persisted and merged along with it. Identity rests on the database id:
 * equality compares ids and the hash code is constant.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.contract.db.Contract;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Sequence;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Equipment
 */
@Entity
@Table(
  name = "INTERVENTION_EQUIPMENT",
  indexes = {
    @Index(columnList = "code"),
    @Index(columnList = "name"),
    @Index(columnList = "partner"),
    @Index(columnList = "parent_equipment"),
    @Index(columnList = "contract"),
    @Index(columnList = "equipment_family")
  }
)
public class Equipment extends AuditableModel {

  // Primary key drawn from the INTERVENTION_EQUIPMENT_SEQ sequence; it stays null until the entity
  // is persisted, which equals and hashCode below must tolerate.
  @Id
  @EntitySequence(name = "INTERVENTION_EQUIPMENT_SEQ")
  private Long id;

  /**
   * Sequence
   */
  @Widget(title = "Sequence")
  @Sequence("equipment.sequence")
  private String sequence;

  /**
   * Code
   */
  @Widget(title = "Code")
  private String code;

  /**
   * Name
   */
  @Widget(title = "Designation")
  @NotNull
  private String name;

  /**
   * Type select
   */
  @Widget(title = "Type", massUpdate = true, selection = "equipment.type.select")
  @NotNull
  private String typeSelect;

  /**
   * In service
   */
  @Widget(title = "In service")
  private Boolean inService = Boolean.TRUE;

  /**
   * Commissioning date
   */
  @Widget(title = "Commissioning date")
  private LocalDate commissioningDate;

  /**
   * Customer warranty on part end date
   */
  @Widget(title = "Customer warranty on part end date")
  private LocalDate customerWarrantyOnPartEndDate;

  /**
   * Schedule of operation
   */
  @Widget(title = "Schedule of operation")
  private String scheduleOfOperation;

  /**
   * Specific access schedule
   */
  @Widget(title = "Specific access schedule")
  private String specificAccessSchedule;

  /**
   * Comments
   */
  @Widget(title = "Comments")
  private String comments;

  /**
   * Indicator select
   */
  @Widget(title = "Indicator", copyable = false, readonly = true, selection = "equipment.indicator.select")
  private Integer indicatorSelect = 0;

  /**
   * Partner
   */
  @Widget(title = "Partner", massUpdate = true)
  @NotNull
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner partner;

  /**
   * Parent equipment
   */
  @Widget(title = "Parent place")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Equipment parentEquipment;

  /**
   * Contract
   */
  @Widget(title = "Contract", massUpdate = true, copyable = false)
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Contract contract;

  /**
   * Picture list
   */
  @Widget(title = "Pictures", copyable = false)
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "equipment", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<Picture> pictureList;

  /**
   * Equipment line list
   */
  @Widget(title = "Equipment lines", copyable = false)
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "equipment", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<EquipmentLine> equipmentLineList;

  /**
   * Equipment family
   */
  @Widget(title = "Equipment family", massUpdate = true)
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EquipmentFamily equipmentFamily;

  /**
   * Attributes
   */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public Equipment() {
    super();
  }

  // Sets only code and name; typeSelect and partner are also marked NotNull, so they must be set
  // before validation passes.
  public Equipment(String code, String name) {
    super();
    this.code = code;
    this.name = name;
  }

  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getSequence() {
    return this.sequence;
  }

  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  public String getCode() {
    return this.code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return this.name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getTypeSelect() {
    return this.typeSelect;
  }

  public void setTypeSelect(String typeSelect) {
    this.typeSelect = typeSelect;
  }

  // Reads a stored null as FALSE, so callers never see null, even though new instances start at
  // TRUE.
  public Boolean getInService() {
    return this.inService == null ? Boolean.FALSE : this.inService;
  }

  public void setInService(Boolean inService) {
    this.inService = inService;
  }

  public LocalDate getCommissioningDate() {
    return this.commissioningDate;
  }

  public void setCommissioningDate(LocalDate commissioningDate) {
    this.commissioningDate = commissioningDate;
  }

  public LocalDate getCustomerWarrantyOnPartEndDate() {
    return this.customerWarrantyOnPartEndDate;
  }

  public void setCustomerWarrantyOnPartEndDate(LocalDate customerWarrantyOnPartEndDate) {
    this.customerWarrantyOnPartEndDate = customerWarrantyOnPartEndDate;
  }

  public String getScheduleOfOperation() {
    return this.scheduleOfOperation;
  }

  public void setScheduleOfOperation(String scheduleOfOperation) {
    this.scheduleOfOperation = scheduleOfOperation;
  }

  public String getSpecificAccessSchedule() {
    return this.specificAccessSchedule;
  }

  public void setSpecificAccessSchedule(String specificAccessSchedule) {
    this.specificAccessSchedule = specificAccessSchedule;
  }

  public String getComments() {
    return this.comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  // Falls back to 0 when the field holds null, the same value new instances start with.
  public Integer getIndicatorSelect() {
    return this.indicatorSelect == null ? 0 : this.indicatorSelect;
  }

  public void setIndicatorSelect(Integer indicatorSelect) {
    this.indicatorSelect = indicatorSelect;
  }

  // Partner is required (NotNull) and, like the other many-to-one links, is lazily fetched and
  // cascaded on persist and merge, so saving this equipment also saves a new, unsaved partner.
  public Partner getPartner() {
    return this.partner;
  }

  public void setPartner(Partner partner) {
    this.partner = partner;
  }

  // Self-reference that nests equipment under another piece of equipment; the parent is loaded
  // lazily on first access.
  public Equipment getParentEquipment() {
    return this.parentEquipment;
  }

  public void setParentEquipment(Equipment parentEquipment) {
    this.parentEquipment = parentEquipment;
  }

  public Contract getContract() {
    return this.contract;
  }

  public void setContract(Contract contract) {
    this.contract = contract;
  }

  public List<Picture> getPictureList() {
    return this.pictureList;
  }

  public void setPictureList(List<Picture> pictureList) {
    this.pictureList = pictureList;
  }

  // Creates the list on first use, then sets the picture's equipment field, because with mappedBy
  // the Picture side owns the foreign key and adding to this list alone would not store the link.
  public void addPictureListItem(Picture item) {
    if (this.getPictureList() == null) {
      this.setPictureList(new ArrayList<>());
    }
    this.getPictureList().add(item);
    item.setEquipment(this);
  }

  // Leaves the picture's back-reference untouched; because the mapping uses orphanRemoval, a
  // picture dropped from the list is deleted when the session flushes. Does nothing when the list
  // was never created.
  public void removePictureListItem(Picture item) {
    if (this.getPictureList() == null) {
      return;
    }
    this.getPictureList().remove(item);
  }

  // Also relies on orphan removal, so every picture that was in the list is deleted on flush; a
  // null list is left as null.
  public void clearPictureList() {
    if (this.getPictureList() != null) {
      this.getPictureList().clear();
    }
  }

  public List<EquipmentLine> getEquipmentLineList() {
    return this.equipmentLineList;
  }

  public void setEquipmentLineList(List<EquipmentLine> equipmentLineList) {
    this.equipmentLineList = equipmentLineList;
  }

  // Same two-sided add as for pictures: the line's own equipment field is what links it in the
  // database.
  public void addEquipmentLineListItem(EquipmentLine item) {
    if (this.getEquipmentLineList() == null) {
      this.setEquipmentLineList(new ArrayList<>());
    }
    this.getEquipmentLineList().add(item);
    item.setEquipment(this);
  }

  // Equipment lines are not orphan-removed, so the back-reference is nulled here to detach the
  // line; the line itself is kept, with no equipment.
  public void removeEquipmentLineListItem(EquipmentLine item) {
    if (this.getEquipmentLineList() == null) {
      return;
    }
    this.getEquipmentLineList().remove(item);
    item.setEquipment(null);
  }

  // Nulls each line's back-reference before clearing, since after clear() there would be nothing
  // left to iterate. For example, three lines all end with equipment null, and the list ends
  // empty.
  public void clearEquipmentLineList() {
    if (this.getEquipmentLineList() != null) {
      this.getEquipmentLineList().forEach(item -> item.setEquipment(null));
      this.getEquipmentLineList().clear();
    }
  }

  public EquipmentFamily getEquipmentFamily() {
    return this.equipmentFamily;
  }

  public void setEquipmentFamily(EquipmentFamily equipmentFamily) {
    this.equipmentFamily = equipmentFamily;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two distinct objects are equal only when both carry the same non-null id. Two unsaved
  // instances (both ids null) compare unequal, so each new entity stays distinct until saved.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof Equipment)) {
      return false;
    }

    Equipment other = (Equipment) obj;

    if (getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(getId(), other.getId());
  }

  // Constant so the hash does not change when persisting assigns an id; a hash derived from the id
  // would strand an entity placed in a HashSet before saving.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints only simple columns and skips null values. Associations, the two lists and attrs are
  // left out, so building the string does not touch lazily loaded data. inService always prints
  // because its getter never returns null.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("id", getId())
      .add("sequence", getSequence())
      .add("code", getCode())
      .add("name", getName())
      .add("typeSelect", getTypeSelect())
      .add("inService", getInService())
      .add("commissioningDate", getCommissioningDate())
      .add("customerWarrantyOnPartEndDate", getCustomerWarrantyOnPartEndDate())
      .add("scheduleOfOperation", getScheduleOfOperation())
      .add("specificAccessSchedule", getSpecificAccessSchedule())
      .add("comments", getComments())
      .omitNullValues()
      .toString();
  }
}
