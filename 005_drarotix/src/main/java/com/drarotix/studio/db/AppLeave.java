/*
 * Holds one record of leave settings as a cached persistence entity. The settings cover whether
 * leave balances may go negative, how the weekly planning coefficient is applied, whether payroll
 * export includes leave, the day and month a leave period starts, and two schedule links. Each
 * record is tied one-to-one to an App, and that link decides equality while neither side has an
 * id. Flag and number getters never return null, substituting FALSE or 0, so readers need no null
 * checks, while setters store null as given.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.meta.db.MetaSchedule;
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
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import org.hibernate.annotations.Type;

/**
 * Only the two schedule foreign-key columns are indexed; every settings field except id, app and
 * attrs is listed for tracking on update.
 */
@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_LEAVE",
    indexes = {
      @Index(columnList = "monthly_schedule"),
      @Index(columnList = "annual_schedule")
    })
@Track(
    fields = {
      @TrackField(name = "allowNegativeLeaveEmployees", on = TrackEvent.UPDATE),
      @TrackField(name = "useWeeklyPlanningCoefficientSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "isPayrollPreparationExportEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "firstLeaveDayPeriod", on = TrackEvent.UPDATE),
      @TrackField(name = "firstLeaveMonthPeriod", on = TrackEvent.UPDATE),
      @TrackField(name = "monthlySchedule", on = TrackEvent.UPDATE),
      @TrackField(name = "annualSchedule", on = TrackEvent.UPDATE)
    })
public class AppLeave extends AuditableModel {

  // Null on a new instance until a value from the named sequence is assigned; while both sides are
  // null, equals compares app instead.
  @Id
  @EntitySequence(name = "STUDIO_APP_LEAVE_SEQ")
  private Long id;

  // The unique join column allows at most one leave settings record per App; the link loads
  // lazily, and persist and merge cascade to the App.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // Starts FALSE and the getter also reads null as FALSE, so only an explicit TRUE enables it.
  @Widget(
      title = "Allow negative values for employee leaves",
      help =
          "This option allows an employee to use leave days in advance that are not yet in their leave balance, resulting in a negative leave day balance.")
  private Boolean allowNegativeLeaveEmployees = Boolean.FALSE;

  // Holds an integer code from the named selection; it starts at 1, but a stored null reads back
  // as 0 through the getter, not as 1.
  @Widget(
      title = "Use weekly planning coefficient",
      help =
          "On weekly plannings, the Activity percentage field indicates a coefficient taken into account in leave calculation based on the person activity. If the employee works part-time, the coefficient is set to 0.5 and the leave calculation is based on this value, earning fewer days than a full-time person whose coefficient is 1. Always: always uses the planning coefficient. Configurable: can be defined per leave type via the Use planning coefficient checkbox. No: the planning coefficient is not taken into account.",
      selection = "hr.app.leave.use.weekly.planning.coefficient.select")
  private Integer useWeeklyPlanningCoefficientSelect = 1;

  @Widget(
      title = "Enable payroll preparation export",
      help = "By checking this box, you enable leave management in payroll exports.")
  private Boolean isPayrollPreparationExportEnabled = Boolean.FALSE;

  // The 1..31 and 1..12 bounds are checked separately, so a day such as 31 paired with month 2
  // passes both constraints.
  @Widget(
      title = "First day of leave period",
      help =
          "Allows defining the first day of the leave period, i.e. from which day each year the new leave period starts. For example, if it starts on June 1st, enter 1 in this field and 6 in the First month of leave period field.")
  @Min(1)
  @Max(31)
  private Integer firstLeaveDayPeriod = 1;

  @Widget(
      title = "First month of leave period",
      help =
          "Allows defining the first month of the leave period, i.e. from which month each year the new leave period starts. For example, if it starts on June 1st, enter 6 in this field and 1 in the First day of leave period field.")
  @Min(1)
  @Max(12)
  private Integer firstLeaveMonthPeriod = 6;

  // An optional link that loads lazily, with persist and merge cascading to the schedule; unlike
  // the flag getters, its getter returns null when unset.
  @Widget(title = "Monthly schedule")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaSchedule monthlySchedule;

  @Widget(title = "Annual schedule")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaSchedule annualSchedule;

  // Free-form attributes kept as a JSON-typed string column, marked for lazy fetch and not listed
  // for tracking.
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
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

  public App getApp() {
    return app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  // Substitutes FALSE for null so callers can unbox the result directly; the setter still stores
  // null.
  public Boolean getAllowNegativeLeaveEmployees() {
    return allowNegativeLeaveEmployees == null ? Boolean.FALSE : allowNegativeLeaveEmployees;
  }

  public void setAllowNegativeLeaveEmployees(Boolean allowNegativeLeaveEmployees) {
    this.allowNegativeLeaveEmployees = allowNegativeLeaveEmployees;
  }

  // Returns 0 for null rather than the field's initial 1.
  public Integer getUseWeeklyPlanningCoefficientSelect() {
    return useWeeklyPlanningCoefficientSelect == null ? 0 : useWeeklyPlanningCoefficientSelect;
  }

  public void setUseWeeklyPlanningCoefficientSelect(Integer useWeeklyPlanningCoefficientSelect) {
    this.useWeeklyPlanningCoefficientSelect = useWeeklyPlanningCoefficientSelect;
  }

  public Boolean getIsPayrollPreparationExportEnabled() {
    return isPayrollPreparationExportEnabled == null ? Boolean.FALSE : isPayrollPreparationExportEnabled;
  }

  public void setIsPayrollPreparationExportEnabled(Boolean isPayrollPreparationExportEnabled) {
    this.isPayrollPreparationExportEnabled = isPayrollPreparationExportEnabled;
  }

  // A null day reads as 0, below the @Min(1) bound, so callers get 0 rather than a day number; the
  // month getter below does the same.
  public Integer getFirstLeaveDayPeriod() {
    return firstLeaveDayPeriod == null ? 0 : firstLeaveDayPeriod;
  }

  public void setFirstLeaveDayPeriod(Integer firstLeaveDayPeriod) {
    this.firstLeaveDayPeriod = firstLeaveDayPeriod;
  }

  public Integer getFirstLeaveMonthPeriod() {
    return firstLeaveMonthPeriod == null ? 0 : firstLeaveMonthPeriod;
  }

  public void setFirstLeaveMonthPeriod(Integer firstLeaveMonthPeriod) {
    this.firstLeaveMonthPeriod = firstLeaveMonthPeriod;
  }

  public MetaSchedule getMonthlySchedule() {
    return monthlySchedule;
  }

  public void setMonthlySchedule(MetaSchedule monthlySchedule) {
    this.monthlySchedule = monthlySchedule;
  }

  public MetaSchedule getAnnualSchedule() {
    return annualSchedule;
  }

  public void setAnnualSchedule(MetaSchedule annualSchedule) {
    this.annualSchedule = annualSchedule;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equality follows the id once either side has one; two records without ids are equal only when
  // they point to the same non-null App.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppLeave)) {
      return false;
    }

    final AppLeave other = (AppLeave) obj;

    // Example: two new records with null ids, both linked to App A, are equal. If both have a null
    // app they are not, because of the app != null check, so each equals only itself through the
    // identity check above.
    if (this.getId() == null && other.getId() == null) {
      return java.util.Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    } else {
      // Reached when at least one id is set: ids 5 and 5 are equal, while 5 and null are not, even
      // if both records share the same App.
      return java.util.Objects.equals(this.getId(), other.getId());
    }
  }

  // A fixed value keeps the hash from changing when equals moves from app to id once an id is
  // assigned, so an instance stays findable in a hash set or map. The cost is that every instance
  // lands in the same bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Built from getters, so null flags print as false and null numbers as 0, and omitNullValues can
  // drop only a null id. The app, the schedules and attrs are left out, so printing does not touch
  // the lazy links.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("allowNegativeLeaveEmployees", getAllowNegativeLeaveEmployees())
        .add("useWeeklyPlanningCoefficientSelect", getUseWeeklyPlanningCoefficientSelect())
        .add("isPayrollPreparationExportEnabled", getIsPayrollPreparationExportEnabled())
        .add("firstLeaveDayPeriod", getFirstLeaveDayPeriod())
        .add("firstLeaveMonthPeriod", getFirstLeaveMonthPeriod())
        .omitNullValues()
        .toString();
  }
}
