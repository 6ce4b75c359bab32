/*
 * Checks analytic accounts, journals and voucher elements by saving them, clearing the entity
 * manager and reading them back by id. Linked entities are created new, so the non-null ids read
 * back expect the save to persist them as well. Two tests cover the derived full name of an
 * analytic account.
 */
package com.drarotix.apps.account.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class AnalyticAndJournalTest {

  @Test
  void analyticAccountIsStoredUnderItsParentWithItsComputedFullName() {
    AnalyticAxis axis = new AnalyticAxis();
    AnalyticAccount parent = new AnalyticAccount("6", "Expenses");
    parent.setAnalyticAxis(axis);
    AnalyticAccount account = new AnalyticAccount("601", "Sales");
    account.setAnalyticAxis(axis);
    // Only the child is saved; the parent is reached through this link and read back with its own
    // full name, so the save is expected to cascade to it.
    account.setParent(parent);
    account.setAnalyticLevel(new AnalyticLevel());
    account.setAnalyticGroupingValue1(new AnalyticGroupingValue());
    account.setCompany(new Company());
    // The stale value does not survive: the query below finds the row under "601 - Sales", so the
    // stored full name comes from code and name, not from this setter.
    account.setFullName("stale");
    Long id = new JpaRepository<>(AnalyticAccount.class).save(account).getId();
    JPA.em().clear();

    AnalyticAccount read = new JpaRepository<>(AnalyticAccount.class).find(id);
    assertEquals("6 - Expenses", read.getParent().getFullName());
    assertEquals(read.getAnalyticAxis().getId(), read.getParent().getAnalyticAxis().getId());
    assertNotNull(read.getAnalyticLevel().getId());
    assertNotNull(read.getAnalyticGroupingValue1().getId());
    assertNotNull(read.getCompany().getId());
    assertEquals(
        id,
        JPA.em()
            .createQuery(
                "SELECT self.id FROM AnalyticAccount self WHERE self.fullName = :name", Long.class)
            .setParameter("name", "601 - Sales")
            .getSingleResult());
  }

  @Test
  void fullNameFollowsCodeAndName() {
    // A null code is rendered as the text "null", as in "null - Sales".
    AnalyticAccount account = new AnalyticAccount(null, "Sales");
    // The getter ignores this value and rebuilds code, " - " and name on every call, so changing
    // the code changes the full name at once.
    account.setFullName("kept");
    assertEquals("null - Sales", account.getFullName());
    account.setCode("601");
    assertEquals("601 - Sales", account.getFullName());
  }

  @Test
  void journalIsStoredWithItsTypeAndCompatibleAccounts() {
    Journal journal = new Journal("SAL", "Sales journal");
    journal.setJournalType(new JournalType());
    journal.setSequence(new Sequence());
    journal.setCompany(new Company());
    // Two distinct account types are added, and the read-back set size of 2 shows that both were
    // stored.
    journal.addValidAccountTypeSetItem(new AccountType("income", "Income"));
    journal.addValidAccountTypeSetItem(new AccountType("tax", "Tax"));
    journal.addValidAccountSetItem(new Account());
    Long id = new JpaRepository<>(Journal.class).save(journal).getId();
    JPA.em().clear();

    Journal read = new JpaRepository<>(Journal.class).find(id);
    assertEquals("SAL", read.getCode());
    assertNotNull(read.getJournalType().getId());
    assertNotNull(read.getSequence().getId());
    assertNotNull(read.getCompany().getId());
    assertEquals(2, read.getValidAccountTypeSet().size());
    assertEquals(1, read.getValidAccountSet().size());
  }

  @Test
  void elementToPayIsStoredWithItsPaymentAndLines() {
    PayVoucherElementToPay element = new PayVoucherElementToPay();
    element.setMoveLine(new MoveLine());
    element.setMoveLineGenerated(new MoveLine());
    element.setPaymentVoucher(new PaymentVoucher());
    element.setCurrency(new Currency());
    element.setInvoiceTerm(new InvoiceTerm());
    element.setFinancialDiscount(new FinancialDiscount());
    element.setFinancialDiscountDeadlineDate(LocalDate.of(2024, 5, 31));
    element.setAmountToPay(new BigDecimal("40.00"));
    Long id = new JpaRepository<>(PayVoucherElementToPay.class).save(element).getId();
    JPA.em().clear();

    PayVoucherElementToPay read = new JpaRepository<>(PayVoucherElementToPay.class).find(id);
    assertNotNull(read.getPaymentVoucher().getId());
    assertNotNull(read.getInvoiceTerm().getId());
    assertNotNull(read.getFinancialDiscount().getId());
    assertNotNull(read.getCurrency().getId());
    // The two separate new move lines get distinct ids, showing that the two links are stored as
    // different rows.
    assertNotEquals(read.getMoveLine().getId(), read.getMoveLineGenerated().getId());
    assertEquals(LocalDate.of(2024, 5, 31), read.getFinancialDiscountDeadlineDate());
    // compareTo ignores scale where equals would not, so 40 matches a stored 40.00 whatever scale
    // the column returns.
    assertEquals(0, new BigDecimal("40").compareTo(read.getAmountToPay()));
  }
}
