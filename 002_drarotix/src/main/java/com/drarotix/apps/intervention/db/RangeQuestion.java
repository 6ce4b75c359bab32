/*
 * Maps a link between a Question and a Range to a database row. The row holds a display order, the
 * required, private, conditional and summary flags, and an optional reference to another
 * RangeQuestion with a set of answer values. Callers do not set the title; getTitle copies it from
 * the linked Question on each call. Because the title field uses property access, that getter is
 * what persistence reads when saving. Equality uses the id once one is assigned and the sequence
 * before then.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Sequence;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * With DynamicInsert and DynamicUpdate, Hibernate writes only the non-null columns on insert and
 * only the changed columns on update, instead of every column.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "INTERVENTION_RANGE_QUESTION",
    indexes = {
      @Index(columnList = "question"),
      @Index(columnList = "title"),
      @Index(columnList = "conditional_range_question"),
      @Index(columnList = "range_val")
    })
public class RangeQuestion extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_RANGE_QUESTION_SEQ")
  private Long id;

  // Unique string that equals uses as identity while no id exists, so two unsaved questions
  // compare equal only when it is filled on both.
  @EqualsInclude
  @Widget(title = "Sequence")
  @Column(unique = true)
  @Sequence("range.question.sequence")
  private String sequence;

  // Defaults to 0, and the getter reads a null as 0.
  @Widget(title = "Order")
  private Long orderSeq = 0L;

  @Widget(title = "Question")
  @NotNull
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Question question;

  // Property access makes persistence call getTitle and setTitle instead of touching the field, so
  // the stored title is the question's title at flush time. The basic fetch is marked lazy for
  // this large text column.
  @Widget(title = "Title")
  @Basic(fetch = FetchType.LAZY)
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  @Column(length = 2147483647)
  private String title;

  @Widget(title = "Is required ?")
  private Boolean isRequired = Boolean.FALSE;

  @Widget(title = "Is private ?")
  private Boolean isPrivate = Boolean.FALSE;

  @Widget(title = "Is conditional ?")
  private Boolean isConditional = Boolean.FALSE;

  @Widget(title = "Recap")
  private Boolean summary = Boolean.FALSE;

  // Together with conditionalAnswerValueSet, this describes the condition. The isConditional flag
  // is stored separately and is not derived from these fields here.
  @Widget(title = "Conditional range question")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private RangeQuestion conditionalRangeQuestion;

  @Widget(title = "Conditional answer values")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<AnswerValue> conditionalAnswerValueSet;

  @Widget(title = "Range")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Range rangeVal;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getSequence() {
    return sequence;
  }

  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  public Long getOrderSeq() {
    return orderSeq == null ? 0L : orderSeq;
  }

  public void setOrderSeq(Long orderSeq) {
    this.orderSeq = orderSeq;
  }

  public Question getQuestion() {
    return question;
  }

  public void setQuestion(Question question) {
    this.question = question;
  }

  // Recomputes the title from the question on every call and stores it in the field, so a value
  // given to setTitle lasts only until the next read; with no question, the title becomes null. If
  // computeTitle throws a NullPointerException, the error is logged and the previously stored
  // title is returned.
  public String getTitle() {
    try {
      this.title = computeTitle();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: getTitle()", e);
    }
    return title;
  }

  // Protected, so a subclass can change how the title is derived. A null question yields null
  // instead of throwing.
  protected String computeTitle() {
    return question == null ? null : question.getTitle();
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Boolean getIsRequired() {
    return isRequired == null ? Boolean.FALSE : isRequired;
  }

  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public Boolean getIsPrivate() {
    return isPrivate == null ? Boolean.FALSE : isPrivate;
  }

  public void setIsPrivate(Boolean isPrivate) {
    this.isPrivate = isPrivate;
  }

  public Boolean getIsConditional() {
    return isConditional == null ? Boolean.FALSE : isConditional;
  }

  public void setIsConditional(Boolean isConditional) {
    this.isConditional = isConditional;
  }

  public Boolean getSummary() {
    return summary == null ? Boolean.FALSE : summary;
  }

  public void setSummary(Boolean summary) {
    this.summary = summary;
  }

  public RangeQuestion getConditionalRangeQuestion() {
    return conditionalRangeQuestion;
  }

  public void setConditionalRangeQuestion(RangeQuestion conditionalRangeQuestion) {
    this.conditionalRangeQuestion = conditionalRangeQuestion;
  }

  public Set<AnswerValue> getConditionalAnswerValueSet() {
    return conditionalAnswerValueSet;
  }

  public void setConditionalAnswerValueSet(Set<AnswerValue> conditionalAnswerValueSet) {
    this.conditionalAnswerValueSet = conditionalAnswerValueSet;
  }

  // Creates the HashSet on first add; the remove and clear helpers below do nothing while the set
  // is still null.
  public void addConditionalAnswerValueSetItem(AnswerValue item) {
    if (getConditionalAnswerValueSet() == null) {
      setConditionalAnswerValueSet(new HashSet<>());
    }
    getConditionalAnswerValueSet().add(item);
  }

  public void removeConditionalAnswerValueSetItem(AnswerValue item) {
    if (getConditionalAnswerValueSet() == null) {
      return;
    }
    getConditionalAnswerValueSet().remove(item);
  }

  public void clearConditionalAnswerValueSet() {
    if (getConditionalAnswerValueSet() != null) {
      getConditionalAnswerValueSet().clear();
    }
  }

  public Range getRangeVal() {
    return rangeVal;
  }

  public void setRangeVal(Range rangeVal) {
    this.rangeVal = rangeVal;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RangeQuestion)) {
      return false;
    }

    final RangeQuestion other = (RangeQuestion) obj;

    // Example: two unsaved rows with sequence "S1" are equal, and two with null sequences are not.
    // An unsaved row never equals a saved one, because the ids then decide.
    if ((this.getId() == null) && (other.getId() == null)) {
      return (Objects.equals(this.getSequence(), other.getSequence()))
          && ((this.getSequence() != null));
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // Constant, so the hash stays stable when an id is assigned on persist.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints only the id, sequence, order and flags, skipping nulls. The title is left out, so
  // printing never triggers the title recomputation.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("sequence", getSequence())
        .add("orderSeq", getOrderSeq())
        .add("isRequired", getIsRequired())
        .add("isPrivate", getIsPrivate())
        .add("isConditional", getIsConditional())
        .add("summary", getSummary())
        .omitNullValues()
        .toString();
  }
}
