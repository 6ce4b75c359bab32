/*
 * Persists one export request tied to an ObjectDataConfig: a model chosen from a selection list, a
 * numeric id that defaults to 0, a record name, an export format code and a language code. The
 * entity is marked cacheable, so its rows may be held in the second-level cache. Equality and
 * hashing follow the same id-only scheme as DataBackup: unsaved instances never compare equal and
 * the hash is a fixed 31.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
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
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * The index on object_data_config serves lookups of exports by their config.
 */
@Entity
@Cacheable
@Table(
    name = "BASE_OBJECT_DATA_CONFIG_EXPORT",
    indexes = {@javax.persistence.Index(columnList = "object_data_config")})
public class ObjectDataConfigExport extends AuditableModel {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_OBJECT_DATA_CONFIG_EXPORT_SEQ")
  @SequenceGenerator(
    name = "BASE_OBJECT_DATA_CONFIG_EXPORT_SEQ",
    sequenceName = "BASE_OBJECT_DATA_CONFIG_EXPORT_SEQ",
    allocationSize = 1
  )
  private Long id;

  // @NotNull makes bean validation reject a save with no model chosen.
  @Widget(title = "Model", selection = "object.data.config.model.select")
  @NotNull
  private String modelSelect;

  // Defaults to 0, and its getter also maps a null column to 0L.
  private Long modelSelectId = 0L;

  @Widget(title = "Record name")
  private String recordName;

  @Widget(title = "Export format", selection = "object.data.export.format.select")
  private String exportFormatSelect;

  @Widget(title = "Language", selection = "select.language")
  private String langSelect;

  // PERSIST and MERGE cascade lets a new config be saved along with the export; deleting the
  // export does not remove the config.
  @Widget(title = "Object data config")
  @ManyToOne(
    fetch = FetchType.LAZY,
    cascade = {CascadeType.PERSIST, CascadeType.MERGE}
  )
  private ObjectDataConfig objectDataConfig;

  // Loaded lazily and mapped through the Hibernate type registered as json.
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

  public String getModelSelect() {
    return modelSelect;
  }

  public void setModelSelect(String modelSelect) {
    this.modelSelect = modelSelect;
  }

  public Long getModelSelectId() {
    return modelSelectId == null ? 0L : modelSelectId;
  }

  public void setModelSelectId(Long modelSelectId) {
    this.modelSelectId = modelSelectId;
  }

  public String getRecordName() {
    return recordName;
  }

  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }

  public String getExportFormatSelect() {
    return exportFormatSelect;
  }

  public void setExportFormatSelect(String exportFormatSelect) {
    this.exportFormatSelect = exportFormatSelect;
  }

  public String getLangSelect() {
    return langSelect;
  }

  public void setLangSelect(String langSelect) {
    this.langSelect = langSelect;
  }

  public ObjectDataConfig getObjectDataConfig() {
    return objectDataConfig;
  }

  public void setObjectDataConfig(ObjectDataConfig objectDataConfig) {
    this.objectDataConfig = objectDataConfig;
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
    if (!(obj instanceof ObjectDataConfigExport)) return false;

    ObjectDataConfigExport other = (ObjectDataConfigExport) obj;

    // Two unsaved exports never match, even with identical fields, so only the same reference is
    // equal before an id is assigned.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // Fixed so an export held in a hash set stays findable after saving gives it an id.
  @Override
  public int hashCode() {
    return 31;
  }

  // Leaves out objectDataConfig and attrs, so printing never loads the lazy config or the lazy
  // attrs column; null strings are omitted.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("modelSelect", getModelSelect())
        .add("modelSelectId", getModelSelectId())
        .add("recordName", getRecordName())
        .add("exportFormatSelect", getExportFormatSelect())
        .add("langSelect", getLangSelect())
        .omitNullValues()
        .toString();
  }
}
