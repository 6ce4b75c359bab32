/*
 * Exercises InterventionType and RangeQuestion persistence. The first two tests save an object
 * graph, clear the persistence context and compare what is reloaded. The third checks in-memory
 * equality of unsaved range questions. The ids helper turns range lists into sorted id lists, so
 * the comparisons do not depend on the order in which rows come back.
 */
package com.drarotix.apps.intervention.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.util.List;
import org.junit.jupiter.api.Test;

class InterventionTypeTest {

  /**
   * Four OrderedRange objects are spread over three lists; comparing ids list by list shows that
   * each range comes back in the list it was added to and not in a sibling list.
   */
  @Test
  void typeIsStoredWithItsHeaderEquipmentAndFooterRanges() {
    InterventionType type = new InterventionType("INST", "Installation");
    type.setInterventionCategory(new InterventionCategory());
    type.addHeaderRangeListItem(new OrderedRange());
    type.addEquipmentRangeListItem(new OrderedRange());
    type.addEquipmentRangeListItem(new OrderedRange());
    type.addFooterRangeListItem(new OrderedRange());
    new JpaRepository<>(InterventionType.class).save(type);
    JPA.em().clear();

    InterventionType read = JPA.em().find(InterventionType.class, type.getId());
    assertEquals(ids(type.getHeaderRangeList()), ids(read.getHeaderRangeList()));
    assertEquals(ids(type.getEquipmentRangeList()), ids(read.getEquipmentRangeList()));
    assertEquals(ids(type.getFooterRangeList()), ids(read.getFooterRangeList()));
  }

  /**
   * Only the range question is saved, so the question, condition, answer value and range are
   * persisted by cascade; its own title is set to other text, yet the stored column holds the
   * question's title.
   */
  @Test
  void rangeQuestionStoresItsQuestionTitleWithItsCondition() {
    Question question = new Question();
    question.setTitle("Is the boiler clean?");
    AnswerValue yes = new AnswerValue();
    RangeQuestion condition = new RangeQuestion();
    condition.setQuestion(question);
    RangeQuestion rangeQuestion = new RangeQuestion();
    rangeQuestion.setQuestion(question);
    rangeQuestion.setTitle("Something else");
    rangeQuestion.setIsConditional(true);
    rangeQuestion.setConditionalRangeQuestion(condition);
    rangeQuestion.addConditionalAnswerValueSetItem(yes);
    rangeQuestion.setRangeVal(new Range());
    new JpaRepository<>(RangeQuestion.class).save(rangeQuestion);
    JPA.em().clear();

    Object stored =
        JPA.em()
            .createNativeQuery("select title from intervention_range_question where id = :id")
            .setParameter("id", rangeQuestion.getId())
            .getSingleResult();
    assertEquals("Is the boiler clean?", stored);
    RangeQuestion read = JPA.em().find(RangeQuestion.class, rangeQuestion.getId());
    assertEquals(condition.getId(), read.getConditionalRangeQuestion().getId());
    assertEquals(yes.getId(), read.getConditionalAnswerValueSet().iterator().next().getId());
    assertEquals(rangeQuestion.getRangeVal().getId(), read.getRangeVal().getId());
  }

  /**
   * Without ids, equality falls back to the sequence: the same sequence is equal, a different one
   * is not, and two null sequences are also not equal.
   */
  @Test
  void unsavedRangeQuestionsAreEqualOnlyBySameSequence() {
    assertEquals(withSequence("RQ1"), withSequence("RQ1"));
    assertNotEquals(withSequence("RQ1"), withSequence("RQ2"));
    assertNotEquals(withSequence(null), withSequence(null));
  }

  private static RangeQuestion withSequence(String sequence) {
    RangeQuestion rangeQuestion = new RangeQuestion();
    rangeQuestion.setSequence(sequence);
    return rangeQuestion;
  }

  /**
   * Sorting removes any dependence on load order; a null id would make sorted() throw, so this
   * only suits saved ranges.
   */
  private static List<Long> ids(List<OrderedRange> ranges) {
    return ranges.stream().map(OrderedRange::getId).sorted().toList();
  }
}
