/*
 * Holds one record of timesheet settings as a cached persistence entity. The settings cover
 * invoicing and consolidation options, the default end-date format, Start&Stop timer behaviour,
 * automatic lines for leaves and holidays, editor and printing options, validation, activity
 * selection, a daily hour limit and a link to a reminder message template. Each record is tied
 * one-to-one to an App, and that link decides equality while neither side has an id. Flag and
 * number getters turn null into FALSE or 0, so for fields initialised to TRUE, a stored null reads
 * as the opposite of the initial value.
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

import org.hibernate.annotations.Type;

/**
 * Only the reminder template's foreign-key column is indexed; all eighteen settings fields, that
 * is every field except id, app and attrs, are listed for tracking on update.
 */
@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_TIMESHEET",
    indexes = {
      @Index(columnList = "timesheet_reminder_template")
    })
@Track(
    fields = {
      @TrackField(name = "invoicingTypeLogTimesSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "consolidateTSLine", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultEndFormat", on = TrackEvent.UPDATE),
      @TrackField(name = "enableTimer", on = TrackEvent.UPDATE),
      @TrackField(name = "editModeTSTimer", on = TrackEvent.UPDATE),
      @TrackField(name = "keepProject", on = TrackEvent.UPDATE),
      @TrackField(name = "createLinesForLeaves", on = TrackEvent.UPDATE),
      @TrackField(name = "createLinesForHolidays", on = TrackEvent.UPDATE),
      @TrackField(name = "timesheetEditor", on = TrackEvent.UPDATE),
      @TrackField(name = "displayTimesheetLineNumber", on = TrackEvent.UPDATE),
      @TrackField(name = "isAlertManufOrderFinish", on = TrackEvent.UPDATE),
      @TrackField(name = "needValidation", on = TrackEvent.UPDATE),
      @TrackField(name = "enableActivity", on = TrackEvent.UPDATE),
      @TrackField(name = "timesheetReminderTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "displayTaskColumnInPrinting", on = TrackEvent.UPDATE),
      @TrackField(name = "displayActivityColumnInPrinting", on = TrackEvent.UPDATE),
      @TrackField(name = "isMultipleTimerEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "dailyLimit", on = TrackEvent.UPDATE)
    })
public class AppTimesheet extends AuditableModel {

  // Null on a new instance until a value from the named sequence is assigned; while both ids are
  // null, equals compares app instead.
  @Id
  @EntitySequence(name = "STUDIO_APP_TIMESHEET_SEQ")
  private Long id;

  // The unique join column allows at most one timesheet settings record per App; the link loads
  // lazily, and persist and merge cascade to the App.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // Holds an integer code from the named selection; it starts at 1, but a stored null reads back
  // as 0 through the getter.
  @Widget(
      title = "Invoicing Type for Log Times",
      help =
          "This option allows choosing whether timesheets will be invoiced based on the activity used on timesheet lines, or based on the default activity defined on the employee form. On the employee form, this activity can be defined in the Timesheets tab, in the Product for time spent field.",
      selection = "hrs.timesheet.line.invoicing.type.select")
  private Integer invoicingTypeLogTimesSelect = 1;

  @Widget(
      title = "Consolidate timesheet line on invoice",
      help =
          "This option consolidates timesheet lines by activity on invoices, meaning it merges multiple timesheet lines with the same activity into a single invoice line.")
  private Boolean consolidateTSLine = Boolean.FALSE;

  // The initial 0 matches what the getter returns for null, so callers cannot tell a null from the
  // default.
  @Widget(
      title = "Timesheet default end date format",
      help =
          "Allows defining whether by default the end date of a timesheet will automatically be at the end of the week, end of the month, or simply free allowing to freely choose the end date of a timesheet.",
      selection = "hr.timesheet.default.end.format")
  private Integer defaultEndFormat = 0;

  // Initialised to TRUE, yet getEnableTimer reports FALSE when this is null, so
  // setEnableTimer(null) reads as the timer being off.
  @Widget(
      title = "Start&Stop",
      help =
          "This option provides the ability to use a built-in timer on timesheets to track exactly the time spent on an activity.")
  private Boolean enableTimer = Boolean.TRUE;

  // Starts FALSE and reads FALSE when null, so only an explicit TRUE enables it, unlike
  // enableTimer, which starts TRUE.
  @Widget(
      title = "Enable multiple timer",
      help =
          "Enabling this option allows creating multiple timers simultaneously. If unchecked, the user can only use one timer at a time.")
  private Boolean isMultipleTimerEnabled = Boolean.FALSE;

  // This field and keepProject below follow enableTimer's pattern: they start TRUE but read as
  // FALSE when null.
  @Widget(
      title = "Edit Start&Stop Timer On Stop",
      help =
          "When this option is not enabled, once the timer is stopped, the created timesheet line is read-only. If you enable this option, you can edit the line to modify it.")
  private Boolean editModeTSTimer = Boolean.TRUE;

  @Widget(
      title = "Keep Project for Start&Stop Timer",
      help =
          "When this option is enabled, the project that was used during the last timer use is automatically reused when you start the timer again.")
  private Boolean keepProject = Boolean.TRUE;

  // Starts FALSE and the getter also maps null to FALSE, so an unset value and an explicit false
  // read the same.
  @Widget(
      title = "Create lines for day leaves",
      help =
          "By enabling this option, when an employee leave request is validated, timesheet lines mentioning the leave are automatically added to the user timesheet for the relevant period.")
  private Boolean createLinesForLeaves = Boolean.FALSE;

  @Widget(
      title = "Create lines for public holidays",
      help =
          "By enabling this option, timesheet lines mentioning public holidays are automatically added to the user timesheet for the relevant period. This depends on the user public holiday planning.")
  private Boolean createLinesForHolidays = Boolean.FALSE;

  @Widget(
      title = "Timesheet editor",
      help = "This option enables a graphical editor on timesheets that allows entering time directly on a planning view.")
  private Boolean timesheetEditor = Boolean.FALSE;

  @Widget(
      title = "Display timesheet line number",
      help = "This option allows numbering timesheet lines.")
  private Boolean displayTimesheetLineNumber = Boolean.FALSE;

  // An optional link to a message template that loads lazily, with persist and merge cascading to
  // the template; unlike the flag getters, its getter returns null when unset.
  @Widget(
      title = "Timesheet reminder template",
      help =
          "This is the email template that will be sent to employees when a reminder about their timesheets is sent to them.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template timesheetReminderTemplate;

  @Widget(
      title = "Alert if the manuf. order is finish",
      help =
          "Alerts the user if they want to log time on a finished manufacturing order.")
  private Boolean isAlertManufOrderFinish = Boolean.FALSE;

  @Widget(
      title = "Display task column in printing",
      help =
          "On timesheet printing, adds a task column showing the tasks of each timesheet line.")
  private Boolean displayTaskColumnInPrinting = Boolean.FALSE;

  @Widget(
      title = "Display activity column in printing",
      help =
          "On timesheet printing, adds an activity column showing the activities of each timesheet line.")
  private Boolean displayActivityColumnInPrinting = Boolean.FALSE;

  @Widget(
      title = "Need validation",
      help =
          "By enabling this configuration, timesheets will be subject to a validation workflow by a manager. If unchecked, the user can confirm their own timesheets without validation from another person.")
  private Boolean needValidation = Boolean.FALSE;

  @Widget(
      title = "Enable activity",
      help =
          "This configuration enables the ability to select an activity on timesheet lines. Activities are service-type products with the Activity checkbox checked. An employee can then select an activity when entering time, which can be taken into account when re-invoicing time spent to a client and/or in project costs as time spent.")
  private Boolean enableActivity = Boolean.FALSE;

  // Holds a number of hours per day; the initial 0 and a null both read as 0 through
  // getDailyLimit. No bound is declared, so validation here accepts any integer.
  @Widget(
      title = "Daily limit",
      help =
          "This configuration allows defining a daily hour limit for timesheets. Leave at 0 if you do not want to define a limit.")
  private Integer dailyLimit = 0;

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

  // Maps null to 0 rather than the initial 1, so callers never unbox null.
  public Integer getInvoicingTypeLogTimesSelect() {
    return invoicingTypeLogTimesSelect == null ? 0 : invoicingTypeLogTimesSelect;
  }

  public void setInvoicingTypeLogTimesSelect(Integer invoicingTypeLogTimesSelect) {
    this.invoicingTypeLogTimesSelect = invoicingTypeLogTimesSelect;
  }

  // Null and false read the same here, and every Boolean getter in this class uses the same
  // substitution.
  public Boolean getConsolidateTSLine() {
    return consolidateTSLine == null ? Boolean.FALSE : consolidateTSLine;
  }

  public void setConsolidateTSLine(Boolean consolidateTSLine) {
    this.consolidateTSLine = consolidateTSLine;
  }

  public Integer getDefaultEndFormat() {
    return defaultEndFormat == null ? 0 : defaultEndFormat;
  }

  public void setDefaultEndFormat(Integer defaultEndFormat) {
    this.defaultEndFormat = defaultEndFormat;
  }

  // Returns FALSE for null even though the field starts TRUE; getEditModeTSTimer and
  // getKeepProject behave the same way.
  public Boolean getEnableTimer() {
    return enableTimer == null ? Boolean.FALSE : enableTimer;
  }

  public void setEnableTimer(Boolean enableTimer) {
    this.enableTimer = enableTimer;
  }

  public Boolean getIsMultipleTimerEnabled() {
    return isMultipleTimerEnabled == null ? Boolean.FALSE : isMultipleTimerEnabled;
  }

  public void setIsMultipleTimerEnabled(Boolean isMultipleTimerEnabled) {
    this.isMultipleTimerEnabled = isMultipleTimerEnabled;
  }

  public Boolean getEditModeTSTimer() {
    return editModeTSTimer == null ? Boolean.FALSE : editModeTSTimer;
  }

  public void setEditModeTSTimer(Boolean editModeTSTimer) {
    this.editModeTSTimer = editModeTSTimer;
  }

  public Boolean getKeepProject() {
    return keepProject == null ? Boolean.FALSE : keepProject;
  }

  public void setKeepProject(Boolean keepProject) {
    this.keepProject = keepProject;
  }

  public Boolean getCreateLinesForLeaves() {
    return createLinesForLeaves == null ? Boolean.FALSE : createLinesForLeaves;
  }

  public void setCreateLinesForLeaves(Boolean createLinesForLeaves) {
    this.createLinesForLeaves = createLinesForLeaves;
  }

  public Boolean getCreateLinesForHolidays() {
    return createLinesForHolidays == null ? Boolean.FALSE : createLinesForHolidays;
  }

  public void setCreateLinesForHolidays(Boolean createLinesForHolidays) {
    this.createLinesForHolidays = createLinesForHolidays;
  }

  public Boolean getTimesheetEditor() {
    return timesheetEditor == null ? Boolean.FALSE : timesheetEditor;
  }

  public void setTimesheetEditor(Boolean timesheetEditor) {
    this.timesheetEditor = timesheetEditor;
  }

  public Boolean getDisplayTimesheetLineNumber() {
    return displayTimesheetLineNumber == null ? Boolean.FALSE : displayTimesheetLineNumber;
  }

  public void setDisplayTimesheetLineNumber(Boolean displayTimesheetLineNumber) {
    this.displayTimesheetLineNumber = displayTimesheetLineNumber;
  }

  // Passes null through when no template is linked, so callers must check before using the result.
  public Template getTimesheetReminderTemplate() {
    return timesheetReminderTemplate;
  }

  public void setTimesheetReminderTemplate(Template timesheetReminderTemplate) {
    this.timesheetReminderTemplate = timesheetReminderTemplate;
  }

  public Boolean getIsAlertManufOrderFinish() {
    return isAlertManufOrderFinish == null ? Boolean.FALSE : isAlertManufOrderFinish;
  }

  public void setIsAlertManufOrderFinish(Boolean isAlertManufOrderFinish) {
    this.isAlertManufOrderFinish = isAlertManufOrderFinish;
  }

  public Boolean getDisplayTaskColumnInPrinting() {
    return displayTaskColumnInPrinting == null ? Boolean.FALSE : displayTaskColumnInPrinting;
  }

  public void setDisplayTaskColumnInPrinting(Boolean displayTaskColumnInPrinting) {
    this.displayTaskColumnInPrinting = displayTaskColumnInPrinting;
  }

  public Boolean getDisplayActivityColumnInPrinting() {
    return displayActivityColumnInPrinting == null ? Boolean.FALSE : displayActivityColumnInPrinting;
  }

  public void setDisplayActivityColumnInPrinting(Boolean displayActivityColumnInPrinting) {
    this.displayActivityColumnInPrinting = displayActivityColumnInPrinting;
  }

  public Boolean getNeedValidation() {
    return needValidation == null ? Boolean.FALSE : needValidation;
  }

  public void setNeedValidation(Boolean needValidation) {
    this.needValidation = needValidation;
  }

  public Boolean getEnableActivity() {
    return enableActivity == null ? Boolean.FALSE : enableActivity;
  }

  public void setEnableActivity(Boolean enableActivity) {
    this.enableActivity = enableActivity;
  }

  // Null reads as 0, the same value a freshly created record holds.
  public Integer getDailyLimit() {
    return dailyLimit == null ? 0 : dailyLimit;
  }

  public void setDailyLimit(Integer dailyLimit) {
    this.dailyLimit = dailyLimit;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Compares ids once either side has one; with both ids null, two records are equal only if they
  // share the same non-null App.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppTimesheet)) {
      return false;
    }

    final AppTimesheet other = (AppTimesheet) obj;

    // Example: unsaved records A and B, both linked to the same App, are equal. If neither has an
    // App, A.equals(B) is false and each equals only itself through the identity check above.
    if (this.getId() == null && other.getId() == null) {
      return java.util.Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    } else {
      // At least one id is set here: ids 7 and 7 match, while 7 and null do not, whatever App each
      // record holds.
      return java.util.Objects.equals(this.getId(), other.getId());
    }
  }

  // A fixed value keeps the hash stable when equals moves from app to id after an id is assigned,
  // so an instance stays findable in a hash set. The cost is that all instances share one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints the id and the first ten settings through their getters, so nulls show as false or 0
  // and omitNullValues can drop only a null id. The later flags, dailyLimit, the template, app and
  // attrs are not printed, so no lazy link is loaded.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("invoicingTypeLogTimesSelect", getInvoicingTypeLogTimesSelect())
        .add("consolidateTSLine", getConsolidateTSLine())
        .add("defaultEndFormat", getDefaultEndFormat())
        .add("enableTimer", getEnableTimer())
        .add("isMultipleTimerEnabled", getIsMultipleTimerEnabled())
        .add("editModeTSTimer", getEditModeTSTimer())
        .add("keepProject", getKeepProject())
        .add("createLinesForLeaves", getCreateLinesForLeaves())
        .add("createLinesForHolidays", getCreateLinesForHolidays())
        .add("timesheetEditor", getTimesheetEditor())
        .omitNullValues()
        .toString();
  }
}
