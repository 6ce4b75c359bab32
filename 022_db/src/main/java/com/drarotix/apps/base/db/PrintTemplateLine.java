/*
 * Maps a row of BASE_PRINT_TEMPLATE_LINE to an entity with a sequence-drawn id, a lazy link to its
 * PrintTemplate, and a sequence number. PrintTest expects the line list to be read back ordered by
 * that number.
 */
package com.drarotix.apps.base.db;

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
@Table(name = "BASE_PRINT_TEMPLATE_LINE")
public class PrintTemplateLine extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_PRINT_TEMPLATE_LINE_SEQ")
  @SequenceGenerator(
      name = "BASE_PRINT_TEMPLATE_LINE_SEQ",
      sequenceName = "BASE_PRINT_TEMPLATE_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Fetched on first access. Persisting or merging a line carries the change to its PrintTemplate,
   * but removal does not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PrintTemplate printTemplate;

  /**
   * A plain ordering number, not the id generator. PrintTest adds 20 then 10 and expects [10, 20]
   * on reload.
   */
  private Integer sequence;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public PrintTemplate getPrintTemplate() {
    return printTemplate;
  }

  public void setPrintTemplate(PrintTemplate printTemplate) {
    this.printTemplate = printTemplate;
  }

  public Integer getSequence() {
    return sequence;
  }

  public void setSequence(Integer sequence) {
    this.sequence = sequence;
  }
}
