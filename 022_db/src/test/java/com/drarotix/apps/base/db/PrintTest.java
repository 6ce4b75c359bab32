/*
 * Round-trip tests for Print and PrintTemplate. Each test builds a document with unordered lines,
 * linked entities and a nested set, saves it, clears the context and reloads it. Each test then
 * checks field values, back-references, that lines come back sorted by their ordering field rather
 * than insertion order, and that shared or nested entities resolve to stored ids.
 */
package com.drarotix.apps.base.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.meta.db.MetaModel;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

class PrintTest {

  @Test
  void printIsStoredWithItsLinesInRankOrderAndItsLinks() {
    Company company = new Company();
    Language language = new Language();
    Print print = new Print();
    print.setDocumentName("Invoice 42");
    print.setCompany(company);
    print.setLanguage(language);
    print.setMetaModel(new MetaModel());
    // Lines are added out of order, rank 2 first, so the sorted read below is not just insertion
    // order.
    print.addPrintLineListItem(printLine(2));
    print.addPrintLineListItem(printLine(1));
    Print annex = new Print();
    annex.setCompany(company);
    // The annex shares the same Company instance as the main print, which the later id comparison
    // relies on.
    print.addPrintSetItem(annex);
    print.setPrintPdfFooter("Page footer");
    Long id = new JpaRepository<>(Print.class).save(print).getId();
    JPA.em().clear();

    Print read = new JpaRepository<>(Print.class).find(id);
    assertEquals("Invoice 42", read.getDocumentName());
    // Ranks mapped and joined into a string. Reading "[1, 2]" shows the list is sorted by rank on
    // load.
    assertEquals(
        "[1, 2]",
        read.getPrintLineList().stream()
            .map(PrintLine::getRank)
            .collect(Collectors.toList())
            .toString());
    // The first line points back to the saved print, so adding a line is expected to set its Print
    // reference.
    assertEquals(id, read.getPrintLineList().get(0).getPrint().getId());
    assertNotNull(read.getMetaModel().getId());
    assertNotNull(read.getLanguage().getId());
    // Both prints used one Company object, so both reloaded references must carry the same id.
    assertEquals(
        read.getCompany().getId(), read.getPrintSet().iterator().next().getCompany().getId());
    assertEquals("Page footer", read.getPrintPdfFooter());
  }

  @Test
  void printTemplateIsStoredWithItsLinesInSequenceOrderAndItsLinks() {
    PrintTemplate template = new PrintTemplate("Invoice");
    template.setCompany(new Company());
    template.setLanguage(new Language());
    // Sequence 20 goes in before 10, so getting [10, 20] back proves ordering by sequence.
    template.addPrintTemplateLineListItem(templateLine(20));
    template.addPrintTemplateLineListItem(templateLine(10));
    template.addBirtTemplateSetItem(new BirtTemplate());
    template.addBirtTemplateSetItem(new BirtTemplate());
    template.addPrintTemplateSetItem(new PrintTemplate("Annex"));
    Long id = new JpaRepository<>(PrintTemplate.class).save(template).getId();
    JPA.em().clear();

    PrintTemplate read = new JpaRepository<>(PrintTemplate.class).find(id);
    assertEquals("Invoice", read.getName());
    assertEquals(
        "[10, 20]",
        read.getPrintTemplateLineList().stream()
            .map(PrintTemplateLine::getSequence)
            .collect(Collectors.toList())
            .toString());
    assertEquals(id, read.getPrintTemplateLineList().get(0).getPrintTemplate().getId());
    assertEquals(2, read.getBirtTemplateSet().size());
    assertEquals("Annex", read.getPrintTemplateSet().iterator().next().getName());
    assertNotNull(read.getCompany().getId());
    assertNotNull(read.getLanguage().getId());
    // displayTypeSelect is never set here, so 1 is the value PrintTemplate is expected to supply
    // by default.
    assertEquals(1, read.getDisplayTypeSelect());
  }

  /**
   * Builds a PrintLine with only its rank set. The Print link is left for addPrintLineListItem to
   * fill.
   */
  private static PrintLine printLine(int rank) {
    PrintLine line = new PrintLine();
    line.setRank(rank);
    return line;
  }

  private static PrintTemplateLine templateLine(int sequence) {
    PrintTemplateLine line = new PrintTemplateLine();
    line.setSequence(sequence);
    return line;
  }
}
