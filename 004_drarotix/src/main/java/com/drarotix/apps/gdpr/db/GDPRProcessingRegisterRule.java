/*
 * Persists one rule of a GDPR processing register, with a sequence-generated id and a lazily
 * loaded link back to the register it applies to.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "GDPR_GDPR_PROCESSING_REGISTER_RULE")
public class GDPRProcessingRegisterRule extends AuditableModel {

  @Id
  @EntitySequence(name = "GDPR_GDPR_PROCESSING_REGISTER_RULE_SEQ")
  private Long id;

  /**
   * Persist and merge cascade from the rule to its register, so an unsaved register is saved with
   * the rule; removing the rule leaves the register in place.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GDPRProcessingRegister gdprProcessingRegister;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public GDPRProcessingRegister getGdprProcessingRegister() {
    return gdprProcessingRegister;
  }

  public void setGdprProcessingRegister(GDPRProcessingRegister gdprProcessingRegister) {
    this.gdprProcessingRegister = gdprProcessingRegister;
  }
}
