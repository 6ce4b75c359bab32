/*
 * JPA entity for BASE_COMPANY with an id from the BASE_COMPANY_SEQ EntitySequence, a name column,
 * and lazy many-to-one links to a Partner and a Currency.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "BASE_COMPANY")
public class Company extends AuditableModel {

  @Id
  @EntitySequence(name = "BASE_COMPANY_SEQ")
  private Long id;

  private String name;

  /**
   * Saving or merging a company also saves or merges a new or detached Partner, but removing the
   * company leaves the partner in place.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Partner partner;

  /**
   * Currency follows the same cascade rules, and both links may return proxies that load only
   * inside an open persistence context.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency currency;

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

  public Currency getCurrency() {
    return currency;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }
}
