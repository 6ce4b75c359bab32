/*
 * Saves one each of the employee, expense, leave and timesheet settings records with their links,
 * reloads them from the database and checks the links and defaults. A second test checks that
 * employee settings match by app until saved, and that only one can be stored per app. Each test
 * builds unsaved objects, saves them through a generic JpaRepository and clears the persistence
 * context before reading back.
 */
package com.drarotix.studio.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.message.db.Template;
import com.drarotix.meta.db.MetaSchedule;
import jakarta.persistence.PersistenceException;
import org.junit.jupiter.api.Test;

class AppSettingsTest {

  @Test
  void hrSettingsAreStoredWithTheirLinks() {
    AppEmployee employee = new AppEmployee();
    employee.setApp(new App());
    employee.setLunchVoucher(true);
    // Null is set on purpose; the read-back below expects it to come back as false.
    employee.setIsMyHrEnabled(null);
    AppExpense expense = new AppExpense();
    expense.setApp(new App());
    expense.setEnableExpenseDeclaration(true);
    AppLeave leave = new AppLeave();
    leave.setApp(new App());
    leave.setFirstLeaveMonthPeriod(9);
    // The schedules and the reminder template are new and never saved on their own, so the test
    // expects them to be stored along with the settings that point to them.
    leave.setMonthlySchedule(schedule("Monthly"));
    leave.setAnnualSchedule(schedule("Annual"));
    AppTimesheet timesheet = new AppTimesheet();
    timesheet.setApp(new App());
    timesheet.setDailyLimit(8);
    Template reminder = new Template();
    reminder.setName("Reminder");
    timesheet.setTimesheetReminderTemplate(reminder);
    new JpaRepository<>(AppEmployee.class).save(employee);
    new JpaRepository<>(AppExpense.class).save(expense);
    new JpaRepository<>(AppLeave.class).save(leave);
    new JpaRepository<>(AppTimesheet.class).save(timesheet);
    // Clearing detaches every managed instance, so the find calls below load fresh copies from the
    // database instead of returning the same objects.
    JPA.em().clear();

    AppEmployee employeeRead = JPA.em().find(AppEmployee.class, employee.getId());
    assertEquals(employee.getApp().getId(), employeeRead.getApp().getId());
    assertTrue(employeeRead.getLunchVoucher());
    // Advance management is never set above, so this checks that its default is true.
    assertTrue(employeeRead.getAdvanceManagement());
    assertFalse(employeeRead.getIsMyHrEnabled());
    AppExpense expenseRead = JPA.em().find(AppExpense.class, expense.getId());
    assertEquals(expense.getApp().getId(), expenseRead.getApp().getId());
    assertTrue(expenseRead.getEnableExpenseDeclaration());
    AppLeave leaveRead = JPA.em().find(AppLeave.class, leave.getId());
    assertEquals(leave.getApp().getId(), leaveRead.getApp().getId());
    assertEquals(9, leaveRead.getFirstLeaveMonthPeriod());
    assertEquals("Monthly", leaveRead.getMonthlySchedule().getName());
    assertEquals("Annual", leaveRead.getAnnualSchedule().getName());
    AppTimesheet timesheetRead = JPA.em().find(AppTimesheet.class, timesheet.getId());
    assertEquals(timesheet.getApp().getId(), timesheetRead.getApp().getId());
    assertEquals(8, timesheetRead.getDailyLimit());
    assertEquals("Reminder", timesheetRead.getTimesheetReminderTemplate().getName());
  }

  /**
   * Unsaved records with the same App compare equal and two with no app do not. Once first is
   * saved and has an id, it no longer equals second, and saving second for the same app must fail
   * with a PersistenceException.
   */
  @Test
  void oneSettingsRecordPerAppAndUnsavedOnesMatchByApp() {
    App app = new App();
    AppEmployee first = new AppEmployee();
    first.setApp(app);
    AppEmployee second = new AppEmployee();
    second.setApp(app);
    assertEquals(first, second);
    assertNotEquals(new AppEmployee(), new AppEmployee());

    JpaRepository<AppEmployee> repository = new JpaRepository<>(AppEmployee.class);
    repository.save(first);
    assertNotEquals(first, second);
    assertThrows(PersistenceException.class, () -> repository.save(second));
    // Detaches both records, including the one whose save failed.
    JPA.em().clear();
  }

  private static MetaSchedule schedule(String name) {
    MetaSchedule schedule = new MetaSchedule();
    schedule.setName(name);
    return schedule;
  }
}
