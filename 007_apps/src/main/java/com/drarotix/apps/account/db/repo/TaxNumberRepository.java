/*
 * Builds lookups of tax number records that pair a tax number string with a company, matched
 * either on the company itself or on the company's partner.
 */
package com.drarotix.apps.account.db.repo;

import com.drarotix.apps.account.db.TaxNumber;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;

/** Tax Number management */
public class TaxNumberRepository extends JpaRepository<TaxNumber> {

  public TaxNumberRepository() {
    super(TaxNumber.class);
  }

  /**
   * Returns the query without running it, so the caller chooses how to fetch, for example one
   * result or a list.
   */
  public Query<TaxNumber> findByCompanyAndTaxNbr(Company company, String taxNbr) {

    return Query.of(TaxNumber.class)
        .filter("self.company = :company AND self.taxNbr = :taxNbr")
        .bind("company", company)
        .bind("taxNbr", taxNbr);
  }

  /**
   * Matches through the company's partner field, so a caller holding only the Partner can still
   * find the tax number.
   */
  public Query<TaxNumber> findByCompanyPartnerAndTaxNbr(Partner partner, String taxNbr) {

    return Query.of(TaxNumber.class)
        .filter("self.company.partner = :partner AND self.taxNbr = :taxNbr")
        .bind("partner", partner)
        .bind("taxNbr", taxNbr);
  }
}
