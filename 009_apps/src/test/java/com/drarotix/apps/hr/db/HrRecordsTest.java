/*
 * Saves HR records with their linked and child records through JpaRepository, clears JPA.em(), and
 * checks that a fresh read returns the same dates, amounts and links. For LeaveRequest and
 * ExtraHours it also reads the stored fullName column with a JPQL query in storedFullName and
 * compares it with the string stamp builds from the user's name and the record's creation time.
 * Each test clears after saving, so every later find loads rows from the database rather than
 * returning the instances built in the test.
 */
package com.drarotix.apps.hr.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.account.db.PaymentMode;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.crm.db.Event;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.junit.jupiter.api.Test;

class HrRecordsTest {

  /**
   * Saves a leave request with fresh linked records and a span of 4 to 8 March, then checks the
   * dates, each link by id and the stored full name.
   */
  @Test
  void leaveRequestKeepsItsDatesLinksAndFullName() {
    LeaveRequest request = new LeaveRequest();
    request.setUser(user("Ann Lee"));
    request.setCompany(new Company());
    request.setEvent(new Event());
    request.setLeaveLine(new LeaveLine());
    request.setRequestDate(new LocalDate(2024, 2, 28));
    request.setFromDate(new LocalDate(2024, 3, 4));
    request.setToDate(new LocalDate(2024, 3, 8));
    request.setDuration(new BigDecimal("5.0"));
    new JpaRepository<>(LeaveRequest.class).save(request);
    JPA.em().clear();

    // After the clear this find returns a new instance, so every getter below reads stored values.
    LeaveRequest read = JPA.em().find(LeaveRequest.class, request.getId());
    assertEquals(new LocalDate(2024, 2, 28), read.getRequestDate());
    assertEquals(new LocalDate(2024, 3, 4), read.getFromDate());
    assertEquals(new LocalDate(2024, 3, 8), read.getToDate());
    assertEquals(request.getCompany().getId(), read.getCompany().getId());
    assertEquals(request.getEvent().getId(), read.getEvent().getId());
    assertEquals(request.getLeaveLine().getId(), read.getLeaveLine().getId());
    // The stored fullName must match the user's name followed by the creation date and time, built
    // from the reloaded record's createdOn.
    assertEquals(stamp("Ann Lee", read), storedFullName("LeaveRequest", read.getId()));
  }

  /**
   * Saves extra hours with two lines added through addExtraHoursLineListItem and checks the sent
   * date, the line count, the lines' link to their parent and the stored full name.
   */
  @Test
  void extraHoursAreStoredWithTheirLinesAndFullName() {
    ExtraHours extraHours = new ExtraHours();
    extraHours.setUser(user("Bob Ray"));
    extraHours.setCompany(new Company());
    extraHours.setSentDate(new LocalDate(2024, 3, 1));
    extraHours.addExtraHoursLineListItem(new ExtraHoursLine());
    extraHours.addExtraHoursLineListItem(new ExtraHoursLine());
    new JpaRepository<>(ExtraHours.class).save(extraHours);
    JPA.em().clear();

    ExtraHours read = JPA.em().find(ExtraHours.class, extraHours.getId());
    assertEquals(new LocalDate(2024, 3, 1), read.getSentDate());
    assertEquals(2, read.getExtraHoursLineList().size());
    // The first line's extraHours must be the reloaded record, which shows the child row's link to
    // its parent was written on save.
    assertEquals(read, read.getExtraHoursLineList().get(0).getExtraHours());
    assertEquals(stamp("Bob Ray", read), storedFullName("ExtraHours", read.getId()));
  }

  /**
   * Covers getFullName on unsaved records: a leave request with no user and no creation time
   * yields a single space, while extra hours with a user but no creation time yield null, so the
   * two entities build the name differently.
   */
  @Test
  void fullNameWithoutUserOrCreationTime() {
    assertEquals(" ", new LeaveRequest().getFullName());
    ExtraHours extraHours = new ExtraHours();
    extraHours.setUser(user("Bob Ray"));
    assertNull(extraHours.getFullName());
  }

  /**
   * Saves an advance with one usage tied to a new expense and checks the date, the employee and
   * payment mode links, and the usage's amount and expense after reload.
   */
  @Test
  void employeeAdvanceIsStoredWithItsUsages() {
    EmployeeAdvance advance = new EmployeeAdvance();
    advance.setEmployee(new Employee());
    advance.setPaymentMode(new PaymentMode());
    advance.setDate(new LocalDate(2024, 4, 2));
    advance.setRequestedAmount(new BigDecimal("300.00"));
    EmployeeAdvanceUsage usage = new EmployeeAdvanceUsage();
    usage.setExpense(new Expense());
    usage.setUsedAmount(new BigDecimal("120.00"));
    advance.addEmployeeAdvanceUsageListItem(usage);
    new JpaRepository<>(EmployeeAdvance.class).save(advance);
    JPA.em().clear();

    EmployeeAdvance read = JPA.em().find(EmployeeAdvance.class, advance.getId());
    assertEquals(new LocalDate(2024, 4, 2), read.getDate());
    assertEquals(advance.getEmployee().getId(), read.getEmployee().getId());
    assertEquals(advance.getPaymentMode().getId(), read.getPaymentMode().getId());
    EmployeeAdvanceUsage usageRead = read.getEmployeeAdvanceUsageList().get(0);
    // compareTo ignores scale, so 120 matches a stored 120.00 where BigDecimal.equals would not.
    assertEquals(0, new BigDecimal("120").compareTo(usageRead.getUsedAmount()));
    assertEquals(usage.getExpense().getId(), usageRead.getExpense().getId());
  }

  /**
   * Saves a monthly lunch voucher run with one line and, on its own, a voucher advance, then reads
   * both back.
   */
  @Test
  void lunchVouchersAreStoredWithTheirLines() {
    LunchVoucherMgt mgt = new LunchVoucherMgt();
    mgt.setCompany(new Company());
    mgt.setPayStartDate(new LocalDate(2024, 3, 1));
    mgt.setPayEndDate(new LocalDate(2024, 3, 31));
    LunchVoucherMgtLine line = new LunchVoucherMgtLine();
    line.setEmployee(new Employee());
    line.setLunchVoucherNumber(18);
    mgt.addLunchVoucherMgtLineListItem(line);
    new JpaRepository<>(LunchVoucherMgt.class).save(mgt);
    LunchVoucherAdvance advance = new LunchVoucherAdvance();
    advance.setDistributionDate(new LocalDate(2024, 3, 15));
    advance.setNbrLunchVouchers(5);
    // The advance has no link to the management record and is saved and checked separately.
    new JpaRepository<>(LunchVoucherAdvance.class).save(advance);
    JPA.em().clear();

    LunchVoucherMgt read = JPA.em().find(LunchVoucherMgt.class, mgt.getId());
    assertEquals(new LocalDate(2024, 3, 31), read.getPayEndDate());
    assertEquals(mgt.getCompany().getId(), read.getCompany().getId());
    LunchVoucherMgtLine lineRead = read.getLunchVoucherMgtLineList().get(0);
    assertEquals(18, lineRead.getLunchVoucherNumber());
    assertEquals(line.getEmployee().getId(), lineRead.getEmployee().getId());
    LunchVoucherAdvance advanceRead = JPA.em().find(LunchVoucherAdvance.class, advance.getId());
    assertEquals(new LocalDate(2024, 3, 15), advanceRead.getDistributionDate());
    assertEquals(5, advanceRead.getNbrLunchVouchers());
  }

  /**
   * Saves a kilometric allowance rule with its config and rate links and a leave management batch
   * rule holding a formula string, then checks each after reload.
   */
  @Test
  void allowanceAndLeaveBatchRulesAreStored() {
    KilometricAllowanceRule rule = new KilometricAllowanceRule();
    rule.setHrConfig(new HRConfig());
    rule.setKilometricAllowanceRate(new KilometricAllowanceRate());
    rule.setRate(new BigDecimal("0.594"));
    rule.setMaximumCondition(new BigDecimal("5000"));
    new JpaRepository<>(KilometricAllowanceRule.class).save(rule);
    LeaveManagementBatchRule batchRule = new LeaveManagementBatchRule();
    batchRule.setExecutiveStatusSelect(2);
    // The formula is kept as plain text; the test only checks it is stored unchanged.
    batchRule.setFormula("workedDays / 20");
    batchRule.setLeaveDayNumber(new BigDecimal("2.5"));
    new JpaRepository<>(LeaveManagementBatchRule.class).save(batchRule);
    JPA.em().clear();

    KilometricAllowanceRule read = JPA.em().find(KilometricAllowanceRule.class, rule.getId());
    assertEquals(rule.getHrConfig().getId(), read.getHrConfig().getId());
    assertEquals(
        rule.getKilometricAllowanceRate().getId(), read.getKilometricAllowanceRate().getId());
    // compareTo keeps the check true whatever scale the rate column returns.
    assertEquals(0, new BigDecimal("0.594").compareTo(read.getRate()));
    LeaveManagementBatchRule batchRead =
        JPA.em().find(LeaveManagementBatchRule.class, batchRule.getId());
    assertEquals("workedDays / 20", batchRead.getFormula());
    assertEquals(0, new BigDecimal("2.5").compareTo(batchRead.getLeaveDayNumber()));
  }

  /**
   * Builds an unsaved User carrying only the full name, which is all the fullName checks need.
   */
  private static User user(String fullName) {
    User user = new User();
    user.setFullName(fullName);
    return user;
  }

  /** "<user> day/month/year  hour:minute" of the record's creation, not zero-padded. */
  private static String stamp(String fullName, AuditableModel record) {
    // A record without createdOn leaves on null and the first getter call throws
    // NullPointerException, so callers pass a record that was saved and reloaded.
    LocalDateTime on = record.getCreatedOn();
    // Each part is appended as a plain int, so 5 March 2024 at 09:07 gives "5/3/2024  9:7", with
    // two spaces before the hour.
    return fullName + " " + on.getDayOfMonth() + "/" + on.getMonthOfYear() + "/" + on.getYear()
        + "  " + on.getHourOfDay() + ":" + on.getMinuteOfHour();
  }

  /**
   * Reads the fullName column with JPQL rather than through the getter, so the test sees what was
   * stored; entity is concatenated into the query and must be an entity name, and getSingleResult
   * throws when no row has that id.
   */
  private static String storedFullName(String entity, Long id) {
    return JPA.em()
        .createQuery("SELECT r.fullName FROM " + entity + " r WHERE r.id = :id", String.class)
        .setParameter("id", id)
        .getSingleResult();
  }
}
