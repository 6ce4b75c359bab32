/*
 * Maps a named recurrence rule to the CRM_RECURRENCE_CONFIGURATION table: a type and a period,
 * seven weekday flags, a month repeat mode, a start date, and an end given by type, repetition
 * count or end date. The Integer and Boolean fields start at 0 or false, and their getters turn a
 * stored null back into that default, so callers reading them never see null. The two dates, the
 * name and attrs can be null. Only saved rows with matching ids compare equal, and hashCode is
 * constant.
 */
package com.drarotix.apps.crm.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * The table is indexed on recurrenceName.
 */
@Entity
@Table(
    name = "CRM_RECURRENCE_CONFIGURATION",
    indexes = {@Index(columnList = "recurrenceName")})
public class RecurrenceConfiguration extends AuditableModel {

  // Primary key from the CRM_RECURRENCE_CONFIGURATION_SEQ entity sequence; it is null before the
  // first save.
  @Id
  @EntitySequence(name = "CRM_RECURRENCE_CONFIGURATION_SEQ")
  private Long id;

  // Integer code drawn from the crm.event.recurrence.type selection. It starts at 0, and
  // getRecurrenceType also reports a stored null as 0.
  @Widget(title = "Recurrence", selection = "crm.event.recurrence.type")
  private Integer recurrenceType = 0;

  // Defaults to 0. The setter stores any Integer as given, including null, which the getter then
  // reports as 0.
  @Widget(title = "Repeat every")
  private Integer periodicity = 0;

  // There is one flag per weekday, Sunday first. Each starts at false, and its getter reports a
  // stored null as false.
  @Widget(title = "Su")
  private Boolean sunday = false;

  @Widget(title = "Mo")
  private Boolean monday = false;

  @Widget(title = "Tu")
  private Boolean tuesday = false;

  @Widget(title = "We")
  private Boolean wednesday = false;

  @Widget(title = "Th")
  private Boolean thursday = false;

  @Widget(title = "Fr")
  private Boolean friday = false;

  @Widget(title = "Sa")
  private Boolean saturday = false;

  // Integer code from the crm.event.recurrence.month.repeat.type selection, defaulting to 0.
  @Widget(title = "Repeat every:", selection = "crm.event.recurrence.month.repeat.type")
  private Integer monthRepeatType = 0;

  @Widget(title = "Start date")
  private LocalDate startDate;

  // Integer code from the crm.event.recurrence.end.type selection. repetitionsNumber and endDate
  // are stored side by side with it, and this class does not tie their values to it.
  @Widget(title = "End", selection = "crm.event.recurrence.end.type")
  private Integer endType = 0;

  @Widget(title = "Repetitions number")
  private Integer repetitionsNumber = 0;

  @Widget(title = "End date")
  private LocalDate endDate;

  // Display name of the rule and the indexed column; it may be null.
  @NameColumn
  @Widget(title = "Recurrence name")
  private String recurrenceName;

  // Free-form attribute data held as a String, mapped through JsonType as a lazily fetched basic
  // column.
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

  // This is a null-safe read. For example, after setRecurrenceType(null), getRecurrenceType()
  // returns 0 while the field itself stays null until set again.
  public Integer getRecurrenceType() {
    return recurrenceType == null ? 0 : recurrenceType;
  }

  public void setRecurrenceType(Integer recurrenceType) {
    this.recurrenceType = recurrenceType;
  }

  public Integer getPeriodicity() {
    return periodicity == null ? 0 : periodicity;
  }

  public void setPeriodicity(Integer periodicity) {
    this.periodicity = periodicity;
  }

  // Returns false for a stored null; the field keeps null until it is set again.
  public Boolean getSunday() {
    return sunday == null ? false : sunday;
  }

  public void setSunday(Boolean sunday) {
    this.sunday = sunday;
  }

  public Boolean getMonday() {
    return monday == null ? false : monday;
  }

  public void setMonday(Boolean monday) {
    this.monday = monday;
  }

  public Boolean getTuesday() {
    return tuesday == null ? false : tuesday;
  }

  public void setTuesday(Boolean tuesday) {
    this.tuesday = tuesday;
  }

  public Boolean getWednesday() {
    return wednesday == null ? false : wednesday;
  }

  public void setWednesday(Boolean wednesday) {
    this.wednesday = wednesday;
  }

  public Boolean getThursday() {
    return thursday == null ? false : thursday;
  }

  public void setThursday(Boolean thursday) {
    this.thursday = thursday;
  }

  public Boolean getFriday() {
    return friday == null ? false : friday;
  }

  public void setFriday(Boolean friday) {
    this.friday = friday;
  }

  public Boolean getSaturday() {
    return saturday == null ? false : saturday;
  }

  public void setSaturday(Boolean saturday) {
    this.saturday = saturday;
  }

  public Integer getMonthRepeatType() {
    return monthRepeatType == null ? 0 : monthRepeatType;
  }

  public void setMonthRepeatType(Integer monthRepeatType) {
    this.monthRepeatType = monthRepeatType;
  }

  // Unlike the Integer and Boolean getters, this returns null when no start date has been set.
  public LocalDate getStartDate() {
    return startDate;
  }

  public void setStartDate(LocalDate startDate) {
    this.startDate = startDate;
  }

  public Integer getEndType() {
    return endType == null ? 0 : endType;
  }

  public void setEndType(Integer endType) {
    this.endType = endType;
  }

  // Returns 0 for a stored null.
  public Integer getRepetitionsNumber() {
    return repetitionsNumber == null ? 0 : repetitionsNumber;
  }

  public void setRepetitionsNumber(Integer repetitionsNumber) {
    this.repetitionsNumber = repetitionsNumber;
  }

  public LocalDate getEndDate() {
    return endDate;
  }

  public void setEndDate(LocalDate endDate) {
    this.endDate = endDate;
  }

  public String getRecurrenceName() {
    return recurrenceName;
  }

  public void setRecurrenceName(String recurrenceName) {
    this.recurrenceName = recurrenceName;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // An instance equals itself through the reference check, even when unsaved. Two different
  // unsaved instances never compare equal, and saved ones match on id alone, so 7 and 7 give true.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) return false;
    if (this == obj) return true;
    if (!(obj instanceof RecurrenceConfiguration)) return false;

    final RecurrenceConfiguration other = (RecurrenceConfiguration) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // The value is the same for every instance, so it stays consistent with equals before and
    // after the id is assigned.
    return 31;
  }

  @Override
  public String toString() {
    // Prints the id and the type, period, weekday and month fields. Since those getters never
    // return null, omitNullValues can drop only the id, on an unsaved instance. The dates, the end
    // settings, the name and attrs are left out.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("recurrenceType", getRecurrenceType())
        .add("periodicity", getPeriodicity())
        .add("sunday", getSunday())
        .add("monday", getMonday())
        .add("tuesday", getTuesday())
        .add("wednesday", getWednesday())
        .add("thursday", getThursday())
        .add("friday", getFriday())
        .add("saturday", getSaturday())
        .add("monthRepeatType", getMonthRepeatType())
        .omitNullValues()
        .toString();
  }
}
