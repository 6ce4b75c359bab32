/*
 * Maps the INTERVENTION_INTERVENTION_RANGE table, with a Long key generated through the
 * EntitySequence annotation and a many-to-one link to an Intervention record, read and replaced
 * through its accessors.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "INTERVENTION_INTERVENTION_RANGE")
public class InterventionRange extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_INTERVENTION_RANGE_SEQ")
  private Long id;

  /**
   * The link is marked for lazy loading. Persisting or merging this range carries over to the
   * linked Intervention, but removing the range does not, since only those two cascade types are
   * listed.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Intervention intervention;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Intervention getIntervention() {
    return intervention;
  }

  public void setIntervention(Intervention intervention) {
    this.intervention = intervention;
  }
}
