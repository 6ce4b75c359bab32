/*
 * Checks how AppCrm settings are stored and read back. Its app, group and lead, opportunity and
 * partner statuses are saved with it, and a second settings row for the same app is refused.
 * Equality depends on the shared app until an id exists, and unset values read as zero or false.
 */
package com.drarotix.studio.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.crm.db.LeadStatus;
import com.drarotix.apps.crm.db.OpportunityStatus;
import com.drarotix.apps.crm.db.PartnerStatus;
import com.drarotix.auth.db.Group;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import org.junit.jupiter.api.Test;

class AppCrmTest {

  @Test
  void crmSettingsAreStoredWithTheirGroupsAndStatuses() {
    JpaRepository<AppCrm> repo = new JpaRepository<>(AppCrm.class);
    AppCrm crm = new AppCrm();
    crm.setApp(new App());
    crm.addGroupsAssignable(new Group());
    LeadStatus lost = new LeadStatus();
    crm.setLostLeadStatus(lost);
    crm.setLeadDefaultStatus(new LeadStatus());
    OpportunityStatus won = new OpportunityStatus();
    crm.setClosedWinOpportunityStatus(won);
    // The same OpportunityStatus fills two relations, so both must read back with a single id.
    crm.setOpportunityDefaultStatus(won);
    crm.setClosedLostPartnerStatus(new PartnerStatus());
    crm.setEmailDomainToIgnore("example1.com,example2.fr");
    // Saving AppCrm also stores the new related objects, which the id checks after the reload rely
    // on.
    Long id = repo.save(crm).getId();
    // Clearing the persistence context makes find load from the database instead of returning the
    // cached instance.
    JPA.em().clear();

    AppCrm read = repo.find(id);
    assertNotNull(read.getApp().getId());
    assertEquals(1, read.getGroupsAssignable().size());
    assertEquals(lost.getId(), read.getLostLeadStatus().getId());
    // Two separate LeadStatus objects are stored as two rows with different ids.
    assertNotEquals(lost.getId(), read.getLeadDefaultStatus().getId());
    assertEquals(won.getId(), read.getOpportunityDefaultStatus().getId());
    assertNotNull(read.getClosedLostPartnerStatus().getId());
    assertNull(read.getClosedWinPartnerStatus());
    assertEquals("example1.com,example2.fr", read.getEmailDomainToIgnore());

    AppCrm second = new AppCrm();
    second.setApp(read.getApp());
    // A second settings row that points at an app already in use is refused when saved.
    assertThrows(RuntimeException.class, () -> repo.save(second));
    // Clears the context left behind by the failed save so later work does not reuse it.
    JPA.em().clear();
  }

  @Test
  void unsavedSettingsAreEqualBySharedAppAndSavedOnesById() {
    App app = new App();
    AppCrm a = new AppCrm();
    AppCrm b = new AppCrm();
    // With neither an id nor an app, two new instances are unequal.
    assertNotEquals(a, b);
    a.setApp(app);
    b.setApp(app);
    assertEquals(a, b);
    a.setId(2L);
    // Once one side has an id the shared app no longer makes them equal, as the comparison then
    // goes by id.
    assertNotEquals(a, b);
  }

  @Test
  void missingValuesReadAsZeroOrFalseAndPrintWithoutNulls() {
    AppCrm crm = new AppCrm();
    crm.setDefaultRecurringDuration(null);
    crm.setIsManageCatalogs(null);
    assertEquals(0, crm.getDefaultRecurringDuration());
    // Null wrapper values read back as 0 and false instead of null.
    assertFalse(crm.getIsManageCatalogs());
    assertTrue(crm.toString().startsWith("AppCrm{assignableUsers=0,"));
    // An unset text field is left out of toString instead of being printed as null.
    assertFalse(crm.toString().contains("emailDomainToIgnore"));
  }
}
