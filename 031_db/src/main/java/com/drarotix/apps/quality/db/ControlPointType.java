/*
 * JPA entity for table QUALITY_CONTROL_POINT_TYPE with a sequence-generated Long id and a
 * free-text name, each with a plain getter and setter.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "QUALITY_CONTROL_POINT_TYPE")
public class ControlPointType extends AuditableModel {

  /**
   * With allocationSize 1, every insert takes its own value from QUALITY_CONTROL_POINT_TYPE_SEQ
   * instead of reserving a block, so the database sequence is expected to step by 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "QUALITY_CONTROL_POINT_TYPE_SEQ")
  @SequenceGenerator(
      name = "QUALITY_CONTROL_POINT_TYPE_SEQ",
      sequenceName = "QUALITY_CONTROL_POINT_TYPE_SEQ",
      allocationSize = 1)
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
