// Stand-in for the framework (not in this repository): its MetaFile entity, with what the
// application's mappings use.
package com.drarotix.meta.db;

import com.drarotix.db.Model;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

@Entity
@Table(name = "META_FILE")
public class MetaFile extends Model {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "META_FILE_SEQ")
  @SequenceGenerator(
      name = "META_FILE_SEQ",
      sequenceName = "META_FILE_SEQ",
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
