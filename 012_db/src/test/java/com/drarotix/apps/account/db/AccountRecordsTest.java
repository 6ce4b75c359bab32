/*
 * Checks that account records survive a save and reload. Each test builds entities in memory,
 * saves the root through JpaRepository, clears the entity manager, then finds the record by id and
 * checks its fields, links and computed names. Linked objects are passed in new and unsaved, so
 * the non-null ids read back expect saving the root to persist them too. The last test checks
 * computed names on objects that are never saved.
 */
package com.drarotix.apps.account.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.apps.base.db.Address;
import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.apps.base.db.City;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.PartnerCategory;
import com.drarotix.apps.message.db.Message;
import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import org.joda.time.LocalDate;
import org.junit.jupiter.api.Test;

class AccountRecordsTest {

  @Test
  void bankOrderIsStoredWithItsLinesAndLinks() {
    BankOrder order = new BankOrder();
    order.setBankOrderSeq("BO-001");
    order.setBankOrderDate(new LocalDate(2024, 3, 1));
    order.setAmount(new BigDecimal("150.00"));
    order.setPaymentMode(new PaymentMode());
    order.setSenderCompany(new Company());
    order.setSenderBankDetails(new BankDetails());
    order.setCurrency(new Currency());
    order.setSignatoryUser(new User());
    order.addBankOrderLineListItem(new BankOrderLine());
    order.addBankOrderLineListItem(new BankOrderLine());
    Long id = new JpaRepository<>(BankOrder.class).save(order).getId();
    BankOrderFileFormat format = new BankOrderFileFormat();
    format.setOrderFileFormatSelect("pain.001");
    // The file format has no link to the order, so it is saved separately and read back on its own
    // at the end.
    Long formatId = new JpaRepository<>(BankOrderFileFormat.class).save(format).getId();
    // Clearing detaches every managed instance, so the finds below load rows from the database
    // instead of returning the same in-memory objects, which would pass even if nothing had been
    // stored.
    JPA.em().clear();

    BankOrder read = new JpaRepository<>(BankOrder.class).find(id);
    assertEquals("BO-001", read.getBankOrderSeq());
    assertEquals(new LocalDate(2024, 3, 1), read.getBankOrderDate());
    // The status is never set, so this expects a new order to be stored with status 1 by default.
    assertEquals(1, read.getStatusSelect());
    assertEquals(2, read.getBankOrderLineList().size());
    // Expects addBankOrderLineListItem to set each line's back-link, so the stored line refers to
    // the saved order.
    assertEquals(id, read.getBankOrderLineList().get(0).getBankOrder().getId());
    assertNotNull(read.getPaymentMode().getId());
    assertNotNull(read.getSenderCompany().getId());
    assertNotNull(read.getSenderBankDetails().getId());
    assertNotNull(read.getCurrency().getId());
    assertNotNull(read.getSignatoryUser().getId());
    assertEquals(
        "pain.001",
        new JpaRepository<>(BankOrderFileFormat.class).find(formatId).getOrderFileFormatSelect());
  }

  @Test
  void accountTypeAndMandateAreStoredWithTheirLinks() {
    Long typeId =
        new JpaRepository<>(AccountType.class).save(new AccountType("receivable", "Customers"))
            .getId();
    // The checks below read the second date back as the mandate signature date and the address and
    // city back as debtor address and signature city, which fixes the argument order.
    Umr umr =
        new Umr(
            "UMR-1",
            "Debtor",
            new Address(),
            new LocalDate(2024, 1, 2),
            new LocalDate(2024, 1, 3),
            new City(),
            new Partner());
    umr.setActiveBankDetails(new BankDetails());
    Long umrId = new JpaRepository<>(Umr.class).save(umr).getId();
    JPA.em().clear();

    assertEquals("Customers", new JpaRepository<>(AccountType.class).find(typeId).getName());
    Umr read = new JpaRepository<>(Umr.class).find(umrId);
    assertEquals("UMR-1", read.getUmrNumber());
    assertEquals(new LocalDate(2024, 1, 3), read.getMandateSignatureDate());
    assertNotNull(read.getDebtorAddress().getId());
    assertNotNull(read.getMandateSignatureCity().getId());
    assertNotNull(read.getPartner().getId());
    assertNotNull(read.getActiveBankDetails().getId());
  }

  @Test
  void reminderIsStoredWithItsMethodHistoryAndComputedNames() {
    ReminderMethod method = new ReminderMethod("Standard", "STD");
    ReminderMethodLine line = new ReminderMethodLine();
    line.setReminderLevel(new ReminderLevel(1, "L1"));
    line.setMessageTemplate(new Template());
    method.addReminderMethodLineListItem(line);
    Reminder reminder = new Reminder();
    reminder.setReminderMethod(method);
    reminder.setReminderMethodLine(line);
    reminder.setAccountingSituation(new AccountingSituation());
    reminder.addInvoiceReminderSetItem(new Invoice());
    reminder.addPaymentScheduleLineReminderSetItem(new PaymentScheduleLine());
    reminder.setReferenceDate(new LocalDate(2024, 3, 1));
    ReminderHistory history = new ReminderHistory();
    history.setReferenceDate(new LocalDate(2024, 3, 15));
    history.setUserReminder(new User());
    history.setReminderMessage(new Message());
    reminder.addReminderHistoryListItem(history);
    Long id = new JpaRepository<>(Reminder.class).save(reminder).getId();
    ReminderConfigLine configLine = new ReminderConfigLine();
    configLine.setReminderMethod(method);
    configLine.setPartnerCategory(new PartnerCategory());
    configLine.setAccountConfig(new AccountConfig());
    Long configLineId = new JpaRepository<>(ReminderConfigLine.class).save(configLine).getId();
    JPA.em().clear();

    Reminder read = new JpaRepository<>(Reminder.class).find(id);
    // The name is computed: with only the reference date set it is " - " followed by the date in
    // yyyy-MM-dd form, the part before the separator being empty.
    assertEquals(" - 2024-03-01", read.getName());
    // The history name is the reminder name, then " : ", then the history's own reference date.
    assertEquals(" - 2024-03-01 : 2024-03-15", read.getReminderHistoryList().get(0).getName());
    // Querying the column checks that the computed history name was written to the database, not
    // just produced by the getter.
    assertEquals(
        " - 2024-03-01 : 2024-03-15",
        JPA.em()
            .createQuery("SELECT self.name FROM ReminderHistory self", String.class)
            .getSingleResult());
    assertEquals("STD", read.getReminderMethod().getCode());
    // The line is reachable from both the method and the reminder; a size of 1 expects it to be
    // stored once, not twice.
    assertEquals(1, read.getReminderMethod().getReminderMethodLineList().size());
    assertEquals(1, read.getReminderMethodLine().getReminderLevel().getName());
    assertNotNull(read.getReminderMethodLine().getMessageTemplate().getId());
    assertEquals(1, read.getInvoiceReminderSet().size());
    assertEquals(1, read.getPaymentScheduleLineReminderSet().size());
    assertNotNull(read.getAccountingSituation().getId());
    ReminderConfigLine readLine = new JpaRepository<>(ReminderConfigLine.class).find(configLineId);
    assertEquals("STD", readLine.getReminderMethod().getCode());
    assertNotNull(readLine.getPartnerCategory().getId());
    assertNotNull(readLine.getAccountConfig().getId());
  }

  @Test
  void reminderNamesLeaveOutWhatIsNotSet() {
    Reminder reminder = new Reminder();
    ReminderHistory history = new ReminderHistory();
    // With nothing set, the reminder name is empty and has no separator.
    assertEquals("", reminder.getName());
    // An unlinked history with no date yields just " - ".
    assertEquals(" - ", history.getName());
    history.setReminder(reminder);
    // Linking the still-empty reminder puts its empty name and " : " in front of that same " - ".
    assertEquals(" :  - ", history.getName());
    history.setReferenceDate(new LocalDate(2024, 3, 15));
    // Once the date is set it replaces the " - ", giving " : " followed by the formatted date.
    assertEquals(" : 2024-03-15", history.getName());
  }
}
