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
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "BASE_DATA_BACKUP", indexes = {
    @Index(columnList = "backup_meta_file"),
    @Index(columnList = "log_meta_file")
})
public class DataBackup extends AuditableModel {

	// allocationSize 1 takes one sequence value per new row, with no preallocated block.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator="BASE_DATA_BACKUP_SEQ")
	@SequenceGenerator(name="BASE_DATA_BACKUP_SEQ", sequenceName="BASE_DATA_BACKUP_SEQ", allocationSize = 1)
	private Long id;

    // Cascade covers persist and merge only, so saving a backup also saves a new file, while
    // deleting the backup leaves the file row in place.
    @Widget(title = "Backup File")
    @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE})
    private MetaFile backupMetaFile;

    @Widget(title = "Status", selection = "data.backup.status.select")
    private Integer statusSelect = 0;

    @Widget(title = "Log")
    @ManyToOne(fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE})
    private MetaFile logMetaFile;

    // CascadeType.ALL with orphanRemoval: lines are saved and deleted together with this backup.
    @Widget(title = "Models to anonymize")
    @OneToMany(fetch=FetchType.LAZY, mappedBy="dataBackup", cascade=CascadeType.ALL, orphanRemoval=true)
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

    @Widget(title = "Generate csv file for empty tables")
    private Boolean isProcessEmptyTable = Boolean.FALSE;

    @Widget(title = "Anonymize")
    private Boolean anonymizeData = Boolean.FALSE;

    // Loaded lazily and mapped with the "json" Hibernate type. It is held here as raw text.
    @Widget(title = "Attributes")
    @Basic(fetch=FetchType.LAZY)
    @Type(type="json")
    private java.lang.String attrs;


    /**
     * Default constructor
     */
    public DataBackup() {
    }


	/**
     * Gets the value of id
     *
     * @return the value of id
     */
    public Long getId() {
    	return this.id;
    }

	/**
     * Sets the value of id
     *
     * @param id  Value to assign to this.id
     */
    public void setId(Long id) {
    	this.id = id;
    }

    /**
     * Gets the value of backupMetaFile
     *
     * @return the value of backupMetaFile
     */
    public MetaFile getBackupMetaFile() {
        return backupMetaFile;
    }

    /**
     * Sets the value of backupMetaFile
     *
     * @param backupMetaFile  Value to assign to this.backupMetaFile
     */
    public void setBackupMetaFile(MetaFile backupMetaFile) {
        this.backupMetaFile = backupMetaFile;
    }

    /**
     * Gets the value of statusSelect
     *
     * @return the value of statusSelect
     */
    public Integer getStatusSelect() {
        // Null reads as 0, so callers can unbox safely. The field itself can still hold null after
        // setStatusSelect(null).
        return statusSelect == null? 0: statusSelect;
    }

    /**
     * Sets the value of statusSelect
     *
     * @param statusSelect  Value to assign to this.statusSelect
     */
    public void setStatusSelect(Integer statusSelect) {
        this.statusSelect = statusSelect;
    }

    /**
     * Gets the value of logMetaFile
     *
     * @return the value of logMetaFile
     */
    public MetaFile getLogMetaFile() {
        return logMetaFile;
    }

    /**
     * Sets the value of logMetaFile
     *
     * @param logMetaFile  Value to assign to this.logMetaFile
     */
    public void setLogMetaFile(MetaFile logMetaFile) {
        this.logMetaFile = logMetaFile;
    }

    /**
     * Gets the value of dataBackupConfigAnonymizeLineList
     *
     * @return the value of dataBackupConfigAnonymizeLineList
     */
    public List<DataBackupConfigAnonymizeLine> getDataBackupConfigAnonymizeLineList() {
        return dataBackupConfigAnonymizeLineList;
    }

    /**
     * Sets the value of dataBackupConfigAnonymizeLineList
     *
     * @param dataBackupConfigAnonymizeLineList  Value to assign to this.dataBackupConfigAnonymizeLineList
     */
    public void setDataBackupConfigAnonymizeLineList(List<DataBackupConfigAnonymizeLine> dataBackupConfigAnonymizeLineList) {
        this.dataBackupConfigAnonymizeLineList = dataBackupConfigAnonymizeLineList;
    }

    // The line owns the foreign key (mappedBy "dataBackup"), so the back-reference set here is
    // what links it when saved. Adding to the list alone does not link it. The list is created on
    // first add.
    public void addDataBackupConfigAnonymizeLineListItem(DataBackupConfigAnonymizeLine item) {
        if (getDataBackupConfigAnonymizeLineList() == null) {
            setDataBackupConfigAnonymizeLineList(new ArrayList<>());
        }
        getDataBackupConfigAnonymizeLineList().add(item);
        item.setDataBackup(this);
    }

    // The back-reference on the item is left as is. With orphanRemoval, a line dropped from a
    // managed list is deleted on flush. A null list is a no-op.
    public void removeDataBackupConfigAnonymizeLineListItem(DataBackupConfigAnonymizeLine item) {
        if (getDataBackupConfigAnonymizeLineList() == null) {
            return;
        }
        getDataBackupConfigAnonymizeLineList().remove(item);
    }

    // With orphanRemoval, cleared lines of a managed entity are deleted on flush. A null list
    // stays null.
    public void clearDataBackupConfigAnonymizeLineList() {
        if (getDataBackupConfigAnonymizeLineList() != null) {
            getDataBackupConfigAnonymizeLineList().clear();
        }
    }

    /**
     * Gets the value of backupDate
     *
     * @return the value of backupDate
     */
    public LocalDateTime getBackupDate() {
        return backupDate;
    }

    /**
     * Sets the value of backupDate
     *
     * @param backupDate  Value to assign to this.backupDate
     */
    public void setBackupDate(LocalDateTime backupDate) {
        this.backupDate = backupDate;
    }

    /**
     * Gets the value of restoreDate
     *
     * @return the value of restoreDate
     */
    public LocalDateTime getRestoreDate() {
        return restoreDate;
    }

    /**
     * Sets the value of restoreDate
     *
     * @param restoreDate  Value to assign to this.restoreDate
     */
    public void setRestoreDate(LocalDateTime restoreDate) {
        this.restoreDate = restoreDate;
    }

    /**
     * Gets the value of fetchLimit
     *
     * @return the value of fetchLimit
     */
    public Integer getFetchLimit() {
        // Null reads as 0, matching the field default. The stored value may still be null.
        return fetchLimit == null? 0: fetchLimit;
    }

    /**
     * Sets the value of fetchLimit
     *
     * @param fetchLimit  Value to assign to this.fetchLimit
     */
    public void setFetchLimit(Integer fetchLimit) {
        this.fetchLimit = fetchLimit;
    }

    /**
     * Gets the value of isRelativeDate
     *
     * @return the value of isRelativeDate
     */
    public Boolean getIsRelativeDate() {
        // Null reads as FALSE. The same rule applies to every Boolean getter below, so callers can
        // unbox without a null check.
        return isRelativeDate == null? Boolean.FALSE: isRelativeDate;
    }

    /**
     * Sets the value of isRelativeDate
     *
     * @param isRelativeDate  Value to assign to this.isRelativeDate
     */
    public void setIsRelativeDate(Boolean isRelativeDate) {
        this.isRelativeDate = isRelativeDate;
    }

    /**
     * Gets the value of updateImportId
     *
     * @return the value of updateImportId
     */
    public Boolean getUpdateImportId() {
        return updateImportId == null? Boolean.FALSE: updateImportId;
    }

    /**
     * Sets the value of updateImportId
     *
     * @param updateImportId  Value to assign to this.updateImportId
     */
    public void setUpdateImportId(Boolean updateImportId) {
        this.updateImportId = updateImportId;
    }

    /**
     * Gets the value of checkAllErrorFirst
     *
     * @return the value of checkAllErrorFirst
     */
    public Boolean getCheckAllErrorFirst() {
        return checkAllErrorFirst == null? Boolean.FALSE: checkAllErrorFirst;
    }

    /**
     * Sets the value of checkAllErrorFirst
     *
     * @param checkAllErrorFirst  Value to assign to this.checkAllErrorFirst
     */
    public void setCheckAllErrorFirst(Boolean checkAllErrorFirst) {
        this.checkAllErrorFirst = checkAllErrorFirst;
    }

    /**
     * Gets the value of isProcessEmptyTable
     *
     * @return the value of isProcessEmptyTable
     */
    public Boolean getIsProcessEmptyTable() {
        return isProcessEmptyTable == null? Boolean.FALSE: isProcessEmptyTable;
    }

    /**
     * Sets the value of isProcessEmptyTable
     *
     * @param isProcessEmptyTable  Value to assign to this.isProcessEmptyTable
     */
    public void setIsProcessEmptyTable(Boolean isProcessEmptyTable) {
        this.isProcessEmptyTable = isProcessEmptyTable;
    }

    /**
     * Gets the value of anonymizeData
     *
     * @return the value of anonymizeData
     */
    public Boolean getAnonymizeData() {
        return anonymizeData == null? Boolean.FALSE: anonymizeData;
    }

    /**
     * Sets the value of anonymizeData
     *
     * @param anonymizeData  Value to assign to this.anonymizeData
     */
    public void setAnonymizeData(Boolean anonymizeData) {
        this.anonymizeData = anonymizeData;
    }

    public java.lang.String getAttrs() {
        return attrs;
    }

    public void setAttrs(java.lang.String attrs) {
        this.attrs = attrs;
    }


	// Identity is the database id alone. Two unsaved instances (null id) are equal only when they
	// are the same reference, even if every other field matches.
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DataBackup)) {
			return false;
		}
		
		final DataBackup other = (DataBackup) obj;
		
		// Checked before Objects.equals, which would treat two null ids as equal.
		if(this.getId() == null || other.getId() == null) {
			return false;
		}
		
		return Objects.equals(this.getId(), other.getId());
	}

	// Constant hash so an entity keeps the same bucket when its id is assigned on persist.
	// Hash-based sets then stay consistent, but every DataBackup shares one bucket.
	@Override
	public int hashCode() {
		return 31;
	}

	@Override
	public String toString() {
		// Built from getters, so null numbers and flags print as 0 and false rather than being
		// omitted. Relations, the anonymize lines and attrs are not read, so printing does not
		// load lazy fields.
		return MoreObjects.toStringHelper(this)
			.add("id", getId())
			.add("statusSelect", getStatusSelect())
			.add("backupDate", getBackupDate())
			.add("restoreDate", getRestoreDate())
			.add("fetchLimit", getFetchLimit())
			.add("isRelativeDate", getIsRelativeDate())
			.add("updateImportId", getUpdateImportId())
			.add("checkAllErrorFirst", getCheckAllErrorFirst())
			.add("isProcessEmptyTable", getIsProcessEmptyTable())
			.add("anonymizeData", getAnonymizeData())
			.omitNullValues()
			.toString();
	}
}
