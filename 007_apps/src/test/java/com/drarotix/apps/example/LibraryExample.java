/*
 * Builds a partner, a company and a tax number in memory and saves only the tax number. It then
 * looks the tax number up by the partner and the number, prints it and ends the process.
 */
package com.drarotix.apps.example;

import com.drarotix.apps.account.db.TaxNumber;
import com.drarotix.apps.account.db.repo.TaxNumberRepository;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;

/** The README's example: stores a company's tax number, then finds it through its repository. */
public class LibraryExample {

  public static void main(String[] args) {
    Partner partner = new Partner();
    partner.setName("Example Partner");
    Company company = new Company();
    company.setName("Example Company");
    company.setPartner(partner);
    TaxNumber taxNumber = new TaxNumber();
    taxNumber.setCompany(company);
    taxNumber.setTaxNbr("FR40303265045");

    TaxNumberRepository repository = new TaxNumberRepository();
    repository.save(taxNumber);

    // The lookup goes through the company's partner rather than the company, so it relies on the
    // company and partner having been stored with the tax number.
    TaxNumber found = repository.findByCompanyPartnerAndTaxNbr(partner, "FR40303265045").fetchOne();
    System.out.println(
        "Found tax number " + found.getTaxNbr() + " (id " + found.getId() + ") of "
            + found.getCompany().getName());
    System.exit(0);
  }
}
