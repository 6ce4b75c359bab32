/*
 * JPA entity for STUDIO_STUDIO_APP that carries only a sequence-generated id beyond the fields of
 * AuditableModel.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "STUDIO_STUDIO_APP")
public class StudioApp extends AuditableModel {

  /**
   * allocationSize 1 makes each new row draw its own value from STUDIO_STUDIO_APP_SEQ, with none
   * reserved ahead.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STUDIO_STUDIO_APP_SEQ")
  @SequenceGenerator(
      name = "STUDIO_STUDIO_APP_SEQ",
      sequenceName = "STUDIO_STUDIO_APP_SEQ",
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
