/*
 * Persistent entity for the BASE_COMPANY table, holding a name and a link to a Partner. Its id is
 * drawn from its own sequence when the company is first persisted.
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
@Table(name = "BASE_COMPANY")
public class Company extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_COMPANY_SEQ")
  @SequenceGenerator(
      name = "BASE_COMPANY_SEQ",
      sequenceName = "BASE_COMPANY_SEQ",
      allocationSize = 1)
  private Long id;

  private String name;

  /**
   * The partner is loaded lazily, on first access. Persisting or merging a company carries over to
   * this partner, but removing a company does not, and several companies may share one partner.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner partner;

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

  public Partner getPartner() {
    return partner;
  }

  public void setPartner(Partner partner) {
    this.partner = partner;
  }
}
