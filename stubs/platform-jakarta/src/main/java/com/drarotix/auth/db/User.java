// Stand-in for the framework (not in this repository): its User entity, with what the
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
@Table(name = "AUTH_USER")
public class User extends Model {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "AUTH_USER_SEQ")
  @SequenceGenerator(
      name = "AUTH_USER_SEQ",
      sequenceName = "AUTH_USER_SEQ",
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
