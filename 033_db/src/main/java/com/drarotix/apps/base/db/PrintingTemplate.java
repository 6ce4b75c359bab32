/*
 * JPA entity for table BASE_PRINTING_TEMPLATE with a Long id and a free-text name, each with a
 * plain getter and setter.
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
@Table(name = "BASE_PRINTING_TEMPLATE")
public class PrintingTemplate extends AuditableModel {

  /**
   * With allocationSize 1, each insert takes its own value from BASE_PRINTING_TEMPLATE_SEQ instead
   * of reserving a block, so the database sequence is expected to step by 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_PRINTING_TEMPLATE_SEQ")
  @SequenceGenerator(
      name = "BASE_PRINTING_TEMPLATE_SEQ",
      sequenceName = "BASE_PRINTING_TEMPLATE_SEQ",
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
