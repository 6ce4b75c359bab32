// Stand-in for the framework (not in this repository): its DMSFile entity, with what the
// application's mappings use.
package com.drarotix.dms.db;

import com.drarotix.db.Model;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

@Entity
@Table(name = "DMS_FILE")
public class DMSFile extends Model {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "DMS_FILE_SEQ")
  @SequenceGenerator(
      name = "DMS_FILE_SEQ",
      sequenceName = "DMS_FILE_SEQ",
      allocationSize = 1)
  private Long id;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }
}
