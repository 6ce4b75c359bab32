/*
 * JUnit tests that save BankOrder graphs through a JpaRepository, clear the entity manager and
 * read them back, checking line order, back links, defaults, orphan deletion and a per-company
 * uniqueness rule. The helpers give each order a new Company and BankOrderFileFormat and each line
 * a new Partner and an amount of 10.
 */
package com.drarotix.apps.bankpayment.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import java.util.List;
import org.junit.jupiter.api.Test;

class BankOrderTest {

  private final JpaRepository<BankOrder> orders = new JpaRepository<>(BankOrder.class);

  @Test
  void bankOrderIsStoredWithItsLinesInCounterOrder() {
    BankOrder order = order("BO-1", new Company());
    order.setBankOrderCurrency(new Currency());
    // Null on purpose; the last check expects 0 after the reload.
    order.setFunctionalOriginSelect(null);
    BankOrderLine second = line(2);
    second.setBankOrderEconomicReason(new BankOrderEconomicReason());
    second.addBankOrderLineOriginListItem(new BankOrderLineOrigin());
    second.addBankOrderLineOriginListItem(new BankOrderLineOrigin());
    order.addBankOrderLineListItem(second);
    order.addBankOrderLineListItem(line(1));
    Long id = orders.save(order).getId();
    // Detaches everything so find rebuilds the order from stored data instead of returning the
    // objects built above.
    JPA.em().clear();

    BankOrder read = orders.find(id);
    List<BankOrderLine> lines = read.getBankOrderLineList();
    assertEquals(List.of(1, 2), List.of(lines.get(0).getCounter(), lines.get(1).getCounter()));
    assertEquals(read, lines.get(1).getBankOrder());
    assertNotNull(lines.get(1).getBankOrderEconomicReason().getId());
    assertEquals(2, lines.get(1).getBankOrderLineOriginList().size());
    assertEquals(lines.get(1), lines.get(1).getBankOrderLineOriginList().get(0).getBankOrderLine());
    assertNotNull(read.getBankOrderFileFormat().getId());
    assertNotNull(read.getBankOrderCurrency().getId());
    assertEquals(1, read.getStatusSelect());
    assertEquals(0, read.getFunctionalOriginSelect());
  }

  @Test
  void aLineDroppedFromTheOrderIsDeleted() {
    BankOrder order = order("BO-2", new Company());
    BankOrderLine kept = line(1);
    BankOrderLine dropped = line(2);
    order.addBankOrderLineListItem(kept);
    order.addBankOrderLineListItem(dropped);
    orders.save(order);
    // Removing the line and saving again must delete its row, so find returns null for its id.
    order.removeBankOrderLineListItem(dropped);
    orders.save(order);
    JPA.em().clear();

    assertNull(new JpaRepository<>(BankOrderLine.class).find(dropped.getId()));
    assertEquals(List.of(kept), orders.find(order.getId()).getBankOrderLineList());
  }

  @Test
  void aSequenceIsUniqueWithinOneSenderCompanyOnly() {
    Company company = new Company();
    orders.save(order("BO-3", company));
    // The same sequence under another company is accepted, so uniqueness covers the pair of
    // sequence and sender company.
    orders.save(order("BO-3", new Company()));

    // Reusing both the sequence and the company must fail; the entity manager is then closed.
    assertThrows(RuntimeException.class, () -> orders.save(order("BO-3", company)));
    JPA.em().close();
  }

  private static BankOrder order(String seq, Company company) {
    BankOrder order = new BankOrder();
    order.setBankOrderSeq(seq);
    order.setSenderCompany(company);
    order.setBankOrderFileFormat(new BankOrderFileFormat());
    return order;
  }

  private static BankOrderLine line(int counter) {
    BankOrderLine line = new BankOrderLine();
    line.setCounter(counter);
    line.setPartner(new Partner());
    line.setBankOrderAmount(BigDecimal.TEN);
    return line;
  }
}
