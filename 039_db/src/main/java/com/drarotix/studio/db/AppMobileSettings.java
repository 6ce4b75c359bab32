/*
 * Persists one row of mobile-application settings per App as a JPA entity. The row holds module
 * switches, stock, expense, timesheet and document options, role restrictions, and the dashboards
 * and shortcuts it owns. Boolean and Long getters never return null: they substitute FALSE or 0
 * for a null column, while string, file and collection getters return the stored value unchanged.
 * Role sets and owned lists are created on first add by their helpers and emptied in place by
 * their clear helpers. Identity rests on the generated id, or on the linked App while neither
 * object has an id, and a fixed hash code keeps both consistent.
 */
package com.drarotix.studio.db;

import com.drarotix.apps.mobilesettings.db.MobileDashboard;
import com.drarotix.apps.mobilesettings.db.MobileShortcut;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.Role;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.dms.db.DMSFile;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.Type;

/**
 * The entity can be held in the second-level cache. Its three indexes cover the join columns of
 * the QR code file, the APK file and the default DMS root. Only the fields named in the tracking
 * list record changes, and only on update. The App link, the role sets, the dashboard and shortcut
 * lists and attrs are not listed, so a newly added field needs its own entry here before its
 * changes appear in the history.
 */
@Entity
@Cacheable
@Table(indexes = {@Index(columnList = "qr_code"), @Index(columnList = "current_apk_file"), @Index(columnList = "default_dms_root")} , name = "STUDIO_APP_MOBILE_SETTINGS")
@Track(
    fields = {
      @TrackField(name = "isStockAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isProductionAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isCrmAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isHelpdeskAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isHRAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isQualityAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isInterventionAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isSaleAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isProjectAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isDMSAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isPurchaseAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isMaintenanceAppEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isLoginUserQrcodeEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isTrackerMessageEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isInboxAccessEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "manageCarrierOption", on = TrackEvent.UPDATE),
      @TrackField(name = "qrCode", on = TrackEvent.UPDATE),
      @TrackField(name = "isInventoryValidationEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isStockCorrectionValidationEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isVerifyCustomerDeliveryLineEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isVerifySupplierArrivalLineEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isVerifyInternalMoveLineEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isVerifyInventoryLineEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isCustomerDeliveryLineAdditionEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isSupplierArrivalLineAdditionEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "freightCarrierModeTrackingIds", on = TrackEvent.UPDATE),
      @TrackField(name = "minimalRequiredMobileAppVersion", on = TrackEvent.UPDATE),
      @TrackField(name = "currentApkFile", on = TrackEvent.UPDATE),
      @TrackField(name = "isMultiCurrencyEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isExpenseProjectInvoicingEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isKilometricExpenseLineAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isManualCreationOfExpenseAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isLineCreationOfExpenseDetailsAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isManualCreationOfTimesheetAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isLineCreationOfTimesheetDetailsAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isEditionOfDateAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isTimesheetProjectInvoicingEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isGenericProductShown", on = TrackEvent.UPDATE),
      @TrackField(name = "isConfiguratorProductShown", on = TrackEvent.UPDATE),
      @TrackField(name = "productTypesToDisplaySelect", on = TrackEvent.UPDATE),
      @TrackField(name = "reportingTypesToDisplaySelect", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultDmsRoot", on = TrackEvent.UPDATE),
      @TrackField(name = "isFavoritesManagementEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isDownloadAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isRenamingAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isFolderCreationAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isFileCreationAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "isFileDeletionAllowed", on = TrackEvent.UPDATE),
      @TrackField(name = "fieldsToShowOnTimesheet", on = TrackEvent.UPDATE),
      @TrackField(name = "isStockLocationManagementEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isSimplifiedStockMoveLineDisplayEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isOneLineShortcut", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultQiDetectionId", on = TrackEvent.UPDATE)
    })
public class AppMobileSettings extends AuditableModel {

  // Primary key drawn from the named database sequence. It stays null until the row is persisted,
  // and during that time equals falls back to comparing the App link.
  @Id
  @EntitySequence(name = "STUDIO_APP_MOBILE_SETTINGS_SEQ")
  private Long id;

  // The unique join column allows at most one settings row per App. The App is fetched lazily, and
  // persist and merge cascade to it, so saving a new settings row that points at an unsaved App
  // saves that App as well. EqualsInclude marks this as the field equals compares before an id
  // exists.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // The module switches from here through isMaintenanceAppEnabled all start FALSE on a new
  // instance. Their getters turn a null column into FALSE, so callers can unbox them without a
  // null check.
  @Widget(title = "Stock")
  private Boolean isStockAppEnabled = Boolean.FALSE;

  @Widget(title = "Manufacturing")
  private Boolean isProductionAppEnabled = Boolean.FALSE;

  @Widget(title = "CRM")
  private Boolean isCrmAppEnabled = Boolean.FALSE;

  @Widget(title = "Helpdesk")
  private Boolean isHelpdeskAppEnabled = Boolean.FALSE;

  @Widget(title = "HR")
  private Boolean isHRAppEnabled = Boolean.FALSE;

  @Widget(title = "Quality")
  private Boolean isQualityAppEnabled = Boolean.FALSE;

  @Widget(title = "Intervention")
  private Boolean isInterventionAppEnabled = Boolean.FALSE;

  @Widget(title = "Sale")
  private Boolean isSaleAppEnabled = Boolean.FALSE;

  @Widget(title = "Project")
  private Boolean isProjectAppEnabled = Boolean.FALSE;

  @Widget(title = "DMS")
  private Boolean isDMSAppEnabled = Boolean.FALSE;

  @Widget(title = "Purchase")
  private Boolean isPurchaseAppEnabled = Boolean.FALSE;

  @Widget(title = "Maintenance")
  private Boolean isMaintenanceAppEnabled = Boolean.FALSE;

  // Stored file loaded lazily, with persist and merge cascading to it, so assigning an unsaved
  // MetaFile and saving this row saves the file too. The many-to-one mapping lets other rows point
  // at the same file, and its join column is one of the indexed ones.
  @Widget(title = "Barcode")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile qrCode;

  // Flag starting FALSE; like the other Boolean fields it reads as FALSE through its getter when
  // the column is null.
  @Widget(
      title = "Use qrCode for user connection",
      help =
          "Allows users to fill in the username field on the login page with the qr code present on the user's form view.")
  private Boolean isLoginUserQrcodeEnabled = Boolean.FALSE;

  @Widget(
      title = "Manage carrier option",
      help = "Allow users to manage carrier option for customer deliveries.")
  private Boolean manageCarrierOption = Boolean.FALSE;

  // The validation switches below each pair with a role set further down; the flag and the set are
  // stored independently, and no code in this class ties one to the other.
  @Widget(title = "Enable inventory validation.")
  private Boolean isInventoryValidationEnabled = Boolean.FALSE;

  @Widget(title = "Enable stock correction validation.")
  private Boolean isStockCorrectionValidationEnabled = Boolean.FALSE;

  @Widget(title = "Enable addition of new lines in customer delivery.")
  private Boolean isCustomerDeliveryLineAdditionEnabled = Boolean.FALSE;

  @Widget(title = "Enable addition of new lines in supplier arrival.")
  private Boolean isSupplierArrivalLineAdditionEnabled = Boolean.FALSE;

  // Plain string stored and returned unchanged, null when unset. This class neither parses nor
  // validates its format.
  @Widget(title = "Freight carrier mode requiring a tracking number during shipment")
  private String freightCarrierModeTrackingIds;

  // Version kept as free text and returned as stored. No comparison against a client version
  // happens in this class, so any ordering rule lives in the code that reads it.
  @Widget(
      title = "Minimal required version of the mobile application.",
      help =
          "Indicates the minimal required version of the mobile application. If the user's version is different than the one indicated, the mobile app will require the user to update to have access to the app.")
  private String minimalRequiredMobileAppVersion;

  // Same lazy loading and persist/merge cascade as qrCode. Its join column current_apk_file is
  // indexed, which speeds lookups of the settings row that points at a given file.
  @Widget(
      title = "Current Android build",
      help =
          "Saves the current build of the mobile application linked to this instance. If the user is behind the minimum required version, he'll be prompted to download the version saved here.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile currentApkFile;

  // Starts FALSE and reads as FALSE when null, like the module switches.
  @Widget(
      title = "Enable tracker messages.",
      help =
          "Enabling this setting, allows you to see on the mobile application the comments and changes that are tracked on the web application.")
  private Boolean isTrackerMessageEnabled = Boolean.FALSE;

  @Widget(
      title = "Activate inbox access",
      help = "This configuration allows all users to access their inbox.")
  private Boolean isInboxAccessEnabled = Boolean.FALSE;

  // The four line-verification switches each have a matching role set below; all four start FALSE.
  @Widget(title = "Enable line verification on customer deliveries")
  private Boolean isVerifyCustomerDeliveryLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on supplier arrivals")
  private Boolean isVerifySupplierArrivalLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on internal moves")
  private Boolean isVerifyInternalMoveLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on inventories")
  private Boolean isVerifyInventoryLineEnabled = Boolean.FALSE;

  // The expense and timesheet options from here to isTimesheetProjectInvoicingEnabled follow the
  // same rule: FALSE on a new instance and FALSE through the getter when null.
  @Widget(title = "Activate multi currency")
  private Boolean isMultiCurrencyEnabled = Boolean.FALSE;

  @Widget(title = "Activate invoicing on projects")
  private Boolean isExpenseProjectInvoicingEnabled = Boolean.FALSE;

  @Widget(title = "Allow kilometric expenses")
  private Boolean isKilometricExpenseLineAllowed = Boolean.FALSE;

  @Widget(title = "Allow manual creation of expense")
  private Boolean isManualCreationOfExpenseAllowed = Boolean.FALSE;

  @Widget(title = "Allow line creation of expense details")
  private Boolean isLineCreationOfExpenseDetailsAllowed = Boolean.FALSE;

  @Widget(title = "Allow manual creation of timesheet")
  private Boolean isManualCreationOfTimesheetAllowed = Boolean.FALSE;

  @Widget(title = "Allow line creation of timesheet details")
  private Boolean isLineCreationOfTimesheetDetailsAllowed = Boolean.FALSE;

  @Widget(title = "Allow edition of date")
  private Boolean isEditionOfDateAllowed = Boolean.FALSE;

  @Widget(title = "Enable project invoicing")
  private Boolean isTimesheetProjectInvoicingEnabled = Boolean.FALSE;

  // Holds a value from the named selection as a plain string. The getter returns it unchanged,
  // including null, and no splitting or checking of the value happens here.
  @Widget(
      title = "Fields to show on timesheet",
      help =
          "Allows you to define which fields are visible on timers and timesheet lines form views. By default, if nothing is selected, all fields are visible. This configuration extends the employee's configuration for time allocation.",
      selection = "mobilesettings.employee.timesheet.imputation.select")
  private String fieldsToShowOnTimesheet;

  // Starts FALSE and reads as FALSE when null.
  @Widget(title = "Enable default stock location management")
  private Boolean isStockLocationManagementEnabled = Boolean.FALSE;

  // The only flag that starts TRUE on a new instance. The TRUE comes from this initializer alone,
  // so it applies to objects created in Java, not to loaded rows whose column is null.
  @Widget(
      title = "Simplified display of stock move lines",
      help =
          "Allows stock move lines to be displayed one by one on the mobile app, with a link to the full list. If the option is unchecked, all lines are displayed directly. By default, the simplified mode is enabled.")
  private Boolean isSimplifiedStockMoveLineDisplayEnabled = Boolean.TRUE;

  // Lazily loaded many-to-many link to Role that stays null until the first add or set call.
  // Persist and merge cascade to the roles. The add, remove and clear helpers handle the null
  // case, so callers should prefer them to touching the set directly.
  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> inventoryValidationRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> stockCorrectionValidationRoleSet;

  // Starts at 0, and the getter also maps null to 0. As a result, callers cannot tell an explicit
  // 0 from an unset value.
  @Widget(title = "Default detection id for QI")
  private Long defaultQiDetectionId = 0L;

  // Role set for customer delivery line verification, with the same lazy loading, cascade and
  // null-until-first-add behavior as inventoryValidationRoleSet.
  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyCustomerDeliveryLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifySupplierArrivalLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyInternalMoveLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyInventoryLineRoleSet;

  // Role sets for line addition on customer deliveries and supplier arrivals, built the same way
  // as the other role sets.
  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> customerDeliveryLineAdditionRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> supplierArrivalLineAdditionRoleSet;

  // Owned children. mappedBy means the foreign key lives in the dashboard's appMobileSettings
  // field, so a dashboard is only linked once that back-reference is set. Cascade ALL and
  // orphanRemoval mean saving or deleting this row saves or deletes its dashboards, and a
  // dashboard dropped from the list is deleted when the session flushes.
  @Widget(title = "Mobile dashboard list")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "appMobileSettings", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<MobileDashboard> mobileDashboardList;

  // Owned the same way as mobileDashboardList: the shortcut's appMobileSettings field carries the
  // link, and orphan removal deletes shortcuts taken out of the list.
  @Widget(title = "Mobile shortcut list")
  @OneToMany(fetch = FetchType.LAZY, mappedBy = "appMobileSettings", cascade = CascadeType.ALL, orphanRemoval = true)
  private List<MobileShortcut> mobileShortcutList;

  // Starts FALSE and reads as FALSE when null.
  @Widget(
      title = "Shortcuts display"
  )
  private Boolean isOneLineShortcut = Boolean.FALSE;

  // Starts FALSE; the getter turns null into FALSE.
  @Widget(
      title = "Show generic product",
      help =
          "Defines whether variants are managed with the generic product or directly by the variant product. If the configuration is activated, you must go through the generic product to select a variant, otherwise all variants are displayed and selectable on the application.")
  private Boolean isGenericProductShown = Boolean.FALSE;

  @Widget(
      title = "Show configurator products",
      help =
          "Defines whether products from the configurator are to be displayed on the mobile application or not.")
  private Boolean isConfiguratorProductShown = Boolean.FALSE;

  // Selection-backed string returned as stored, null when unset.
  @Widget(
      title = "Types of products to display",
      help =
          "Allows to filter the product types displayed on the mobile application in the sales section.",
      selection = "product.product.type.select")
  private String productTypesToDisplaySelect;

  @Widget(title = "Reporting to display", selection = "mobilesettings.reporting.type.display.select")
  private String reportingTypesToDisplaySelect;

  // Lazily loaded document reference with persist and merge cascading to it. Its join column
  // default_dms_root is indexed.
  @Widget(
      title = "Default DMS root on the mobile application",
      help =
          "Set the default DMS root for all users on the mobile application. If no value is entered, the global root will be used. If the user has a specific value, this field will be ignored.")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private DMSFile defaultDmsRoot;

  // The document options from here to isFileDeletionAllowed all start FALSE and read as FALSE
  // through their getters when null.
  @Widget(
      title = "Activate favorites management",
      help =
          "Enables favorites management on the mobile application. Users will have access to a favorites menu with their saved files and a new menu for each favorite folder for quick access.")
  private Boolean isFavoritesManagementEnabled = Boolean.FALSE;

  @Widget(
      title = "Allow download",
      help = "Allow files to be downloaded from the mobile application.")
  private Boolean isDownloadAllowed = Boolean.FALSE;

  @Widget(
      title = "Allow renaming",
      help = "Allows renaming of files or folders from the mobile application.")
  private Boolean isRenamingAllowed = Boolean.FALSE;

  @Widget(
      title = "Allow creation",
      help = "Allows folders to be created from the mobile application.")
  private Boolean isFolderCreationAllowed = Boolean.FALSE;

  @Widget(
      title = "Allow new files to be uploaded",
      help =
          "Allows new files to be created from the mobile application if the user has the necessary permissions.")
  private Boolean isFileCreationAllowed = Boolean.FALSE;

  @Widget(
      title = "Allow deletion",
      help =
          "Allows files to be deleted from the mobile application if the user has the necessary permissions.")
  private Boolean isFileDeletionAllowed = Boolean.FALSE;

  // Marked for lazy loading and mapped through JsonType, so the column is handled as JSON while
  // Java sees a String. It is left out of toString and of change tracking.
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  @Widget(title = "Attributes")
  private String attrs;

  // Overrides the base model's accessor so the sequence-backed field above is the one used. Null
  // means the row has not been persisted yet.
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

  // Null-safe read that every Boolean getter in this class repeats: a null field yields FALSE,
  // otherwise the stored value is returned.
  public Boolean getIsStockAppEnabled() {
    return isStockAppEnabled == null ? Boolean.FALSE : isStockAppEnabled;
  }

  // Setters store the argument as given, null included. Because of that, a later get returns FALSE
  // for a null that was set here.
  public void setIsStockAppEnabled(Boolean isStockAppEnabled) {
    this.isStockAppEnabled = isStockAppEnabled;
  }

  public Boolean getIsProductionAppEnabled() {
    return isProductionAppEnabled == null ? Boolean.FALSE : isProductionAppEnabled;
  }

  public void setIsProductionAppEnabled(Boolean isProductionAppEnabled) {
    this.isProductionAppEnabled = isProductionAppEnabled;
  }

  public Boolean getIsCrmAppEnabled() {
    return isCrmAppEnabled == null ? Boolean.FALSE : isCrmAppEnabled;
  }

  public void setIsCrmAppEnabled(Boolean isCrmAppEnabled) {
    this.isCrmAppEnabled = isCrmAppEnabled;
  }

  public Boolean getIsHelpdeskAppEnabled() {
    return isHelpdeskAppEnabled == null ? Boolean.FALSE : isHelpdeskAppEnabled;
  }

  public void setIsHelpdeskAppEnabled(Boolean isHelpdeskAppEnabled) {
    this.isHelpdeskAppEnabled = isHelpdeskAppEnabled;
  }

  public Boolean getIsHRAppEnabled() {
    return isHRAppEnabled == null ? Boolean.FALSE : isHRAppEnabled;
  }

  public void setIsHRAppEnabled(Boolean isHRAppEnabled) {
    this.isHRAppEnabled = isHRAppEnabled;
  }

  public Boolean getIsQualityAppEnabled() {
    return isQualityAppEnabled == null ? Boolean.FALSE : isQualityAppEnabled;
  }

  public void setIsQualityAppEnabled(Boolean isQualityAppEnabled) {
    this.isQualityAppEnabled = isQualityAppEnabled;
  }

  public Boolean getIsInterventionAppEnabled() {
    return isInterventionAppEnabled == null ? Boolean.FALSE : isInterventionAppEnabled;
  }

  public void setIsInterventionAppEnabled(Boolean isInterventionAppEnabled) {
    this.isInterventionAppEnabled = isInterventionAppEnabled;
  }

  public Boolean getIsSaleAppEnabled() {
    return isSaleAppEnabled == null ? Boolean.FALSE : isSaleAppEnabled;
  }

  public void setIsSaleAppEnabled(Boolean isSaleAppEnabled) {
    this.isSaleAppEnabled = isSaleAppEnabled;
  }

  public Boolean getIsProjectAppEnabled() {
    return isProjectAppEnabled == null ? Boolean.FALSE : isProjectAppEnabled;
  }

  public void setIsProjectAppEnabled(Boolean isProjectAppEnabled) {
    this.isProjectAppEnabled = isProjectAppEnabled;
  }

  public Boolean getIsDMSAppEnabled() {
    return isDMSAppEnabled == null ? Boolean.FALSE : isDMSAppEnabled;
  }

  public void setIsDMSAppEnabled(Boolean isDMSAppEnabled) {
    this.isDMSAppEnabled = isDMSAppEnabled;
  }

  public Boolean getIsPurchaseAppEnabled() {
    return isPurchaseAppEnabled == null ? Boolean.FALSE : isPurchaseAppEnabled;
  }

  public void setIsPurchaseAppEnabled(Boolean isPurchaseAppEnabled) {
    this.isPurchaseAppEnabled = isPurchaseAppEnabled;
  }

  public Boolean getIsMaintenanceAppEnabled() {
    return isMaintenanceAppEnabled == null ? Boolean.FALSE : isMaintenanceAppEnabled;
  }

  public void setIsMaintenanceAppEnabled(Boolean isMaintenanceAppEnabled) {
    this.isMaintenanceAppEnabled = isMaintenanceAppEnabled;
  }

  // Returns the lazy reference as stored, so the file may be loaded on first access and may be
  // null.
  public MetaFile getQrCode() {
    return qrCode;
  }

  public void setQrCode(MetaFile qrCode) {
    this.qrCode = qrCode;
  }

  public Boolean getIsLoginUserQrcodeEnabled() {
    return isLoginUserQrcodeEnabled == null ? Boolean.FALSE : isLoginUserQrcodeEnabled;
  }

  public void setIsLoginUserQrcodeEnabled(Boolean isLoginUserQrcodeEnabled) {
    this.isLoginUserQrcodeEnabled = isLoginUserQrcodeEnabled;
  }

  // Maps null to FALSE like the other flags, even though the name carries no "is" prefix.
  public Boolean getManageCarrierOption() {
    return manageCarrierOption == null ? Boolean.FALSE : manageCarrierOption;
  }

  public void setManageCarrierOption(Boolean manageCarrierOption) {
    this.manageCarrierOption = manageCarrierOption;
  }

  public Boolean getIsInventoryValidationEnabled() {
    return isInventoryValidationEnabled == null ? Boolean.FALSE : isInventoryValidationEnabled;
  }

  public void setIsInventoryValidationEnabled(Boolean isInventoryValidationEnabled) {
    this.isInventoryValidationEnabled = isInventoryValidationEnabled;
  }

  // Same null-to-FALSE rule, split over three lines.
  public Boolean getIsStockCorrectionValidationEnabled() {
    return isStockCorrectionValidationEnabled == null
        ? Boolean.FALSE
        : isStockCorrectionValidationEnabled;
  }

  public void setIsStockCorrectionValidationEnabled(Boolean isStockCorrectionValidationEnabled) {
    this.isStockCorrectionValidationEnabled = isStockCorrectionValidationEnabled;
  }

  public Boolean getIsCustomerDeliveryLineAdditionEnabled() {
    return isCustomerDeliveryLineAdditionEnabled == null
        ? Boolean.FALSE
        : isCustomerDeliveryLineAdditionEnabled;
  }

  public void setIsCustomerDeliveryLineAdditionEnabled(
      Boolean isCustomerDeliveryLineAdditionEnabled) {
    this.isCustomerDeliveryLineAdditionEnabled = isCustomerDeliveryLineAdditionEnabled;
  }

  public Boolean getIsSupplierArrivalLineAdditionEnabled() {
    return isSupplierArrivalLineAdditionEnabled == null
        ? Boolean.FALSE
        : isSupplierArrivalLineAdditionEnabled;
  }

  public void setIsSupplierArrivalLineAdditionEnabled(
      Boolean isSupplierArrivalLineAdditionEnabled) {
    this.isSupplierArrivalLineAdditionEnabled = isSupplierArrivalLineAdditionEnabled;
  }

  // Returns the raw string with no defaulting, unlike the Boolean getters.
  public String getFreightCarrierModeTrackingIds() {
    return freightCarrierModeTrackingIds;
  }

  public void setFreightCarrierModeTrackingIds(String freightCarrierModeTrackingIds) {
    this.freightCarrierModeTrackingIds = freightCarrierModeTrackingIds;
  }

  // Returns the stored text, null when never set.
  public String getMinimalRequiredMobileAppVersion() {
    return minimalRequiredMobileAppVersion;
  }

  public void setMinimalRequiredMobileAppVersion(String minimalRequiredMobileAppVersion) {
    this.minimalRequiredMobileAppVersion = minimalRequiredMobileAppVersion;
  }

  // Returns the lazy file reference unchanged.
  public MetaFile getCurrentApkFile() {
    return currentApkFile;
  }

  public void setCurrentApkFile(MetaFile currentApkFile) {
    this.currentApkFile = currentApkFile;
  }

  public Boolean getIsTrackerMessageEnabled() {
    return isTrackerMessageEnabled == null ? Boolean.FALSE : isTrackerMessageEnabled;
  }

  public void setIsTrackerMessageEnabled(Boolean isTrackerMessageEnabled) {
    this.isTrackerMessageEnabled = isTrackerMessageEnabled;
  }

  public Boolean getIsInboxAccessEnabled() {
    return isInboxAccessEnabled == null ? Boolean.FALSE : isInboxAccessEnabled;
  }

  public void setIsInboxAccessEnabled(Boolean isInboxAccessEnabled) {
    this.isInboxAccessEnabled = isInboxAccessEnabled;
  }

  public Boolean getIsVerifyCustomerDeliveryLineEnabled() {
    return isVerifyCustomerDeliveryLineEnabled == null
        ? Boolean.FALSE
        : isVerifyCustomerDeliveryLineEnabled;
  }

  public void setIsVerifyCustomerDeliveryLineEnabled(Boolean isVerifyCustomerDeliveryLineEnabled) {
    this.isVerifyCustomerDeliveryLineEnabled = isVerifyCustomerDeliveryLineEnabled;
  }

  public Boolean getIsVerifySupplierArrivalLineEnabled() {
    return isVerifySupplierArrivalLineEnabled == null
        ? Boolean.FALSE
        : isVerifySupplierArrivalLineEnabled;
  }

  public void setIsVerifySupplierArrivalLineEnabled(Boolean isVerifySupplierArrivalLineEnabled) {
    this.isVerifySupplierArrivalLineEnabled = isVerifySupplierArrivalLineEnabled;
  }

  public Boolean getIsVerifyInternalMoveLineEnabled() {
    return isVerifyInternalMoveLineEnabled == null ? Boolean.FALSE : isVerifyInternalMoveLineEnabled;
  }

  public void setIsVerifyInternalMoveLineEnabled(Boolean isVerifyInternalMoveLineEnabled) {
    this.isVerifyInternalMoveLineEnabled = isVerifyInternalMoveLineEnabled;
  }

  public Boolean getIsVerifyInventoryLineEnabled() {
    return isVerifyInventoryLineEnabled == null ? Boolean.FALSE : isVerifyInventoryLineEnabled;
  }

  public void setIsVerifyInventoryLineEnabled(Boolean isVerifyInventoryLineEnabled) {
    this.isVerifyInventoryLineEnabled = isVerifyInventoryLineEnabled;
  }

  public Boolean getIsMultiCurrencyEnabled() {
    return isMultiCurrencyEnabled == null ? Boolean.FALSE : isMultiCurrencyEnabled;
  }

  public void setIsMultiCurrencyEnabled(Boolean isMultiCurrencyEnabled) {
    this.isMultiCurrencyEnabled = isMultiCurrencyEnabled;
  }

  public Boolean getIsExpenseProjectInvoicingEnabled() {
    return isExpenseProjectInvoicingEnabled == null ? Boolean.FALSE : isExpenseProjectInvoicingEnabled;
  }

  public void setIsExpenseProjectInvoicingEnabled(Boolean isExpenseProjectInvoicingEnabled) {
    this.isExpenseProjectInvoicingEnabled = isExpenseProjectInvoicingEnabled;
  }

  public Boolean getIsKilometricExpenseLineAllowed() {
    return isKilometricExpenseLineAllowed == null ? Boolean.FALSE : isKilometricExpenseLineAllowed;
  }

  public void setIsKilometricExpenseLineAllowed(Boolean isKilometricExpenseLineAllowed) {
    this.isKilometricExpenseLineAllowed = isKilometricExpenseLineAllowed;
  }

  public Boolean getIsManualCreationOfExpenseAllowed() {
    return isManualCreationOfExpenseAllowed == null ? Boolean.FALSE : isManualCreationOfExpenseAllowed;
  }

  public void setIsManualCreationOfExpenseAllowed(Boolean isManualCreationOfExpenseAllowed) {
    this.isManualCreationOfExpenseAllowed = isManualCreationOfExpenseAllowed;
  }

  public Boolean getIsLineCreationOfExpenseDetailsAllowed() {
    return isLineCreationOfExpenseDetailsAllowed == null ? Boolean.FALSE : isLineCreationOfExpenseDetailsAllowed;
  }

  public void setIsLineCreationOfExpenseDetailsAllowed(Boolean isLineCreationOfExpenseDetailsAllowed) {
    this.isLineCreationOfExpenseDetailsAllowed = isLineCreationOfExpenseDetailsAllowed;
  }

  public Boolean getIsManualCreationOfTimesheetAllowed() {
    return isManualCreationOfTimesheetAllowed == null ? Boolean.FALSE : isManualCreationOfTimesheetAllowed;
  }

  public void setIsManualCreationOfTimesheetAllowed(Boolean isManualCreationOfTimesheetAllowed) {
    this.isManualCreationOfTimesheetAllowed = isManualCreationOfTimesheetAllowed;
  }

  public Boolean getIsLineCreationOfTimesheetDetailsAllowed() {
    return  isLineCreationOfTimesheetDetailsAllowed == null ? Boolean.FALSE : isLineCreationOfTimesheetDetailsAllowed;
  }

  public void setIsLineCreationOfTimesheetDetailsAllowed(Boolean isLineCreationOfTimesheetDetailsAllowed) {
    this.isLineCreationOfTimesheetDetailsAllowed = isLineCreationOfTimesheetDetailsAllowed;
  }

  public Boolean getIsEditionOfDateAllowed() {
    return isEditionOfDateAllowed == null ? Boolean.FALSE : isEditionOfDateAllowed;
  }

  public void setIsEditionOfDateAllowed(Boolean isEditionOfDateAllowed) {
    this.isEditionOfDateAllowed = isEditionOfDateAllowed;
  }

  public Boolean getIsTimesheetProjectInvoicingEnabled() {
    return isTimesheetProjectInvoicingEnabled == null ? Boolean.FALSE : isTimesheetProjectInvoicingEnabled;
  }

  public void setIsTimesheetProjectInvoicingEnabled(Boolean isTimesheetProjectInvoicingEnabled) {
    this.isTimesheetProjectInvoicingEnabled = isTimesheetProjectInvoicingEnabled;
  }

  // Returns the selection string as stored, with no default applied.
  public String getFieldsToShowOnTimesheet() {
    return fieldsToShowOnTimesheet;
  }

  public void setFieldsToShowOnTimesheet(String fieldsToShowOnTimesheet) {
    this.fieldsToShowOnTimesheet = fieldsToShowOnTimesheet;
  }

  public Boolean getIsStockLocationManagementEnabled() {
    return isStockLocationManagementEnabled == null ? Boolean.FALSE : isStockLocationManagementEnabled;
  }

  public void setIsStockLocationManagementEnabled(Boolean isStockLocationManagementEnabled) {
    this.isStockLocationManagementEnabled = isStockLocationManagementEnabled;
  }

  // Maps null to FALSE like the other flags, so a row loaded with a null column reads FALSE even
  // though new instances start TRUE.
  public Boolean getIsSimplifiedStockMoveLineDisplayEnabled() {
    return isSimplifiedStockMoveLineDisplayEnabled == null ? Boolean.FALSE : isSimplifiedStockMoveLineDisplayEnabled;
  }

  public void setIsSimplifiedStockMoveLineDisplayEnabled(Boolean isSimplifiedStockMoveLineDisplayEnabled) {
    this.isSimplifiedStockMoveLineDisplayEnabled = isSimplifiedStockMoveLineDisplayEnabled;
  }

  // Returns the live set, not a copy, and it may be null before the first add. Changes made
  // through the returned set go straight into this entity.
  public Set<Role> getInventoryValidationRoleSet() {
    return inventoryValidationRoleSet;
  }

  // Replaces the set reference outright. Passing null makes the next add call start a fresh
  // HashSet.
  public void setInventoryValidationRoleSet(Set<Role> inventoryValidationRoleSet) {
    this.inventoryValidationRoleSet = inventoryValidationRoleSet;
  }

  // Creates an empty HashSet when the set is null, then adds the role. Because a Set ignores
  // duplicates by Role equality, adding the same role twice starting from null leaves one element.
  public void addInventoryValidationRoleSetItem(Role item) {
    if (getInventoryValidationRoleSet() == null) {
      setInventoryValidationRoleSet(new HashSet<>());
    }
    getInventoryValidationRoleSet().add(item);
  }

  // Does nothing when the set is null. Otherwise it removes the role matched by equals; a role
  // that is absent leaves the set unchanged.
  public void removeInventoryValidationRoleSetItem(Role item) {
    if (getInventoryValidationRoleSet() == null) {
      return;
    }
    getInventoryValidationRoleSet().remove(item);
  }

  // Empties the existing set in place and keeps it non-null. A null set stays null, so after this
  // call the getter may return either an empty set or null.
  public void clearInventoryValidationRoleSet() {
    if (getInventoryValidationRoleSet() != null) {
      getInventoryValidationRoleSet().clear();
    }
  }

  // Live reference to the stock correction role set, possibly null.
  public Set<Role> getStockCorrectionValidationRoleSet() {
    return stockCorrectionValidationRoleSet;
  }

  public void setStockCorrectionValidationRoleSet(Set<Role> stockCorrectionValidationRoleSet) {
    this.stockCorrectionValidationRoleSet = stockCorrectionValidationRoleSet;
  }

  // Lazily creates a HashSet, then adds; duplicates collapse by Role equality.
  public void addStockCorrectionValidationRoleSetItem(Role item) {
    if (getStockCorrectionValidationRoleSet() == null) {
      setStockCorrectionValidationRoleSet(new HashSet<>());
    }
    getStockCorrectionValidationRoleSet().add(item);
  }

  // No-op on a null set or an absent role.
  public void removeStockCorrectionValidationRoleSetItem(Role item) {
    if (getStockCorrectionValidationRoleSet() == null) {
      return;
    }
    getStockCorrectionValidationRoleSet().remove(item);
  }

  // Clears in place; never replaces or nulls the set.
  public void clearStockCorrectionValidationRoleSet() {
    if (getStockCorrectionValidationRoleSet() != null) {
      getStockCorrectionValidationRoleSet().clear();
    }
  }

  // Mirrors the Boolean getters for a Long: null yields 0, so callers always get a number.
  public Long getDefaultQiDetectionId() {
    return defaultQiDetectionId == null ? 0L : defaultQiDetectionId;
  }

  public void setDefaultQiDetectionId(Long defaultQiDetectionId) {
    this.defaultQiDetectionId = defaultQiDetectionId;
  }

  // Live, possibly null reference; the add and remove helpers below go through this getter and its
  // setter.
  public Set<Role> getVerifyCustomerDeliveryLineRoleSet() {
    return verifyCustomerDeliveryLineRoleSet;
  }

  public void setVerifyCustomerDeliveryLineRoleSet(Set<Role> verifyCustomerDeliveryLineRoleSet) {
    this.verifyCustomerDeliveryLineRoleSet = verifyCustomerDeliveryLineRoleSet;
  }

  // Same lazy creation as the other role-set helpers: a null set becomes a new HashSet before the
  // role is added.
  public void addVerifyCustomerDeliveryLineRoleSetItem(Role item) {
    if (getVerifyCustomerDeliveryLineRoleSet() == null) {
      setVerifyCustomerDeliveryLineRoleSet(new HashSet<>());
    }
    getVerifyCustomerDeliveryLineRoleSet().add(item);
  }

  // Returns early on a null set; otherwise removes by equality.
  public void removeVerifyCustomerDeliveryLineRoleSetItem(Role item) {
    if (getVerifyCustomerDeliveryLineRoleSet() == null) {
      return;
    }
    getVerifyCustomerDeliveryLineRoleSet().remove(item);
  }

  // Empties in place when present.
  public void clearVerifyCustomerDeliveryLineRoleSet() {
    if (getVerifyCustomerDeliveryLineRoleSet() != null) {
      getVerifyCustomerDeliveryLineRoleSet().clear();
    }
  }

  public Set<Role> getVerifySupplierArrivalLineRoleSet() {
    return verifySupplierArrivalLineRoleSet;
  }

  public void setVerifySupplierArrivalLineRoleSet(Set<Role> verifySupplierArrivalLineRoleSet) {
    this.verifySupplierArrivalLineRoleSet = verifySupplierArrivalLineRoleSet;
  }

  // Creates the set on first use, then adds the role.
  public void addVerifySupplierArrivalLineRoleSetItem(Role item) {
    if (getVerifySupplierArrivalLineRoleSet() == null) {
      setVerifySupplierArrivalLineRoleSet(new HashSet<>());
    }
    getVerifySupplierArrivalLineRoleSet().add(item);
  }

  public void removeVerifySupplierArrivalLineRoleSetItem(Role item) {
    if (getVerifySupplierArrivalLineRoleSet() == null) {
      return;
    }
    getVerifySupplierArrivalLineRoleSet().remove(item);
  }

  public void clearVerifySupplierArrivalLineRoleSet() {
    if (getVerifySupplierArrivalLineRoleSet() != null) {
      getVerifySupplierArrivalLineRoleSet().clear();
    }
  }

  public Set<Role> getVerifyInternalMoveLineRoleSet() {
    return verifyInternalMoveLineRoleSet;
  }

  public void setVerifyInternalMoveLineRoleSet(Set<Role> verifyInternalMoveLineRoleSet) {
    this.verifyInternalMoveLineRoleSet = verifyInternalMoveLineRoleSet;
  }

  // Lazy HashSet creation, then add; repeated roles are kept once.
  public void addVerifyInternalMoveLineRoleSetItem(Role item) {
    if (getVerifyInternalMoveLineRoleSet() == null) {
      setVerifyInternalMoveLineRoleSet(new HashSet<>());
    }
    getVerifyInternalMoveLineRoleSet().add(item);
  }

  public void removeVerifyInternalMoveLineRoleSetItem(Role item) {
    if (getVerifyInternalMoveLineRoleSet() == null) {
      return;
    }
    getVerifyInternalMoveLineRoleSet().remove(item);
  }

  public void clearVerifyInternalMoveLineRoleSet() {
    if (getVerifyInternalMoveLineRoleSet() != null) {
      getVerifyInternalMoveLineRoleSet().clear();
    }
  }

  public Set<Role> getVerifyInventoryLineRoleSet() {
    return verifyInventoryLineRoleSet;
  }

  public void setVerifyInventoryLineRoleSet(Set<Role> verifyInventoryLineRoleSet) {
    this.verifyInventoryLineRoleSet = verifyInventoryLineRoleSet;
  }

  // Creates the set if needed and adds the role.
  public void addVerifyInventoryLineRoleSetItem(Role item) {
    if (getVerifyInventoryLineRoleSet() == null) {
      setVerifyInventoryLineRoleSet(new HashSet<>());
    }
    getVerifyInventoryLineRoleSet().add(item);
  }

  public void removeVerifyInventoryLineRoleSetItem(Role item) {
    if (getVerifyInventoryLineRoleSet() == null) {
      return;
    }
    getVerifyInventoryLineRoleSet().remove(item);
  }

  public void clearVerifyInventoryLineRoleSet() {
    if (getVerifyInventoryLineRoleSet() != null) {
      getVerifyInventoryLineRoleSet().clear();
    }
  }

  public Set<Role> getCustomerDeliveryLineAdditionRoleSet() {
    return customerDeliveryLineAdditionRoleSet;
  }

  public void setCustomerDeliveryLineAdditionRoleSet(Set<Role> customerDeliveryLineAdditionRoleSet) {
    this.customerDeliveryLineAdditionRoleSet = customerDeliveryLineAdditionRoleSet;
  }

  // Same add-with-creation rule as the other role sets.
  public void addCustomerDeliveryLineAdditionRoleSetItem(Role item) {
    if (getCustomerDeliveryLineAdditionRoleSet() == null) {
      setCustomerDeliveryLineAdditionRoleSet(new HashSet<>());
    }
    getCustomerDeliveryLineAdditionRoleSet().add(item);
  }

  // No-op when the set is null or lacks the role.
  public void removeCustomerDeliveryLineAdditionRoleSetItem(Role item) {
    if (getCustomerDeliveryLineAdditionRoleSet() == null) {
      return;
    }
    getCustomerDeliveryLineAdditionRoleSet().remove(item);
  }

  public void clearCustomerDeliveryLineAdditionRoleSet() {
    if (getCustomerDeliveryLineAdditionRoleSet() != null) {
      getCustomerDeliveryLineAdditionRoleSet().clear();
    }
  }

  public Set<Role> getSupplierArrivalLineAdditionRoleSet() {
    return supplierArrivalLineAdditionRoleSet;
  }

  public void setSupplierArrivalLineAdditionRoleSet(Set<Role> supplierArrivalLineAdditionRoleSet) {
    this.supplierArrivalLineAdditionRoleSet = supplierArrivalLineAdditionRoleSet;
  }

  // Creates the set if null, then adds.
  public void addSupplierArrivalLineAdditionRoleSetItem(Role item) {
    if (getSupplierArrivalLineAdditionRoleSet() == null) {
      setSupplierArrivalLineAdditionRoleSet(new HashSet<>());
    }
    getSupplierArrivalLineAdditionRoleSet().add(item);
  }

  public void removeSupplierArrivalLineAdditionRoleSetItem(Role item) {
    if (getSupplierArrivalLineAdditionRoleSet() == null) {
      return;
    }
    getSupplierArrivalLineAdditionRoleSet().remove(item);
  }

  // Clears in place, leaving a null set untouched.
  public void clearSupplierArrivalLineAdditionRoleSet() {
    if (getSupplierArrivalLineAdditionRoleSet() != null) {
      getSupplierArrivalLineAdditionRoleSet().clear();
    }
  }

  // Returns the live list, possibly null, so edits made through it are tracked for orphan removal.
  public List<MobileDashboard> getMobileDashboardList() {
    return mobileDashboardList;
  }

  // Replaces the list reference. On a managed entity, clearing and refilling the loaded list is
  // the usual pattern with orphanRemoval, because Hibernate tracks removals through the collection
  // instance it loaded.
  public void setMobileDashboardList(List<MobileDashboard> mobileDashboardList) {
    this.mobileDashboardList = mobileDashboardList;
  }

  // Creates an ArrayList when needed, appends the item, and then points the child's back-reference
  // here so its foreign key is written on save. The list allows duplicates, so adding the same
  // dashboard twice leaves two entries. The item must not be null: the back-reference call would
  // throw after the null had already been appended.
  public void addMobileDashboardListItem(MobileDashboard item) {
    if (getMobileDashboardList() == null) {
      setMobileDashboardList(new ArrayList<>());
    }
    getMobileDashboardList().add(item);
    item.setAppMobileSettings(this);
  }

  // Removes the first equal entry and leaves the child's back-reference as it was. Orphan removal
  // then deletes the dashboard on flush.
  public void removeMobileDashboardListItem(MobileDashboard item) {
    if (getMobileDashboardList() == null) {
      return;
    }
    getMobileDashboardList().remove(item);
  }

  // Empties the list in place. For a managed row, orphan removal deletes every former dashboard on
  // flush.
  public void clearMobileDashboardList() {
    if (getMobileDashboardList() != null) {
      getMobileDashboardList().clear();
    }
  }

  public List<MobileShortcut> getMobileShortcutList() {
    return mobileShortcutList;
  }

  public void setMobileShortcutList(List<MobileShortcut> mobileShortcutList) {
    this.mobileShortcutList = mobileShortcutList;
  }

  // Same steps as addMobileDashboardListItem: create the list if needed, append the shortcut, set
  // its back-reference. A null item fails after being appended.
  public void addMobileShortcutListItem(MobileShortcut item) {
    if (getMobileShortcutList() == null) {
      setMobileShortcutList(new ArrayList<>());
    }
    getMobileShortcutList().add(item);
    item.setAppMobileSettings(this);
  }

  // Removes the first equal shortcut without touching its back-reference; orphan removal deletes
  // it on flush.
  public void removeMobileShortcutListItem(MobileShortcut item) {
    if (getMobileShortcutList() == null) {
      return;
    }
    getMobileShortcutList().remove(item);
  }

  // Clears in place, so every former shortcut is removed as an orphan on flush.
  public void clearMobileShortcutList() {
    if (getMobileShortcutList() != null) {
      getMobileShortcutList().clear();
    }
  }

  // Null reads as FALSE.
  public Boolean getIsOneLineShortcut() {
    return isOneLineShortcut == null ? Boolean.FALSE : isOneLineShortcut;
  }

  public void setIsOneLineShortcut(Boolean isOneLineShortcut) {
    this.isOneLineShortcut = isOneLineShortcut;
  }

  public Boolean getIsGenericProductShown() {
    return isGenericProductShown == null ? Boolean.FALSE : isGenericProductShown;
  }

  public void setIsGenericProductShown(Boolean isGenericProductShown) {
    this.isGenericProductShown = isGenericProductShown;
  }

  public Boolean getIsConfiguratorProductShown() {
    return isConfiguratorProductShown == null ? Boolean.FALSE : isConfiguratorProductShown;
  }

  public void setIsConfiguratorProductShown(Boolean isConfiguratorProductShown) {
    this.isConfiguratorProductShown = isConfiguratorProductShown;
  }

  // Returns the selection string unchanged.
  public String getProductTypesToDisplaySelect() {
    return productTypesToDisplaySelect;
  }

  public void setProductTypesToDisplaySelect(String productTypesToDisplaySelect) {
    this.productTypesToDisplaySelect = productTypesToDisplaySelect;
  }

  public String getReportingTypesToDisplaySelect() {
    return reportingTypesToDisplaySelect;
  }

  public void setReportingTypesToDisplaySelect(String reportingTypesToDisplaySelect) {
    this.reportingTypesToDisplaySelect = reportingTypesToDisplaySelect;
  }

  // Returns the lazy document reference, possibly null.
  public DMSFile getDefaultDmsRoot() {
    return defaultDmsRoot;
  }

  public void setDefaultDmsRoot(DMSFile defaultDmsRoot) {
    this.defaultDmsRoot = defaultDmsRoot;
  }

  public Boolean getIsFavoritesManagementEnabled() {
    return isFavoritesManagementEnabled == null ? Boolean.FALSE : isFavoritesManagementEnabled;
  }

  public void setIsFavoritesManagementEnabled(Boolean isFavoritesManagementEnabled) {
    this.isFavoritesManagementEnabled = isFavoritesManagementEnabled;
  }

  public Boolean getIsDownloadAllowed() {
    return isDownloadAllowed == null ? Boolean.FALSE : isDownloadAllowed;
  }

  public void setIsDownloadAllowed(Boolean isDownloadAllowed) {
    this.isDownloadAllowed = isDownloadAllowed;
  }

  public Boolean getIsRenamingAllowed() {
    return isRenamingAllowed == null ? Boolean.FALSE : isRenamingAllowed;
  }

  public void setIsRenamingAllowed(Boolean isRenamingAllowed) {
    this.isRenamingAllowed = isRenamingAllowed;
  }

  public Boolean getIsFolderCreationAllowed() {
    return isFolderCreationAllowed == null ? Boolean.FALSE : isFolderCreationAllowed;
  }

  public void setIsFolderCreationAllowed(Boolean isFolderCreationAllowed) {
    this.isFolderCreationAllowed = isFolderCreationAllowed;
  }

  public Boolean getIsFileCreationAllowed() {
    return isFileCreationAllowed == null ? Boolean.FALSE : isFileCreationAllowed;
  }

  public void setIsFileCreationAllowed(Boolean isFileCreationAllowed) {
    this.isFileCreationAllowed = isFileCreationAllowed;
  }

  public Boolean getIsFileDeletionAllowed() {
    return isFileDeletionAllowed == null ? Boolean.FALSE : isFileDeletionAllowed;
  }

  public void setIsFileDeletionAllowed(Boolean isFileDeletionAllowed) {
    this.isFileDeletionAllowed = isFileDeletionAllowed;
  }

  // Returns the JSON text as stored, or null.
  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two objects are equal when their ids match. While neither has an id, they are equal only if
  // they share a non-null App.
  @Override
  public boolean equals(Object obj) {
    // Rejects null before any cast.
    if (obj == null) {
      return false;
    }

    // An object always equals itself, even when id and App are both null.
    if (this == obj) {
      return true;
    }

    // instanceof accepts subclasses as well as this class.
    if (!(obj instanceof AppMobileSettings)) {
      return false;
    }

    var other = (AppMobileSettings) obj;
    // Applies only when both ids are null. For example, two unsaved settings rows pointing at the
    // same App compare equal, while two unsaved rows with no App do not, because of the non-null
    // check.
    if (getId() == null && other.getId() == null) {
      return Objects.equals(getApp(), other.getApp()) && getApp() != null;
    }

    // Reached when at least one id is set. For example, an unsaved row compared with one whose id
    // is 5 gives null against 5, so the result is false; two rows with id 5 compare equal.
    return Objects.equals(getId(), other.getId());
  }

  // Returns one constant for every instance, so the hash never changes when an id is assigned on
  // persist. An entity placed in a HashSet before saving can therefore still be found after
  // saving, at the cost of every instance sharing one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints the id and the twelve module switches only. The flag getters never return null, so they
  // always appear, while omitNullValues drops the id before the row is persisted. No lazy
  // association or the lazy attrs column is read, so calling this does not trigger loading.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("isStockAppEnabled", getIsStockAppEnabled())
        .add("isProductionAppEnabled", getIsProductionAppEnabled())
        .add("isCrmAppEnabled", getIsCrmAppEnabled())
        .add("isHelpdeskAppEnabled", getIsHelpdeskAppEnabled())
        .add("isHRAppEnabled", getIsHRAppEnabled())
        .add("isQualityAppEnabled", getIsQualityAppEnabled())
        .add("isInterventionAppEnabled", getIsInterventionAppEnabled())
        .add("isSaleAppEnabled", getIsSaleAppEnabled())
        .add("isProjectAppEnabled", getIsProjectAppEnabled())
        .add("isDMSAppEnabled", getIsDMSAppEnabled())
        .omitNullValues()
        .toString();
  }
}
