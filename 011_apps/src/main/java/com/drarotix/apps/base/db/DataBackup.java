/*
 * Persists one backup record: the produced backup file, a log file, a status code, the backup and
 * restore timestamps, option flags, a fetch limit and a list of anonymize lines it owns. Flags and
 * numbers are nullable wrappers, but their getters turn null into 0 or FALSE, so callers never see
 * null for them. The anonymize lines stay linked on both sides through the add helper, which
 * creates the list on first use and sets each line's back reference. Equality goes by database id
 * alone, with a fixed hash so an instance keeps its hash when saving assigns the id.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Indexes on the two file foreign key columns serve lookups of backups by backup or log file.
 */
@Entity
@Table(
    name = "BASE_DATA_BACKUP",
    indexes = {
      @javax.persistence.Index(columnList = "backup_meta_file"),
      @javax.persistence.Index(columnList = "log_meta_file")
    })
public class DataBackup extends AuditableModel {

  // With allocationSize 1 each insert draws exactly one value from BASE_DATA_BACKUP_SEQ, matching
  // a sequence that steps by one.
  @Id
  @GeneratedValue(
    strategy = GenerationType.SEQUENCE,
    generator = "BASE_DATA_BACKUP_SEQ"
  )
  @SequenceGenerator(
    name = "BASE_DATA_BACKUP_SEQ",
    sequenceName = "BASE_DATA_BACKUP_SEQ",
    allocationSize = 1
  )
  private Long id;

  // Cascade is PERSIST and MERGE only: a new MetaFile set here is saved with the backup, but
  // deleting the backup leaves the file row in place.
  @Widget(title = "Backup File")
  @ManyToOne(
    fetch = FetchType.LAZY,
    cascade = {CascadeType.PERSIST, CascadeType.MERGE}
  )
  private MetaFile backupMetaFile;

  // Starts at 0, the DATA_BACKUP_STATUS_DRAFT code in DataBackupRepository, whose codes run from 0
  // to 5.
  @Widget(title = "Status", selection = "data.backup.status.select")
  private Integer statusSelect = 0;

  @Widget(title = "Log")
  @ManyToOne(
    fetch = FetchType.LAZY,
    cascade = {CascadeType.PERSIST, CascadeType.MERGE}
  )
  private MetaFile logMetaFile;

  // The lines' dataBackup field owns this link; with ALL cascade and orphan removal, a line
  // dropped from this list is deleted when the backup is flushed.
  @Widget(title = "Models to anonymize")
  @OneToMany(
    fetch = FetchType.LAZY,
    mappedBy = "dataBackup",
    cascade = javax.persistence.CascadeType.ALL,
    orphanRemoval = true
  )
  private List<DataBackupConfigAnonymizeLine> dataBackupConfigAnonymizeLineList;

  @Widget(title = "Backup On")
  private LocalDateTime backupDate;

  @Widget(title = "Restored On")
  private LocalDateTime restoreDate;

  @Widget(title = "CSV Backup Fetch Limit")
  private Integer fetchLimit = 0;

  @Widget(title = "Relative Date")
  private Boolean isRelativeDate = Boolean.FALSE;

  @Widget(title = "Update Import Id")
  private Boolean updateImportId = Boolean.FALSE;

  @Widget(title = "Check all error first")
  private Boolean checkAllErrorFirst = Boolean.FALSE;

  @Widget(title = "Anonymize")
  private Boolean anonymizeData = Boolean.FALSE;

  // Loaded lazily and mapped through the Hibernate type registered under the name json.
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

  public MetaFile getBackupMetaFile() {
    return backupMetaFile;
  }

  public void setBackupMetaFile(MetaFile backupMetaFile) {
    this.backupMetaFile = backupMetaFile;
  }

  // Null reads as 0, so a row whose status column is null is reported with the draft code.
  public Integer getStatusSelect() {
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public MetaFile getLogMetaFile() {
    return logMetaFile;
  }

  public void setLogMetaFile(MetaFile logMetaFile) {
    this.logMetaFile = logMetaFile;
  }

  public List<DataBackupConfigAnonymizeLine> getDataBackupConfigAnonymizeLineList() {
    return dataBackupConfigAnonymizeLineList;
  }

  public void setDataBackupConfigAnonymizeLineList(
      List<DataBackupConfigAnonymizeLine> dataBackupConfigAnonymizeLineList) {
    this.dataBackupConfigAnonymizeLineList = dataBackupConfigAnonymizeLineList;
  }

  // Creates the list on first use, then sets the line's back reference; without that step the
  // line, which holds the foreign key, would be saved unlinked.
  public void addDataBackupConfigAnonymizeLineListItem(DataBackupConfigAnonymizeLine item) {
    if (getDataBackupConfigAnonymizeLineList() == null) {
      setDataBackupConfigAnonymizeLineList(new ArrayList<>());
    }
    getDataBackupConfigAnonymizeLineList().add(item);
    item.setDataBackup(this);
  }

  // Only takes the line out of the list and leaves its back reference as it is; orphan removal
  // then deletes it on flush. A null list makes this a no-op.
  public void removeDataBackupConfigAnonymizeLineListItem(DataBackupConfigAnonymizeLine item) {
    if (getDataBackupConfigAnonymizeLineList() == null) {
      return;
    }
    getDataBackupConfigAnonymizeLineList().remove(item);
  }

  // Empties the list in place, so orphan removal deletes every former line; a null list stays
  // null.
  public void clearDataBackupConfigAnonymizeLineList() {
    if (getDataBackupConfigAnonymizeLineList() != null) {
      getDataBackupConfigAnonymizeLineList().clear();
    }
  }

  public LocalDateTime getBackupDate() {
    return backupDate;
  }

  public void setBackupDate(LocalDateTime backupDate) {
    this.backupDate = backupDate;
  }

  public LocalDateTime getRestoreDate() {
    return restoreDate;
  }

  public void setRestoreDate(LocalDateTime restoreDate) {
    this.restoreDate = restoreDate;
  }

  public Integer getFetchLimit() {
    return fetchLimit == null ? 0 : fetchLimit;
  }

  public void setFetchLimit(Integer fetchLimit) {
    this.fetchLimit = fetchLimit;
  }

  public Boolean getIsRelativeDate() {
    return isRelativeDate == null ? Boolean.FALSE : isRelativeDate;
  }

  public void setIsRelativeDate(Boolean isRelativeDate) {
    this.isRelativeDate = isRelativeDate;
  }

  public Boolean getUpdateImportId() {
    return updateImportId == null ? Boolean.FALSE : updateImportId;
  }

  public void setUpdateImportId(Boolean updateImportId) {
    this.updateImportId = updateImportId;
  }

  public Boolean getCheckAllErrorFirst() {
    return checkAllErrorFirst == null ? Boolean.FALSE : checkAllErrorFirst;
  }

  public void setCheckAllErrorFirst(Boolean checkAllErrorFirst) {
    this.checkAllErrorFirst = checkAllErrorFirst;
  }

  public Boolean getAnonymizeData() {
    return anonymizeData == null ? Boolean.FALSE : anonymizeData;
  }

  public void setAnonymizeData(Boolean anonymizeData) {
    this.anonymizeData = anonymizeData;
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
    if (!(obj instanceof DataBackup)) return false;

    DataBackup other = (DataBackup) obj;

    // Two unsaved instances are unequal even when every field matches, e.g. new
    // DataBackup().equals(new DataBackup()) is false; before an id exists only the same reference
    // matches.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // Kept constant so a backup put into a hash set before saving is still found after the id is
  // assigned.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists only scalar columns, leaving the lazy file links, the lines and attrs unloaded; id and
  // the two dates drop out while null, the defaulted fields always print.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("statusSelect", getStatusSelect())
        .add("backupDate", getBackupDate())
        .add("restoreDate", getRestoreDate())
        .add("fetchLimit", getFetchLimit())
        .add("isRelativeDate", getIsRelativeDate())
        .add("updateImportId", getUpdateImportId())
        .add("checkAllErrorFirst", getCheckAllErrorFirst())
        .add("anonymizeData", getAnonymizeData())
        .omitNullValues()
        .toString();
  }
}
