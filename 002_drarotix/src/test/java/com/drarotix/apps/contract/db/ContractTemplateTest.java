/*
 * Checks that a contract template is saved and reloaded together with its company, its currency
 * and its two line lists. It also checks that the company currency the template reports always
 * comes from its company, whatever value is set directly on the template.
 */
package com.drarotix.apps.contract.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.interfaces.Currenciable;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import org.junit.jupiter.api.Test;

class ContractTemplateTest {

  @Test
  void templateIsStoredWithLinesCompanyAndCurrencyAndTakesTheCompanyCurrency() {
    Company company = new Company();
    company.setName("North");
    company.setCurrency(new Currency());
    ContractTemplate template = new ContractTemplate("Maintenance");
    template.setCompany(company);
    template.setCurrency(new Currency());
    template.addContractLineListItem(new ContractLine());
    template.addAdditionalBenefitContractLineListItem(new ContractLine());
    new JpaRepository<>(ContractTemplate.class).save(template);
    JPA.em().clear();

    // Reading the reloaded template through the Currenciable interface checks both getters on a
    // fresh entity, with the company currency resolved through the stored company.
    Currenciable read = JPA.em().find(ContractTemplate.class, template.getId());
    assertEquals(template.getCurrency().getId(), read.getCurrency().getId());
    assertEquals(company.getCurrency().getId(), read.getCompanyCurrency().getId());
    ContractTemplate readTemplate = (ContractTemplate) read;
    assertEquals(company.getId(), readTemplate.getCompany().getId());
    assertEquals(1, readTemplate.getContractLineList().size());
    assertEquals(1, readTemplate.getAdditionalBenefitContractLineList().size());
  }

  @Test
  void companyCurrencyFollowsTheCompanyAndNotTheTemplateCurrency() {
    ContractTemplate template = new ContractTemplate("Draft");
    template.setCurrency(new Currency());
    // The explicit company-currency value is expected to have no effect. With no company the
    // getter returns null, and once a company is set it returns that company's currency.
    template.setCompanyCurrency(new Currency());
    assertNull(template.getCompanyCurrency());
    Company company = new Company();
    company.setCurrency(new Currency());
    template.setCompany(company);
    assertEquals(company.getCurrency(), template.getCompanyCurrency());
  }
}
