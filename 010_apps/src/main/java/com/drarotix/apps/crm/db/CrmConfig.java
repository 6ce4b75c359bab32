package com.drarotix.apps.crm.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.HashKey;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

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
 * Rows are cacheable, and each template foreign-key column has its own index.
 */
@Entity
@Cacheable
@Table(
    name = "CRM_CRM_CONFIG",
    indexes = {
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
      @TrackField(name = "taskTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "callTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingDateChangeTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingGuestAddedTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "meetingGuestDeletedTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "sendMail", on = TrackEvent.UPDATE)
    })
public class CrmConfig extends AuditableModel {
  // With allocationSize 1, every new id is one sequence call and no block of ids is reserved in
  // memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CRM_CRM_CONFIG_SEQ")
  @SequenceGenerator(
      name = "CRM_CRM_CONFIG_SEQ",
      sequenceName = "CRM_CRM_CONFIG_SEQ",
      allocationSize = 1)
  private Long id;

  // The unique join column allows at most one config per company. As the hash key, the company is
  // the only field hashCode uses, and the only one equals compares before an id exists.
  @HashKey
  @Widget(title = "Company")
  @NotNull
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  // Templates are optional and may be shared by several configs. Persist and merge cascade to
  // them, but removal does not.
  @Widget(title = "Task reminder template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template taskTemplate;

  @Widget(title = "Meeting reminder template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingTemplate;

  @Widget(title = "Call reminder template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template callTemplate;

  @Widget(title = "Meeting's date changed template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingDateChangeTemplate;

  @Widget(title = "Meeting's guest added template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingGuestAddedTemplate;

  @Widget(title = "Meeting's guest deleted template")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template meetingGuestDeletedTemplate;

  @Widget(title = "Send mail")
  private Boolean sendMail = java.lang.Boolean.FALSE;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  /**
   * Get the id.
   *
   * @return the id
   */
  @Override
  public Long getId() {
    return id;
  }

  /**
   * Set the id.
   *
   * @param id the id to set
   */
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Get the company.
   *
   * @return the company
   */
  public Company getCompany() {
    return company;
  }

  /**
   * Set the company.
   *
   * @param company the company to set
   */
  public void setCompany(Company company) {
    this.company = company;
  }

  /**
   * Get the taskTemplate.
   *
   * @return the taskTemplate
   */
  public Template getTaskTemplate() {
    return taskTemplate;
  }

  /**
   * Set the taskTemplate.
   *
   * @param taskTemplate the taskTemplate to set
   */
  public void setTaskTemplate(Template taskTemplate) {
    this.taskTemplate = taskTemplate;
  }

  /**
   * Get the meetingTemplate.
   *
   * @return the meetingTemplate
   */
  public Template getMeetingTemplate() {
    return meetingTemplate;
  }

  /**
   * Set the meetingTemplate.
   *
   * @param meetingTemplate the meetingTemplate to set
   */
  public void setMeetingTemplate(Template meetingTemplate) {
    this.meetingTemplate = meetingTemplate;
  }

  /**
   * Get the callTemplate.
   *
   * @return the callTemplate
   */
  public Template getCallTemplate() {
    return callTemplate;
  }

  /**
   * Set the callTemplate.
   *
   * @param callTemplate the callTemplate to set
   */
  public void setCallTemplate(Template callTemplate) {
    this.callTemplate = callTemplate;
  }

  /**
   * Get the meetingDateChangeTemplate.
   *
   * @return the meetingDateChangeTemplate
   */
  public Template getMeetingDateChangeTemplate() {
    return meetingDateChangeTemplate;
  }

  /**
   * Set the meetingDateChangeTemplate.
   *
   * @param meetingDateChangeTemplate the meetingDateChangeTemplate to set
   */
  public void setMeetingDateChangeTemplate(Template meetingDateChangeTemplate) {
    this.meetingDateChangeTemplate = meetingDateChangeTemplate;
  }

  /**
   * Get the meetingGuestAddedTemplate.
   *
   * @return the meetingGuestAddedTemplate
   */
  public Template getMeetingGuestAddedTemplate() {
    return meetingGuestAddedTemplate;
  }

  /**
   * Set the meetingGuestAddedTemplate.
   *
   * @param meetingGuestAddedTemplate the meetingGuestAddedTemplate to set
   */
  public void setMeetingGuestAddedTemplate(Template meetingGuestAddedTemplate) {
    this.meetingGuestAddedTemplate = meetingGuestAddedTemplate;
  }

  /**
   * Get the meetingGuestDeletedTemplate.
   *
   * @return the meetingGuestDeletedTemplate
   */
  public Template getMeetingGuestDeletedTemplate() {
    return meetingGuestDeletedTemplate;
  }

  /**
   * Set the meetingGuestDeletedTemplate.
   *
   * @param meetingGuestDeletedTemplate the meetingGuestDeletedTemplate to set
   */
  public void setMeetingGuestDeletedTemplate(Template meetingGuestDeletedTemplate) {
    this.meetingGuestDeletedTemplate = meetingGuestDeletedTemplate;
  }

  /**
   * Get the sendMail.
   *
   * @return the sendMail
   */
  public Boolean getSendMail() {
    // A stored null reads as FALSE, so toString always prints sendMail.
    return sendMail == null ? java.lang.Boolean.FALSE : sendMail;
  }

  /**
   * Set the sendMail.
   *
   * @param sendMail the sendMail to set
   */
  public void setSendMail(Boolean sendMail) {
    this.sendMail = sendMail;
  }

  /**
   * Get the attrs.
   *
   * @return the attrs
   */
  public String getAttrs() {
    return attrs;
  }

  /**
   * Set the attrs.
   *
   * @param attrs the attrs to set
   */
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
    if (!(obj instanceof CrmConfig)) {
      return false;
    }
    CrmConfig other = (CrmConfig) obj;

    // Two unsaved configs are equal when their companies are equal, including when both are null.
    // A saved config and an unsaved one are never equal, because exactly one id is null.
    if (this.getId() == null && other.getId() == null) {
      if (!java.util.Objects.equals(this.getCompany(), other.getCompany())) {
        return false;
      } else {
        return true;
      }
    }
    // Once either side has an id, equality depends on the id alone, so two saved configs with the
    // same company but different ids are not equal.
    return java.util.Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The hash uses only the company, never the id, so it does not change when an id is assigned
    // on save, and a config stored in a HashSet can still be found afterwards. Configs with equal
    // ids must also have equal companies for the equals/hashCode contract to hold.
    return java.util.Objects.hash(249213600, this.getCompany());
  }

  @Override
  public String toString() {
    // Null values are dropped, so an unsaved config prints without an id.
    return MoreObjects.toStringHelper(this)
        .add("id", this.getId())
        .add("sendMail", this.getSendMail())
        .omitNullValues()
        .toString();
  }
}
