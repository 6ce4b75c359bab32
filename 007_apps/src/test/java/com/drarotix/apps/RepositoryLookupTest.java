/*
 * Checks the repository lookups: findByName on fixed assets, partner link types and pricings, and
 * the tax number queries by company or by the company's partner. Records are saved and the
 * persistence context is cleared. Each lookup must then return the matching record or null, with
 * fetchOne giving null on an empty result.
 */
package com.drarotix.apps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.account.db.FixedAsset;
import com.drarotix.apps.account.db.TaxNumber;
import com.drarotix.apps.account.db.repo.FixedAssetRepository;
import com.drarotix.apps.account.db.repo.TaxNumberRepository;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.PartnerLinkType;
import com.drarotix.apps.base.db.Pricing;
import com.drarotix.apps.base.db.repo.PartnerLinkTypeRepository;
import com.drarotix.apps.base.db.repo.PricingRepository;
import com.drarotix.db.JPA;
import org.junit.jupiter.api.Test;

class RepositoryLookupTest {

  @Test
  void findByNameFindsTheNamedRecordOrNull() {
    FixedAssetRepository assets = new FixedAssetRepository();
    PartnerLinkTypeRepository linkTypes = new PartnerLinkTypeRepository();
    PricingRepository pricings = new PricingRepository();
    // Two names per type, so each lookup has to pick the right record out of two; Crane is never
    // saved, so it must find nothing.
    for (String name : new String[] {"Van", "Lathe"}) {
      FixedAsset asset = new FixedAsset();
      asset.setName(name);
      assets.save(asset);
      PartnerLinkType linkType = new PartnerLinkType();
      linkType.setName(name);
      linkTypes.save(linkType);
      Pricing pricing = new Pricing();
      pricing.setName(name);
      pricings.save(pricing);
    }
    // Detaching everything makes the lookups below query the database.
    JPA.em().clear();

    assertEquals("Lathe", assets.findByName("Lathe").getName());
    assertEquals("Van", linkTypes.findByName("Van").getName());
    assertEquals("Lathe", pricings.findByName("Lathe").getName());
    assertNull(assets.findByName("Crane"));
    assertNull(linkTypes.findByName("Crane"));
    assertNull(pricings.findByName("Crane"));
  }

  @Test
  void taxNumbersAreFoundByCompanyOrItsPartner() {
    TaxNumberRepository repo = new TaxNumberRepository();
    Company north = company("North");
    Company south = company("South");
    // North and South share FR01 while only North has FR02, so a hit proves both the company and
    // the number are matched; South with FR02 must return null.
    TaxNumber northVat = repo.save(taxNumber(north, "FR01"));
    TaxNumber southVat = repo.save(taxNumber(south, "FR01"));
    TaxNumber northOther = repo.save(taxNumber(north, "FR02"));
    JPA.em().clear();

    assertEquals(northVat.getId(), repo.findByCompanyAndTaxNbr(north, "FR01").fetchOne().getId());
    assertEquals(northOther.getId(), repo.findByCompanyAndTaxNbr(north, "FR02").fetchOne().getId());
    assertEquals(
        southVat.getId(),
        repo.findByCompanyPartnerAndTaxNbr(south.getPartner(), "FR01").fetchOne().getId());
    assertNull(repo.findByCompanyAndTaxNbr(south, "FR02").fetchOne());
    assertNull(repo.findByCompanyPartnerAndTaxNbr(south.getPartner(), "FR02").fetchOne());
  }

  /**
   * Neither the partner nor the company is saved here; they reach the database only through the
   * tax number save.
   */
  private static Company company(String name) {
    Partner partner = new Partner();
    partner.setName(name);
    Company company = new Company();
    company.setName(name);
    company.setPartner(partner);
    return company;
  }

  private static TaxNumber taxNumber(Company company, String taxNbr) {
    TaxNumber taxNumber = new TaxNumber();
    taxNumber.setCompany(company);
    taxNumber.setTaxNbr(taxNbr);
    return taxNumber;
  }
}
