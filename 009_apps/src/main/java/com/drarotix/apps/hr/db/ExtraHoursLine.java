/*
 * Maps an extra hours line in HR_EXTRA_HOURS_LINE with a sequence-generated id and a many-to-one
 * link to the ExtraHours record it belongs to.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "HR_EXTRA_HOURS_LINE")
public class ExtraHoursLine extends AuditableModel {

  /**
   * One value from HR_EXTRA_HOURS_LINE_SEQ per new id.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "HR_EXTRA_HOURS_LINE_SEQ")
  @SequenceGenerator(
      name = "HR_EXTRA_HOURS_LINE_SEQ",
      sequenceName = "HR_EXTRA_HOURS_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Lazy, loaded on first access; the PERSIST and MERGE cascade saves or merges the linked
   * ExtraHours along with the line.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private ExtraHours extraHours;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public ExtraHours getExtraHours() {
    return extraHours;
  }

  public void setExtraHours(ExtraHours extraHours) {
    this.extraHours = extraHours;
  }
}
