/*
 * Checks that a recurrence configuration survives a save and a clear and can be queried back by
 * its name. It also checks that null numbers and flags read as zero or false, and that equality
 * follows the id alone.
 */
package com.drarotix.apps.crm.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class RecurrenceConfigurationTest {

  @Test
  void recurrenceIsStoredAndFoundByItsName() {
    RecurrenceConfiguration weekly = new RecurrenceConfiguration();
    weekly.setRecurrenceName("Every Monday and Friday");
    weekly.setRecurrenceType(2);
    weekly.setPeriodicity(1);
    weekly.setMonday(true);
    weekly.setFriday(true);
    weekly.setStartDate(LocalDate.of(2024, 1, 1));
    weekly.setEndType(2);
    weekly.setEndDate(LocalDate.of(2024, 6, 30));
    // Saving and then clearing the persistence context makes the later query load a fresh copy
    // from the database instead of returning the cached instance.
    Long id = new JpaRepository<>(RecurrenceConfiguration.class).save(weekly).getId();
    JPA.em().clear();

    RecurrenceConfiguration read =
        Query.of(RecurrenceConfiguration.class)
            .filter("self.recurrenceName = :name")
            .bind("name", "Every Monday and Friday")
            .fetchOne();
    assertEquals(id, read.getId());
    assertTrue(read.getMonday() && read.getFriday());
    // Sunday was never set, so this checks that the unset default reads false.
    assertFalse(read.getSunday());
    assertEquals(LocalDate.of(2024, 6, 30), read.getEndDate());
  }

  @Test
  void missingValuesReadAsZeroOrFalseAndOnlyIdsMakeRecurrencesEqual() {
    RecurrenceConfiguration a = new RecurrenceConfiguration();
    a.setPeriodicity(null);
    a.setSaturday(null);
    assertEquals(0, a.getPeriodicity());
    assertFalse(a.getSaturday());
    assertTrue(a.toString().startsWith("RecurrenceConfiguration{recurrenceType=0, periodicity=0"));
    RecurrenceConfiguration b = new RecurrenceConfiguration();
    // Both ids are still null here, and the test expects two id-less instances to differ.
    assertNotEquals(a, b);
    a.setId(7L);
    b.setId(7L);
    assertEquals(a, b);
  }
}
