/*
 * Maps a template for equipment to the INTERVENTION_EQUIPMENT_MODEL table as a JPA entity. It
 * carries a subset of Equipment's descriptive fields plus two settings used when generating
 * several pieces of equipment from it: whether quantities are updatable and how many elements to
 * generate. Models can nest through a parent model and may belong to a park model and an equipment
 * family. All three links are lazy many-to-one relations that persist and merge along with the
 * model. Identity follows the same id-based equals and constant hash code as Equipment.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Modèle de matériel. Il sert, par exemple,
 * lors de la création de lots de matériel similaires.
 */
@Entity
@Table(
  name = "INTERVENTION_EQUIPMENT_MODEL",
  indexes = {
    @Index(columnList = "code"),
    @Index(columnList = "name"),
    @Index(columnList = "park_model"),
    @Index(columnList = "parent_equipment_model"),
    @Index(columnList = "equipment_family")
  }
)
public class EquipmentModel extends AuditableModel {

  // Primary key from the INTERVENTION_EQUIPMENT_MODEL_SEQ sequence; it is null until the model is
  // persisted.
  @Id
  @EntitySequence(name = "INTERVENTION_EQUIPMENT_MODEL_SEQ")
  private Long id;

  /**
   * Code
   */
  @Widget(title = "Code")
  @NotNull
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
   * Updatable quantities
   */
  @Widget(title = "Updatable quantities")
  @Column(nullable = false)
  private Boolean updatableQuantities = Boolean.FALSE;

  /**
   * A partir du modèle, plusieurs matériels sont générés.
   * Le nombre de matériels générés dépend de ce que l'utilisateur
   * spécifie dans ce champ.
   */
  @Widget(title = "Number of elements to generate")
  @Min(1)
  @Column(nullable = false)
  private Integer numberOfElementsToGenerate = 1;

  /**
   * Park model
   */
  @Widget(title = "Park model")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ParkModel parkModel;

  /**
   * Parent equipment model
   */
  @Widget(title = "Parent model")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EquipmentModel parentEquipmentModel;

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

  public EquipmentModel() {
    super();
  }

  // Sets code and name only; typeSelect is NotNull as well and must be set before validation
  // passes.
  public EquipmentModel(String code, String name) {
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

  // Returns FALSE for a stored null, although new models start at TRUE.
  public Boolean getInService() {
    return this.inService == null ? Boolean.FALSE : this.inService;
  }

  public void setInService(Boolean inService) {
    this.inService = inService;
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

  // Returns FALSE on null; the column is declared non-nullable, so a null can only exist in memory
  // before saving.
  public Boolean getUpdatableQuantities() {
    return this.updatableQuantities == null ? Boolean.FALSE : this.updatableQuantities;
  }

  public void setUpdatableQuantities(Boolean updatableQuantities) {
    this.updatableQuantities = updatableQuantities;
  }

  // Returns 0 when null, while the field defaults to 1 and is validated with a minimum of 1, so a
  // result of 0 means the field was left unset.
  public Integer getNumberOfElementsToGenerate() {
    return this.numberOfElementsToGenerate == null ? 0 : this.numberOfElementsToGenerate;
  }

  public void setNumberOfElementsToGenerate(Integer numberOfElementsToGenerate) {
    this.numberOfElementsToGenerate = numberOfElementsToGenerate;
  }

  // Optional lazy link to a park model. Like the parent model and the family, it is cascaded on
  // persist and merge, so a new, unsaved park model is saved along with this model.
  public ParkModel getParkModel() {
    return this.parkModel;
  }

  public void setParkModel(ParkModel parkModel) {
    this.parkModel = parkModel;
  }

  // Self-reference that lets a model nest under a parent model; the parent is loaded lazily.
  public EquipmentModel getParentEquipmentModel() {
    return this.parentEquipmentModel;
  }

  public void setParentEquipmentModel(EquipmentModel parentEquipmentModel) {
    this.parentEquipmentModel = parentEquipmentModel;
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

  // Equality by non-null id only; two unsaved models are never equal unless they are the same
  // object.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof EquipmentModel)) {
      return false;
    }

    EquipmentModel other = (EquipmentModel) obj;

    if (getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(getId(), other.getId());
  }

  // A constant hash keeps a model findable in hash-based collections across the moment its id is
  // assigned.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists scalar fields only and drops nulls. The two booleans and the count always print because
  // their getters substitute FALSE or 0.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
      .add("id", getId())
      .add("code", getCode())
      .add("name", getName())
      .add("typeSelect", getTypeSelect())
      .add("inService", getInService())
      .add("scheduleOfOperation", getScheduleOfOperation())
      .add("specificAccessSchedule", getSpecificAccessSchedule())
      .add("comments", getComments())
      .add("updatableQuantities", getUpdatableQuantities())
      .add("numberOfElementsToGenerate", getNumberOfElementsToGenerate())
      .omitNullValues()
      .toString();
  }
}
