/*
 * Maps a tax number row in ACCOUNT_TAX_NUMBER: a free-text number plus the Company it belongs to.
 * The same number may be stored for different companies. TaxNumberRepository looks a row up by the
 * company, or by the company's partner, together with the number.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.Company;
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
@Table(name = "ACCOUNT_TAX_NUMBER")
public class TaxNumber extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_TAX_NUMBER_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_TAX_NUMBER_SEQ",
      sequenceName = "ACCOUNT_TAX_NUMBER_SEQ",
      allocationSize = 1)
  private Long id;

  private String taxNbr;

  /**
   * Lazy; saving a tax number also persists or merges its company, which is how the tests and the
   * example store their companies.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getTaxNbr() {
    return taxNbr;
  }

  public void setTaxNbr(String taxNbr) {
    this.taxNbr = taxNbr;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }
}
