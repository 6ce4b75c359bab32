/*
 * Persistent entity for the MESSAGE_MESSAGE table that declares only its id, taken from
 * MESSAGE_MESSAGE_SEQ when the record is first persisted.
 */
package com.drarotix.apps.message.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "MESSAGE_MESSAGE")
public class Message extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "MESSAGE_MESSAGE_SEQ")
  @SequenceGenerator(
      name = "MESSAGE_MESSAGE_SEQ",
      sequenceName = "MESSAGE_MESSAGE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Returns null until the entity has been persisted and the provider has assigned the id.
   */
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }
}
