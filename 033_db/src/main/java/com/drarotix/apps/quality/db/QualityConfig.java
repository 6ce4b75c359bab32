/*
 * A JPA entity that stores one quality configuration per company: the print templates and
 * numbering sequences used for action and decision distributions, plus free-form JSON attributes.
 * Identity rests on the generated id, or on the company while neither object has been saved, which
 * is why equals and hashCode are written by hand.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.PrintingTemplate;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Type;

/**
 * The four indexes cover the foreign-key columns of the template and sequence references. Track
 * records changes to the company and to those four references only on update; the attrs field is
 * not tracked.
 */
@Entity
@Cacheable
@Table(
    name = "QUALITY_QUALITY_CONFIG",
    indexes = {
      @Index(columnList = "qi_action_distribution_print_template"),
      @Index(columnList = "qi_action_distribution_sequence"),
      @Index(columnList = "qi_decision_distribution_print_template"),
      @Index(columnList = "qi_decision_distribution_sequence"),
    })
@Track(
    fields = {
      @TrackField(name = "company", on = TrackEvent.UPDATE),
      @TrackField(name = "qiActionDistributionPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "qiActionDistributionSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "qiDecisionDistributionPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "qiDecisionDistributionSequence", on = TrackEvent.UPDATE),
    })
public class QualityConfig extends AuditableModel {

  // With allocationSize 1, each insert takes the next value straight from the database sequence,
  // so no block of ids is held in memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QUALITY_CONFIG_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QUALITY_CONFIG_SEQ",
      sequenceName = "QUALITY_QUALITY_CONFIG_SEQ",
      allocationSize = 1)
  private Long id;

  // The unique join column allows at most one configuration row per company. Because of the
  // PERSIST and MERGE cascades, saving or merging this configuration also saves or merges the
  // company it points to.
  @Widget(title = "Company", help = "Company for which the configurations are set.")
  @NotNull
  @EqualsInclude
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @JoinColumn(unique = true)
  private Company company;

  // Many configurations may share one template. It is loaded lazily, so reading it outside an open
  // session may fail.
  @Widget(
      help =
          "You can select here the print template that will be used to generate action distributions.",
      title = "Action distribution template")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PrintingTemplate qiActionDistributionPrintTemplate;

  @Widget(
      help =
          "You can select and define here the sequence that will be used for action distributions.",
      title = "Action distribution sequence")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence qiActionDistributionSequence;

  @Widget(
      help =
          "You can select here the print template that will be used to generate decision distributions.",
      title = "Decision distribution template")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PrintingTemplate qiDecisionDistributionPrintTemplate;

  @Widget(
      help =
          "You can select and define here the sequence that will be used for decision distributions.",
      title = "Decision distribution sequence")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Sequence qiDecisionDistributionSequence;

  // This field holds JSON text mapped through the "json" Hibernate type. It is fetched only when
  // first read, not with the rest of the row.
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  @Widget(title = "Attributes")
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public PrintingTemplate getQiActionDistributionPrintTemplate() {
    return qiActionDistributionPrintTemplate;
  }

  public void setQiActionDistributionPrintTemplate(
      PrintingTemplate qiActionDistributionPrintTemplate) {
    this.qiActionDistributionPrintTemplate = qiActionDistributionPrintTemplate;
  }

  public Sequence getQiActionDistributionSequence() {
    return qiActionDistributionSequence;
  }

  public void setQiActionDistributionSequence(Sequence qiActionDistributionSequence) {
    this.qiActionDistributionSequence = qiActionDistributionSequence;
  }

  public PrintingTemplate getQiDecisionDistributionPrintTemplate() {
    return qiDecisionDistributionPrintTemplate;
  }

  public void setQiDecisionDistributionPrintTemplate(
      PrintingTemplate qiDecisionDistributionPrintTemplate) {
    this.qiDecisionDistributionPrintTemplate = qiDecisionDistributionPrintTemplate;
  }

  public Sequence getQiDecisionDistributionSequence() {
    return qiDecisionDistributionSequence;
  }

  public void setQiDecisionDistributionSequence(Sequence qiDecisionDistributionSequence) {
    this.qiDecisionDistributionSequence = qiDecisionDistributionSequence;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two saved configurations are equal when their ids match. Two unsaved ones are equal when they
  // share a non-null company.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof QualityConfig)) {
      return false;
    }

    final QualityConfig other = (QualityConfig) obj;

    // Both ids are null only before persisting. The extra non-null check keeps two unsaved
    // configurations with no company from counting as equal.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getCompany(), other.getCompany()) && this.getCompany() != null;
    }

    // This is also reached when only one side has an id; Objects.equals(5L, null) is false, so a
    // saved and an unsaved configuration never match.
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash keeps the value the same before and after the id is assigned. An entity placed
  // in a HashSet while new can therefore still be found after it is saved, at the cost of all
  // entries sharing one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // Only the id is printed, and omitNullValues drops it while unsaved, giving "QualityConfig{}".
    return MoreObjects.toStringHelper(this).add("id", getId()).omitNullValues().toString();
  }
}
