/*
 * Maps one row of the QUALITY_CONTROL_ENTRY_PLAN_LINE table as a JPA entity. Each row links a
 * control plan, a characteristic, a frequency, a control type, a machine type, an entry sample and
 * optionally another row of this same table. Fields are read and written through plain accessors,
 * and the integer and boolean getters turn a null column into 0 or false. toString reads through
 * those same getters. Identity rests only on the sequence-generated id: equality is decided by id
 * and the hash is fixed, so an instance can sit in a hash set both before and after it is first
 * saved.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.apps.production.db.MachineType;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * The entity may be held in the JPA second-level cache. Each index covers a single column: the
 * name plus every one of the seven many-to-one join columns below.
 */
@Entity
@Cacheable
@Table(
    name = "QUALITY_CONTROL_ENTRY_PLAN_LINE",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "characteristic"),
      @Index(columnList = "control_plan_frequency"),
      @Index(columnList = "control_plan"),
      @Index(columnList = "control_type"),
      @Index(columnList = "control_plan_line"),
      @Index(columnList = "control_entry_sample"),
      @Index(columnList = "machine_type")
    })
public class ControlEntryPlanLine extends AuditableModel {

  // With allocationSize 1, Hibernate reads the sequence once per new row instead of reserving a
  // block of ids in memory. The id stays null until the entity is persisted, which equals and
  // hashCode below depend on.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_CONTROL_ENTRY_PLAN_LINE_SEQ")
  @SequenceGenerator(name = "QUALITY_CONTROL_ENTRY_PLAN_LINE_SEQ", sequenceName = "QUALITY_CONTROL_ENTRY_PLAN_LINE_SEQ", allocationSize = 1)
  private Long id;

  // Holds a code from the named selection. It starts at 0 and the getter also reads a null column
  // as 0, so callers never unbox null.
  @Widget(title = "Type", selection = "quality.control.entry.plan.line.type.select")
  private Integer typeSelect = 0;

  @Widget(title = "priority")
  private Integer priority = 0;

  @Widget(title = "Reference")
  private String reference;

  @Widget(title = "Name")
  private String name;

  // Cascade is PERSIST and MERGE only: saving or merging this line also saves or merges a new or
  // detached characteristic it points to, but removing this line never removes the characteristic.
  @Widget(title = "Characteristic")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlPlanLineCharacteristic characteristic;

  // Starts as false, and getIsCustomFrequency also reports false when the column is null.
  @Widget(title = "Custom frequency")
  private Boolean isCustomFrequency = false;

  @Widget(title = "Frequency")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlPlanFrequency controlPlanFrequency;

  @Widget(title = "Control plan")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlPlan controlPlan;

  @Widget(title = "Type")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlType controlType;

  // Loaded only when first read, so fetching a line does not pull its text. The length is
  // Integer.MAX_VALUE, the largest an int annotation can carry.
  @Widget(title = "Description")
  @Basic(fetch = FetchType.LAZY)
  @Column(length = 2147483647)
  private String description;

  // Stored as JSON through JsonType but kept here as a raw String; this class never parses it, and
  // it is loaded lazily like planAttrs and attrs.
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String entryAttrs;

  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String planAttrs;

  @Widget(title = "Result", selection = "quality.control.entry.sample.result.select")
  private Integer resultSelect = 0;

  // Self-reference: the target is another row of this same table, and PERSIST or MERGE on this
  // line cascades along that link as well.
  @Widget(title = "Control plan line")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlEntryPlanLine controlPlanLine;

  @Widget(title = "Control entry sample")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ControlEntrySample controlEntrySample;

  @Widget(title = "Type of control device")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MachineType machineType;

  /** Attrs mechanism */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public ControlEntryPlanLine() {}

  // Sets only the name. The id stays null until persist, and typeSelect, priority and resultSelect
  // keep their default of 0.
  public ControlEntryPlanLine(String name) {
    this.name = name;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Integer getTypeSelect() {
    // Null-safe read: a row whose column is null reads as 0, the same value as the field default,
    // and getResultSelect below behaves the same way.
    return typeSelect == null ? 0 : typeSelect;
  }

  public void setTypeSelect(Integer typeSelect) {
    this.typeSelect = typeSelect;
  }

  public Integer getPriority() {
    return priority == null ? 0 : priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public String getReference() {
    return reference;
  }

  public void setReference(String reference) {
    this.reference = reference;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ControlPlanLineCharacteristic getCharacteristic() {
    return characteristic;
  }

  public void setCharacteristic(ControlPlanLineCharacteristic characteristic) {
    this.characteristic = characteristic;
  }

  public Boolean getIsCustomFrequency() {
    return isCustomFrequency == null ? false : isCustomFrequency;
  }

  public void setIsCustomFrequency(Boolean isCustomFrequency) {
    this.isCustomFrequency = isCustomFrequency;
  }

  public ControlPlanFrequency getControlPlanFrequency() {
    return controlPlanFrequency;
  }

  public void setControlPlanFrequency(ControlPlanFrequency controlPlanFrequency) {
    this.controlPlanFrequency = controlPlanFrequency;
  }

  public ControlPlan getControlPlan() {
    return controlPlan;
  }

  public void setControlPlan(ControlPlan controlPlan) {
    this.controlPlan = controlPlan;
  }

  public ControlType getControlType() {
    return controlType;
  }

  public void setControlType(ControlType controlType) {
    this.controlType = controlType;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getEntryAttrs() {
    return entryAttrs;
  }

  public void setEntryAttrs(String entryAttrs) {
    this.entryAttrs = entryAttrs;
  }

  public String getPlanAttrs() {
    return planAttrs;
  }

  public void setPlanAttrs(String planAttrs) {
    this.planAttrs = planAttrs;
  }

  public Integer getResultSelect() {
    return resultSelect == null ? 0 : resultSelect;
  }

  public void setResultSelect(Integer resultSelect) {
    this.resultSelect = resultSelect;
  }

  public ControlEntryPlanLine getControlPlanLine() {
    return controlPlanLine;
  }

  public void setControlPlanLine(ControlEntryPlanLine controlPlanLine) {
    this.controlPlanLine = controlPlanLine;
  }

  public ControlEntrySample getControlEntrySample() {
    return controlEntrySample;
  }

  public void setControlEntrySample(ControlEntrySample controlEntrySample) {
    this.controlEntrySample = controlEntrySample;
  }

  public MachineType getMachineType() {
    return machineType;
  }

  public void setMachineType(MachineType machineType) {
    this.machineType = machineType;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two instances with the same non-null id are equal even if their other fields differ. For
  // example, a detached copy with id 5 equals the managed instance with id 5.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // instanceof accepts subclasses, such as Hibernate lazy proxies of this entity, which is also
    // why ids are read through getId rather than the field.
    if (!(obj instanceof ControlEntryPlanLine)) {
      return false;
    }
    ControlEntryPlanLine other = (ControlEntryPlanLine) obj;
    // Two unsaved instances, both with a null id, are equal only if they are the same object, a
    // case already caught above.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash cannot change when persist assigns the id, so a line added to a HashSet
    // while new is still found after saving; every instance shares one bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Only scalar fields are printed, so no lazy association or lazy text is loaded. The null-safe
    // getters print 0 or false, and omitNullValues drops a null id, reference or name.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("typeSelect", getTypeSelect())
        .add("priority", getPriority())
        .add("reference", getReference())
        .add("name", getName())
        .add("isCustomFrequency", getIsCustomFrequency())
        .add("resultSelect", getResultSelect())
        .omitNullValues()
        .toString();
  }
}
