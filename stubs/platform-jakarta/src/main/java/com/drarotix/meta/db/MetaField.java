// Stand-in for the framework (not in this repository): its MetaField entity, with what the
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
@Table(name = "META_FIELD")
public class MetaField extends Model {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "META_FIELD_SEQ")
  @SequenceGenerator(name = "META_FIELD_SEQ", sequenceName = "META_FIELD_SEQ", allocationSize = 1)
  private Long id;

  private String name;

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
}
