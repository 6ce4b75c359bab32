/*
 * Tests for QualityConfig. A fully linked config must save and reload its company, print
 * templates, sequences and attrs; a config without a company must fail bean validation; and
 * equality is checked on unsaved instances.
 */
package com.drarotix.apps.quality.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.PrintingTemplate;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import javax.validation.ConstraintViolationException;
import org.junit.jupiter.api.Test;

class QualityConfigTest {

  private final JpaRepository<QualityConfig> repo = new JpaRepository<>(QualityConfig.class);

  @Test
  void storesItsCompanySequencesAndTemplates() {
    QualityConfig config = new QualityConfig();
    config.setCompany(company("Quality Co"));
    config.setQiActionDistributionPrintTemplate(template("Action"));
    config.setQiDecisionDistributionPrintTemplate(template("Decision"));
    // Two separate new Sequence objects must become two rows, so their reloaded ids are expected
    // to differ.
    config.setQiActionDistributionSequence(new Sequence());
    config.setQiDecisionDistributionSequence(new Sequence());
    config.setAttrs("{\"level\": 2}");
    repo.save(config);
    JPA.em().clear();

    QualityConfig found = repo.find(config.getId());
    assertEquals("Quality Co", found.getCompany().getName());
    assertEquals("Action", found.getQiActionDistributionPrintTemplate().getName());
    assertEquals("Decision", found.getQiDecisionDistributionPrintTemplate().getName());
    assertNotEquals(
        found.getQiActionDistributionSequence().getId(),
        found.getQiDecisionDistributionSequence().getId());
    assertEquals("{\"level\": 2}", found.getAttrs());
  }

  @Test
  void aConfigWithoutCompanyIsRefused() {
    assertThrows(ConstraintViolationException.class, () -> repo.save(new QualityConfig()));
  }

  /**
   * While no id is set, equality is expected to follow the company. Two configs without a company
   * differ, sharing one Company makes them equal, and giving one of them id 7 makes them differ
   * again.
   */
  @Test
  void unsavedConfigsAreEqualOnlyForTheSameCompany() {
    Company company = company("Shared");
    QualityConfig first = new QualityConfig();
    QualityConfig second = new QualityConfig();
    assertNotEquals(first, second);
    first.setCompany(company);
    second.setCompany(company);
    assertEquals(first, second);
    second.setId(7L);
    assertNotEquals(first, second);
  }

  /**
   * Builds an unsaved Company; the first test expects saving the config to store it too.
   */
  private static Company company(String name) {
    Company company = new Company();
    company.setName(name);
    return company;
  }

  private static PrintingTemplate template(String name) {
    PrintingTemplate template = new PrintingTemplate();
    template.setName(name);
    return template;
  }
}
