// Stand-in for the framework (not in this repository): its DMSFile entity, with what the
// application's mappings use.
package com.drarotix.dms.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.meta.db.MetaFile;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "DMS_FILE")
public class DMSFile extends AuditableModel {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "DMS_FILE_SEQ")
  @SequenceGenerator(name = "DMS_FILE_SEQ", sequenceName = "DMS_FILE_SEQ", allocationSize = 1)
  private Long id;

  private String fileName;

  @ManyToOne(fetch = FetchType.LAZY)
  private MetaFile metaFile;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public MetaFile getMetaFile() {
    return metaFile;
  }

  public void setMetaFile(MetaFile metaFile) {
    this.metaFile = metaFile;
  }
}
