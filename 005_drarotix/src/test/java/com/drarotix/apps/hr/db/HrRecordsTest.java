/*
 * Tests the HR entities: employment with its computed full name and its comma-joined summaries of
 * companies and qualifications, probation periods named after their duration, and bonus runs with
 * their lines. The persistence tests save through JPA, clear the context and reload. The small
 * factories at the bottom build unsaved records with only a code or name set. sorted splits a
 * joined summary so that set order does not matter.
 */
package com.drarotix.apps.hr.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Duration;
import com.drarotix.apps.base.db.Period;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.Test;

class HrRecordsTest {

  /**
   * The JPQL query reads fullName from the stored row, so the computed value must be written on
   * save and not only produced by the getter; the company and qualification summaries are split
   * and sorted because set order is not fixed.
   */
  @Test
  void employmentIsStoredWithItsLinksAndSummaries() {
    Employment employment = new Employment("Chef");
    employment.setExperienceDuration("5 years");
    employment.setCollectiveAgreement(agreement("HCR"));
    employment.addQualificationSetItem(qualification("Q1"));
    employment.addQualificationSetItem(qualification("Q2"));
    QualificationLevel level = new QualificationLevel();
    level.setCode("L1");
    employment.addQualificationLevelSetItem(level);
    employment.addCompanySetItem(company("North"));
    employment.addCompanySetItem(company("South"));
    new JpaRepository<>(Employment.class).save(employment);
    JPA.em().clear();

    assertEquals(
        "Chef - 5 years",
        JPA.em()
            .createQuery("SELECT e.fullName FROM Employment e WHERE e.id = :id", String.class)
            .setParameter("id", employment.getId())
            .getSingleResult());
    Employment read = JPA.em().find(Employment.class, employment.getId());
    assertEquals("Chef - 5 years", read.getFullName());
    assertEquals(Arrays.asList("North", "South"), sorted(read.getCompanySetStr()));
    assertEquals(Arrays.asList("Q1", "Q2"), sorted(read.getQualificationSetStr()));
    assertEquals("L1", read.getQualificationLevelSetStr());
  }

  /**
   * The experience duration is appended only under the HCR code: another code gives the plain
   * name, a null name under HCR leaves a leading dash before the duration, and a null code gives a
   * null full name.
   */
  @Test
  void fullNameAddsTheDurationOnlyUnderTheHcrAgreement() {
    Employment employment = new Employment("Chef");
    employment.setExperienceDuration("5 years");
    employment.setCollectiveAgreement(agreement("SYNTEC"));
    assertEquals("Chef", employment.getFullName());

    employment.setName(null);
    employment.setCollectiveAgreement(agreement("HCR"));
    assertEquals(" - 5 years", employment.getFullName());

    Employment noCode = new Employment("Chef");
    noCode.setExperienceDuration("5 years");
    noCode.setCollectiveAgreement(agreement(null));
    assertNull(noCode.getFullName());
  }

  /**
   * With the all-companies flag set the summary is a fixed text; without it an empty company set
   * gives null, and a company with a null name is skipped, so one named company yields just that
   * name.
   */
  @Test
  void companySummaryShowsAllCompaniesOrTheNamedOnes() {
    Employment employment = new Employment();
    employment.setIsAllCompanies(true);
    assertEquals("All companies", employment.getCompanySetStr());

    employment.setIsAllCompanies(false);
    employment.setCompanySetStr(null);
    assertNull(employment.getCompanySetStr());

    employment.addCompanySetItem(company(null));
    employment.addCompanySetItem(company("North"));
    assertEquals("North", employment.getCompanySetStr());
  }

  /**
   * The name passed in is replaced by the duration's name on save, while an unsaved period with no
   * duration reports an empty name even though one was given.
   */
  @Test
  void probationPeriodIsNamedAfterItsDuration() {
    ProbationPeriod period = new ProbationPeriod("typed by hand");
    period.setProbationPeriodDuration(duration("3 months"));
    period.setContractType(new EmploymentContractType());
    period.setContractSubType(new EmploymentContractSubType());
    period.addQualificationSetItem(qualification("Q1"));
    period.addCollectiveAgreementSetItem(agreement("HCR"));
    new JpaRepository<>(ProbationPeriod.class).save(period);
    JPA.em().clear();

    ProbationPeriod read = JPA.em().find(ProbationPeriod.class, period.getId());
    assertEquals("3 months", read.getName());
    assertEquals("Q1", read.getQualificationSet().iterator().next().getCode());
    assertEquals("HCR", read.getCollectiveAgreementSet().iterator().next().getCode());
    assertEquals(period.getContractType().getId(), read.getContractType().getId());
    assertEquals(period.getContractSubType().getId(), read.getContractSubType().getId());
    assertEquals("", new ProbationPeriod("typed by hand").getName());
  }

  /**
   * The company, periods, bonus type and both lines are new objects saved only through cascades
   * from the run; status 1 is never set, so it is the value a new run starts with.
   */
  @Test
  void bonusRunIsStoredWithItsLinesAndDropsRemovedOnes() {
    EmployeeBonusMgt bonus = new EmployeeBonusMgt();
    bonus.setCompany(company("North"));
    bonus.setPayPeriod(new Period());
    bonus.setLeavePeriod(new Period());
    bonus.setEmployeeBonusType(new EmployeeBonusType());
    bonus.addEmployeeBonusMgtLineListItem(new EmployeeBonusMgtLine());
    bonus.addEmployeeBonusMgtLineListItem(new EmployeeBonusMgtLine());
    JpaRepository<EmployeeBonusMgt> repository = new JpaRepository<>(EmployeeBonusMgt.class);
    repository.save(bonus);
    JPA.em().clear();

    EmployeeBonusMgt read = repository.find(bonus.getId());
    assertEquals("North", read.getCompany().getName());
    assertEquals(bonus.getPayPeriod().getId(), read.getPayPeriod().getId());
    assertEquals(bonus.getLeavePeriod().getId(), read.getLeavePeriod().getId());
    assertEquals(bonus.getEmployeeBonusType().getId(), read.getEmployeeBonusType().getId());
    assertEquals(1, read.getStatusSelect());
    assertEquals(2, read.getEmployeeBonusMgtLineList().size());

    // Removing the first reloaded line and saving leaves a single line after the next reload, so
    // lines dropped from the list stop belonging to the run.
    read.removeEmployeeBonusMgtLineListItem(read.getEmployeeBonusMgtLineList().get(0));
    repository.save(read);
    JPA.em().clear();
    assertEquals(1, repository.find(bonus.getId()).getEmployeeBonusMgtLineList().size());
  }

  /**
   * Arrays.asList gives a fixed-size list backed by the split array, which still allows sort;
   * sort(null) uses natural string order. A null summary would make split throw.
   */
  private static List<String> sorted(String joined) {
    List<String> parts = Arrays.asList(joined.split(","));
    parts.sort(null);
    return parts;
  }

  /**
   * Each factory returns a new unsaved object with only its code or name set; it reaches the
   * database only through a cascade from the entity that links it.
   */
  private static CollectiveAgreement agreement(String code) {
    CollectiveAgreement agreement = new CollectiveAgreement();
    agreement.setCode(code);
    return agreement;
  }

  private static Qualification qualification(String code) {
    Qualification qualification = new Qualification();
    qualification.setCode(code);
    return qualification;
  }

  private static Company company(String name) {
    Company company = new Company();
    company.setName(name);
    return company;
  }

  private static Duration duration(String name) {
    Duration duration = new Duration();
    duration.setName(name);
    return duration;
  }
}
