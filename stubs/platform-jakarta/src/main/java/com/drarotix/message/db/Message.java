// Stand-in for the framework (not in this repository): its Message entity, with what the
// application's mappings use.
package com.drarotix.message.db;

import com.drarotix.db.Model;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;

@Entity
@Table(name = "MESSAGE_MESSAGE")
public class Message extends Model {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "MESSAGE_MESSAGE_SEQ")
  @SequenceGenerator(
      name = "MESSAGE_MESSAGE_SEQ",
      sequenceName = "MESSAGE_MESSAGE_SEQ",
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
