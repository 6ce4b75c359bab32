/*
 * Persists bank statement rules through BankStatementRuleRepository and checks what comes back.
 * The first test saves a rule linked to new, unsaved entities and reads it back after clearing the
 * persistence context. The second checks that a rule without a rule type is refused by validation.
 */
package com.drarotix.apps.bankpayment.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.account.db.AccountManagement;
import com.drarotix.apps.account.db.Tax;
import com.drarotix.apps.bankpayment.db.repo.BankStatementRuleRepository;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JPA;
import javax.validation.ConstraintViolationException;
import org.junit.jupiter.api.Test;

class BankStatementRuleTest {

  private final BankStatementRuleRepository rules = new BankStatementRuleRepository();

  @Test
  void ruleIsStoredWithItsQueriesAndAccountingSettings() {
    BankStatementRule rule = new BankStatementRule();
    // These entities are new, and the checks below need each one to have an id, so saving the rule
    // must persist them too.
    rule.setAccountManagement(new AccountManagement());
    rule.setCounterpartAccount(new Account());
    rule.setPartner(new Partner());
    rule.setSpecificTax(new Tax());
    BankStatementQuery query = new BankStatementQuery();
    rule.setBankStatementQuery(query);
    // One query serves two associations, so both must read back as the same entity.
    rule.setPartnerBankStatementQuery(query);
    rule.setMoveLineBankStatementQuery(new BankStatementQuery());
    rule.setSearchLabel("SEPA TRANSFER");
    rule.setAttrs("{\"bank\": \"North\"}");
    Long id = rules.save(rule).getId();
    // Clearing detaches every managed entity, so find loads the rule from the database instead of
    // returning the saved instance.
    JPA.em().clear();

    BankStatementRule read = rules.find(id);
    assertNotNull(read.getAccountManagement().getId());
    assertNotNull(read.getCounterpartAccount().getId());
    assertNotNull(read.getPartner().getId());
    assertNotNull(read.getSpecificTax().getId());
    assertEquals(read.getBankStatementQuery(), read.getPartnerBankStatementQuery());
    assertNotNull(read.getMoveLineBankStatementQuery().getId());
    assertEquals("SEPA TRANSFER", read.getSearchLabel());
    assertEquals("{\"bank\": \"North\"}", read.getAttrs());
    // The rule type, partner fetch method and letter flag were never set, so these checks cover
    // the values a new rule starts with.
    assertEquals(BankStatementRuleRepository.RULE_TYPE_ACCOUNTING_AUTO, read.getRuleTypeSelect());
    assertEquals(
        BankStatementRuleRepository.PARTNER_FETCH_METHOD_SELECT, read.getPartnerFetchMethodSelect());
    assertFalse(read.getLetterToInvoice());
  }

  @Test
  void aRuleWithoutRuleTypeIsRefused() {
    BankStatementRule rule = new BankStatementRule();
    rule.setAccountManagement(new AccountManagement());
    rule.setRuleTypeSelect(null);

    assertThrows(ConstraintViolationException.class, () -> rules.save(rule));
    JPA.em().close();
  }
}
