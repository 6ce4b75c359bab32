/*
 * Maps one row of CRM_CRM_CONFIG as a JPA entity that ties a company to the message templates used
 * for CRM mail: event, task, meeting and call reminders, plus meeting date changes and guests
 * added or removed. Each relation is a lazy association, and persist and merge operations on this
 * entity cascade to it. A unique join column allows at most one row per company. Identity rests on
 * the generated id once it exists; before that, equals falls back to the company, and hashCode is
 * a constant that stays valid when a save assigns the id.
 */
package com.drarotix.apps.crm.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.message.db.Template;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * CRM configuration for each company.
 *
 */
@Entity
@Cacheable
@Table(
    name = "CRM_CRM_CONFIG",
    indexes = {
      @Index(columnList = "event_template"),
      @Index(columnList = "task_template"),
      @Index(columnList = "meeting_template"),
      @Index(columnList = "call_template"),
      @Index(columnList = "meeting_date_change_template"),
      @Index(columnList = "meeting_guest_added_template"),
      @Index(columnList = "meeting_guest_deleted_template")
    })
@Track(
    fields = {
      @TrackField(name = "company", on = TrackEvent.UPDATE),
      @TrackField(name = "eventTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "taskTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "callTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingDateChangeTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingGuestAddedTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingGuestDeletedTemplate", on = TrackEvent.UPDATE)
    })
public class CrmConfig extends AuditableModel {

  // Primary key taken from the CRM_CRM_CONFIG_SEQ entity sequence; it is null until the entity is
  // saved, and equals treats that case on its own.
  @Id
  @EntitySequence(name = "CRM_CRM_CONFIG_SEQ")
  private Long id;

  // Required, and unique = true puts a unique constraint on the join column, so the database
  // rejects a second configuration for the same company. Persisting or merging this config
  // cascades to a new or detached company too, and the company is loaded only on first access.
  // equals compares it when neither side has an id.
  @EqualsInclude
  @Widget(
      title = "Company",
      help = "Company concerned by the configurations.")
  @NotNull
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // Many configs may share one template. Like each template field below, it may be null, is
  // fetched lazily, and has its join column indexed through the @Table entries, so finding the
  // configs that use a given template does not need a full scan.
  @Widget(
      title = "Event reminder template",
      help = "Email template that will be sent for event reminders.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template eventTemplate;

  @Widget(
      title = "Task reminder template",
      help = "Email template that will be sent for task reminders.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template taskTemplate;

  @Widget(
      title = "Meeting reminder template",
      help = "Email template that will be sent for meeting reminders.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingTemplate;

  @Widget(
      title = "Call reminder template",
      help = "Email template that will be sent for call reminders.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template callTemplate;

  @Widget(
      title = "Meeting's date changed template",
      help = "Email template that will be sent for meeting date changes.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingDateChangeTemplate;

  @Widget(
      title = "Meeting's guest added template",
      help = "Email template that will be sent when guests are added to meetings.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingGuestAddedTemplate;

  @Widget(
      title = "Meeting's guest deleted template",
      help = "Email template that will be sent when guests are removed from meetings.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingGuestDeletedTemplate;

  // Free-form attribute data held as a String but mapped through JsonType as a lazily fetched
  // basic column. It is not indexed, not listed in @Track, and not used by equals or toString.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  // Changing the id changes what equals returns, but never hashCode.
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  // With LAZY fetch, the returned company may be a proxy that loads on first use.
  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public Template getEventTemplate() {
    return eventTemplate;
  }

  public void setEventTemplate(Template eventTemplate) {
    this.eventTemplate = eventTemplate;
  }

  public Template getTaskTemplate() {
    return taskTemplate;
  }

  public void setTaskTemplate(Template taskTemplate) {
    this.taskTemplate = taskTemplate;
  }

  public Template getMeetingTemplate() {
    return this.meetingTemplate;
  }

  public void setMeetingTemplate(Template meetingTemplate) {
    this.meetingTemplate = meetingTemplate;
  }

  public Template getCallTemplate() {
    return this.callTemplate;
  }

  public void setCallTemplate(Template callTemplate) {
    this.callTemplate = callTemplate;
  }

  public Template getMeetingDateChangeTemplate() {
    return this.meetingDateChangeTemplate;
  }

  public void setMeetingDateChangeTemplate(Template meetingDateChangeTemplate) {
    this.meetingDateChangeTemplate = meetingDateChangeTemplate;
  }

  public Template getMeetingGuestAddedTemplate() {
    return this.meetingGuestAddedTemplate;
  }

  public void setMeetingGuestAddedTemplate(Template meetingGuestAddedTemplate) {
    this.meetingGuestAddedTemplate = meetingGuestAddedTemplate;
  }

  public Template getMeetingGuestDeletedTemplate() {
    return this.meetingGuestDeletedTemplate;
  }

  public void setMeetingGuestDeletedTemplate(Template meetingGuestDeletedTemplate) {
    this.meetingGuestDeletedTemplate = meetingGuestDeletedTemplate;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two saved configs are equal exactly when their ids match. A saved config and an unsaved one
  // never are, because Objects.equals(id, null) is false. For example, ids 5 and 5 give true, and
  // ids 5 and null give false.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof CrmConfig)) return false;

    final CrmConfig other = (CrmConfig) obj;

    // When both are unsaved, they are equal only if both point at the same non-null company
    // according to Company.equals. The extra null check is needed because Objects.equals(null,
    // null) alone would make two company-less configs equal.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getCompany(), other.getCompany()) && this.getCompany() != null;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The value is the same for every instance, so it can never disagree with equals, and it stays
    // correct after an instance already in a hash set gets its id.
    return 31;
  }

  @Override
  public String toString() {
    // Only the id is printed, and it is omitted when null, so an unsaved config prints as
    // CrmConfig{}.
    return MoreObjects.toStringHelper(this).add("id", getId()).omitNullValues().toString();
  }
}
