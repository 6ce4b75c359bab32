/*
 * JPA entity for BASE_APP that acts as the root of a JOINED inheritance tree and has a
 * sequence-generated id.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Under JOINED each subclass stores its own columns in its own table under the same id, so loading
 * a subclass row joins it with BASE_APP.
 */
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@Table(name = "BASE_APP")
public class App extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_APP_SEQ")
  @SequenceGenerator(
      name = "BASE_APP_SEQ",
      sequenceName = "BASE_APP_SEQ",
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
