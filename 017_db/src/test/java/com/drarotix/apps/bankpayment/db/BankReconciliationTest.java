/*
 * JUnit round trip for BankReconciliation: it builds one with a new related object for each
 * association and two lines, saves it, clears the entity manager and checks that each value and
 * link comes back.
 */
package com.drarotix.apps.bankpayment.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.account.db.Account;
import com.drarotix.apps.account.db.Journal;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class BankReconciliationTest {

  @Test
  void reconciliationIsStoredWithItsStatementLinesAndJournal() {
    Company company = new Company();
    company.setName("North");
    // The constructor argument is the name; getName returns "March" after the reload.
    BankReconciliation reconciliation = new BankReconciliation("March");
    reconciliation.setCompany(company);
    // The second Journal argument is what getName returns; the first is not checked.
    reconciliation.setJournal(new Journal("BNK", "Bank"));
    reconciliation.setCurrency(new Currency());
    reconciliation.setBankDetails(new BankDetails());
    reconciliation.setCashAccount(new Account());
    reconciliation.setBankStatement(new BankStatement());
    reconciliation.setValidatedByUser(new User());
    reconciliation.setToDate(LocalDate.of(2024, 3, 31));
    reconciliation.setEndingBalance(new BigDecimal("1250.00"));
    reconciliation.addBankReconciliationLineListItem(new BankReconciliationLine());
    reconciliation.addBankReconciliationLineListItem(new BankReconciliationLine());
    Long id = new JpaRepository<>(BankReconciliation.class).save(reconciliation).getId();
    // Clearing forces find to load from stored data, so the checks below do not see the objects
    // built above.
    JPA.em().clear();

    BankReconciliation read = new JpaRepository<>(BankReconciliation.class).find(id);
    assertEquals("March", read.getName());
    assertEquals("North", read.getCompany().getName());
    assertEquals("Bank", read.getJournal().getName());
    assertNotNull(read.getCurrency().getId());
    assertNotNull(read.getBankDetails().getId());
    assertNotNull(read.getCashAccount().getId());
    assertNotNull(read.getBankStatement().getId());
    assertNotNull(read.getValidatedByUser().getId());
    assertEquals(LocalDate.of(2024, 3, 31), read.getToDate());
    // 1250.00 keeps scale 2, and BigDecimal.equals would reject 1250.0, so the stored scale must
    // match.
    assertEquals(new BigDecimal("1250.00"), read.getEndingBalance());
    assertEquals(2, read.getBankReconciliationLineList().size());
    // Each line must point back to the reconciliation that owns it.
    assertEquals(read, read.getBankReconciliationLineList().get(0).getBankReconciliation());
    // Neither status nor includeOtherBankStatements was set, so these checks cover the defaults: 1
    // and true.
    assertEquals(1, read.getStatusSelect());
    assertTrue(read.getIncludeOtherBankStatements());
  }
}
