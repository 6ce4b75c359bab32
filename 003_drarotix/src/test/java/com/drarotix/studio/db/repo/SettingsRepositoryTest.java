/*
 * Checks that the four HR settings repositories save and find their own records, and pins the
 * numeric values of the log-time invoicing constants. Each record gets its own new App. The
 * persistence context is cleared before reading, so the asserted flags and numbers come from the
 * database rather than from the saved objects.
 */
package com.drarotix.studio.db.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.db.JPA;
import com.drarotix.studio.db.App;
import com.drarotix.studio.db.AppEmployee;
import com.drarotix.studio.db.AppExpense;
import com.drarotix.studio.db.AppLeave;
import com.drarotix.studio.db.AppTimesheet;
import org.junit.jupiter.api.Test;

class SettingsRepositoryTest {

  @Test
  void repositoriesFindTheHrSettingsRecords() {
    AppEmployeeRepository employees = new AppEmployeeRepository();
    AppExpenseRepository expenses = new AppExpenseRepository();
    AppLeaveRepository leaves = new AppLeaveRepository();
    AppTimesheetRepository timesheets = new AppTimesheetRepository();
    AppEmployee employee = new AppEmployee();
    employee.setApp(new App());
    employee.setEmployeeBonus(true);
    AppExpense expense = new AppExpense();
    expense.setApp(new App());
    expense.setIsOrphanExpenseLineManaged(true);
    AppLeave leave = new AppLeave();
    leave.setApp(new App());
    leave.setFirstLeaveDayPeriod(15);
    AppTimesheet timesheet = new AppTimesheet();
    timesheet.setApp(new App());
    // The constant lives on AppEmployeeRepository but is stored here in a timesheet setting; its
    // value 2 is pinned in the second test.
    timesheet.setInvoicingTypeLogTimesSelect(
        AppEmployeeRepository.INVOICING_LOG_TIMES_EMPLOYEE_ACTIVITY);
    Long employeeId = employees.save(employee).getId();
    Long expenseId = expenses.save(expense).getId();
    Long leaveId = leaves.save(leave).getId();
    Long timesheetId = timesheets.save(timesheet).getId();
    JPA.em().clear();

    assertTrue(employees.find(employeeId).getEmployeeBonus());
    assertTrue(expenses.find(expenseId).getIsOrphanExpenseLineManaged());
    assertEquals(15, leaves.find(leaveId).getFirstLeaveDayPeriod());
    assertEquals(
        AppEmployeeRepository.INVOICING_LOG_TIMES_EMPLOYEE_ACTIVITY,
        timesheets.find(timesheetId).getInvoicingTypeLogTimesSelect());
    // An id 1000 past the last saved one is taken to be unused in the employee settings table, and
    // find is expected to return null for it rather than throw.
    assertNull(employees.find(timesheetId + 1000));
  }

  /**
   * Records hold these numbers in their select field, so the test fixes line activity at 1 and
   * employee activity at 2.
   */
  @Test
  void invoicingOptionCodesAreTwoDistinctValues() {
    assertEquals(1, AppEmployeeRepository.INVOICING_LOG_TIMES_LINE_ACTIVITY);
    assertEquals(2, AppEmployeeRepository.INVOICING_LOG_TIMES_EMPLOYEE_ACTIVITY);
  }
}
