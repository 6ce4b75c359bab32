/*
 * JPA entity for STUDIO_WKF_PROCESS holding a sequence-generated id and a lazy many-to-one link to
 * its WkfModel. The foreign key column for that link sits in this table.
 */
package com.drarotix.studio.db;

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
@Table(name = "STUDIO_WKF_PROCESS")
public class WkfProcess extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STUDIO_WKF_PROCESS_SEQ")
  @SequenceGenerator(
      name = "STUDIO_WKF_PROCESS_SEQ",
      sequenceName = "STUDIO_WKF_PROCESS_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Cascading PERSIST and MERGE saves or merges a new WkfModel together with the process, while
   * deleting the process leaves the model in place.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private WkfModel wkfModel;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public WkfModel getWkfModel() {
    return wkfModel;
  }

  /**
   * Sets only this side of the link, and the model's own list is not touched here.
   */
  public void setWkfModel(WkfModel wkfModel) {
    this.wkfModel = wkfModel;
  }
}
