/*
 * Maps one record of application-wide settings to the BASE_APP_BASE table through JPA. The record
 * is tied one-to-one to an App and refers to languages, units, templates, sequences and meta
 * fields. Scalar settings carry field initializers that apply to newly built instances. Each
 * getter for a Boolean, Integer or BigDecimal setting turns a stored null into FALSE, 0 or ZERO,
 * so callers never receive null from those getters. Five collections are edited through add,
 * remove and clear helpers that create the collection on first add. Identity rests on the database
 * id, paired with a constant hash code.
 */
package com.drarotix.apps.base.db;

import com.drarotix.apps.message.db.Template;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaField;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

import org.hibernate.annotations.Type;

/**
 * Declares one index per to-one reference column, nine in all, matching the nine ManyToOne and
 * OneToOne fields below. The collections use mappedBy or join tables, so they add no columns here.
 * The Track annotation names the fields whose changes are tracked on update. Settings left out of
 * it, such as storeStreets, fixerApiKey, customAppStyle or processTimeout, are not named there.
 */
@Entity
@Table(
    name = "BASE_APP_BASE",
    indexes = {
      @Index(columnList = "app"),
      @Index(columnList = "default_partner_language"),
      @Index(columnList = "unit_days"),
      @Index(columnList = "unit_hours"),
      @Index(columnList = "unit_minutes"),
      @Index(columnList = "barcode_type_config"),
      @Index(columnList = "password_changed_template"),
      @Index(columnList = "product_sequence"),
      @Index(columnList = "default_mail_message_template")
    })
@Track(
    fields = {
      @TrackField(name = "todayDateT", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultPartnerLanguage", on = TrackEvent.UPDATE),
      @TrackField(name = "emailAccountByUser", on = TrackEvent.UPDATE),
      @TrackField(name = "qasWsdlUrl", on = TrackEvent.UPDATE),
      @TrackField(name = "mapApiSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "googleMapsApiKey", on = TrackEvent.UPDATE),
      @TrackField(name = "currencyWsURL", on = TrackEvent.UPDATE),
      @TrackField(name = "hasQasValidation", on = TrackEvent.UPDATE),
      @TrackField(name = "productInAtiSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "nbDecimalDigitForUnitPrice", on = TrackEvent.UPDATE),
      @TrackField(name = "computeMethodDiscountSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "timeLoggingPreferenceSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "dailyWorkHours", on = TrackEvent.UPDATE),
      @TrackField(name = "unitDays", on = TrackEvent.UPDATE),
      @TrackField(name = "unitHours", on = TrackEvent.UPDATE),
      @TrackField(name = "unitMinutes", on = TrackEvent.UPDATE),
      @TrackField(name = "teamManagement", on = TrackEvent.UPDATE),
      @TrackField(name = "activateSendingEmail", on = TrackEvent.UPDATE),
      @TrackField(name = "activateBarCodeGeneration", on = TrackEvent.UPDATE),
      @TrackField(name = "editProductBarcodeType", on = TrackEvent.UPDATE),
      @TrackField(name = "barcodeTypeConfig", on = TrackEvent.UPDATE),
      @TrackField(name = "generateProductSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "manageMultiBanks", on = TrackEvent.UPDATE),
      @TrackField(name = "manageProductVariants", on = TrackEvent.UPDATE),
      @TrackField(name = "enterpriseCommunication", on = TrackEvent.UPDATE),
      @TrackField(name = "document", on = TrackEvent.UPDATE),
      @TrackField(name = "enableTradingNamesManagement", on = TrackEvent.UPDATE),
      @TrackField(name = "enableCalendars", on = TrackEvent.UPDATE),
      @TrackField(name = "passwordChangedTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "generatePartnerSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "checkExistingSequenceOnGeneration", on = TrackEvent.UPDATE),
      @TrackField(name = "checkRegistrationCode", on = TrackEvent.UPDATE)
    })
public class AppBase extends AuditableModel {

  // Null until the entity is persisted, and equals depends on that. With allocationSize 1, each
  // insert takes its value straight from BASE_APP_BASE_SEQ instead of reserving a block of ids in
  // memory.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_APP_BASE_SEQ")
  @SequenceGenerator(
      name = "BASE_APP_BASE_SEQ",
      sequenceName = "BASE_APP_BASE_SEQ",
      allocationSize = 1)
  private Long id;

  // No mappedBy, so this side owns the relation and the app foreign key lives in this table.
  // Persist and merge cascade to the App, but removing this record does not remove it. The App is
  // loaded lazily on first access.
  @OneToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  // Has no initializer, and its getter returns the stored value unchanged, so it stays null until
  // set.
  @Widget(title = "Today date")
  private ZonedDateTime todayDateT;

  // Lazy reference to a Language. Persisting or merging this record cascades to the language, but
  // removal does not.
  @Widget(title = "Default Partner language")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Language defaultPartnerLanguage;

  // Like the other Boolean settings, this starts FALSE on a new instance and reads FALSE through
  // its getter when the column holds null.
  @Widget(title = "Manage mail account by user")
  private Boolean emailAccountByUser = Boolean.FALSE;

  @Widget(title = "Store streets")
  private Boolean storeStreets = Boolean.FALSE;

  @Widget(title = "URL to QAS WSDL")
  private String qasWsdlUrl;

  // An integer key into the "base.app.base.map.api.select" selection, starting at 2. The getter
  // returns 0, not 2, when the column holds null, so a null row reads as a key other than the
  // default.
  @Widget(title = "Mapping service provider", selection = "base.app.base.map.api.select")
  private Integer mapApiSelect = 2;

  // Starts at 1 in its own selection. A null column reads back as 0 through the getter.
  @Widget(
      title = "Routing service provider for Open Street Map",
      selection = "base.app.base.osm.routing.api.select")
  private Integer osmRoutingServiceApiSelect = 1;

  @Widget(title = "Google Maps API key")
  private String googleMapsApiKey;

  // Despite its name, the default value is a fully qualified Java class name in the currency
  // service package, not a URL. Its allowed values come from the named selection. The getter has
  // no fallback, so a null stays null.
  @Widget(title = "Currency Ws URL", selection = "base.app.base.currency.api.select")
  private String currencyWsURL = "com.drarotix.apps.base.service.currency.ECBCurrencyConversionService";

  @Widget(title = "Fixer Api key")
  private String fixerApiKey;

  @Widget(title = "Paid fixer API")
  private Boolean isFixerAPIPaid = Boolean.FALSE;

  // The line side owns this relation through its appBase field, so the foreign key sits in the
  // line table and must be set on each line. Every operation cascades to the lines. Because
  // orphanRemoval is on, a line taken out of this list is deleted at flush.
  @Widget(title = "Currency conversion table")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appBase",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<CurrencyConversionLine> currencyConversionLineList;

  @Widget(title = "Use QAS Validation")
  private Boolean hasQasValidation = Boolean.FALSE;

  // Selection key starting at 1. It reads as 0 when null.
  @Widget(title = "Products ATI/WT", selection = "base.in.ati.select")
  private Integer productInAtiSelect = 1;

  // The 0 to 10 range is not enforced by the setter; it is checked only when Bean Validation runs
  // on the entity. A null column reads as 0, which is inside the range.
  @Min(value = 0)
  @Max(value = 10)
  @Widget(title = "Nb of digits for unit prices")
  private Integer nbDecimalDigitForUnitPrice = 2;

  @Min(value = 0)
  @Max(value = 10)
  @Widget(title = "Nb of digits for quantities")
  private Integer nbDecimalDigitForQty = 2;

  @Min(value = 0)
  @Max(value = 10)
  @Widget(title = "Nb of digits for tax rate")
  private Integer nbDecimalDigitForTaxRate = 2;

  // Bounded below by 0 and starting at 1; the widget title gives the unit as months. A null value
  // reads as 0.
  @Min(value = 0)
  @Widget(title = "Tracking logs persistence (in months)")
  private Integer globalTrackingLogPersistence = 1;

  // The flag defaults to FALSE. The type and level selections and the two label strings that
  // follow have no initializers, and their getters return null unchanged.
  @Widget(title = "Regroup products on printings")
  private Boolean isRegroupProductsOnPrintings = Boolean.FALSE;

  @Widget(title = "Product types to group", selection = "base.app.base.regroup.products.type.select")
  private String regroupProductsTypeSelect;

  @Widget(title = "Level of grouping", selection = "base.app.base.regroup.products.level.select")
  private String regroupProductsLevelSelect;

  @Widget(title = "Label for grouped services")
  private String regroupProductsLabelServices;

  @Widget(title = "Label for grouped products")
  private String regroupProductsLabelProducts;

  @Widget(title = "Compute Method for Discounts", selection = "base.compute.method.discount.select")
  private Integer computeMethodDiscountSelect = 1;

  // A string key in the "hr.time.logging.preference.select" selection, starting as "days". Unlike
  // the integer selections, its getter has no null fallback.
  @Widget(title = "Time logging preference", selection = "hr.time.logging.preference.select")
  private String timeLoggingPreferenceSelect = "days";

  // Starts at ZERO, and the getter also substitutes ZERO for null, so callers doing arithmetic on
  // it never see null.
  @Widget(title = "Daily Work Hours")
  private BigDecimal dailyWorkHours = BigDecimal.ZERO;

  // This and the two following Unit references share one mapping: lazy, with persist and merge
  // cascading, and each indexed by its own column.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Days Unit")
  private Unit unitDays;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Hours Unit")
  private Unit unitHours;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Minutes Unit")
  private Unit unitMinutes;

  // Starts TRUE on a new instance, but the getter maps null to FALSE. A row whose column is null
  // therefore reads as off, not as the initializer. The same holds for every other TRUE-default
  // flag here.
  @Widget(title = "Team Management")
  private Boolean teamManagement = Boolean.TRUE;

  @Widget(title = "Activate sending email")
  private Boolean activateSendingEmail = Boolean.TRUE;

  @Widget(title = "Activate bar code generation for products")
  private Boolean activateBarCodeGeneration = Boolean.FALSE;

  @Widget(title = "Edit product barcode type")
  private Boolean editProductBarcodeType = Boolean.FALSE;

  // Also settable through the two-argument constructor, together with editProductBarcodeType.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Barcode Type")
  private BarcodeTypeConfig barcodeTypeConfig;

  @Widget(title = "Generate sequence for products")
  private Boolean generateProductSequence = Boolean.FALSE;

  @Widget(title = "Generate sequence for partners")
  private Boolean generatePartnerSequence = Boolean.TRUE;

  @Widget(title = "Check existing sequence on generation")
  private Boolean checkExistingSequenceOnGeneration = Boolean.TRUE;

  @Widget(title = "Check registration code")
  private Boolean checkRegistrationCode = Boolean.TRUE;

  @Widget(title = "Manage multi banks")
  private Boolean manageMultiBanks = Boolean.FALSE;

  @Widget(title = "Manage product variants")
  private Boolean manageProductVariants = Boolean.FALSE;

  @Widget(title = "Messaging")
  private Boolean enterpriseCommunication = Boolean.TRUE;

  @Widget(title = "Documents")
  private Boolean document = Boolean.TRUE;

  // Carries no Widget annotation, unlike its neighbours, yet it is still named in the Track
  // annotation.
  private Boolean enableTradingNamesManagement = Boolean.FALSE;

  @Widget(title = "Calendar")
  private Boolean enableCalendars = Boolean.TRUE;

  @Widget(title = "Enable multi-company management")
  private Boolean enableMultiCompany = Boolean.TRUE;

  @Widget(title = "Template for changed password")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Template passwordChangedTemplate;

  // Must be at least 1 when validated, and starts at 100. The getter still returns 0 for a null
  // column.
  @Min(value = 1)
  @Widget(title = "Number of tasks generated at most at once")
  private Integer limitNumberTasksGenerated = 100;

  @Widget(title = "Shared address")
  private Boolean isSharedAddress = Boolean.FALSE;

  // String selection key in "product.sequence.type.select", starting as "Per product". It is
  // returned unchanged, so a null stays null.
  @Widget(title = "Sequence product type", selection = "product.sequence.type.select")
  private String productSequenceTypeSelect = "Per product";

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Product sequence")
  private Sequence productSequence;

  // No mappedBy, so this side owns the many-to-many, and JPA keeps the links in a join table.
  // Being a Set, it holds each MetaField once, as judged by MetaField's equals and hashCode.
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Company-specific product fields")
  private Set<MetaField> companySpecificProductFieldsSet;

  // Mapped like currencyConversionLineList: the child owns the foreign key, all operations
  // cascade, and lines removed from the list are deleted at flush.
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "appBase",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GlobalTrackingConfigurationLine> globalTrackingConfigurationLines;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  @Widget(title = "Default mail message template for notifications")
  private Template defaultMailMessageTemplate;

  // Has no mappedBy, so JPA maps this one-to-many through a join table. Removing an item deletes
  // only its link row, not the MailTemplateAssociation itself, since there is no orphanRemoval or
  // remove cascade.
  @Widget(title = "Email template list for notifications")
  @OneToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<MailTemplateAssociation> mailTemplateAssociationList;

  // Mapped like mailTemplateAssociationList: a join table holds the links, and only persist and
  // merge cascade to the ModelEmailLink entries.
  @Widget(title = "Email links")
  @OneToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<ModelEmailLink> emailLinkList;

  @Widget(title = "GeoNames Dump URL")
  private String geoNamesDumpUrl;

  @Widget(title = "GeoNames Zip URL")
  private String geoNamesZipUrl;

  @Widget(title = "Manage subsidiaries on partners")
  private Boolean manageSubsidiaryPartner = Boolean.FALSE;

  @Widget(title = "Manage related CC & BCC emails")
  private Boolean manageCcBccRelatedTo = Boolean.FALSE;

  // Stored as a large object of Hibernate type "text" and marked lazy. Hibernate honours lazy
  // loading of a basic property only under bytecode enhancement; otherwise the property loads with
  // the row.
  @Widget(title = "Custom style", help = "Custom css to personnalize web user interface.")
  @Lob
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "text")
  private String customAppStyle;

  // Counted in seconds, must be at least 1 when validated, and starts at 10. A null column reads
  // back as 0 through the getter.
  @Min(value = 1)
  @Widget(
      title = "Timeout for processes (seconds)",
      help = "Maximum time before a process called by an user starts running in the background")
  private Integer processTimeout = 10;

  // Persisted through the Hibernate type registered as "json", but held in Java as a plain String
  // with no parsing in this class.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  // No-argument constructor, which JPA needs to instantiate the entity; every field keeps its
  // initializer.
  public AppBase() {}

  // Sets only the two barcode fields; all other settings keep their initializers. A null flag
  // passed in reads FALSE through getEditProductBarcodeType.
  public AppBase(Boolean editProductBarcodeType, BarcodeTypeConfig barcodeTypeConfig) {
    this.editProductBarcodeType = editProductBarcodeType;
    this.barcodeTypeConfig = barcodeTypeConfig;
  }

  // Overrides the id accessors of AuditableModel so that they reach this class's
  // sequence-generated field.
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

  public ZonedDateTime getTodayDateT() {
    return todayDateT;
  }

  public void setTodayDateT(ZonedDateTime todayDateT) {
    this.todayDateT = todayDateT;
  }

  public Language getDefaultPartnerLanguage() {
    return defaultPartnerLanguage;
  }

  public void setDefaultPartnerLanguage(Language defaultPartnerLanguage) {
    this.defaultPartnerLanguage = defaultPartnerLanguage;
  }

  // The same null-to-FALSE pattern is used by every Boolean getter in this class; none of them
  // returns null.
  public Boolean getEmailAccountByUser() {
    return emailAccountByUser == null ? Boolean.FALSE : emailAccountByUser;
  }

  public void setEmailAccountByUser(Boolean emailAccountByUser) {
    this.emailAccountByUser = emailAccountByUser;
  }

  public Boolean getStoreStreets() {
    return storeStreets == null ? Boolean.FALSE : storeStreets;
  }

  public void setStoreStreets(Boolean storeStreets) {
    this.storeStreets = storeStreets;
  }

  public String getQasWsdlUrl() {
    return qasWsdlUrl;
  }

  public void setQasWsdlUrl(String qasWsdlUrl) {
    this.qasWsdlUrl = qasWsdlUrl;
  }

  // The same null-to-0 pattern is used by every Integer getter. Here it yields 0 rather than the
  // initializer 2 when the column is null.
  public Integer getMapApiSelect() {
    return mapApiSelect == null ? 0 : mapApiSelect;
  }

  public void setMapApiSelect(Integer mapApiSelect) {
    this.mapApiSelect = mapApiSelect;
  }

  public Integer getOsmRoutingServiceApiSelect() {
    return osmRoutingServiceApiSelect == null ? 0 : osmRoutingServiceApiSelect;
  }

  public void setOsmRoutingServiceApiSelect(Integer osmRoutingServiceApiSelect) {
    this.osmRoutingServiceApiSelect = osmRoutingServiceApiSelect;
  }

  public String getGoogleMapsApiKey() {
    return googleMapsApiKey;
  }

  public void setGoogleMapsApiKey(String googleMapsApiKey) {
    this.googleMapsApiKey = googleMapsApiKey;
  }

  public String getCurrencyWsURL() {
    return currencyWsURL;
  }

  public void setCurrencyWsURL(String currencyWsURL) {
    this.currencyWsURL = currencyWsURL;
  }

  public String getFixerApiKey() {
    return fixerApiKey;
  }

  public void setFixerApiKey(String fixerApiKey) {
    this.fixerApiKey = fixerApiKey;
  }

  public Boolean getIsFixerAPIPaid() {
    return isFixerAPIPaid == null ? Boolean.FALSE : isFixerAPIPaid;
  }

  public void setIsFixerAPIPaid(Boolean isFixerAPIPaid) {
    this.isFixerAPIPaid = isFixerAPIPaid;
  }

  public List<CurrencyConversionLine> getCurrencyConversionLineList() {
    return currencyConversionLineList;
  }

  public void setCurrencyConversionLineList(
      List<CurrencyConversionLine> currencyConversionLineList) {
    this.currencyConversionLineList = currencyConversionLineList;
  }

  // Creates the list on first use, appends the line and then points the line back at this record.
  // Without setAppBase the owning side would stay unset and the line's foreign key would not refer
  // here. Adding the same line twice stores it twice, since an ArrayList keeps duplicates.
  public void addCurrencyConversionLineListItem(CurrencyConversionLine item) {
    if (getCurrencyConversionLineList() == null) {
      setCurrencyConversionLineList(new ArrayList<>());
    }
    getCurrencyConversionLineList().add(item);
    item.setAppBase(this);
  }

  // Does nothing when the list was never created. Otherwise it removes the first element equal to
  // the item. The item's back-reference is left as it is, and orphanRemoval deletes the removed
  // line at flush.
  public void removeCurrencyConversionLineListItem(CurrencyConversionLine item) {
    if (getCurrencyConversionLineList() == null) {
      return;
    }
    getCurrencyConversionLineList().remove(item);
  }

  // Empties the existing list instead of replacing it, which keeps the collection instance
  // Hibernate is tracking. With orphanRemoval, every cleared line is deleted at flush. A list that
  // was never created stays null.
  public void clearCurrencyConversionLineList() {
    if (getCurrencyConversionLineList() != null) {
      getCurrencyConversionLineList().clear();
    }
  }

  public Boolean getHasQasValidation() {
    return hasQasValidation == null ? Boolean.FALSE : hasQasValidation;
  }

  public void setHasQasValidation(Boolean hasQasValidation) {
    this.hasQasValidation = hasQasValidation;
  }

  public Integer getProductInAtiSelect() {
    return productInAtiSelect == null ? 0 : productInAtiSelect;
  }

  public void setProductInAtiSelect(Integer productInAtiSelect) {
    this.productInAtiSelect = productInAtiSelect;
  }

  public Integer getNbDecimalDigitForUnitPrice() {
    return nbDecimalDigitForUnitPrice == null ? 0 : nbDecimalDigitForUnitPrice;
  }

  public void setNbDecimalDigitForUnitPrice(Integer nbDecimalDigitForUnitPrice) {
    this.nbDecimalDigitForUnitPrice = nbDecimalDigitForUnitPrice;
  }

  public Integer getNbDecimalDigitForQty() {
    return nbDecimalDigitForQty == null ? 0 : nbDecimalDigitForQty;
  }

  public void setNbDecimalDigitForQty(Integer nbDecimalDigitForQty) {
    this.nbDecimalDigitForQty = nbDecimalDigitForQty;
  }

  public Integer getNbDecimalDigitForTaxRate() {
    return nbDecimalDigitForTaxRate == null ? 0 : nbDecimalDigitForTaxRate;
  }

  public void setNbDecimalDigitForTaxRate(Integer nbDecimalDigitForTaxRate) {
    this.nbDecimalDigitForTaxRate = nbDecimalDigitForTaxRate;
  }

  public Integer getGlobalTrackingLogPersistence() {
    return globalTrackingLogPersistence == null ? 0 : globalTrackingLogPersistence;
  }

  public void setGlobalTrackingLogPersistence(Integer globalTrackingLogPersistence) {
    this.globalTrackingLogPersistence = globalTrackingLogPersistence;
  }

  public Boolean getIsRegroupProductsOnPrintings() {
    return isRegroupProductsOnPrintings == null ? Boolean.FALSE : isRegroupProductsOnPrintings;
  }

  public void setIsRegroupProductsOnPrintings(Boolean isRegroupProductsOnPrintings) {
    this.isRegroupProductsOnPrintings = isRegroupProductsOnPrintings;
  }

  public String getRegroupProductsTypeSelect() {
    return regroupProductsTypeSelect;
  }

  public void setRegroupProductsTypeSelect(String regroupProductsTypeSelect) {
    this.regroupProductsTypeSelect = regroupProductsTypeSelect;
  }

  public String getRegroupProductsLevelSelect() {
    return regroupProductsLevelSelect;
  }

  public void setRegroupProductsLevelSelect(String regroupProductsLevelSelect) {
    this.regroupProductsLevelSelect = regroupProductsLevelSelect;
  }

  public String getRegroupProductsLabelServices() {
    return regroupProductsLabelServices;
  }

  public void setRegroupProductsLabelServices(String regroupProductsLabelServices) {
    this.regroupProductsLabelServices = regroupProductsLabelServices;
  }

  public String getRegroupProductsLabelProducts() {
    return regroupProductsLabelProducts;
  }

  public void setRegroupProductsLabelProducts(String regroupProductsLabelProducts) {
    this.regroupProductsLabelProducts = regroupProductsLabelProducts;
  }

  public Integer getComputeMethodDiscountSelect() {
    return computeMethodDiscountSelect == null ? 0 : computeMethodDiscountSelect;
  }

  public void setComputeMethodDiscountSelect(Integer computeMethodDiscountSelect) {
    this.computeMethodDiscountSelect = computeMethodDiscountSelect;
  }

  public String getTimeLoggingPreferenceSelect() {
    return timeLoggingPreferenceSelect;
  }

  public void setTimeLoggingPreferenceSelect(String timeLoggingPreferenceSelect) {
    this.timeLoggingPreferenceSelect = timeLoggingPreferenceSelect;
  }

  // Returns ZERO for a null column, so, for example, a null value multiplied by a day count gives
  // ZERO instead of throwing.
  public BigDecimal getDailyWorkHours() {
    return dailyWorkHours == null ? BigDecimal.ZERO : dailyWorkHours;
  }

  public void setDailyWorkHours(BigDecimal dailyWorkHours) {
    this.dailyWorkHours = dailyWorkHours;
  }

  public Unit getUnitDays() {
    return unitDays;
  }

  public void setUnitDays(Unit unitDays) {
    this.unitDays = unitDays;
  }

  public Unit getUnitHours() {
    return unitHours;
  }

  public void setUnitHours(Unit unitHours) {
    this.unitHours = unitHours;
  }

  public Unit getUnitMinutes() {
    return unitMinutes;
  }

  public void setUnitMinutes(Unit unitMinutes) {
    this.unitMinutes = unitMinutes;
  }

  // Reads FALSE for a null column even though new instances start TRUE.
  public Boolean getTeamManagement() {
    return teamManagement == null ? Boolean.FALSE : teamManagement;
  }

  public void setTeamManagement(Boolean teamManagement) {
    this.teamManagement = teamManagement;
  }

  public Boolean getActivateSendingEmail() {
    return activateSendingEmail == null ? Boolean.FALSE : activateSendingEmail;
  }

  public void setActivateSendingEmail(Boolean activateSendingEmail) {
    this.activateSendingEmail = activateSendingEmail;
  }

  public Boolean getActivateBarCodeGeneration() {
    return activateBarCodeGeneration == null ? Boolean.FALSE : activateBarCodeGeneration;
  }

  public void setActivateBarCodeGeneration(Boolean activateBarCodeGeneration) {
    this.activateBarCodeGeneration = activateBarCodeGeneration;
  }

  public Boolean getEditProductBarcodeType() {
    return editProductBarcodeType == null ? Boolean.FALSE : editProductBarcodeType;
  }

  public void setEditProductBarcodeType(Boolean editProductBarcodeType) {
    this.editProductBarcodeType = editProductBarcodeType;
  }

  public BarcodeTypeConfig getBarcodeTypeConfig() {
    return barcodeTypeConfig;
  }

  public void setBarcodeTypeConfig(BarcodeTypeConfig barcodeTypeConfig) {
    this.barcodeTypeConfig = barcodeTypeConfig;
  }

  public Boolean getGenerateProductSequence() {
    return generateProductSequence == null ? Boolean.FALSE : generateProductSequence;
  }

  public void setGenerateProductSequence(Boolean generateProductSequence) {
    this.generateProductSequence = generateProductSequence;
  }

  public Boolean getGeneratePartnerSequence() {
    return generatePartnerSequence == null ? Boolean.FALSE : generatePartnerSequence;
  }

  public void setGeneratePartnerSequence(Boolean generatePartnerSequence) {
    this.generatePartnerSequence = generatePartnerSequence;
  }

  public Boolean getCheckExistingSequenceOnGeneration() {
    return checkExistingSequenceOnGeneration == null ? Boolean.FALSE : checkExistingSequenceOnGeneration;
  }

  public void setCheckExistingSequenceOnGeneration(Boolean checkExistingSequenceOnGeneration) {
    this.checkExistingSequenceOnGeneration = checkExistingSequenceOnGeneration;
  }

  public Boolean getCheckRegistrationCode() {
    return checkRegistrationCode == null ? Boolean.FALSE : checkRegistrationCode;
  }

  public void setCheckRegistrationCode(Boolean checkRegistrationCode) {
    this.checkRegistrationCode = checkRegistrationCode;
  }

  public Boolean getManageMultiBanks() {
    return manageMultiBanks == null ? Boolean.FALSE : manageMultiBanks;
  }

  public void setManageMultiBanks(Boolean manageMultiBanks) {
    this.manageMultiBanks = manageMultiBanks;
  }

  public Boolean getManageProductVariants() {
    return manageProductVariants == null ? Boolean.FALSE : manageProductVariants;
  }

  public void setManageProductVariants(Boolean manageProductVariants) {
    this.manageProductVariants = manageProductVariants;
  }

  public Boolean getEnterpriseCommunication() {
    return enterpriseCommunication == null ? Boolean.FALSE : enterpriseCommunication;
  }

  public void setEnterpriseCommunication(Boolean enterpriseCommunication) {
    this.enterpriseCommunication = enterpriseCommunication;
  }

  public Boolean getDocument() {
    return document == null ? Boolean.FALSE : document;
  }

  public void setDocument(Boolean document) {
    this.document = document;
  }

  public Boolean getEnableTradingNamesManagement() {
    return enableTradingNamesManagement == null ? Boolean.FALSE : enableTradingNamesManagement;
  }

  public void setEnableTradingNamesManagement(Boolean enableTradingNamesManagement) {
    this.enableTradingNamesManagement = enableTradingNamesManagement;
  }

  public Boolean getEnableCalendars() {
    return enableCalendars == null ? Boolean.FALSE : enableCalendars;
  }

  public void setEnableCalendars(Boolean enableCalendars) {
    this.enableCalendars = enableCalendars;
  }

  public Boolean getEnableMultiCompany() {
    return enableMultiCompany == null ? Boolean.FALSE : enableMultiCompany;
  }

  public void setEnableMultiCompany(Boolean enableMultiCompany) {
    this.enableMultiCompany = enableMultiCompany;
  }

  public Template getPasswordChangedTemplate() {
    return passwordChangedTemplate;
  }

  public void setPasswordChangedTemplate(Template passwordChangedTemplate) {
    this.passwordChangedTemplate = passwordChangedTemplate;
  }

  public Integer getLimitNumberTasksGenerated() {
    return limitNumberTasksGenerated == null ? 0 : limitNumberTasksGenerated;
  }

  public void setLimitNumberTasksGenerated(Integer limitNumberTasksGenerated) {
    this.limitNumberTasksGenerated = limitNumberTasksGenerated;
  }

  public Boolean getIsSharedAddress() {
    return isSharedAddress == null ? Boolean.FALSE : isSharedAddress;
  }

  public void setIsSharedAddress(Boolean isSharedAddress) {
    this.isSharedAddress = isSharedAddress;
  }

  public String getProductSequenceTypeSelect() {
    return productSequenceTypeSelect;
  }

  public void setProductSequenceTypeSelect(String productSequenceTypeSelect) {
    this.productSequenceTypeSelect = productSequenceTypeSelect;
  }

  public Sequence getProductSequence() {
    return productSequence;
  }

  public void setProductSequence(Sequence productSequence) {
    this.productSequence = productSequence;
  }

  public Set<MetaField> getCompanySpecificProductFieldsSet() {
    return companySpecificProductFieldsSet;
  }

  public void setCompanySpecificProductFieldsSet(Set<MetaField> companySpecificProductFieldsSet) {
    this.companySpecificProductFieldsSet = companySpecificProductFieldsSet;
  }

  // Lazily creates a HashSet, so adding a MetaField already present leaves the set unchanged. No
  // back-reference is set, because MetaField has no mapped side here.
  public void addCompanySpecificProductFieldsSetItem(MetaField item) {
    if (getCompanySpecificProductFieldsSet() == null) {
      setCompanySpecificProductFieldsSet(new HashSet<>());
    }
    getCompanySpecificProductFieldsSet().add(item);
  }

  // Does nothing when the set was never created; only the join-table link is dropped at flush, not
  // the MetaField.
  public void removeCompanySpecificProductFieldsSetItem(MetaField item) {
    if (getCompanySpecificProductFieldsSet() == null) {
      return;
    }
    getCompanySpecificProductFieldsSet().remove(item);
  }

  public void clearCompanySpecificProductFieldsSet() {
    if (getCompanySpecificProductFieldsSet() != null) {
      getCompanySpecificProductFieldsSet().clear();
    }
  }

  public List<GlobalTrackingConfigurationLine> getGlobalTrackingConfigurationLines() {
    return globalTrackingConfigurationLines;
  }

  public void setGlobalTrackingConfigurationLines(
      List<GlobalTrackingConfigurationLine> globalTrackingConfigurationLines) {
    this.globalTrackingConfigurationLines = globalTrackingConfigurationLines;
  }

  // Same steps as addCurrencyConversionLineListItem: it creates the list if needed, appends the
  // line and sets the line's appBase so that the owning side is filled in.
  public void addGlobalTrackingConfigurationLine(GlobalTrackingConfigurationLine item) {
    if (getGlobalTrackingConfigurationLines() == null) {
      setGlobalTrackingConfigurationLines(new ArrayList<>());
    }
    getGlobalTrackingConfigurationLines().add(item);
    item.setAppBase(this);
  }

  // Removes the first equal element if the list exists. orphanRemoval then deletes that line at
  // flush, while its appBase reference is left unchanged in memory.
  public void removeGlobalTrackingConfigurationLine(GlobalTrackingConfigurationLine item) {
    if (getGlobalTrackingConfigurationLines() == null) {
      return;
    }
    getGlobalTrackingConfigurationLines().remove(item);
  }

  // Clears in place so Hibernate keeps tracking the same collection. All of the cleared lines are
  // orphan-deleted at flush.
  public void clearGlobalTrackingConfigurationLines() {
    if (getGlobalTrackingConfigurationLines() != null) {
      getGlobalTrackingConfigurationLines().clear();
    }
  }

  public Template getDefaultMailMessageTemplate() {
    return defaultMailMessageTemplate;
  }

  public void setDefaultMailMessageTemplate(Template defaultMailMessageTemplate) {
    this.defaultMailMessageTemplate = defaultMailMessageTemplate;
  }

  public List<MailTemplateAssociation> getMailTemplateAssociationList() {
    return mailTemplateAssociationList;
  }

  public void setMailTemplateAssociationList(
      List<MailTemplateAssociation> mailTemplateAssociationList) {
    this.mailTemplateAssociationList = mailTemplateAssociationList;
  }

  // Creates the list on first add. No back-reference is set, because the join table holds the
  // link. Duplicate adds are kept.
  public void addMailTemplateAssociationListItem(MailTemplateAssociation item) {
    if (getMailTemplateAssociationList() == null) {
      setMailTemplateAssociationList(new ArrayList<>());
    }
    getMailTemplateAssociationList().add(item);
  }

  // Does nothing when the list was never created. Otherwise it removes the first equal element,
  // which drops its join-table row at flush.
  public void removeMailTemplateAssociationListItem(MailTemplateAssociation item) {
    if (getMailTemplateAssociationList() == null) {
      return;
    }
    getMailTemplateAssociationList().remove(item);
  }

  // Clears in place; the associations themselves are not deleted, only their links to this record.
  public void clearMailTemplateAssociationList() {
    if (getMailTemplateAssociationList() != null) {
      getMailTemplateAssociationList().clear();
    }
  }

  public List<ModelEmailLink> getEmailLinkList() {
    return emailLinkList;
  }

  public void setEmailLinkList(List<ModelEmailLink> emailLinkList) {
    this.emailLinkList = emailLinkList;
  }

  // Same lazy creation as the other list helpers. The join table records the link, and the item
  // gets no reference back to this record.
  public void addEmailLinkListItem(ModelEmailLink item) {
    if (getEmailLinkList() == null) {
      setEmailLinkList(new ArrayList<>());
    }
    getEmailLinkList().add(item);
  }

  // Does nothing on a null list. Otherwise it removes only the first equal element.
  public void removeEmailLinkListItem(ModelEmailLink item) {
    if (getEmailLinkList() == null) {
      return;
    }
    getEmailLinkList().remove(item);
  }

  // Empties the list in place; a list that was never created stays null.
  public void clearEmailLinkList() {
    if (getEmailLinkList() != null) {
      getEmailLinkList().clear();
    }
  }

  public String getGeoNamesDumpUrl() {
    return geoNamesDumpUrl;
  }

  public void setGeoNamesDumpUrl(String geoNamesDumpUrl) {
    this.geoNamesDumpUrl = geoNamesDumpUrl;
  }

  public String getGeoNamesZipUrl() {
    return geoNamesZipUrl;
  }

  public void setGeoNamesZipUrl(String geoNamesZipUrl) {
    this.geoNamesZipUrl = geoNamesZipUrl;
  }

  public Boolean getManageSubsidiaryPartner() {
    return manageSubsidiaryPartner == null ? Boolean.FALSE : manageSubsidiaryPartner;
  }

  public void setManageSubsidiaryPartner(Boolean manageSubsidiaryPartner) {
    this.manageSubsidiaryPartner = manageSubsidiaryPartner;
  }

  public Boolean getManageCcBccRelatedTo() {
    return manageCcBccRelatedTo == null ? Boolean.FALSE : manageCcBccRelatedTo;
  }

  public void setManageCcBccRelatedTo(Boolean manageCcBccRelatedTo) {
    this.manageCcBccRelatedTo = manageCcBccRelatedTo;
  }

  public String getCustomAppStyle() {
    return customAppStyle;
  }

  public void setCustomAppStyle(String customAppStyle) {
    this.customAppStyle = customAppStyle;
  }

  // Returns 0 for a null column, which is below the minimum of 1 declared on the field.
  public Integer getProcessTimeout() {
    return processTimeout == null ? 0 : processTimeout;
  }

  public void setProcessTimeout(Integer processTimeout) {
    this.processTimeout = processTimeout;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two records are equal only when they are the same reference or share a non-null id. For
  // example, ids 5 and 5 give true, while two unsaved instances with identical settings give
  // false. The other side is read through getId, not its field, which matters when it is a lazy
  // proxy whose own fields are unset. Because the check uses instanceof, subclasses and proxies of
  // AppBase are accepted.
  @Override
  public boolean equals(Object obj) {

    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppBase)) {
      return false;
    }

    AppBase other = (AppBase) obj;

    // Both ids are null only for unsaved instances, and treating them as different stops two new
    // records from collapsing into one in a hash set.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // Every instance returns 31, so the hash does not change when persisting assigns an id, and any
  // records equal by id share a hash. In hash collections all instances fall into one bucket, and
  // lookups are then settled by equals.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // Lists the id and a fixed group of scalar settings, and skips entries whose value is null.
    // The Boolean and Integer getters never return null, so their entries always appear. id,
    // todayDateT and the string fields appear only when set. No association or collection is read,
    // so calling this triggers no lazy loading.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("todayDateT", getTodayDateT())
        .add("emailAccountByUser", getEmailAccountByUser())
        .add("storeStreets", getStoreStreets())
        .add("qasWsdlUrl", getQasWsdlUrl())
        .add("mapApiSelect", getMapApiSelect())
        .add("osmRoutingServiceApiSelect", getOsmRoutingServiceApiSelect())
        .add("googleMapsApiKey", getGoogleMapsApiKey())
        .add("currencyWsURL", getCurrencyWsURL())
        .add("fixerApiKey", getFixerApiKey())
        .add("isFixerAPIPaid", getIsFixerAPIPaid())
        .add("hasQasValidation", getHasQasValidation())
        .omitNullValues()
        .toString();
  }
}
