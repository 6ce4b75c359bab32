/*
 * Round-trip tests for the quality-improvement model through JPA and JpaRepository. Each test
 * builds a graph of new entities and saves one root per graph, so the rest must be stored by
 * cascading. It then clears the persistence context and reloads to check links, back references,
 * list sizes and values. Some steps expect failures: bean validation for missing or out-of-range
 * values, and a PersistenceException for a clashing decision.
 */
package com.drarotix.apps.quality.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.Product;
import com.drarotix.apps.production.db.MachineType;
import com.drarotix.apps.purchase.db.PurchaseOrder;
import com.drarotix.apps.sale.db.SaleOrder;
import com.drarotix.apps.stock.db.StockMove;
import com.drarotix.apps.stock.db.StockMoveLine;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.dms.db.DMSFile;
import jakarta.persistence.PersistenceException;
import jakarta.validation.ConstraintViolationException;
import java.math.BigDecimal;
import java.util.HashSet;
import org.junit.jupiter.api.Test;

class QualityImprovementTest {

  /**
   * Only entryLine is saved, so the plan line and everything set on it are expected to be stored
   * through cascades from the entry line.
   */
  @Test
  void controlEntryPlanLineKeepsItsPlanFrequencyCharacteristicAndSample() {
    JpaRepository<ControlEntryPlanLine> lines = new JpaRepository<>(ControlEntryPlanLine.class);
    ControlEntryPlanLine planLine = new ControlEntryPlanLine("Diameter");
    planLine.setControlPlan(new ControlPlan());
    planLine.setControlPlanFrequency(new ControlPlanFrequency());
    planLine.setCharacteristic(new ControlPlanLineCharacteristic());
    planLine.setControlType(new ControlType());
    planLine.setMachineType(new MachineType());
    planLine.setControlEntrySample(new ControlEntrySample());
    ControlEntryPlanLine entryLine = new ControlEntryPlanLine("Diameter, entry 1");
    entryLine.setControlPlanLine(planLine);
    entryLine.setEntryAttrs("{\"measured\": 12.5}");
    // A null priority is expected to read back as 0, as the last assertion checks.
    entryLine.setPriority(null);
    lines.save(entryLine);
    // Clearing detaches every loaded entity, so the find below reads rows from the database
    // instead of handing back the in-memory objects; without it the assertions would only check
    // the Java graph.
    JPA.em().clear();

    ControlEntryPlanLine found = lines.find(entryLine.getId());
    ControlEntryPlanLine foundPlanLine = found.getControlPlanLine();
    assertEquals("Diameter", foundPlanLine.getName());
    assertNotNull(foundPlanLine.getControlPlan().getId());
    assertNotNull(foundPlanLine.getControlPlanFrequency().getId());
    assertNotNull(foundPlanLine.getCharacteristic().getId());
    assertNotNull(foundPlanLine.getControlEntrySample().getId());
    assertEquals("{\"measured\": 12.5}", found.getEntryAttrs());
    assertEquals(0, found.getPriority());
  }

  @Test
  void identificationIsStoredThroughItsQualityImprovement() {
    JpaRepository<QIIdentification> identifications = new JpaRepository<>(QIIdentification.class);
    // An identification with nothing set is expected to fail bean validation before any insert.
    assertThrows(
        ConstraintViolationException.class, () -> identifications.save(new QIIdentification()));

    QIIdentification identification = new QIIdentification();
    QualityImprovement first = new QualityImprovement();
    identification.setQi(first);
    Partner customer = new Partner();
    // One Partner instance fills both fields, so it is stored once and both reload as the same
    // managed row, which the equality check below relies on.
    identification.setCustomerPartner(customer);
    identification.setContact(customer);
    identification.setProduct(new Product());
    identification.setQualityControl(new QualityControl());
    identification.setControlEntry(new ControlEntry());
    identification.setCustomerSaleOrder(new SaleOrder());
    identification.setSupplierPurchaseOrder(new PurchaseOrder());
    identification.setStockMove(new StockMove());
    identification.setConsumedProdProduct(new StockMoveLine());
    identification.setNonConformingQuantity(new BigDecimal("3"));
    identification.addSourceQIListItem(new QualityImprovement());
    identification.addSourceQIListItem(new QualityImprovement());
    identifications.save(identification);
    JPA.em().clear();

    QIIdentification found = identifications.find(identification.getId());
    assertEquals(first.getId(), found.getQi().getId());
    assertEquals(found, found.getQi().getQiIdentification());
    assertEquals(found.getCustomerPartner(), found.getContact());
    assertNotNull(found.getControlEntry().getId());
    assertNotNull(found.getCustomerSaleOrder().getId());
    assertNotNull(found.getConsumedProdProduct().getId());
    // compareTo is used because BigDecimal.equals also compares scale, so 3 read back as 3.00
    // would not be equal.
    assertEquals(0, new BigDecimal("3").compareTo(found.getNonConformingQuantity()));
    assertEquals(2, found.getSourceQIList().size());

    // merge on the new second returns a separate managed copy that gets stored while second stays
    // unmanaged, so that copy is located by query below rather than through second.
    QualityImprovement second = new QualityImprovement();
    JPA.runInTransaction(
        () -> {
          QIIdentification managed = identifications.find(identification.getId());
          managed.setQi(JPA.em().merge(second));
        });
    JPA.em().clear();
    // Moving the identification to another improvement is expected to leave the old one without
    // it.
    assertNull(JPA.em().find(QualityImprovement.class, first.getId()).getQiIdentification());
    // getSingleResult needs exactly one row: first is excluded by id and the two source-list
    // improvements by IS NOT NULL, leaving only the merged copy, which must point at this
    // identification.
    assertEquals(
        identification.getId(),
        JPA.em()
            .createQuery(
                "SELECT q.qiIdentification.id FROM QualityImprovement q"
                    + " WHERE q.id <> :first AND q.qiIdentification IS NOT NULL",
                Long.class)
            .setParameter("first", first.getId())
            .getSingleResult());
  }

  @Test
  void analysisAndResolutionKeepTheirCausesTasksDecisionsAndDistributions() {
    User owner = new User();
    QIAnalysis analysis = new QIAnalysis();
    analysis.setQi(new QualityImprovement());
    analysis.setPlanOwner(owner);
    QIAnalysisCause cause = new QIAnalysisCause();
    cause.setQiCause(new QICause());
    cause.setQiProcess(new QIProcess());
    cause.setResponsiblePartner(new Partner());
    cause.setQiResolutionDefaultsSet(new HashSet<>());
    analysis.addQiAnalysisCausesListItem(cause);
    analysis.addQiTasksListItem(new QITask());
    analysis.addQiActionDistributionListItem(new QIActionDistribution());
    new JpaRepository<>(QIAnalysis.class).save(analysis);

    // The decision is reachable only through the distribution, so reading back REWORK shows it was
    // stored by that cascade.
    QIDecision decision = new QIDecision("REWORK", "Rework");
    decision.addQiDecisionConfigCompanyListItem(new QIDecisionConfigCompany());
    QIResolution resolution = new QIResolution();
    resolution.setQi(new QualityImprovement());
    resolution.addQiResolutionDefaultsListItem(new QIResolutionDefault());
    QIResolutionDecision resolutionDecision = new QIResolutionDecision();
    // The same resolutionDecision goes into the resolution's list and the distribution's set, so
    // one row is shared and the two reloaded references must be equal.
    resolution.addQiResolutionDecisionsListItem(resolutionDecision);
    QIDecisionDistribution distribution = new QIDecisionDistribution();
    distribution.setQiDecision(decision);
    distribution.setRecipientPartner(new Partner());
    distribution.addQiResolutionDecisionSetItem(resolutionDecision);
    distribution.setGeneratedFile(new DMSFile());
    resolution.addQiDecisionDistributionListItem(distribution);
    new JpaRepository<>(QIResolution.class).save(resolution);
    JPA.em().clear();

    QIAnalysis foundAnalysis = JPA.em().find(QIAnalysis.class, analysis.getId());
    assertEquals(foundAnalysis, foundAnalysis.getQi().getQiAnalysis());
    assertEquals(1, foundAnalysis.getQiAnalysisCausesList().size());
    assertEquals(1, foundAnalysis.getQiTasksList().size());
    assertEquals(1, foundAnalysis.getQiActionDistributionList().size());
    QIResolution foundResolution = JPA.em().find(QIResolution.class, resolution.getId());
    assertEquals(foundResolution, foundResolution.getQi().getQiResolution());
    assertEquals(1, foundResolution.getQiResolutionDefaultsList().size());
    QIDecisionDistribution foundDistribution =
        foundResolution.getQiDecisionDistributionList().get(0);
    assertEquals("REWORK", foundDistribution.getQiDecision().getCode());
    assertEquals(1, foundDistribution.getQiDecision().getQiDecisionConfigCompanyList().size());
    assertEquals(
        foundResolution.getQiResolutionDecisionsList().get(0),
        foundDistribution.getQiResolutionDecisionSet().iterator().next());
    assertNotNull(foundDistribution.getGeneratedFile().getId());

    QIAnalysis tooFar = new QIAnalysis();
    tooFar.setQi(new QualityImprovement());
    tooFar.setPlanOwner(new User());
    // An advancement of 101 is expected to fail validation, so nothing is stored.
    tooFar.setAdvancement(101);
    assertThrows(
        ConstraintViolationException.class, () -> new JpaRepository<>(QIAnalysis.class).save(tooFar));
    // This decision differs from the stored one only in its first argument; sharing "Rework" is
    // expected to be refused at persistence time, not by validation.
    assertThrows(
        PersistenceException.class,
        () -> new JpaRepository<>(QIDecision.class).save(new QIDecision("OTHER", "Rework")));
  }
}
