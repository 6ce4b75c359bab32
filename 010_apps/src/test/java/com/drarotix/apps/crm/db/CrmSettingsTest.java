/*
 * Checks how AppCrm and CrmConfig are stored through JpaRepository and how their equals, hashCode
 * and toString behave before and after they get an id. CrmConfig is also checked to accept only
 * one config per company.
 */
package com.drarotix.apps.crm.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.base.db.App;
import com.drarotix.apps.base.db.AppCrm;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.Group;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class CrmSettingsTest {

  /**
   * Saves an AppCrm with two assignable groups and reads it back through the App repository to
   * show it is stored and loaded as a subtype of App.
   */
  @Test
  void crmAppIsStoredAsAnAppWithItsGroups() {
    AppCrm crm = new AppCrm();
    crm.setAssignableUsers(2);
    crm.addGroupsAssignable(new Group());
    crm.addGroupsAssignable(new Group());
    crm.setDisplayCustomerDescriptionInOpportunity(true);
    Long id = new JpaRepository<>(AppCrm.class).save(crm).getId();
    JPA.em().clear();

    App read = new JpaRepository<>(App.class).find(id);
    AppCrm readCrm = assertInstanceOf(AppCrm.class, read);
    assertEquals(2, readCrm.getGroupsAssignable().size());
    // toString lists the id and the scalar fields but not the groups.
    assertEquals(
        "AppCrm{id=" + id + ", assignableUsers=2, displayCustomerDescriptionInOpportunity=true}",
        readCrm.toString());
    // The original and the reloaded copy are equal because they share an id.
    assertEquals(crm, readCrm);
  }

  /**
   * Two unsaved apps differ; once a has an id, b given the same id equals it.
   */
  @Test
  void crmAppsAreEqualByIdAndKeepTheirHashWhenSaved() {
    AppCrm a = new AppCrm();
    AppCrm b = new AppCrm();
    assertNotEquals(a, b);
    Set<AppCrm> set = new HashSet<>();
    set.add(a);
    new JpaRepository<>(AppCrm.class).save(a);
    // Saving assigns an id, yet the set still finds a, so hashCode must not change when the id is
    // set.
    assertTrue(set.contains(a));
    b.setId(a.getId());
    assertEquals(a, b);
    // An App with no id is not equal to a saved AppCrm.
    assertNotEquals(a, new App());
  }

  @Test
  void configIsStoredWithItsCompanyAndTemplatesOncePerCompany() {
    JpaRepository<CrmConfig> repo = new JpaRepository<>(CrmConfig.class);
    Company company = new Company();
    CrmConfig config = new CrmConfig();
    config.setCompany(company);
    config.setTaskTemplate(new Template());
    config.setMeetingTemplate(new Template());
    // The call and task templates are one instance, so they must reload with one id while the
    // meeting template gets its own.
    config.setCallTemplate(config.getTaskTemplate());
    Long id = repo.save(config).getId();
    JPA.em().clear();

    CrmConfig read = repo.find(id);
    assertNotNull(read.getCompany().getId());
    assertEquals(read.getTaskTemplate().getId(), read.getCallTemplate().getId());
    assertNotEquals(read.getTaskTemplate().getId(), read.getMeetingTemplate().getId());
    CrmConfig second = new CrmConfig();
    second.setCompany(read.getCompany());
    // A second config for the same company must fail on save, so company is unique for CrmConfig.
    assertThrows(RuntimeException.class, () -> repo.save(second));
    // Clearing after the failed save drops the unsaved second config from the context.
    JPA.em().clear();
  }

  /**
   * Equality follows the company while no id is set and the id once one is set: both without
   * company are equal, a with a company differs, b given the same company matches again with the
   * same hash, then id 1 on a alone makes them differ.
   */
  @Test
  void unsavedConfigsAreEqualByCompanyAndSavedOnesById() {
    Company company = new Company();
    CrmConfig a = new CrmConfig();
    CrmConfig b = new CrmConfig();
    assertEquals(a, b);
    a.setCompany(company);
    assertNotEquals(a, b);
    b.setCompany(company);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    a.setId(1L);
    assertNotEquals(a, b);
    assertEquals("CrmConfig{id=1, sendMail=false}", a.toString());
  }
}
