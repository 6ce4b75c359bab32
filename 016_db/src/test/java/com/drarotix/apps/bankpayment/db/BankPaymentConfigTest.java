/*
 * JUnit tests for the BankPaymentConfig mapping: a round trip through save, clear and find, a
 * one-config-per-company constraint, and equals on unsaved instances, which follows the company.
 */
package com.drarotix.apps.bankpayment.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.PrintingTemplate;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class BankPaymentConfigTest {

  private final JpaRepository<BankPaymentConfig> configs =
      new JpaRepository<>(BankPaymentConfig.class);

  @Test
  void configIsStoredWithItsAccountsSequencesAndTemplates() {
    BankPaymentConfig config = config(new Company());
    config.setDefaultSignatoryUser(new User());
    config.setInternalBankToBankAccount(new Account());
    config.setSepaCreditTransSequence(new Sequence());
    config.setBankStatementLinesPrintTemplate(new PrintingTemplate());
    // Scale 3 matters: assertEquals uses BigDecimal.equals, which compares scale, so the column
    // must keep 0.500 as is; 0.5 would fail.
    config.setBnkStmtAutoReconcileAmountMargin(new BigDecimal("0.500"));
    // Null is stored on purpose; the read-back expects Boolean.FALSE.
    config.setHasAutomaticReconciliation(null);
    Long id = configs.save(config).getId();
    JPA.em().clear();

    BankPaymentConfig read = configs.find(id);
    assertNotNull(read.getCompany().getId());
    assertNotNull(read.getDefaultSignatoryUser().getId());
    assertNotNull(read.getInternalBankToBankAccount().getId());
    assertNotNull(read.getSepaCreditTransSequence().getId());
    assertNotNull(read.getBankStatementLinesPrintTemplate().getId());
    assertEquals(new BigDecimal("0.500"), read.getBnkStmtAutoReconcileAmountMargin());
    assertEquals(Boolean.FALSE, read.getHasAutomaticReconciliation());
  }

  @Test
  void aCompanyHoldsOneConfigOnly() {
    Company company = new Company();
    configs.save(config(company));

    // A second config for a company that already has one must fail on save; the entity manager is
    // then closed.
    assertThrows(RuntimeException.class, () -> configs.save(config(company)));
    JPA.em().close();
  }

  @Test
  void unsavedConfigsAreEqualOnlyForTheSameCompany() {
    Company company = new Company();
    // The same Company instance on both sides makes unsaved configs equal, with no id involved.
    assertEquals(config(company), config(company));
    assertNotEquals(config(company), config(new Company()));
    // With no company on either side the configs are unequal, so two fresh configs without a
    // company do not match.
    assertNotEquals(config(null), config(null));
  }

  private static BankPaymentConfig config(Company company) {
    BankPaymentConfig config = new BankPaymentConfig();
    config.setCompany(company);
    return config;
  }
}
