/*
 * Maps a user access config to the BASE_USER_ACCESS_CONFIG table as an audited entity holding only
 * its id.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_USER_ACCESS_CONFIG")
public class UserAccessConfig extends AuditableModel {

  /**
   * With allocationSize 1 each insert draws one value from BASE_USER_ACCESS_CONFIG_SEQ.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_USER_ACCESS_CONFIG_SEQ")
  @SequenceGenerator(
      name = "BASE_USER_ACCESS_CONFIG_SEQ",
      sequenceName = "BASE_USER_ACCESS_CONFIG_SEQ",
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
