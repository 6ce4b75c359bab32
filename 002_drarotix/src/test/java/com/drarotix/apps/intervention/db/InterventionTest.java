/*
 * Checks the intervention entity against the database and in memory. The first test saves a fully
 * linked intervention and an undated one, clears the persistence context and reads both back. The
 * second test builds names without touching the database. storedName reads the name column with a
 * native query, so the test sees what was written to the row rather than what the getter computes.
 * The two named overloads let sources and subjects be built inline.
 */
package com.drarotix.apps.intervention.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarotix.apps.base.db.Address;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.time.LocalDate;
import org.junit.jupiter.api.Test;

class InterventionTest {

  /**
   * Only the two interventions are passed to save, so the customer, company, type, address,
   * equipment and range reach the database through cascades from the intervention; each id
   * comparison below fails if its link stops cascading.
   */
  @Test
  void interventionIsStoredWithItsLinksItsNameAndTheMonthOfItsEstimatedDate() {
    Partner customer = new Partner();
    customer.setName("Dupont");
    Equipment boiler = new Equipment();
    boiler.setName("Boiler");
    boiler.setTypeSelect("equipment");
    boiler.setPartner(customer);
    InterventionType type = new InterventionType("MAINT", "Maintenance");
    type.setInterventionCategory(new InterventionCategory());
    Intervention intervention = new Intervention();
    intervention.setSequence("INT0042");
    intervention.setRequestSource(named(new RequestSource(), "Phone"));
    intervention.setRequestSubject(named(new RequestSubject(), "Repair"));
    intervention.setDeliveredPartner(customer);
    intervention.setCompany(new Company());
    intervention.setInterventionType(type);
    intervention.setAddress(new Address());
    intervention.addEquipmentSetItem(boiler);
    intervention.addInterventionRangeListItem(new InterventionRange());
    intervention.setEstimatedDate(LocalDate.of(2024, 3, 18));
    Intervention undated = new Intervention();
    undated.setSequence("INT0043");
    JpaRepository<Intervention> repository = new JpaRepository<>(Intervention.class);
    repository.save(intervention);
    repository.save(undated);
    // Clearing detaches everything, so the finds below load fresh rows instead of handing back the
    // same Java objects that were saved.
    JPA.em().clear();

    assertEquals("INT0042: Phone - Repair", storedName(intervention.getId()));
    Intervention read = repository.find(intervention.getId());
    assertEquals(3, read.getEstimatedDateMonth());
    // With no estimated date the month reads as 0, while the March date above gives 3.
    assertEquals(0, repository.find(undated.getId()).getEstimatedDateMonth());
    assertEquals(customer.getId(), read.getDeliveredPartner().getId());
    assertEquals(intervention.getCompany().getId(), read.getCompany().getId());
    assertEquals(type.getId(), read.getInterventionType().getId());
    assertEquals(intervention.getAddress().getId(), read.getAddress().getId());
    assertEquals(boiler.getId(), read.getEquipmentSet().iterator().next().getId());
    assertEquals(1, read.getInterventionRangeList().size());
    // The test never sets the range's intervention itself, so this passes only if adding the range
    // to the list also links it back to the intervention.
    assertEquals(read, read.getInterventionRangeList().get(0).getIntervention());
  }

  /**
   * The name given to the constructor is replaced by one built from the sequence alone, then
   * sequence, colon and subject, then sequence, colon, source, dash and subject once both are
   * present.
   */
  @Test
  void nameIsTheSequenceFollowedByWhatSourceAndSubjectThereAre() {
    Intervention intervention = new Intervention("given");
    intervention.setSequence("INT0042");
    assertEquals("INT0042", intervention.getName());
    intervention.setRequestSubject(named(new RequestSubject(), "Repair"));
    assertEquals("INT0042: Repair", intervention.getName());
    intervention.setRequestSource(named(new RequestSource(), "Phone"));
    assertEquals("INT0042: Phone - Repair", intervention.getName());
  }

  /**
   * getSingleResult throws when no row has the id, so this must run after the intervention has
   * been saved.
   */
  private static String storedName(Long id) {
    return (String)
        JPA.em()
            .createNativeQuery("select name from intervention_intervention where id = :id")
            .setParameter("id", id)
            .getSingleResult();
  }

  /**
   * Sets the name and returns the same instance so it can be passed straight into a setter; the
   * overload below does the same for subjects.
   */
  private static RequestSource named(RequestSource source, String name) {
    source.setName(name);
    return source;
  }

  private static RequestSubject named(RequestSubject subject, String name) {
    subject.setName(name);
    return subject;
  }
}
