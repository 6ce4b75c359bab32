/*
 * Persists the mobile-application settings tied to one App record as a JPA entity: module on/off
 * switches, per-feature flags, sets of roles for individual features, file references and two
 * owned child lists of dashboards and shortcuts. All state is reached through the accessors, and
 * every Boolean getter turns a stored null into FALSE, so callers never receive a null flag. The
 * collection helpers create the backing set or list on first add, and the list helpers also set
 * the child's back-reference, because the child side holds the foreign key. Equality uses the
 * generated id, falling back to the linked App while neither object has an id yet.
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
import com.drarotix.dms.db.DMSFile;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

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
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Mapped to its own table and marked cacheable for the shared second-level cache when one is
 * configured. The three indexes cover the join columns of the qrCode, currentApkFile and
 * defaultDmsRoot associations, so their names must stay in step with the physical column names of
 * those fields. The tracking list names fields by plain strings that must equal the Java field
 * names; renaming a field without updating its entry here is not caught by the compiler.
 */
@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_MOBILE_SETTINGS",
    indexes = {
      @Index(columnList = "qr_code"),
      @Index(columnList = "current_apk_file"),
      @Index(columnList = "default_dms_root")
    })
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
      @TrackField(name = "isLoginUserQrcodeEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isTrackerMessageEnabled", on = TrackEvent.UPDATE),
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
      @TrackField(name = "minimalRequiredMobileAppVersion", on = TrackEvent.UPDATE),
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
      @TrackField(name = "isFileDeletionAllowed", on = TrackEvent.UPDATE)
    })
public class AppMobileSettings extends AuditableModel {

  // The sequence hands out one value per insert because allocationSize is 1, so the persistence
  // layer reserves no block of ids in advance; changing that size only works if the database
  // sequence's increment is changed to match.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STUDIO_APP_MOBILE_SETTINGS_SEQ")
  @SequenceGenerator(
      name = "STUDIO_APP_MOBILE_SETTINGS_SEQ",
      sequenceName = "STUDIO_APP_MOBILE_SETTINGS_SEQ",
      allocationSize = 1)
  private Long id;

  // The unique join column allows at most one settings row per App, and equals falls back to this
  // field before an id exists. Lazy fetching loads the App only when first used. Cascading PERSIST
  // and MERGE means saving these settings also inserts a new App or merges a detached one, while
  // deleting the settings never deletes the App.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // Each Boolean flag starts as FALSE through its initialiser, so a newly built instance has every
  // switch off; loading a row whose column is null still sets the field to null, which is why
  // every Boolean getter maps null back to FALSE.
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

  // Many-to-one, so several settings rows may point at the same MetaFile; a new unsaved file is
  // inserted along with the settings because of the PERSIST cascade, while deleting the settings
  // leaves the file in place.
  @Widget(title = "Barcode")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile qrCode;

  @Widget(
      title = "Use qrCode for user connection",
      help =
          "Allows users to fill in the username field on the login page with the qr code present on the user's form view.")
  private Boolean isLoginUserQrcodeEnabled = Boolean.FALSE;

  @Widget(
      title = "Manage carrier option",
      help = "Allow users to manage carrier option for customer deliveries.")
  private Boolean manageCarrierOption = Boolean.FALSE;

  @Widget(title = "Enable inventory validation.")
  private Boolean isInventoryValidationEnabled = Boolean.FALSE;

  @Widget(title = "Enable stock correction validation.")
  private Boolean isStockCorrectionValidationEnabled = Boolean.FALSE;

  @Widget(title = "Enable addition of new lines in customer delivery.")
  private Boolean isCustomerDeliveryLineAdditionEnabled = Boolean.FALSE;

  @Widget(title = "Enable addition of new lines in supplier arrival.")
  private Boolean isSupplierArrivalLineAdditionEnabled = Boolean.FALSE;

  // Plain text with no initialiser and no format check here, so it is null until set and its
  // getter returns null rather than a default version.
  @Widget(
      title = "Minimal required version of the mobile application.",
      help =
          "Indicates the minimal required version of the mobile application. If the user's version is different than the one indicated, the mobile app will require the user to update to have access to the app.")
  private String minimalRequiredMobileAppVersion;

  // Lazily loaded and cascaded like qrCode; a null value simply means no build is attached to this
  // settings row.
  @Widget(
      title = "Current Android build",
      help =
          "Saves the current build of the mobile application linked to this instance. If the user is behind the minimum required version, he'll be prompted to download the version saved here.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile currentApkFile;

  @Widget(
      title = "Enable tracker messages.",
      help =
          "Enabling this setting, allows you to see on the mobile application the comments and changes that are tracked on the web application.")
  private Boolean isTrackerMessageEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on customer deliveries")
  private Boolean isVerifyCustomerDeliveryLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on supplier arrivals")
  private Boolean isVerifySupplierArrivalLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on internal moves")
  private Boolean isVerifyInternalMoveLineEnabled = Boolean.FALSE;

  @Widget(title = "Enable line verification on inventories")
  private Boolean isVerifyInventoryLineEnabled = Boolean.FALSE;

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

  // Stores the chosen value or values of the named selection as one string; the help text treats
  // an empty choice as showing every field, so null here is a meaningful state, not a missing
  // default.
  @Widget(
      title = "Fields to show on timesheet",
      help =
          "Allows you to define which fields are visible on timers and timesheet lines form views. By default, if nothing is selected, all fields are visible. This configuration extends the employee's configuration for time allocation.",
      selection = "mobilesettings.employee.timesheet.imputation.select")
  private String fieldsToShowOnTimesheet;

  @Widget(title = "Enable default stock location management")
  private Boolean isStockLocationManagementEnabled = Boolean.FALSE;

  // Owned by this entity (no mappedBy), so this side's set contents decide the join-table rows.
  // The set is null until assigned or until the first add helper runs. The help text treats no
  // selected role as open to everyone, so both a null set and an empty set represent that state.
  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> inventoryValidationRoleSet;

  // Same ownership, lazy loading and null rules as the inventory validation role set above.
  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> stockCorrectionValidationRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyCustomerDeliveryLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifySupplierArrivalLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyInternalMoveLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> verifyInventoryLineRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> customerDeliveryLineAdditionRoleSet;

  @Widget(
      title = "Authorized roles",
      help =
          "If no role selected, everyone can use this feature. Else, only roles selected have the ability to use this feature.")
  @ManyToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Role> supplierArrivalLineAdditionRoleSet;

  // mappedBy makes the MobileDashboard side own the foreign key, so a child is linked only when
  // its appMobileSettings is set. Cascade ALL saves and deletes children together with these
  // settings, and orphanRemoval deletes a child from the database once it is taken out of this
  // list and the session flushes.
  @Widget(title = "Mobile dashboard list")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appMobileSettings",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<MobileDashboard> mobileDashboardList;

  // Mapped exactly like the dashboard list: the child owns the foreign key, and children dropped
  // from the list are deleted on flush.
  @Widget(title = "Mobile shortcut list")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appMobileSettings",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<MobileShortcut> mobileShortcutList;

  // Only a single flag; its default of FALSE is returned by the getter for a null column too.
  @Widget(title = "Shortcuts display")
  private Boolean isOneLineShortcut = Boolean.FALSE;

  @Widget(
      title = "Show generic product",
      help =
          "Defines whether variants are managed with the generic product or directly by the variant product. "
              + "If the configuration is activated, you must go through the generic product to select a variant, otherwise all variants are displayed and selectable on the application.")
  private Boolean isGenericProductShown = Boolean.FALSE;

  @Widget(
      title = "Show configurator products",
      help =
          "Defines whether products from the configurator are to be displayed on the mobile application or not.")
  private Boolean isConfiguratorProductShown = Boolean.FALSE;

  // Holds values of the named product-type selection as a string; null means no filter has been
  // chosen, and the getter passes that null through unchanged.
  @Widget(
      title = "Types of products to display",
      help = "Allows to filter the product types displayed on the mobile application in the sales section.",
      selection = "product.product.type.select")
  private String productTypesToDisplaySelect;

  @Widget(title = "Reporting to display", selection = "mobilesettings.reporting.type.display.select")
  private String reportingTypesToDisplaySelect;

  // Lazily loaded, many-to-one, cascaded on persist and merge only. The help text gives null the
  // meaning of using the global root, so null is a valid setting rather than an error state.
  @Widget(
      title = "Default DMS root on the mobile application",
      help = "Set the default DMS root for all users on the mobile application. If no value is entered,"
          + " the global root will be used. If the user has a specific value,"
          + " this field will be ignored.")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private DMSFile defaultDmsRoot;

  @Widget(title = "Activate favorites management",
      help = "Enables favorites management on the mobile application. Users will have access to a "
          + "favorites menu with their saved files and a new menu for each favorite folder for quick access.")
  private Boolean isFavoritesManagementEnabled = Boolean.FALSE;

  @Widget(title = "Allow download",
          help = "Allow files to be downloaded from the mobile application.")
  private Boolean isDownloadAllowed = Boolean.FALSE;

  @Widget(title = "Allow renaming",
          help = "Allows renaming of files or folders from the mobile application.")
  private Boolean isRenamingAllowed = Boolean.FALSE;

  @Widget(title = "Allow creation",
          help = "Allows folders to be created from the mobile application.")
  private Boolean isFolderCreationAllowed = Boolean.FALSE;

  @Widget(title = "Allow new files to be uploaded",
          help = "Allows new files to be created from the mobile application if the user has the necessary permissions.")
  private Boolean isFileCreationAllowed = Boolean.FALSE;

  @Widget(title = "Allow deletion",
          help = "Allows files to be deleted from the mobile application if the user has the necessary permissions.")
  private Boolean isFileDeletionAllowed = Boolean.FALSE;

  // Free-form attributes kept as JSON text through the Hibernate type registered under the name
  // json; lazy basic fetching is requested so the text need not load with the rest of the row. The
  // string is not parsed or validated in this class.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // Overrides the base model's id accessors, so any base-class code that calls getId or setId
  // works on this entity's sequence-backed id.
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  // Returns the lazily loaded App, which can be an uninitialised proxy; reading its properties
  // after the persistence session has closed can fail unless it was loaded earlier.
  public App getApp() {
    return app;
  }

  // Because the join column is unique, assigning an App that another settings row already
  // references fails on the unique constraint when the change is flushed.
  public void setApp(App app) {
    this.app = app;
  }

  // Null-safe read used by every Boolean flag in this class: a null field yields FALSE, so for
  // example a row loaded with a null column reports FALSE here, and callers can unbox the result
  // without a null check.
  public Boolean getIsStockAppEnabled() {
    return isStockAppEnabled == null ? Boolean.FALSE : isStockAppEnabled;
  }

  // Stores the given value as is, including null; after setting null the getter still reports
  // FALSE, but null is what gets written to the column.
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

  // Returns the lazily loaded file reference, or null when no barcode file is attached.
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

  // Follows the same null-to-FALSE rule as the other flags even though its name has no is prefix,
  // so its bean property is manageCarrierOption.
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

  // Returns the raw stored string, which can be null; no comparison against any app version
  // happens in this class.
  public String getMinimalRequiredMobileAppVersion() {
    return minimalRequiredMobileAppVersion;
  }

  public void setMinimalRequiredMobileAppVersion(String minimalRequiredMobileAppVersion) {
    this.minimalRequiredMobileAppVersion = minimalRequiredMobileAppVersion;
  }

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
    return isVerifyInternalMoveLineEnabled == null
        ? Boolean.FALSE
        : isVerifyInternalMoveLineEnabled;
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
    return isExpenseProjectInvoicingEnabled == null
        ? Boolean.FALSE
        : isExpenseProjectInvoicingEnabled;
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
    return isManualCreationOfExpenseAllowed == null
        ? Boolean.FALSE
        : isManualCreationOfExpenseAllowed;
  }

  public void setIsManualCreationOfExpenseAllowed(Boolean isManualCreationOfExpenseAllowed) {
    this.isManualCreationOfExpenseAllowed = isManualCreationOfExpenseAllowed;
  }

  public Boolean getIsLineCreationOfExpenseDetailsAllowed() {
    return isLineCreationOfExpenseDetailsAllowed == null
        ? Boolean.FALSE
        : isLineCreationOfExpenseDetailsAllowed;
  }

  public void setIsLineCreationOfExpenseDetailsAllowed(
      Boolean isLineCreationOfExpenseDetailsAllowed) {
    this.isLineCreationOfExpenseDetailsAllowed = isLineCreationOfExpenseDetailsAllowed;
  }

  public Boolean getIsManualCreationOfTimesheetAllowed() {
    return isManualCreationOfTimesheetAllowed == null
        ? Boolean.FALSE
        : isManualCreationOfTimesheetAllowed;
  }

  public void setIsManualCreationOfTimesheetAllowed(Boolean isManualCreationOfTimesheetAllowed) {
    this.isManualCreationOfTimesheetAllowed = isManualCreationOfTimesheetAllowed;
  }

  public Boolean getIsLineCreationOfTimesheetDetailsAllowed() {
    return isLineCreationOfTimesheetDetailsAllowed == null
        ? Boolean.FALSE
        : isLineCreationOfTimesheetDetailsAllowed;
  }

  public void setIsLineCreationOfTimesheetDetailsAllowed(
      Boolean isLineCreationOfTimesheetDetailsAllowed) {
    this.isLineCreationOfTimesheetDetailsAllowed = isLineCreationOfTimesheetDetailsAllowed;
  }

  public Boolean getIsEditionOfDateAllowed() {
    return isEditionOfDateAllowed == null ? Boolean.FALSE : isEditionOfDateAllowed;
  }

  public void setIsEditionOfDateAllowed(Boolean isEditionOfDateAllowed) {
    this.isEditionOfDateAllowed = isEditionOfDateAllowed;
  }

  public Boolean getIsTimesheetProjectInvoicingEnabled() {
    return isTimesheetProjectInvoicingEnabled == null
        ? Boolean.FALSE
        : isTimesheetProjectInvoicingEnabled;
  }

  public void setIsTimesheetProjectInvoicingEnabled(Boolean isTimesheetProjectInvoicingEnabled) {
    this.isTimesheetProjectInvoicingEnabled = isTimesheetProjectInvoicingEnabled;
  }

  // Returns null when no field has been chosen, which the help text treats as all fields visible.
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

  // Returns the live set rather than a copy, so changes made through the result go straight into
  // the entity's association; it may be null.
  public Set<Role> getInventoryValidationRoleSet() {
    return inventoryValidationRoleSet;
  }

  // Keeps the caller's set by reference, so later changes the caller makes to that set also change
  // this association.
  public void setInventoryValidationRoleSet(Set<Role> inventoryValidationRoleSet) {
    this.inventoryValidationRoleSet = inventoryValidationRoleSet;
  }

  // Creates a HashSet on first use so callers never have to check for null before adding. A role
  // that is already present, by Role's own equals and hashCode, leaves the set unchanged.
  public void addInventoryValidationRoleSetItem(Role item) {
    if (getInventoryValidationRoleSet() == null) {
      setInventoryValidationRoleSet(new HashSet<Role>());
    }
    getInventoryValidationRoleSet().add(item);
  }

  // Nothing to remove from a null set, so the call returns quietly instead of creating an empty
  // set or throwing.
  public void removeInventoryValidationRoleSetItem(Role item) {
    if (getInventoryValidationRoleSet() == null) {
      return;
    }
    getInventoryValidationRoleSet().remove(item);
  }

  // Empties the existing set in place instead of replacing it with null or a new set, so the same
  // collection instance stays attached to the entity and a later add reuses it.
  public void clearInventoryValidationRoleSet() {
    if (getInventoryValidationRoleSet() != null) {
      getInventoryValidationRoleSet().clear();
    }
  }

  public Set<Role> getStockCorrectionValidationRoleSet() {
    return stockCorrectionValidationRoleSet;
  }

  public void setStockCorrectionValidationRoleSet(Set<Role> stockCorrectionValidationRoleSet) {
    this.stockCorrectionValidationRoleSet = stockCorrectionValidationRoleSet;
  }

  // Same lazy creation as the inventory validation role set: the first add installs a new HashSet.
  public void addStockCorrectionValidationRoleSetItem(Role item) {
    if (getStockCorrectionValidationRoleSet() == null) {
      setStockCorrectionValidationRoleSet(new HashSet<Role>());
    }
    getStockCorrectionValidationRoleSet().add(item);
  }

  public void removeStockCorrectionValidationRoleSetItem(Role item) {
    if (getStockCorrectionValidationRoleSet() == null) {
      return;
    }
    getStockCorrectionValidationRoleSet().remove(item);
  }

  public void clearStockCorrectionValidationRoleSet() {
    if (getStockCorrectionValidationRoleSet() != null) {
      getStockCorrectionValidationRoleSet().clear();
    }
  }

  public Set<Role> getVerifyCustomerDeliveryLineRoleSet() {
    return verifyCustomerDeliveryLineRoleSet;
  }

  public void setVerifyCustomerDeliveryLineRoleSet(Set<Role> verifyCustomerDeliveryLineRoleSet) {
    this.verifyCustomerDeliveryLineRoleSet = verifyCustomerDeliveryLineRoleSet;
  }

  public void addVerifyCustomerDeliveryLineRoleSetItem(Role item) {
    if (getVerifyCustomerDeliveryLineRoleSet() == null) {
      setVerifyCustomerDeliveryLineRoleSet(new HashSet<Role>());
    }
    getVerifyCustomerDeliveryLineRoleSet().add(item);
  }

  public void removeVerifyCustomerDeliveryLineRoleSetItem(Role item) {
    if (getVerifyCustomerDeliveryLineRoleSet() == null) {
      return;
    }
    getVerifyCustomerDeliveryLineRoleSet().remove(item);
  }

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

  // Same add, remove and clear rules as the other role sets; a null set is created only by add.
  public void addVerifySupplierArrivalLineRoleSetItem(Role item) {
    if (getVerifySupplierArrivalLineRoleSet() == null) {
      setVerifySupplierArrivalLineRoleSet(new HashSet<Role>());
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

  public void addVerifyInternalMoveLineRoleSetItem(Role item) {
    if (getVerifyInternalMoveLineRoleSet() == null) {
      setVerifyInternalMoveLineRoleSet(new HashSet<Role>());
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

  public void addVerifyInventoryLineRoleSetItem(Role item) {
    if (getVerifyInventoryLineRoleSet() == null) {
      setVerifyInventoryLineRoleSet(new HashSet<Role>());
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

  public void setCustomerDeliveryLineAdditionRoleSet(
      Set<Role> customerDeliveryLineAdditionRoleSet) {
    this.customerDeliveryLineAdditionRoleSet = customerDeliveryLineAdditionRoleSet;
  }

  // Lazily creates the set on first add, following the same pattern as the other role sets.
  public void addCustomerDeliveryLineAdditionRoleSetItem(Role item) {
    if (getCustomerDeliveryLineAdditionRoleSet() == null) {
      setCustomerDeliveryLineAdditionRoleSet(new HashSet<Role>());
    }
    getCustomerDeliveryLineAdditionRoleSet().add(item);
  }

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

  // Lazily creates the set on first add; removing from or clearing a null set does nothing.
  public void addSupplierArrivalLineAdditionRoleSetItem(Role item) {
    if (getSupplierArrivalLineAdditionRoleSet() == null) {
      setSupplierArrivalLineAdditionRoleSet(new HashSet<Role>());
    }
    getSupplierArrivalLineAdditionRoleSet().add(item);
  }

  public void removeSupplierArrivalLineAdditionRoleSetItem(Role item) {
    if (getSupplierArrivalLineAdditionRoleSet() == null) {
      return;
    }
    getSupplierArrivalLineAdditionRoleSet().remove(item);
  }

  public void clearSupplierArrivalLineAdditionRoleSet() {
    if (getSupplierArrivalLineAdditionRoleSet() != null) {
      getSupplierArrivalLineAdditionRoleSet().clear();
    }
  }

  // Returns the live child list, which stays null until it is assigned or the first item is added.
  public List<MobileDashboard> getMobileDashboardList() {
    return mobileDashboardList;
  }

  // Stores the list by reference and does not touch the children, so each item's appMobileSettings
  // must be set separately (or added through addMobileDashboardListItem) or the child stays
  // unlinked. On a managed instance, Hibernate expects an orphanRemoval collection instance to
  // stay referenced, so clearing and refilling the existing list is the usual way to change it.
  public void setMobileDashboardList(List<MobileDashboard> mobileDashboardList) {
    this.mobileDashboardList = mobileDashboardList;
  }

  // Adds the item and then points it back at this object; the back-reference matters because the
  // child owns the foreign key. ArrayList accepts duplicates, so adding the same dashboard twice
  // gives two entries, and a null item is appended before the back-reference call throws a
  // NullPointerException.
  public void addMobileDashboardListItem(MobileDashboard item) {
    if (getMobileDashboardList() == null) {
      setMobileDashboardList(new ArrayList<MobileDashboard>());
    }
    getMobileDashboardList().add(item);
    item.setAppMobileSettings(this);
  }

  // Removes the first matching entry but leaves the child's back-reference in place; with
  // orphanRemoval, a child removed from a managed settings object is deleted when the session
  // flushes.
  public void removeMobileDashboardListItem(MobileDashboard item) {
    if (getMobileDashboardList() == null) {
      return;
    }
    getMobileDashboardList().remove(item);
  }

  // Empties the list in place; for a managed instance orphanRemoval deletes every removed
  // dashboard on the next flush.
  public void clearMobileDashboardList() {
    if (getMobileDashboardList() != null) {
      getMobileDashboardList().clear();
    }
  }

  // Live list, null until assigned or until the first shortcut is added.
  public List<MobileShortcut> getMobileShortcutList() {
    return mobileShortcutList;
  }

  // Like setMobileDashboardList, the children's back-references are not updated here.
  public void setMobileShortcutList(List<MobileShortcut> mobileShortcutList) {
    this.mobileShortcutList = mobileShortcutList;
  }

  // Appends and then sets the shortcut's back-reference; a duplicate item yields two entries and a
  // null item throws at the back-reference call.
  public void addMobileShortcutListItem(MobileShortcut item) {
    if (getMobileShortcutList() == null) {
      setMobileShortcutList(new ArrayList<MobileShortcut>());
    }
    getMobileShortcutList().add(item);
    item.setAppMobileSettings(this);
  }

  // Does not reset the shortcut's back-reference; orphanRemoval deletes it on flush when this
  // settings object is managed.
  public void removeMobileShortcutListItem(MobileShortcut item) {
    if (getMobileShortcutList() == null) {
      return;
    }
    getMobileShortcutList().remove(item);
  }

  // Clearing in place keeps the same list instance attached, and every removed shortcut becomes an
  // orphan to delete on flush.
  public void clearMobileShortcutList() {
    if (getMobileShortcutList() != null) {
      getMobileShortcutList().clear();
    }
  }

  // FALSE both by default and for a null column.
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

  // Returns the stored selection string, or null when no type filter is set.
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

  // Returns the lazily loaded DMS root; null means no default root was chosen for these settings.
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

  // Returns the raw JSON text, or null when no attributes are stored.
  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Checks in order: null argument gives false, the same reference gives true, and a
  // non-AppMobileSettings gives false. After that, two instances that are both unsaved compare by
  // their App, and any other pair compares by id alone.
  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppMobileSettings)) {
      return false;
    }
    final AppMobileSettings other = (AppMobileSettings) obj;
    // Both ids null: equal only if both reference an equal, non-null App. Two unsaved settings
    // objects on the same App A are equal, while two unsaved ones with no App are not, even though
    // Objects.equals(null, null) is true.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    } else {
      // At least one id is set: ids decide alone. Ids 5 and 5 are equal whatever their Apps, and
      // id 5 against a null id is unequal because Objects.equals(5, null) is false.
      return Objects.equals(this.getId(), other.getId());
    }
  }

  // A constant hash stays the same when the id is assigned on persist or the App changes, so an
  // instance already stored in a hash-based collection can still be found, and objects that equals
  // treats as equal always share the same hash.
  @Override
  public int hashCode() {
    return 31;
  }

  // Prints the id plus ten module switches through their getters. Since those getters never return
  // null, omitNullValues can only drop the id, which happens for an unsaved instance. No lazy
  // association is read, so calling this never triggers a load.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", this.getId())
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
