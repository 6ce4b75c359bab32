// Stand-in for the framework (not in this repository): its MetaModel entity, with what the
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
@Table(name = "META_MODEL")
public class MetaModel extends Model {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "META_MODEL_SEQ")
  @SequenceGenerator(name = "META_MODEL_SEQ", sequenceName = "META_MODEL_SEQ", allocationSize = 1)
  private Long id;

  private String name;

  private String fullName;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }
}
