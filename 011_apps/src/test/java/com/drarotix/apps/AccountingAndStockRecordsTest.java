/*
 * Saves accounting and stock records built with unsaved linked records, clears the persistence
 * context and reads them back through JpaRepository to check stored values and links. Decimal
 * values are compared with compareTo so the scale the database returns does not matter. Most links
 * are only checked for a non-null id, which shows the linked record was stored along with the
 * record that refers to it.
 */
package com.drarotix.apps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.apps.account.db.AccountingReport;
import com.drarotix.apps.account.db.AccountingReportConfigLine;
import com.drarotix.apps.account.db.AccountingReportValue;
import com.drarotix.apps.account.db.AnalyticAccount;
import com.drarotix.apps.account.db.FinancialDiscount;
import com.drarotix.apps.account.db.FixedAsset;
import com.drarotix.apps.account.db.FixedAssetDerogatoryLine;
import com.drarotix.apps.account.db.FixedAssetLine;
import com.drarotix.apps.account.db.InvoicePayment;
import com.drarotix.apps.account.db.InvoiceTerm;
import com.drarotix.apps.account.db.InvoiceTermPayment;
import com.drarotix.apps.account.db.Move;
import com.drarotix.apps.account.db.Reconcile;
import com.drarotix.apps.stock.db.Incoterm;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class AccountingAndStockRecordsTest {

  /**
   * Builds a report value through its full constructor with a result of 99.50, text fields, a
   * report, two config lines and an analytic account, then gives the account and the value one
   * shared parent.
   */
  @Test
  void accountingReportValueIsStoredWithItsReportLinesAndAnalyticAccounts() {
    AccountingReportConfigLine line = new AccountingReportConfigLine();
    AnalyticAccount parent = new AnalyticAccount("6", "Expenses");
    AccountingReportValue value =
        new AccountingReportValue(
            1, 2, 3, 0, 0, 0, 0, 0, 0, new BigDecimal("99.50"), "Rent", "Charges", "2024",
            new AccountingReport(), line, new AccountingReportConfigLine(),
            new AnalyticAccount("613", "Rent"));
    // The same parent goes on the account and on the value so the last assertion can compare both
    // links by id.
    value.getAnalyticAccount().setParent(parent);
    value.setParentAnalyticAccount(parent);
    Long id = new JpaRepository<>(AccountingReportValue.class).save(value).getId();
    JPA.em().clear();

    AccountingReportValue read = new JpaRepository<>(AccountingReportValue.class).find(id);
    // compareTo ignores scale, so 99.5 matches the stored 99.50.
    assertEquals(0, new BigDecimal("99.5").compareTo(read.getResult()));
    assertEquals(3, read.getLineNumber());
    assertNotNull(read.getAccountingReport().getId());
    assertNotNull(read.getAccountingReportConfigLine().getId());
    assertNotNull(read.getAccountingReportConfigLineColumn().getId());
    // The full name is expected as code and name joined by " - ", here "613 - Rent".
    assertEquals("613 - Rent", read.getAnalyticAccount().getFullName());
    assertEquals(
        read.getParentAnalyticAccount().getId(), read.getAnalyticAccount().getParent().getId());
  }

  /**
   * Saves a derogatory line linked to an asset named Van, two fixed asset lines and a move, and a
   * term payment with three links and two reconciles, then checks each after reload.
   */
  @Test
  void derogatoryLineAndTermPaymentAreStoredWithTheirLinks() {
    FixedAsset asset = new FixedAsset();
    asset.setName("Van");
    FixedAssetDerogatoryLine line = new FixedAssetDerogatoryLine();
    line.setFixedAsset(asset);
    line.setFixedAssetLine(new FixedAssetLine());
    line.setFiscalFixedAssetLine(new FixedAssetLine());
    line.setDerogatoryDepreciationMove(new Move());
    line.setDepreciationDate(LocalDate.of(2024, 12, 31));
    Long lineId = new JpaRepository<>(FixedAssetDerogatoryLine.class).save(line).getId();
    InvoiceTermPayment payment = new InvoiceTermPayment();
    payment.setInvoicePayment(new InvoicePayment());
    payment.setInvoiceTerm(new InvoiceTerm());
    payment.setFinancialDiscount(new FinancialDiscount());
    payment.setPaidAmount(new BigDecimal("10.00"));
    // The two reconciles added here must come back as two entries in the reloaded list.
    payment.addReconcileListItem(new Reconcile());
    payment.addReconcileListItem(new Reconcile());
    Long paymentId = new JpaRepository<>(InvoiceTermPayment.class).save(payment).getId();
    JPA.em().clear();

    FixedAssetDerogatoryLine readLine =
        new JpaRepository<>(FixedAssetDerogatoryLine.class).find(lineId);
    assertEquals("Van", readLine.getFixedAsset().getName());
    assertEquals(LocalDate.of(2024, 12, 31), readLine.getDepreciationDate());
    assertNotNull(readLine.getDerogatoryDepreciationMove().getId());
    assertNotNull(readLine.getFiscalFixedAssetLine().getId());
    InvoiceTermPayment readPayment = new JpaRepository<>(InvoiceTermPayment.class).find(paymentId);
    assertEquals(2, readPayment.getReconcileList().size());
    assertNotNull(readPayment.getInvoicePayment().getId());
    assertNotNull(readPayment.getInvoiceTerm().getId());
    assertNotNull(readPayment.getFinancialDiscount().getId());
    assertEquals(0, new BigDecimal("10").compareTo(readPayment.getPaidAmount()));
  }

  /**
   * Saves an incoterm built from a name, a code and a full name, and checks the full name and the
   * insurance value after reload.
   */
  @Test
  void incotermIsStored() {
    Incoterm incoterm = new Incoterm("Free On Board", "FOB", "FOB - Free On Board");
    incoterm.setInsurance(2);
    Long id = new JpaRepository<>(Incoterm.class).save(incoterm).getId();
    JPA.em().clear();

    Incoterm read = new JpaRepository<>(Incoterm.class).find(id);
    assertEquals("FOB - Free On Board", read.getFullname());
    assertEquals(2, read.getInsurance());
  }
}
