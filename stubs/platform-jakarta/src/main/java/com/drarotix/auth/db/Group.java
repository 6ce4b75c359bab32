// Stand-in for the framework (not in this repository): its Group entity, with what the
// application's mappings use.
package com.drarotix.auth.db;

import com.drarotix.db.Model;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

@Entity
@Table(name = "AUTH_GROUP")
public class Group extends Model {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "AUTH_GROUP_SEQ")
  @SequenceGenerator(name = "AUTH_GROUP_SEQ", sequenceName = "AUTH_GROUP_SEQ", allocationSize = 1)
  private Long id;

  private String code;

  private String name;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
