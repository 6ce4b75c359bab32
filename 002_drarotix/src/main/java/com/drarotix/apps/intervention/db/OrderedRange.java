/*
 * Maps the INTERVENTION_ORDERED_RANGE table, with a Long key generated through the EntitySequence
 * annotation and three many-to-one links to InterventionType records. Each link has its own getter
 * and setter, and the three are set independently of one another.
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
@Table(name = "INTERVENTION_ORDERED_RANGE")
public class OrderedRange extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_ORDERED_RANGE_SEQ")
  private Long id;

  /**
   * Each of the three fields is a separate lazily loaded link, so one ordered range can point to
   * different InterventionType rows for header, equipment and footer, or to the same row more than
   * once. Persisting or merging the range carries over to each linked type, but removing it does
   * not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterventionType interventionTypeHeader;

  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterventionType interventionTypeEquipment;

  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterventionType interventionTypeFooter;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public InterventionType getInterventionTypeHeader() {
    return interventionTypeHeader;
  }

  public void setInterventionTypeHeader(InterventionType interventionTypeHeader) {
    this.interventionTypeHeader = interventionTypeHeader;
  }

  public InterventionType getInterventionTypeEquipment() {
    return interventionTypeEquipment;
  }

  public void setInterventionTypeEquipment(InterventionType interventionTypeEquipment) {
    this.interventionTypeEquipment = interventionTypeEquipment;
  }

  public InterventionType getInterventionTypeFooter() {
    return interventionTypeFooter;
  }

  public void setInterventionTypeFooter(InterventionType interventionTypeFooter) {
    this.interventionTypeFooter = interventionTypeFooter;
  }
}
