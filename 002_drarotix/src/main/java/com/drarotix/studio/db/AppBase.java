package com.drarotix.studio.db;

import com.drarotix.apps.base.db.AddressTemplate;
import com.drarotix.apps.base.db.BarcodeTypeConfig;
import com.drarotix.apps.base.db.CurrencyConversionLine;
import com.drarotix.apps.base.db.GlobalTrackingConfigurationLine;
import com.drarotix.apps.base.db.Localization;
import com.drarotix.apps.base.db.MailTemplateAssociation;
import com.drarotix.apps.base.db.ModelEmailLink;
import com.drarotix.apps.base.db.PfxCertificate;
import com.drarotix.apps.base.db.PrintingTemplate;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.apps.base.db.Site;
import com.drarotix.apps.base.db.Unit;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.converters.EncryptedStringConverter;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.message.db.Template;
import com.drarotix.meta.db.MetaField;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.Convert;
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
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.Type;

/**
 * Marked cacheable, so reads may come from the second-level cache. Changes made directly in the
 * database are not visible until that cache entry is evicted.
 */
@Entity
@Cacheable
@Table(
    name = "STUDIO_APP_BASE",
    indexes = {
      @Index(columnList = "default_partner_localization"),
      @Index(columnList = "unit_days"),
      @Index(columnList = "unit_hours"),
      @Index(columnList = "unit_minutes"),
      @Index(columnList = "barcode_type_config"),
      @Index(columnList = "default_address_template"),
      @Index(columnList = "password_changed_template"),
      @Index(columnList = "product_sequence"),
      @Index(columnList = "default_mail_message_template"),
      @Index(columnList = "pfx_certificate"),
      @Index(columnList = "client_situation_print_template"),
      @Index(columnList = "company_phone_book_print_template"),
      @Index(columnList = "contact_phone_book_print_template"),
      @Index(columnList = "product_catalogpgqlprint_template")
    })
@Track(
    fields = {
      @TrackField(name = "todayDateT", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultPartnerLocalization", on = TrackEvent.UPDATE),
      @TrackField(name = "emailAccountByUser", on = TrackEvent.UPDATE),
      @TrackField(name = "emailAccountByCompany", on = TrackEvent.UPDATE),
      @TrackField(name = "qasWsdlUrl", on = TrackEvent.UPDATE),
      @TrackField(name = "draftPrefix", on = TrackEvent.UPDATE),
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
      @TrackField(name = "enableMultiBarcodeOnProducts", on = TrackEvent.UPDATE),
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
      @TrackField(name = "sequenceIncrementTimeout", on = TrackEvent.UPDATE),
      @TrackField(name = "storeStreets", on = TrackEvent.UPDATE),
      @TrackField(name = "fixerApiKey", on = TrackEvent.UPDATE),
      @TrackField(name = "isFixerAPIPaid", on = TrackEvent.UPDATE),
      @TrackField(name = "nbDecimalDigitForQty", on = TrackEvent.UPDATE),
      @TrackField(name = "nbDecimalDigitForTaxRate", on = TrackEvent.UPDATE),
      @TrackField(name = "globalTrackingLogPersistence", on = TrackEvent.UPDATE),
      @TrackField(name = "isRegroupProductsOnPrintings", on = TrackEvent.UPDATE),
      @TrackField(name = "regroupProductsTypeSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "regroupProductsLevelSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "regroupProductsLabelServices", on = TrackEvent.UPDATE),
      @TrackField(name = "regroupProductsLabelProducts", on = TrackEvent.UPDATE),
      @TrackField(name = "enableMultiCompany", on = TrackEvent.UPDATE),
      @TrackField(name = "limitNumberTasksGenerated", on = TrackEvent.UPDATE),
      @TrackField(name = "isSharedAddress", on = TrackEvent.UPDATE),
      @TrackField(name = "productSequenceTypeSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "productSequence", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultMailMessageTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "geoNamesDumpUrl", on = TrackEvent.UPDATE),
      @TrackField(name = "geoNamesZipUrl", on = TrackEvent.UPDATE),
      @TrackField(name = "manageSubsidiaryPartner", on = TrackEvent.UPDATE),
      @TrackField(name = "manageCcBccRelatedTo", on = TrackEvent.UPDATE),
      @TrackField(name = "processTimeout", on = TrackEvent.UPDATE),
      @TrackField(name = "activatePartnerRelations", on = TrackEvent.UPDATE),
      @TrackField(name = "enablePricingScale", on = TrackEvent.UPDATE),
      @TrackField(name = "isPricingComputingOrder", on = TrackEvent.UPDATE),
      @TrackField(name = "isActivateInstanceInfoShortcut", on = TrackEvent.UPDATE),
      @TrackField(name = "shortcutMultiSelect", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultBatchFetchLimit", on = TrackEvent.UPDATE),
      @TrackField(name = "isRegistrationCodeCheckBlocking", on = TrackEvent.UPDATE),
      @TrackField(name = "isGlobalDiscountEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "enableTaxNumbers", on = TrackEvent.UPDATE),
      @TrackField(name = "defaultAddressTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "pfxCertificate", on = TrackEvent.UPDATE),
      @TrackField(name = "sireneUrl", on = TrackEvent.UPDATE),
      @TrackField(name = "sireneKey", on = TrackEvent.UPDATE),
      @TrackField(name = "clientSituationPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "companyPhoneBookPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "contactPhoneBookPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "productCatalogPGQLPrintTemplate", on = TrackEvent.UPDATE),
      @TrackField(name = "importErrorPath", on = TrackEvent.UPDATE),
      @TrackField(name = "enableSiteManagementForStock", on = TrackEvent.UPDATE),
      @TrackField(name = "enableSiteManagementForProject", on = TrackEvent.UPDATE)
    })
public class AppBase extends AuditableModel {

  // The id is drawn from the named entity sequence when the record is persisted, and it stays null
  // until then, which the equals branch for unsaved instances relies on.
  @Id
  @EntitySequence(name = "STUDIO_APP_BASE_SEQ")
  private Long id;

  // app is the only field marked for equality, and its join column is unique, so each App row has
  // at most one AppBase. The unsaved-instance branch of equals depends on this field.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private App app;

  @Widget(
      title = "Today date",
      help =
          "Allows changing the current date when on a testing environment for running tests.")
  private ZonedDateTime todayDateT;

  @Widget(
      title = "Default Partner Localization",
      help =
          "Allows defining a default localization composed of a language, date format, and number format when creating a partner. This is the language and the date/number formats of documents that will be generated for this partner: quotations, purchase orders, invoices, delivery notes, etc.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Localization defaultPartnerLocalization;

  @Widget(
      title = "Manage mail account by user",
      help =
          "If you enable this option, it allows attaching an email account to a user, a new Email accounts tab will appear on the user form. They can then send emails with their own email accounts. If the option is disabled, users will send emails from the email account of the company they are attached to.")
  private Boolean emailAccountByUser = false;

  @Widget(
      title = "Manage mail account by company",
      help =
          "If this option is enabled, an email account is associated at the company level, and users will send emails from this general account. A new Email accounts tab will appear on the company form.")
  private Boolean emailAccountByCompany = false;

  @Widget(title = "Store streets")
  private Boolean storeStreets = false;

  @Widget(title = "URL to QAS WSDL", help = "Connection URL to the QAS Webservice.")
  private String qasWsdlUrl;

  @Widget(
      title = "Draft prefix for sequences",
      help =
          "Allows defining a prefix for sequences in draft status. The default value is #.")
  private String draftPrefix = "#";

  @Widget(
      selection = "base.app.base.map.api.select",
      title = "Mapping service provider",
      help =
          "You can select whether the maps available in Drarotix (customer/prospect localization) will use Open Street Map or Google Maps. This feature also concerns distance calculation between 2 cities for kilometric expenses. Note that with Google Maps, API fees may apply above a certain number of requests.")
  private Integer mapApiSelect = 2;

  @Widget(
      title = "Google Maps API key",
      help =
          "You must enter here the key provided by Google required for the interface to work.")
  private String googleMapsApiKey;

  // Despite the field name, the initial value is a fully qualified service class name, and it is
  // chosen through a selection.
  @Widget(
      title = "Currency Ws URL",
      help =
          "You can select here the web service used for currency conversion rate management. You can choose between ECB (European Central Bank) which is free or Fixer. Fixer is a freemium solution that requires an API key for activation in the tool. It is usable in its free version, but the paid version offers more features.",
      selection = "base.app.base.currency.api.select")
  private String currencyWsURL = "com.drarotix.apps.base.service.currency.ECBCurrencyConversionService";

  @Widget(
      title = "Fixer Api key",
      help =
          "You must enter here the key provided by Fixer required for the interface to work.")
  private String fixerApiKey;

  @Widget(title = "Paid fixer API", help = "If you use a paid version of Fixer you must check this box.")
  private Boolean isFixerAPIPaid = false;

  @Widget(
      title = "Currency conversion table",
      help =
          "This table lists the different currencies for which you want to manage conversion in the software. By clicking + you can add a new currency conversion, either by manually entering the conversion rate, or by automatically retrieving the current rate via the ECB or Fixer web service that you configured in the Interfaces tab.")
  @OneToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      mappedBy = "appBase",
      cascade = jakarta.persistence.CascadeType.ALL,
      orphanRemoval = true)
  private List<CurrencyConversionLine> currencyConversionLineList;

  @Widget(title = "Use QAS Validation", help = "Allows QAS to externally verify address formatting.")
  private Boolean hasQasValidation = false;

  @Widget(
      title = "Products ATI/WT",
      selection = "base.in.ati.select",
      help =
          "You can choose whether prices defined on product forms are always excluding tax, always including tax, by default excluding tax, or by default including tax. The by default options allow modification on a case-by-case basis (via a checkbox) of the price type used on the product form.")
  private Integer productInAtiSelect = 1;

  // Validation limits unit price decimals to the range 0..10. The initial value is 2.
  @Widget(
      title = "Nb of digits for unit prices",
      help = "Allows defining the number of decimal places for unit prices.")
  @Min(0)
  @Max(10)
  private Integer nbDecimalDigitForUnitPrice = 2;

  @Widget(title = "Nb of digits for quantities", help = "Allows defining the number of decimal places for quantities.")
  @Min(0)
  @Max(10)
  private Integer nbDecimalDigitForQty = 2;

  @Widget(title = "Nb of digits for tax rate", help = "Allows defining the number of decimal places for tax rates.")
  @Min(0)
  @Max(10)
  private Integer nbDecimalDigitForTaxRate = 2;

  // Values are counted in months and must not be negative. The initial value is 1.
  @Widget(title = "Tracking logs persistence (in months)", help = "Persistence of data (in months).")
  @Min(0)
  private Integer globalTrackingLogPersistence = 1;

  @Widget(
      title = "Regroup products on printings",
      help =
          "Enable the ability to group lines by products in printing document generations (quotations/sale and purchase orders, stock moves, invoices).")
  private Boolean isRegroupProductsOnPrintings = false;

  @Widget(title = "Product types to group", selection = "base.app.base.regroup.products.type.select")
  private String regroupProductsTypeSelect;

  @Widget(title = "Level of grouping", selection = "base.app.base.regroup.products.level.select")
  private String regroupProductsLevelSelect;

  @Widget(title = "Label for grouped services")
  private String regroupProductsLabelServices;

  @Widget(title = "Label for grouped products")
  private String regroupProductsLabelProducts;

  @Widget(
      title = "Compute Method for Discounts",
      help =
          "This configuration defines how discounts appear on quotations. If the discount is calculated separately, it appears on quotation lines with a discounted unit price. If the discount is included in the unit price (and in the replace type unit price in price lists), the discount does not appear on the quotation line and is directly integrated into the unit price.",
      selection = "base.compute.method.discount.select")
  private Integer computeMethodDiscountSelect = 1;

  @Widget(
      title = "Time logging preference",
      help =
          "Allows defining the default time entry unit for employees on timesheets. This default value can then be defined per employee on their form, in the timesheets tab.",
      selection = "hr.time.logging.preference.select")
  private String timeLoggingPreferenceSelect = "days";

  @Widget(
      title = "Daily Work Hours",
      help =
          "Allows defining by default the number of daily work hours when creating a new employee (field visible in the employment contract tab - contractual information).")
  private BigDecimal dailyWorkHours = BigDecimal.ZERO;

  @Widget(title = "Days Unit", help = "Allows defining the default unit for days in the software. Logically set the value to Day.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Unit unitDays;

  @Widget(title = "Hours Unit", help = "Allows defining the default unit for hours in the software. Logically set the value to Hour.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Unit unitHours;

  @Widget(title = "Minutes Unit", help = "Allows defining the default unit for minutes in the software. Logically set the value to Minute.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Unit unitMinutes;

  @Widget(title = "Team Management", help = "Allows activating team management in the Team Work module.")
  private Boolean teamManagement = true;

  @Widget(title = "Activate sending email", help = "Allows activating the ability to send emails from Drarotix.")
  private Boolean activateSendingEmail = true;

  @Widget(title = "Activate bar code generation for products", help = "Allows generating a barcode on the product form.")
  private Boolean activateBarCodeGeneration = false;

  @Widget(
      title = "Enable multi-barcode management on products",
      help =
          "In addition to the main barcode, this feature allows you to enter a list of alternative barcodes to easily find the product on the application. Without the mobile app, these barcodes have only an informative value.")
  private Boolean enableMultiBarcodeOnProducts = false;

  @Widget(title = "Edit product barcode type", help = "If this option is unchecked, the barcode type on all products will be the one defined in the Barcode type configuration. If this option is enabled, it will be possible to modify the barcode type per product.")
  private Boolean editProductBarcodeType = false;

  @Widget(title = "Barcode Type", help = "Allows defining the default barcode type. If the Edit product barcode type option is unchecked, this will be the default type for products. If the option is unchecked, this will be the default type but it can be modified on the product form. The field can be left empty, but it will need to be filled manually on the product form.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private BarcodeTypeConfig barcodeTypeConfig;

  @Widget(
      title = "Generate sequence for products",
      help =
          "This option allows defining a sequence for products. Each time a new product is created, a number will be automatically assigned to the product according to the configured sequence.")
  private Boolean generateProductSequence = false;

  @Widget(
      title = "Generate sequence for partners",
      help =
          "This option allows defining a sequence for partners. Each time a new partner is created, a number will be automatically assigned to the partner according to the configured sequence.")
  private Boolean generatePartnerSequence = true;

  @Widget(
      title = "Check existing sequence on generation",
      help =
          "If this configuration is enabled, each time a sequence is used to generate a number (for example on partners, accounting entries, customer quotations, etc.), the system will check in the database before generating a number if this number already exists and inform the user if it already exists.")
  private Boolean checkExistingSequenceOnGeneration = true;

  // The validation bounds run from 1 to 60 seconds. The initial value is 5. Only bean validation
  // enforces the bounds; a plain setter call does not.
  @Widget(
      title = "Sequence increment timeout (seconds)",
      help = "Maximum time to wait for sequence increment in isolated transaction. Default is 5 seconds.")
  @Min(1)
  @Max(60)
  private Integer sequenceIncrementTimeout = 5;

  @Widget(
      title = "Manage multi banks",
      help =
          "By activating multi-bank management, a new Company bank details field is added on quotations, invoices, and accounting entries, giving the possibility to choose the bank on each of these forms. This feature is useful if you have multiple banks/bank accounts.")
  private Boolean manageMultiBanks = false;

  @Widget(title = "Manage product variants", help = "This option allows managing product variants. Once activated, you can create product templates in the product repository (App config/Repository/Products). From a template, you can create different variants of a product based on certain attributes (color, size, etc.).")
  private Boolean manageProductVariants = false;

  @Widget(title = "Messaging", help = "This option allows activating the Messenger application which is an internal messaging system with an inbox. You will receive in this messaging all internal ERP notifications.")
  private Boolean enterpriseCommunication = true;

  @Widget(title = "Documents", help = "This option allows activating electronic document management. The Documents application will become visible and will serve to import and export files, folders, and manage their tree structure.")
  private Boolean document = true;

  @Widget(
      help =
          "This is the company name that identifies the business or the activity and that will be visible to the general public. The company will remain the legal entity on all documents but you can enter the relevant trading name for quotations, deliveries, invoices, etc., and display a different logo. In the Configurations tab of your company form, you can enter certain information about your company trading names.")
  private Boolean enableTradingNamesManagement = false;

  @Widget(title = "Calendar", help = "Allows activating the Calendar menu visible in the left menu which allows the user to view their events and CRM events.")
  private Boolean enableCalendars = true;

  @Widget(title = "Enable multi-company management", help = "Allows managing multiple companies on a single instance.")
  private Boolean enableMultiCompany = true;

  @Widget(
      title = "Activate partner delegations",
      help =
          "When you activate this configuration, you have the ability to define on partner forms relationships between different partners in terms of ordering, delivery, invoicing, and payment. You can indicate that in the case of an order from company A, the invoice will be in the name of company B, and that the paying party will be company C. These relationships will then have repercussions on the relevant modules and elements.")
  private Boolean activatePartnerRelations = false;

  @Widget(title = "Enable tax numbers", help = "This configuration enables the tax number feature. If disabled, the fiscal position no longer depends on tax numbers when creating an order.")
  private Boolean enableTaxNumbers = false;

  @Widget(title = "Default address template")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private AddressTemplate defaultAddressTemplate;

  @Widget(
      title = "Template for changed password",
      help = "This is the email template that is sent to the user when their password is changed by the administrator.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Template passwordChangedTemplate;

  // At least 1 is required by validation. The initial value is 100.
  @Widget(title = "Number of tasks generated at most at once")
  @Min(1)
  private Integer limitNumberTasksGenerated = 100;

  @Widget(title = "Shared address", help = "If this option is enabled, in the address field of a partner, you can view all existing addresses in the software and select an existing one. If this option is disabled, you must create a new address each time you want to add one to a partner.")
  private Boolean isSharedAddress = false;

  @Widget(
      selection = "product.sequence.type.select",
      title = "Sequence product type",
      help =
          "Allows indicating whether you want to manage sequences per product or per product category. If per product, the sequence will increment with each product creation regardless of category. If per category, different sequences can be defined per product category, and the product number will depend on the sequence defined at its category level.")
  private String productSequenceTypeSelect = "Per product";

  @Widget(title = "Product sequence", help = "Allows defining the default product sequence.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Sequence productSequence;

  // A many-to-many relation through a join table: removing a field only drops the link, and the
  // MetaField row is kept.
  @Widget(
      title = "Company-specific product fields",
      help =
          "It is possible to manage product attributes and management methods by company (internal companies, in the case of multi-company management). This allows defining differently by company elements such as procurement method, currency, sale price, purchase price, cost price, etc. You can select here the product fields you want to manage differently by company. This will add a panel on the product form to customize these elements by company. If you do not wish to use this feature, the table below must be empty.")
  @ManyToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Set<MetaField> companySpecificProductFieldsSet;

  @Widget(
      help =
          "Allows configuring traceability of actions performed on a field of a given object, in creation, deletion, update, export, and read.")
  @OneToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      mappedBy = "appBase",
      cascade = jakarta.persistence.CascadeType.ALL,
      orphanRemoval = true)
  private List<GlobalTrackingConfigurationLine> globalTrackingConfigurationLines;

  @Widget(
      title = "Default mail message template for notifications",
      help = "Allows defining an email template that will be sent to users when they receive a Messenger notification.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Template defaultMailMessageTemplate;

  @Widget(
      title = "Email template list for notifications",
      help =
          "Allows defining different email templates for Messenger notifications depending on the source object of the notification (for example a quotation, an invoice, etc.).")
  @OneToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private List<MailTemplateAssociation> mailTemplateAssociationList;

  @Widget(title = "Email links")
  @OneToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private List<ModelEmailLink> emailLinkList;

  @Widget(title = "GeoNames Dump URL")
  private String geoNamesDumpUrl;

  @Widget(title = "GeoNames Zip URL")
  private String geoNamesZipUrl;

  @Widget(title = "Manage subsidiaries on partners", help = "Allows activating subsidiary management on partners, and thus defining a parent company / subsidiary relationship. On a parent company partner, the list of its subsidiaries appears.")
  private Boolean manageSubsidiaryPartner = false;

  @Widget(title = "Manage related CC & BCC emails")
  private Boolean manageCcBccRelatedTo = false;

  // Counted in seconds, with a minimum of 1. The initial value is 10.
  @Widget(
      title = "Timeout for processes (seconds)",
      help = "Maximum waiting time for a process launched by the user before continuing in the background.")
  @Min(1)
  private Integer processTimeout = 10;

  @Widget(title = "PFX Certificate")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private PfxCertificate pfxCertificate;

  @Widget(title = "Client situation template", help = "You can select here a BIRT template for printing a client situation.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private PrintingTemplate clientSituationPrintTemplate;

  @Widget(title = "Company phone book template", help = "You can select here a BIRT template for printing the company directory.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private PrintingTemplate companyPhoneBookPrintTemplate;

  @Widget(title = "Contact phone book template", help = "You can select here a BIRT template for printing the contact directory.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private PrintingTemplate contactPhoneBookPrintTemplate;

  @Widget(title = "Product catalog PGQL template", help = "You can select here a BIRT template for printing the product catalog.")
  @ManyToOne(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private PrintingTemplate productCatalogPGQLPrintTemplate;

  @Widget(title = "Enable pricing scale", help = "This configuration enables the pricing scale feature. A pricing scale in AOS allows creating calculation rules to evaluate the field of an object (an order line, an order, a quotation, a stock move, etc.) based on parameters (called pricing rule).")
  private Boolean enablePricingScale = false;

  @Widget(title = "Pricing computing order", help = "When selected, this is the pricing scale computation order.")
  private Boolean isPricingComputingOrder = false;

  @Widget(title = "Activate the instance information shortcut", help = "This configuration allows quick access to the environment type and configured date and time.")
  private Boolean isActivateInstanceInfoShortcut = false;

  @Widget(
      title = "Activate changes shortcut for",
      help = "This configuration allows to display a shortcut to switch active company/trading name/project of the current user.",
      selection = "base.change.shortcut.select")
  private String shortcutMultiSelect;

  // @Min(0) allows 0, and the help text gives 0 the meaning "use the default of 10". For example,
  // 0 means batches fetch 10 records, while 50 means they fetch 50.
  @Widget(title = "Default batch fetch limit",
    help = "Default fetch limit for batches. 0 will not be taken into account. In this case, the default value (10) will be used."
  )
  @Min(0)
  private Integer defaultBatchFetchLimit = 0;

  @Widget(title = "Check duplicate registration", help = "This configuration adds a warning when a partner is created if the registration code entered already exists in the database.")
  private Boolean isRegistrationCodeCheckBlocking = false;

  @Widget(title = "Enable global discount", help = "Allow the user to apply a global discount on a sale order or invoice. Global discount and discount per line are not cumulative.")
  private Boolean isGlobalDiscountEnabled = false;

  @Widget(title = "Sirene url")
  private String sireneUrl;

  // The converter encrypts the value when it is written to the column and decrypts it when it is
  // read back, so this field holds plain text in memory.
  @Widget(title = "Sirene API key")
  @Convert(converter = EncryptedStringConverter.class)
  private String sireneKey;

  @Widget(title = "Import error directory path")
  private String importErrorPath;

  @Widget(
      title = "Enable site management for stock",
      help =
          "This feature enables site management for stock, a site representing a physical location whether it is an administrative building, a customer building, a warehouse, etc. The site can be linked to a stock location.")
  private Boolean enableSiteManagementForStock = false;

  @Widget(
      title = "Enable site management for project",
      help =
          "This feature enables site management for projects, a site representing a physical location whether it is an administrative building, a customer building, a construction site, etc.")
  private Boolean enableSiteManagementForProject = false;

  @Widget(
      title = "Default sites",
      help = "Allows defining a default site that will be linked to projects."
  )

  @ManyToMany(
      fetch = jakarta.persistence.FetchType.LAZY,
      cascade = {jakarta.persistence.CascadeType.PERSIST, jakarta.persistence.CascadeType.MERGE})
  private Set<Site> defaultSitesSet;

  // The attrs column is mapped as JSON and loaded lazily, so it is fetched only when first read.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  /**
   * Gets value of id.
   *
   * @return value of id.
   */
  @Override
  public Long getId() {
    return this.id;
  }

  /**
   * Sets new value of id.
   *
   * @param id New value of id.
   */
  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * Gets value of app.
   *
   * @return value of app.
   */
  public App getApp() {
    return this.app;
  }

  /**
   * Sets new value of app.
   *
   * @param app New value of app.
   */
  public void setApp(App app) {
    this.app = app;
  }

  /**
   * Gets value of todayDateT.
   *
   * @return value of todayDateT.
   */
  public ZonedDateTime getTodayDateT() {
    return this.todayDateT;
  }

  /**
   * Sets new value of todayDateT.
   *
   * @param todayDateT New value of todayDateT.
   */
  public void setTodayDateT(ZonedDateTime todayDateT) {
    this.todayDateT = todayDateT;
  }

  /**
   * Gets value of defaultPartnerLocalization.
   *
   * @return value of defaultPartnerLocalization.
   */
  public Localization getDefaultPartnerLocalization() {
    return this.defaultPartnerLocalization;
  }

  /**
   * Sets new value of defaultPartnerLocalization.
   *
   * @param defaultPartnerLocalization New value of defaultPartnerLocalization.
   */
  public void setDefaultPartnerLocalization(Localization defaultPartnerLocalization) {
    this.defaultPartnerLocalization = defaultPartnerLocalization;
  }

  /**
   * Gets value of emailAccountByUser.
   *
   * @return value of emailAccountByUser.
   */
  public Boolean getEmailAccountByUser() {
    // Boolean getters map a null field to false, so callers can unbox them directly. The field
    // itself can still be null after an explicit set(null).
    return this.emailAccountByUser == null ? Boolean.valueOf(false) : this.emailAccountByUser;
  }

  /**
   * Sets new value of emailAccountByUser.
   *
   * @param emailAccountByUser New value of emailAccountByUser.
   */
  public void setEmailAccountByUser(Boolean emailAccountByUser) {
    this.emailAccountByUser = emailAccountByUser;
  }

  /**
   * Gets value of emailAccountByCompany.
   *
   * @return value of emailAccountByCompany.
   */
  public Boolean getEmailAccountByCompany() {
    return this.emailAccountByCompany == null
        ? Boolean.valueOf(false)
        : this.emailAccountByCompany;
  }

  /**
   * Sets new value of emailAccountByCompany.
   *
   * @param emailAccountByCompany New value of emailAccountByCompany.
   */
  public void setEmailAccountByCompany(Boolean emailAccountByCompany) {
    this.emailAccountByCompany = emailAccountByCompany;
  }

  /**
   * Gets value of storeStreets.
   *
   * @return value of storeStreets.
   */
  public Boolean getStoreStreets() {
    return this.storeStreets == null ? Boolean.valueOf(false) : this.storeStreets;
  }

  /**
   * Sets new value of storeStreets.
   *
   * @param storeStreets New value of storeStreets.
   */
  public void setStoreStreets(Boolean storeStreets) {
    this.storeStreets = storeStreets;
  }

  /**
   * Gets value of qasWsdlUrl.
   *
   * @return value of qasWsdlUrl.
   */
  public String getQasWsdlUrl() {
    return this.qasWsdlUrl;
  }

  /**
   * Sets new value of qasWsdlUrl.
   *
   * @param qasWsdlUrl New value of qasWsdlUrl.
   */
  public void setQasWsdlUrl(String qasWsdlUrl) {
    this.qasWsdlUrl = qasWsdlUrl;
  }

  /**
   * Gets value of draftPrefix.
   *
   * @return value of draftPrefix.
   */
  public String getDraftPrefix() {
    // String getters apply no default. A null draftPrefix is returned as null, not as "#".
    return this.draftPrefix;
  }

  /**
   * Sets new value of draftPrefix.
   *
   * @param draftPrefix New value of draftPrefix.
   */
  public void setDraftPrefix(String draftPrefix) {
    this.draftPrefix = draftPrefix;
  }

  /**
   * Gets value of mapApiSelect.
   *
   * @return value of mapApiSelect.
   */
  public Integer getMapApiSelect() {
    // A null field reads as 0 here, not as the initial value of 2 set on the field.
    return this.mapApiSelect == null ? Integer.valueOf(0) : this.mapApiSelect;
  }

  /**
   * Sets new value of mapApiSelect.
   *
   * @param mapApiSelect New value of mapApiSelect.
   */
  public void setMapApiSelect(Integer mapApiSelect) {
    this.mapApiSelect = mapApiSelect;
  }

  /**
   * Gets value of googleMapsApiKey.
   *
   * @return value of googleMapsApiKey.
   */
  public String getGoogleMapsApiKey() {
    return this.googleMapsApiKey;
  }

  /**
   * Sets new value of googleMapsApiKey.
   *
   * @param googleMapsApiKey New value of googleMapsApiKey.
   */
  public void setGoogleMapsApiKey(String googleMapsApiKey) {
    this.googleMapsApiKey = googleMapsApiKey;
  }

  /**
   * Gets value of currencyWsURL.
   *
   * @return value of currencyWsURL.
   */
  public String getCurrencyWsURL() {
    return this.currencyWsURL;
  }

  /**
   * Sets new value of currencyWsURL.
   *
   * @param currencyWsURL New value of currencyWsURL.
   */
  public void setCurrencyWsURL(String currencyWsURL) {
    this.currencyWsURL = currencyWsURL;
  }

  /**
   * Gets value of fixerApiKey.
   *
   * @return value of fixerApiKey.
   */
  public String getFixerApiKey() {
    return this.fixerApiKey;
  }

  /**
   * Sets new value of fixerApiKey.
   *
   * @param fixerApiKey New value of fixerApiKey.
   */
  public void setFixerApiKey(String fixerApiKey) {
    this.fixerApiKey = fixerApiKey;
  }

  /**
   * Gets value of isFixerAPIPaid.
   *
   * @return value of isFixerAPIPaid.
   */
  public Boolean getIsFixerAPIPaid() {
    return this.isFixerAPIPaid == null ? Boolean.valueOf(false) : this.isFixerAPIPaid;
  }

  /**
   * Sets new value of isFixerAPIPaid.
   *
   * @param isFixerAPIPaid New value of isFixerAPIPaid.
   */
  public void setIsFixerAPIPaid(Boolean isFixerAPIPaid) {
    this.isFixerAPIPaid = isFixerAPIPaid;
  }

  /**
   * Gets value of currencyConversionLineList.
   *
   * @return value of currencyConversionLineList.
   */
  public List<CurrencyConversionLine> getCurrencyConversionLineList() {
    return this.currencyConversionLineList;
  }

  /**
   * Sets new value of currencyConversionLineList.
   *
   * @param currencyConversionLineList New value of currencyConversionLineList.
   */
  public void setCurrencyConversionLineList(
      List<CurrencyConversionLine> currencyConversionLineList) {
    this.currencyConversionLineList = currencyConversionLineList;
  }

  /**
   * Adds an item to currencyConversionLineList and links it back to this record.
   *
   * @param item the item to add.
   */
  public void addCurrencyConversionLineListItem(CurrencyConversionLine item) {
    if (getCurrencyConversionLineList() == null) {
      // The list is created on first add only, so a record loaded with no lines may still report
      // null from the getter.
      setCurrencyConversionLineList(new ArrayList<>());
    }
    getCurrencyConversionLineList().add(item);
    // The list is mapped by the line's appBase field, so the line owns the foreign key. Without
    // this back-link the line would be saved with no parent and would not reload into this list.
    item.setAppBase(this);
  }

  /**
   * Removes an item from currencyConversionLineList.
   *
   * @param item the item to remove.
   */
  public void removeCurrencyConversionLineListItem(CurrencyConversionLine item) {
    if (getCurrencyConversionLineList() == null) {
      // A null list is treated as empty, and removing from it does nothing.
      return;
    }
    // Removes the item only from the in-memory list; its appBase field is left as it was. Because
    // orphanRemoval is set, a managed line removed here is deleted from the database on flush.
    getCurrencyConversionLineList().remove(item);
  }

  /** Clears currencyConversionLineList. */
  public void clearCurrencyConversionLineList() {
    if (getCurrencyConversionLineList() != null) {
      // Clearing this orphan-removal list deletes every managed line on flush, not just the links
      // to them. The list is emptied in place rather than replaced, so the collection the
      // persistence provider is tracking stays the same.
      getCurrencyConversionLineList().clear();
    }
  }

  /**
   * Gets value of hasQasValidation.
   *
   * @return value of hasQasValidation.
   */
  public Boolean getHasQasValidation() {
    return this.hasQasValidation == null ? Boolean.valueOf(false) : this.hasQasValidation;
  }

  /**
   * Sets new value of hasQasValidation.
   *
   * @param hasQasValidation New value of hasQasValidation.
   */
  public void setHasQasValidation(Boolean hasQasValidation) {
    this.hasQasValidation = hasQasValidation;
  }

  /**
   * Gets value of productInAtiSelect.
   *
   * @return value of productInAtiSelect.
   */
  public Integer getProductInAtiSelect() {
    // A null field reads as 0, while a new instance starts at 1.
    return this.productInAtiSelect == null ? Integer.valueOf(0) : this.productInAtiSelect;
  }

  /**
   * Sets new value of productInAtiSelect.
   *
   * @param productInAtiSelect New value of productInAtiSelect.
   */
  public void setProductInAtiSelect(Integer productInAtiSelect) {
    this.productInAtiSelect = productInAtiSelect;
  }

  /**
   * Gets value of nbDecimalDigitForUnitPrice.
   *
   * @return value of nbDecimalDigitForUnitPrice.
   */
  public Integer getNbDecimalDigitForUnitPrice() {
    // A null field reads as 0, which is inside the 0..10 range. A new instance starts at 2.
    return this.nbDecimalDigitForUnitPrice == null
        ? Integer.valueOf(0)
        : this.nbDecimalDigitForUnitPrice;
  }

  /**
   * Sets new value of nbDecimalDigitForUnitPrice.
   *
   * @param nbDecimalDigitForUnitPrice New value of nbDecimalDigitForUnitPrice.
   */
  public void setNbDecimalDigitForUnitPrice(Integer nbDecimalDigitForUnitPrice) {
    this.nbDecimalDigitForUnitPrice = nbDecimalDigitForUnitPrice;
  }

  /**
   * Gets value of nbDecimalDigitForQty.
   *
   * @return value of nbDecimalDigitForQty.
   */
  public Integer getNbDecimalDigitForQty() {
    return this.nbDecimalDigitForQty == null ? Integer.valueOf(0) : this.nbDecimalDigitForQty;
  }

  /**
   * Sets new value of nbDecimalDigitForQty.
   *
   * @param nbDecimalDigitForQty New value of nbDecimalDigitForQty.
   */
  public void setNbDecimalDigitForQty(Integer nbDecimalDigitForQty) {
    this.nbDecimalDigitForQty = nbDecimalDigitForQty;
  }

  /**
   * Gets value of nbDecimalDigitForTaxRate.
   *
   * @return value of nbDecimalDigitForTaxRate.
   */
  public Integer getNbDecimalDigitForTaxRate() {
    return this.nbDecimalDigitForTaxRate == null
        ? Integer.valueOf(0)
        : this.nbDecimalDigitForTaxRate;
  }

  /**
   * Sets new value of nbDecimalDigitForTaxRate.
   *
   * @param nbDecimalDigitForTaxRate New value of nbDecimalDigitForTaxRate.
   */
  public void setNbDecimalDigitForTaxRate(Integer nbDecimalDigitForTaxRate) {
    this.nbDecimalDigitForTaxRate = nbDecimalDigitForTaxRate;
  }

  /**
   * Gets value of globalTrackingLogPersistence.
   *
   * @return value of globalTrackingLogPersistence.
   */
  public Integer getGlobalTrackingLogPersistence() {
    return this.globalTrackingLogPersistence == null
        ? Integer.valueOf(0)
        : this.globalTrackingLogPersistence;
  }

  /**
   * Sets new value of globalTrackingLogPersistence.
   *
   * @param globalTrackingLogPersistence New value of globalTrackingLogPersistence.
   */
  public void setGlobalTrackingLogPersistence(Integer globalTrackingLogPersistence) {
    this.globalTrackingLogPersistence = globalTrackingLogPersistence;
  }

  /**
   * Gets value of isRegroupProductsOnPrintings.
   *
   * @return value of isRegroupProductsOnPrintings.
   */
  public Boolean getIsRegroupProductsOnPrintings() {
    return this.isRegroupProductsOnPrintings == null
        ? Boolean.valueOf(false)
        : this.isRegroupProductsOnPrintings;
  }

  /**
   * Sets new value of isRegroupProductsOnPrintings.
   *
   * @param isRegroupProductsOnPrintings New value of isRegroupProductsOnPrintings.
   */
  public void setIsRegroupProductsOnPrintings(Boolean isRegroupProductsOnPrintings) {
    this.isRegroupProductsOnPrintings = isRegroupProductsOnPrintings;
  }

  /**
   * Gets value of regroupProductsTypeSelect.
   *
   * @return value of regroupProductsTypeSelect.
   */
  public String getRegroupProductsTypeSelect() {
    return this.regroupProductsTypeSelect;
  }

  /**
   * Sets new value of regroupProductsTypeSelect.
   *
   * @param regroupProductsTypeSelect New value of regroupProductsTypeSelect.
   */
  public void setRegroupProductsTypeSelect(String regroupProductsTypeSelect) {
    this.regroupProductsTypeSelect = regroupProductsTypeSelect;
  }

  /**
   * Gets value of regroupProductsLevelSelect.
   *
   * @return value of regroupProductsLevelSelect.
   */
  public String getRegroupProductsLevelSelect() {
    return this.regroupProductsLevelSelect;
  }

  /**
   * Sets new value of regroupProductsLevelSelect.
   *
   * @param regroupProductsLevelSelect New value of regroupProductsLevelSelect.
   */
  public void setRegroupProductsLevelSelect(String regroupProductsLevelSelect) {
    this.regroupProductsLevelSelect = regroupProductsLevelSelect;
  }

  /**
   * Gets value of regroupProductsLabelServices.
   *
   * @return value of regroupProductsLabelServices.
   */
  public String getRegroupProductsLabelServices() {
    return this.regroupProductsLabelServices;
  }

  /**
   * Sets new value of regroupProductsLabelServices.
   *
   * @param regroupProductsLabelServices New value of regroupProductsLabelServices.
   */
  public void setRegroupProductsLabelServices(String regroupProductsLabelServices) {
    this.regroupProductsLabelServices = regroupProductsLabelServices;
  }

  /**
   * Gets value of regroupProductsLabelProducts.
   *
   * @return value of regroupProductsLabelProducts.
   */
  public String getRegroupProductsLabelProducts() {
    return this.regroupProductsLabelProducts;
  }

  /**
   * Sets new value of regroupProductsLabelProducts.
   *
   * @param regroupProductsLabelProducts New value of regroupProductsLabelProducts.
   */
  public void setRegroupProductsLabelProducts(String regroupProductsLabelProducts) {
    this.regroupProductsLabelProducts = regroupProductsLabelProducts;
  }

  /**
   * Gets value of computeMethodDiscountSelect.
   *
   * @return value of computeMethodDiscountSelect.
   */
  public Integer getComputeMethodDiscountSelect() {
    return this.computeMethodDiscountSelect == null
        ? Integer.valueOf(0)
        : this.computeMethodDiscountSelect;
  }

  /**
   * Sets new value of computeMethodDiscountSelect.
   *
   * @param computeMethodDiscountSelect New value of computeMethodDiscountSelect.
   */
  public void setComputeMethodDiscountSelect(Integer computeMethodDiscountSelect) {
    this.computeMethodDiscountSelect = computeMethodDiscountSelect;
  }

  /**
   * Gets value of timeLoggingPreferenceSelect.
   *
   * @return value of timeLoggingPreferenceSelect.
   */
  public String getTimeLoggingPreferenceSelect() {
    return this.timeLoggingPreferenceSelect;
  }

  /**
   * Sets new value of timeLoggingPreferenceSelect.
   *
   * @param timeLoggingPreferenceSelect New value of timeLoggingPreferenceSelect.
   */
  public void setTimeLoggingPreferenceSelect(String timeLoggingPreferenceSelect) {
    this.timeLoggingPreferenceSelect = timeLoggingPreferenceSelect;
  }

  /**
   * Gets value of dailyWorkHours.
   *
   * @return value of dailyWorkHours.
   */
  public BigDecimal getDailyWorkHours() {
    // A null field reads as BigDecimal.ZERO, so arithmetic on the result cannot hit a null.
    return this.dailyWorkHours == null ? BigDecimal.ZERO : this.dailyWorkHours;
  }

  /**
   * Sets new value of dailyWorkHours.
   *
   * @param dailyWorkHours New value of dailyWorkHours.
   */
  public void setDailyWorkHours(BigDecimal dailyWorkHours) {
    this.dailyWorkHours = dailyWorkHours;
  }

  /**
   * Gets value of unitDays.
   *
   * @return value of unitDays.
   */
  public Unit getUnitDays() {
    return this.unitDays;
  }

  /**
   * Sets new value of unitDays.
   *
   * @param unitDays New value of unitDays.
   */
  public void setUnitDays(Unit unitDays) {
    this.unitDays = unitDays;
  }

  /**
   * Gets value of unitHours.
   *
   * @return value of unitHours.
   */
  public Unit getUnitHours() {
    return this.unitHours;
  }

  /**
   * Sets new value of unitHours.
   *
   * @param unitHours New value of unitHours.
   */
  public void setUnitHours(Unit unitHours) {
    this.unitHours = unitHours;
  }

  /**
   * Gets value of unitMinutes.
   *
   * @return value of unitMinutes.
   */
  public Unit getUnitMinutes() {
    return this.unitMinutes;
  }

  /**
   * Sets new value of unitMinutes.
   *
   * @param unitMinutes New value of unitMinutes.
   */
  public void setUnitMinutes(Unit unitMinutes) {
    this.unitMinutes = unitMinutes;
  }

  /**
   * Gets value of teamManagement.
   *
   * @return value of teamManagement.
   */
  public Boolean getTeamManagement() {
    // A null field reads as false here, while a newly constructed instance starts with true.
    return this.teamManagement == null ? Boolean.valueOf(false) : this.teamManagement;
  }

  /**
   * Sets new value of teamManagement.
   *
   * @param teamManagement New value of teamManagement.
   */
  public void setTeamManagement(Boolean teamManagement) {
    this.teamManagement = teamManagement;
  }

  /**
   * Gets value of activateSendingEmail.
   *
   * @return value of activateSendingEmail.
   */
  public Boolean getActivateSendingEmail() {
    return this.activateSendingEmail == null ? Boolean.valueOf(false) : this.activateSendingEmail;
  }

  /**
   * Sets new value of activateSendingEmail.
   *
   * @param activateSendingEmail New value of activateSendingEmail.
   */
  public void setActivateSendingEmail(Boolean activateSendingEmail) {
    this.activateSendingEmail = activateSendingEmail;
  }

  /**
   * Gets value of activateBarCodeGeneration.
   *
   * @return value of activateBarCodeGeneration.
   */
  public Boolean getActivateBarCodeGeneration() {
    return this.activateBarCodeGeneration == null
        ? Boolean.valueOf(false)
        : this.activateBarCodeGeneration;
  }

  /**
   * Sets new value of activateBarCodeGeneration.
   *
   * @param activateBarCodeGeneration New value of activateBarCodeGeneration.
   */
  public void setActivateBarCodeGeneration(Boolean activateBarCodeGeneration) {
    this.activateBarCodeGeneration = activateBarCodeGeneration;
  }

  /**
   * Gets value of enableMultiBarcodeOnProducts.
   *
   * @return value of enableMultiBarcodeOnProducts.
   */
  public Boolean getEnableMultiBarcodeOnProducts() {
    return this.enableMultiBarcodeOnProducts == null
        ? Boolean.valueOf(false)
        : this.enableMultiBarcodeOnProducts;
  }

  /**
   * Sets new value of enableMultiBarcodeOnProducts.
   *
   * @param enableMultiBarcodeOnProducts New value of enableMultiBarcodeOnProducts.
   */
  public void setEnableMultiBarcodeOnProducts(Boolean enableMultiBarcodeOnProducts) {
    this.enableMultiBarcodeOnProducts = enableMultiBarcodeOnProducts;
  }

  /**
   * Gets value of editProductBarcodeType.
   *
   * @return value of editProductBarcodeType.
   */
  public Boolean getEditProductBarcodeType() {
    return this.editProductBarcodeType == null
        ? Boolean.valueOf(false)
        : this.editProductBarcodeType;
  }

  /**
   * Sets new value of editProductBarcodeType.
   *
   * @param editProductBarcodeType New value of editProductBarcodeType.
   */
  public void setEditProductBarcodeType(Boolean editProductBarcodeType) {
    this.editProductBarcodeType = editProductBarcodeType;
  }

  /**
   * Gets value of barcodeTypeConfig.
   *
   * @return value of barcodeTypeConfig.
   */
  public BarcodeTypeConfig getBarcodeTypeConfig() {
    return this.barcodeTypeConfig;
  }

  /**
   * Sets new value of barcodeTypeConfig.
   *
   * @param barcodeTypeConfig New value of barcodeTypeConfig.
   */
  public void setBarcodeTypeConfig(BarcodeTypeConfig barcodeTypeConfig) {
    this.barcodeTypeConfig = barcodeTypeConfig;
  }

  /**
   * Gets value of generateProductSequence.
   *
   * @return value of generateProductSequence.
   */
  public Boolean getGenerateProductSequence() {
    return this.generateProductSequence == null
        ? Boolean.valueOf(false)
        : this.generateProductSequence;
  }

  /**
   * Sets new value of generateProductSequence.
   *
   * @param generateProductSequence New value of generateProductSequence.
   */
  public void setGenerateProductSequence(Boolean generateProductSequence) {
    this.generateProductSequence = generateProductSequence;
  }

  /**
   * Gets value of generatePartnerSequence.
   *
   * @return value of generatePartnerSequence.
   */
  public Boolean getGeneratePartnerSequence() {
    // If the field is null, this reads as false, even though a new instance starts with true.
    return this.generatePartnerSequence == null
        ? Boolean.valueOf(false)
        : this.generatePartnerSequence;
  }

  /**
   * Sets new value of generatePartnerSequence.
   *
   * @param generatePartnerSequence New value of generatePartnerSequence.
   */
  public void setGeneratePartnerSequence(Boolean generatePartnerSequence) {
    this.generatePartnerSequence = generatePartnerSequence;
  }

  /**
   * Gets value of checkExistingSequenceOnGeneration.
   *
   * @return value of checkExistingSequenceOnGeneration.
   */
  public Boolean getCheckExistingSequenceOnGeneration() {
    return this.checkExistingSequenceOnGeneration == null
        ? Boolean.valueOf(false)
        : this.checkExistingSequenceOnGeneration;
  }

  /**
   * Sets new value of checkExistingSequenceOnGeneration.
   *
   * @param checkExistingSequenceOnGeneration New value of checkExistingSequenceOnGeneration.
   */
  public void setCheckExistingSequenceOnGeneration(Boolean checkExistingSequenceOnGeneration) {
    this.checkExistingSequenceOnGeneration = checkExistingSequenceOnGeneration;
  }

  /**
   * Gets value of sequenceIncrementTimeout.
   *
   * @return value of sequenceIncrementTimeout.
   */
  public Integer getSequenceIncrementTimeout() {
    // A null field reads as 0, which lies outside the 1..60 range declared on the field. Callers
    // therefore see 0 rather than the initial value of 5.
    return this.sequenceIncrementTimeout == null
        ? Integer.valueOf(0)
        : this.sequenceIncrementTimeout;
  }

  /**
   * Sets new value of sequenceIncrementTimeout.
   *
   * @param sequenceIncrementTimeout New value of sequenceIncrementTimeout.
   */
  public void setSequenceIncrementTimeout(Integer sequenceIncrementTimeout) {
    this.sequenceIncrementTimeout = sequenceIncrementTimeout;
  }

  /**
   * Gets value of manageMultiBanks.
   *
   * @return value of manageMultiBanks.
   */
  public Boolean getManageMultiBanks() {
    return this.manageMultiBanks == null ? Boolean.valueOf(false) : this.manageMultiBanks;
  }

  /**
   * Sets new value of manageMultiBanks.
   *
   * @param manageMultiBanks New value of manageMultiBanks.
   */
  public void setManageMultiBanks(Boolean manageMultiBanks) {
    this.manageMultiBanks = manageMultiBanks;
  }

  /**
   * Gets value of manageProductVariants.
   *
   * @return value of manageProductVariants.
   */
  public Boolean getManageProductVariants() {
    return this.manageProductVariants == null
        ? Boolean.valueOf(false)
        : this.manageProductVariants;
  }

  /**
   * Sets new value of manageProductVariants.
   *
   * @param manageProductVariants New value of manageProductVariants.
   */
  public void setManageProductVariants(Boolean manageProductVariants) {
    this.manageProductVariants = manageProductVariants;
  }

  /**
   * Gets value of enterpriseCommunication.
   *
   * @return value of enterpriseCommunication.
   */
  public Boolean getEnterpriseCommunication() {
    return this.enterpriseCommunication == null
        ? Boolean.valueOf(false)
        : this.enterpriseCommunication;
  }

  /**
   * Sets new value of enterpriseCommunication.
   *
   * @param enterpriseCommunication New value of enterpriseCommunication.
   */
  public void setEnterpriseCommunication(Boolean enterpriseCommunication) {
    this.enterpriseCommunication = enterpriseCommunication;
  }

  /**
   * Gets value of document.
   *
   * @return value of document.
   */
  public Boolean getDocument() {
    return this.document == null ? Boolean.valueOf(false) : this.document;
  }

  /**
   * Sets new value of document.
   *
   * @param document New value of document.
   */
  public void setDocument(Boolean document) {
    this.document = document;
  }

  /**
   * Gets value of enableTradingNamesManagement.
   *
   * @return value of enableTradingNamesManagement.
   */
  public Boolean getEnableTradingNamesManagement() {
    return this.enableTradingNamesManagement == null
        ? Boolean.valueOf(false)
        : this.enableTradingNamesManagement;
  }

  /**
   * Sets new value of enableTradingNamesManagement.
   *
   * @param enableTradingNamesManagement New value of enableTradingNamesManagement.
   */
  public void setEnableTradingNamesManagement(Boolean enableTradingNamesManagement) {
    this.enableTradingNamesManagement = enableTradingNamesManagement;
  }

  /**
   * Gets value of enableCalendars.
   *
   * @return value of enableCalendars.
   */
  public Boolean getEnableCalendars() {
    return this.enableCalendars == null ? Boolean.valueOf(false) : this.enableCalendars;
  }

  /**
   * Sets new value of enableCalendars.
   *
   * @param enableCalendars New value of enableCalendars.
   */
  public void setEnableCalendars(Boolean enableCalendars) {
    this.enableCalendars = enableCalendars;
  }

  /**
   * Gets value of enableMultiCompany.
   *
   * @return value of enableMultiCompany.
   */
  public Boolean getEnableMultiCompany() {
    return this.enableMultiCompany == null ? Boolean.valueOf(false) : this.enableMultiCompany;
  }

  /**
   * Sets new value of enableMultiCompany.
   *
   * @param enableMultiCompany New value of enableMultiCompany.
   */
  public void setEnableMultiCompany(Boolean enableMultiCompany) {
    this.enableMultiCompany = enableMultiCompany;
  }

  /**
   * Gets value of activatePartnerRelations.
   *
   * @return value of activatePartnerRelations.
   */
  public Boolean getActivatePartnerRelations() {
    return this.activatePartnerRelations == null
        ? Boolean.valueOf(false)
        : this.activatePartnerRelations;
  }

  /**
   * Sets new value of activatePartnerRelations.
   *
   * @param activatePartnerRelations New value of activatePartnerRelations.
   */
  public void setActivatePartnerRelations(Boolean activatePartnerRelations) {
    this.activatePartnerRelations = activatePartnerRelations;
  }

  /**
   * Gets value of enableTaxNumbers.
   *
   * @return value of enableTaxNumbers.
   */
  public Boolean getEnableTaxNumbers() {
    return this.enableTaxNumbers == null ? Boolean.valueOf(false) : this.enableTaxNumbers;
  }

  /**
   * Sets new value of enableTaxNumbers.
   *
   * @param enableTaxNumbers New value of enableTaxNumbers.
   */
  public void setEnableTaxNumbers(Boolean enableTaxNumbers) {
    this.enableTaxNumbers = enableTaxNumbers;
  }

  /**
   * Gets value of defaultAddressTemplate.
   *
   * @return value of defaultAddressTemplate.
   */
  public AddressTemplate getDefaultAddressTemplate() {
    return this.defaultAddressTemplate;
  }

  /**
   * Sets new value of defaultAddressTemplate.
   *
   * @param defaultAddressTemplate New value of defaultAddressTemplate.
   */
  public void setDefaultAddressTemplate(AddressTemplate defaultAddressTemplate) {
    this.defaultAddressTemplate = defaultAddressTemplate;
  }

  /**
   * Gets value of passwordChangedTemplate.
   *
   * @return value of passwordChangedTemplate.
   */
  public Template getPasswordChangedTemplate() {
    return this.passwordChangedTemplate;
  }

  /**
   * Sets new value of passwordChangedTemplate.
   *
   * @param passwordChangedTemplate New value of passwordChangedTemplate.
   */
  public void setPasswordChangedTemplate(Template passwordChangedTemplate) {
    this.passwordChangedTemplate = passwordChangedTemplate;
  }

  /**
   * Gets value of limitNumberTasksGenerated.
   *
   * @return value of limitNumberTasksGenerated.
   */
  public Integer getLimitNumberTasksGenerated() {
    // A null field reads as 0, below the @Min(1) on the field. A new instance starts at 100.
    return this.limitNumberTasksGenerated == null
        ? Integer.valueOf(0)
        : this.limitNumberTasksGenerated;
  }

  /**
   * Sets new value of limitNumberTasksGenerated.
   *
   * @param limitNumberTasksGenerated New value of limitNumberTasksGenerated.
   */
  public void setLimitNumberTasksGenerated(Integer limitNumberTasksGenerated) {
    this.limitNumberTasksGenerated = limitNumberTasksGenerated;
  }

  /**
   * Gets value of isSharedAddress.
   *
   * @return value of isSharedAddress.
   */
  public Boolean getIsSharedAddress() {
    return this.isSharedAddress == null ? Boolean.valueOf(false) : this.isSharedAddress;
  }

  /**
   * Sets new value of isSharedAddress.
   *
   * @param isSharedAddress New value of isSharedAddress.
   */
  public void setIsSharedAddress(Boolean isSharedAddress) {
    this.isSharedAddress = isSharedAddress;
  }

  /**
   * Gets value of productSequenceTypeSelect.
   *
   * @return value of productSequenceTypeSelect.
   */
  public String getProductSequenceTypeSelect() {
    return this.productSequenceTypeSelect;
  }

  /**
   * Sets new value of productSequenceTypeSelect.
   *
   * @param productSequenceTypeSelect New value of productSequenceTypeSelect.
   */
  public void setProductSequenceTypeSelect(String productSequenceTypeSelect) {
    this.productSequenceTypeSelect = productSequenceTypeSelect;
  }

  /**
   * Gets value of productSequence.
   *
   * @return value of productSequence.
   */
  public Sequence getProductSequence() {
    return this.productSequence;
  }

  /**
   * Sets new value of productSequence.
   *
   * @param productSequence New value of productSequence.
   */
  public void setProductSequence(Sequence productSequence) {
    this.productSequence = productSequence;
  }

  /**
   * Gets value of companySpecificProductFieldsSet.
   *
   * @return value of companySpecificProductFieldsSet.
   */
  public Set<MetaField> getCompanySpecificProductFieldsSet() {
    return this.companySpecificProductFieldsSet;
  }

  /**
   * Sets new value of companySpecificProductFieldsSet.
   *
   * @param companySpecificProductFieldsSet New value of companySpecificProductFieldsSet.
   */
  public void setCompanySpecificProductFieldsSet(Set<MetaField> companySpecificProductFieldsSet) {
    this.companySpecificProductFieldsSet = companySpecificProductFieldsSet;
  }

  /**
   * Adds an item to companySpecificProductFieldsSet.
   *
   * @param item the item to add.
   */
  public void addCompanySpecificProductFieldsSetItem(MetaField item) {
    if (getCompanySpecificProductFieldsSet() == null) {
      // The set is created lazily, so the getter may still return null until something is first
      // added.
      setCompanySpecificProductFieldsSet(new HashSet<>());
    }
    // A set ignores a field that is already present, so adding the same MetaField twice leaves a
    // single entry.
    getCompanySpecificProductFieldsSet().add(item);
  }

  /**
   * Removes an item from companySpecificProductFieldsSet.
   *
   * @param item the item to remove.
   */
  public void removeCompanySpecificProductFieldsSetItem(MetaField item) {
    if (getCompanySpecificProductFieldsSet() == null) {
      return;
    }
    getCompanySpecificProductFieldsSet().remove(item);
  }

  /** Clears companySpecificProductFieldsSet. */
  public void clearCompanySpecificProductFieldsSet() {
    if (getCompanySpecificProductFieldsSet() != null) {
      getCompanySpecificProductFieldsSet().clear();
    }
  }

  /**
   * Gets value of globalTrackingConfigurationLines.
   *
   * @return value of globalTrackingConfigurationLines.
   */
  public List<GlobalTrackingConfigurationLine> getGlobalTrackingConfigurationLines() {
    return this.globalTrackingConfigurationLines;
  }

  /**
   * Sets new value of globalTrackingConfigurationLines.
   *
   * @param globalTrackingConfigurationLines New value of globalTrackingConfigurationLines.
   */
  public void setGlobalTrackingConfigurationLines(
      List<GlobalTrackingConfigurationLine> globalTrackingConfigurationLines) {
    this.globalTrackingConfigurationLines = globalTrackingConfigurationLines;
  }

  /**
   * Adds an item to globalTrackingConfigurationLines and links it back to this record.
   *
   * @param item the item to add.
   */
  public void addGlobalTrackingConfigurationLine(GlobalTrackingConfigurationLine item) {
    if (getGlobalTrackingConfigurationLines() == null) {
      setGlobalTrackingConfigurationLines(new ArrayList<>());
    }
    getGlobalTrackingConfigurationLines().add(item);
    // The line owns the foreign key through mappedBy, so the back-link is what ties it to this
    // record when it is persisted.
    item.setAppBase(this);
  }

  /**
   * Removes an item from globalTrackingConfigurationLines.
   *
   * @param item the item to remove.
   */
  public void removeGlobalTrackingConfigurationLine(GlobalTrackingConfigurationLine item) {
    if (getGlobalTrackingConfigurationLines() == null) {
      return;
    }
    // Because orphanRemoval is set, a managed tracking line dropped from this list is deleted on
    // flush; its appBase field is not cleared here.
    getGlobalTrackingConfigurationLines().remove(item);
  }

  /** Clears globalTrackingConfigurationLines. */
  public void clearGlobalTrackingConfigurationLines() {
    if (getGlobalTrackingConfigurationLines() != null) {
      // Emptying in place under orphanRemoval deletes all managed tracking lines on flush.
      getGlobalTrackingConfigurationLines().clear();
    }
  }

  /**
   * Gets value of defaultMailMessageTemplate.
   *
   * @return value of defaultMailMessageTemplate.
   */
  public Template getDefaultMailMessageTemplate() {
    return this.defaultMailMessageTemplate;
  }

  /**
   * Sets new value of defaultMailMessageTemplate.
   *
   * @param defaultMailMessageTemplate New value of defaultMailMessageTemplate.
   */
  public void setDefaultMailMessageTemplate(Template defaultMailMessageTemplate) {
    this.defaultMailMessageTemplate = defaultMailMessageTemplate;
  }

  /**
   * Gets value of mailTemplateAssociationList.
   *
   * @return value of mailTemplateAssociationList.
   */
  public List<MailTemplateAssociation> getMailTemplateAssociationList() {
    return this.mailTemplateAssociationList;
  }

  /**
   * Sets new value of mailTemplateAssociationList.
   *
   * @param mailTemplateAssociationList New value of mailTemplateAssociationList.
   */
  public void setMailTemplateAssociationList(
      List<MailTemplateAssociation> mailTemplateAssociationList) {
    this.mailTemplateAssociationList = mailTemplateAssociationList;
  }

  /**
   * Adds an item to mailTemplateAssociationList.
   *
   * @param item the item to add.
   */
  public void addMailTemplateAssociationListItem(MailTemplateAssociation item) {
    if (getMailTemplateAssociationList() == null) {
      setMailTemplateAssociationList(new ArrayList<>());
    }
    // This list has no mappedBy, so the link lives on this side and no back-reference is set. The
    // list has no orphan removal either, so removing an item only drops the link and never deletes
    // the association.
    getMailTemplateAssociationList().add(item);
  }

  /**
   * Removes an item from mailTemplateAssociationList.
   *
   * @param item the item to remove.
   */
  public void removeMailTemplateAssociationListItem(MailTemplateAssociation item) {
    if (getMailTemplateAssociationList() == null) {
      return;
    }
    getMailTemplateAssociationList().remove(item);
  }

  /** Clears mailTemplateAssociationList. */
  public void clearMailTemplateAssociationList() {
    if (getMailTemplateAssociationList() != null) {
      getMailTemplateAssociationList().clear();
    }
  }

  /**
   * Gets value of emailLinkList.
   *
   * @return value of emailLinkList.
   */
  public List<ModelEmailLink> getEmailLinkList() {
    return this.emailLinkList;
  }

  /**
   * Sets new value of emailLinkList.
   *
   * @param emailLinkList New value of emailLinkList.
   */
  public void setEmailLinkList(List<ModelEmailLink> emailLinkList) {
    this.emailLinkList = emailLinkList;
  }

  /**
   * Adds an item to emailLinkList.
   *
   * @param item the item to add.
   */
  public void addEmailLinkListItem(ModelEmailLink item) {
    if (getEmailLinkList() == null) {
      setEmailLinkList(new ArrayList<>());
    }
    // As with the mail templates, there is no mappedBy and no back-link. Removing an item unlinks
    // it but does not delete it.
    getEmailLinkList().add(item);
  }

  /**
   * Removes an item from emailLinkList.
   *
   * @param item the item to remove.
   */
  public void removeEmailLinkListItem(ModelEmailLink item) {
    if (getEmailLinkList() == null) {
      return;
    }
    getEmailLinkList().remove(item);
  }

  /** Clears emailLinkList. */
  public void clearEmailLinkList() {
    if (getEmailLinkList() != null) {
      getEmailLinkList().clear();
    }
  }

  /**
   * Gets value of geoNamesDumpUrl.
   *
   * @return value of geoNamesDumpUrl.
   */
  public String getGeoNamesDumpUrl() {
    return this.geoNamesDumpUrl;
  }

  /**
   * Sets new value of geoNamesDumpUrl.
   *
   * @param geoNamesDumpUrl New value of geoNamesDumpUrl.
   */
  public void setGeoNamesDumpUrl(String geoNamesDumpUrl) {
    this.geoNamesDumpUrl = geoNamesDumpUrl;
  }

  /**
   * Gets value of geoNamesZipUrl.
   *
   * @return value of geoNamesZipUrl.
   */
  public String getGeoNamesZipUrl() {
    return this.geoNamesZipUrl;
  }

  /**
   * Sets new value of geoNamesZipUrl.
   *
   * @param geoNamesZipUrl New value of geoNamesZipUrl.
   */
  public void setGeoNamesZipUrl(String geoNamesZipUrl) {
    this.geoNamesZipUrl = geoNamesZipUrl;
  }

  /**
   * Gets value of manageSubsidiaryPartner.
   *
   * @return value of manageSubsidiaryPartner.
   */
  public Boolean getManageSubsidiaryPartner() {
    return this.manageSubsidiaryPartner == null
        ? Boolean.valueOf(false)
        : this.manageSubsidiaryPartner;
  }

  /**
   * Sets new value of manageSubsidiaryPartner.
   *
   * @param manageSubsidiaryPartner New value of manageSubsidiaryPartner.
   */
  public void setManageSubsidiaryPartner(Boolean manageSubsidiaryPartner) {
    this.manageSubsidiaryPartner = manageSubsidiaryPartner;
  }

  /**
   * Gets value of manageCcBccRelatedTo.
   *
   * @return value of manageCcBccRelatedTo.
   */
  public Boolean getManageCcBccRelatedTo() {
    return this.manageCcBccRelatedTo == null ? Boolean.valueOf(false) : this.manageCcBccRelatedTo;
  }

  /**
   * Sets new value of manageCcBccRelatedTo.
   *
   * @param manageCcBccRelatedTo New value of manageCcBccRelatedTo.
   */
  public void setManageCcBccRelatedTo(Boolean manageCcBccRelatedTo) {
    this.manageCcBccRelatedTo = manageCcBccRelatedTo;
  }

  /**
   * Gets value of processTimeout.
   *
   * @return value of processTimeout.
   */
  public Integer getProcessTimeout() {
    // A null field reads as 0, which is below the @Min(1) on the field. A new instance starts at
    // 10.
    return this.processTimeout == null ? Integer.valueOf(0) : this.processTimeout;
  }

  /**
   * Sets new value of processTimeout.
   *
   * @param processTimeout New value of processTimeout.
   */
  public void setProcessTimeout(Integer processTimeout) {
    this.processTimeout = processTimeout;
  }

  /**
   * Gets value of pfxCertificate.
   *
   * @return value of pfxCertificate.
   */
  public PfxCertificate getPfxCertificate() {
    return this.pfxCertificate;
  }

  /**
   * Sets new value of pfxCertificate.
   *
   * @param pfxCertificate New value of pfxCertificate.
   */
  public void setPfxCertificate(PfxCertificate pfxCertificate) {
    this.pfxCertificate = pfxCertificate;
  }

  /**
   * Gets value of clientSituationPrintTemplate.
   *
   * @return value of clientSituationPrintTemplate.
   */
  public PrintingTemplate getClientSituationPrintTemplate() {
    return this.clientSituationPrintTemplate;
  }

  /**
   * Sets new value of clientSituationPrintTemplate.
   *
   * @param clientSituationPrintTemplate New value of clientSituationPrintTemplate.
   */
  public void setClientSituationPrintTemplate(PrintingTemplate clientSituationPrintTemplate) {
    this.clientSituationPrintTemplate = clientSituationPrintTemplate;
  }

  /**
   * Gets value of companyPhoneBookPrintTemplate.
   *
   * @return value of companyPhoneBookPrintTemplate.
   */
  public PrintingTemplate getCompanyPhoneBookPrintTemplate() {
    return this.companyPhoneBookPrintTemplate;
  }

  /**
   * Sets new value of companyPhoneBookPrintTemplate.
   *
   * @param companyPhoneBookPrintTemplate New value of companyPhoneBookPrintTemplate.
   */
  public void setCompanyPhoneBookPrintTemplate(PrintingTemplate companyPhoneBookPrintTemplate) {
    this.companyPhoneBookPrintTemplate = companyPhoneBookPrintTemplate;
  }

  /**
   * Gets value of contactPhoneBookPrintTemplate.
   *
   * @return value of contactPhoneBookPrintTemplate.
   */
  public PrintingTemplate getContactPhoneBookPrintTemplate() {
    return this.contactPhoneBookPrintTemplate;
  }

  /**
   * Sets new value of contactPhoneBookPrintTemplate.
   *
   * @param contactPhoneBookPrintTemplate New value of contactPhoneBookPrintTemplate.
   */
  public void setContactPhoneBookPrintTemplate(PrintingTemplate contactPhoneBookPrintTemplate) {
    this.contactPhoneBookPrintTemplate = contactPhoneBookPrintTemplate;
  }

  /**
   * Gets value of productCatalogPGQLPrintTemplate.
   *
   * @return value of productCatalogPGQLPrintTemplate.
   */
  public PrintingTemplate getProductCatalogPGQLPrintTemplate() {
    return this.productCatalogPGQLPrintTemplate;
  }

  /**
   * Sets new value of productCatalogPGQLPrintTemplate.
   *
   * @param productCatalogPGQLPrintTemplate New value of productCatalogPGQLPrintTemplate.
   */
  public void setProductCatalogPGQLPrintTemplate(
      PrintingTemplate productCatalogPGQLPrintTemplate) {
    this.productCatalogPGQLPrintTemplate = productCatalogPGQLPrintTemplate;
  }

  /**
   * Gets value of enablePricingScale.
   *
   * @return value of enablePricingScale.
   */
  public Boolean getEnablePricingScale() {
    return this.enablePricingScale == null ? Boolean.valueOf(false) : this.enablePricingScale;
  }

  /**
   * Sets new value of enablePricingScale.
   *
   * @param enablePricingScale New value of enablePricingScale.
   */
  public void setEnablePricingScale(Boolean enablePricingScale) {
    this.enablePricingScale = enablePricingScale;
  }

  /**
   * Gets value of isPricingComputingOrder.
   *
   * @return value of isPricingComputingOrder.
   */
  public Boolean getIsPricingComputingOrder() {
    return this.isPricingComputingOrder == null
        ? Boolean.valueOf(false)
        : this.isPricingComputingOrder;
  }

  /**
   * Sets new value of isPricingComputingOrder.
   *
   * @param isPricingComputingOrder New value of isPricingComputingOrder.
   */
  public void setIsPricingComputingOrder(Boolean isPricingComputingOrder) {
    this.isPricingComputingOrder = isPricingComputingOrder;
  }

  /**
   * Gets value of isActivateInstanceInfoShortcut.
   *
   * @return value of isActivateInstanceInfoShortcut.
   */
  public Boolean getIsActivateInstanceInfoShortcut() {
    return this.isActivateInstanceInfoShortcut == null
        ? Boolean.valueOf(false)
        : this.isActivateInstanceInfoShortcut;
  }

  /**
   * Sets new value of isActivateInstanceInfoShortcut.
   *
   * @param isActivateInstanceInfoShortcut New value of isActivateInstanceInfoShortcut.
   */
  public void setIsActivateInstanceInfoShortcut(Boolean isActivateInstanceInfoShortcut) {
    this.isActivateInstanceInfoShortcut = isActivateInstanceInfoShortcut;
  }

  /**
   * Gets value of shortcutMultiSelect.
   *
   * @return value of shortcutMultiSelect.
   */
  public String getShortcutMultiSelect() {
    return this.shortcutMultiSelect;
  }

  /**
   * Sets new value of shortcutMultiSelect.
   *
   * @param shortcutMultiSelect New value of shortcutMultiSelect.
   */
  public void setShortcutMultiSelect(String shortcutMultiSelect) {
    this.shortcutMultiSelect = shortcutMultiSelect;
  }

  /**
   * Gets value of defaultBatchFetchLimit.
   *
   * @return value of defaultBatchFetchLimit.
   */
  public Integer getDefaultBatchFetchLimit() {
    // A null field reads as 0, the same value the help text assigns to "use the default of 10".
    return this.defaultBatchFetchLimit == null ? Integer.valueOf(0) : this.defaultBatchFetchLimit;
  }

  /**
   * Sets new value of defaultBatchFetchLimit.
   *
   * @param defaultBatchFetchLimit New value of defaultBatchFetchLimit.
   */
  public void setDefaultBatchFetchLimit(Integer defaultBatchFetchLimit) {
    this.defaultBatchFetchLimit = defaultBatchFetchLimit;
  }

  /**
   * Gets value of isRegistrationCodeCheckBlocking.
   *
   * @return value of isRegistrationCodeCheckBlocking.
   */
  public Boolean getIsRegistrationCodeCheckBlocking() {
    return this.isRegistrationCodeCheckBlocking == null
        ? Boolean.valueOf(false)
        : this.isRegistrationCodeCheckBlocking;
  }

  /**
   * Sets new value of isRegistrationCodeCheckBlocking.
   *
   * @param isRegistrationCodeCheckBlocking New value of isRegistrationCodeCheckBlocking.
   */
  public void setIsRegistrationCodeCheckBlocking(Boolean isRegistrationCodeCheckBlocking) {
    this.isRegistrationCodeCheckBlocking = isRegistrationCodeCheckBlocking;
  }

  /**
   * Gets value of isGlobalDiscountEnabled.
   *
   * @return value of isGlobalDiscountEnabled.
   */
  public Boolean getIsGlobalDiscountEnabled() {
    return this.isGlobalDiscountEnabled == null
        ? Boolean.valueOf(false)
        : this.isGlobalDiscountEnabled;
  }

  /**
   * Sets new value of isGlobalDiscountEnabled.
   *
   * @param isGlobalDiscountEnabled New value of isGlobalDiscountEnabled.
   */
  public void setIsGlobalDiscountEnabled(Boolean isGlobalDiscountEnabled) {
    this.isGlobalDiscountEnabled = isGlobalDiscountEnabled;
  }

  /**
   * Gets value of sireneUrl.
   *
   * @return value of sireneUrl.
   */
  public String getSireneUrl() {
    return this.sireneUrl;
  }

  /**
   * Sets new value of sireneUrl.
   *
   * @param sireneUrl New value of sireneUrl.
   */
  public void setSireneUrl(String sireneUrl) {
    this.sireneUrl = sireneUrl;
  }

  /**
   * Gets value of sireneKey.
   *
   * @return value of sireneKey.
   */
  public String getSireneKey() {
    return this.sireneKey;
  }

  /**
   * Sets new value of sireneKey.
   *
   * @param sireneKey New value of sireneKey.
   */
  public void setSireneKey(String sireneKey) {
    this.sireneKey = sireneKey;
  }

  /**
   * Gets value of importErrorPath.
   *
   * @return value of importErrorPath.
   */
  public String getImportErrorPath() {
    return this.importErrorPath;
  }

  /**
   * Sets new value of importErrorPath.
   *
   * @param importErrorPath New value of importErrorPath.
   */
  public void setImportErrorPath(String importErrorPath) {
    this.importErrorPath = importErrorPath;
  }

  /**
   * Gets value of enableSiteManagementForStock.
   *
   * @return value of enableSiteManagementForStock.
   */
  public Boolean getEnableSiteManagementForStock() {
    return this.enableSiteManagementForStock == null
        ? Boolean.valueOf(false)
        : this.enableSiteManagementForStock;
  }

  /**
   * Sets new value of enableSiteManagementForStock.
   *
   * @param enableSiteManagementForStock New value of enableSiteManagementForStock.
   */
  public void setEnableSiteManagementForStock(Boolean enableSiteManagementForStock) {
    this.enableSiteManagementForStock = enableSiteManagementForStock;
  }

  /**
   * Gets value of enableSiteManagementForProject.
   *
   * @return value of enableSiteManagementForProject.
   */
  public Boolean getEnableSiteManagementForProject() {
    return this.enableSiteManagementForProject == null
        ? Boolean.valueOf(false)
        : this.enableSiteManagementForProject;
  }

  /**
   * Sets new value of enableSiteManagementForProject.
   *
   * @param enableSiteManagementForProject New value of enableSiteManagementForProject.
   */
  public void setEnableSiteManagementForProject(Boolean enableSiteManagementForProject) {
    this.enableSiteManagementForProject = enableSiteManagementForProject;
  }

  /**
   * Gets value of defaultSitesSet.
   *
   * @return value of defaultSitesSet.
   */
  public Set<Site> getDefaultSitesSet() {
    return this.defaultSitesSet;
  }

  /**
   * Sets new value of defaultSitesSet.
   *
   * @param defaultSitesSet New value of defaultSitesSet.
   */
  public void setDefaultSitesSet(Set<Site> defaultSitesSet) {
    this.defaultSitesSet = defaultSitesSet;
  }

  /**
   * Adds an item to defaultSitesSet.
   *
   * @param item the item to add.
   */
  public void addDefaultSitesSetItem(Site item) {
    if (getDefaultSitesSet() == null) {
      setDefaultSitesSet(new HashSet<>());
    }
    // Adding a site already in the set changes nothing. Membership depends on Site's own equals
    // and hashCode.
    getDefaultSitesSet().add(item);
  }

  /**
   * Removes an item from defaultSitesSet.
   *
   * @param item the item to remove.
   */
  public void removeDefaultSitesSetItem(Site item) {
    if (getDefaultSitesSet() == null) {
      return;
    }
    getDefaultSitesSet().remove(item);
  }

  /** Clears defaultSitesSet. */
  public void clearDefaultSitesSet() {
    if (getDefaultSitesSet() != null) {
      getDefaultSitesSet().clear();
    }
  }

  /**
   * Gets value of attrs.
   *
   * @return value of attrs.
   */
  public String getAttrs() {
    return this.attrs;
  }

  /**
   * Sets new value of attrs.
   *
   * @param attrs New value of attrs.
   */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  @Override
  public boolean equals(Object obj) {
    // Returns false for null before the cast, as the equals contract requires.
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // instanceof, rather than a class comparison, lets a lazy-loading proxy subclass of AppBase
    // match a plain instance.
    if (!(obj instanceof AppBase)) {
      return false;
    }
    AppBase other = (AppBase) obj;
    // Unsaved entities are compared by their app
    if (this.getId() == null && other.getId() == null) {
      // Two unsaved instances that both have no app are never equal, except through the identity
      // check above. Without the null guard, every fresh AppBase would equal every other one.
      return Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    }
    // Saved entities compare by id only, so two copies loaded in different sessions are equal.
    return Objects.equals(this.getId(), other.getId());
  }

  // Returns a constant so that the hash does not change when the sequence assigns an id on
  // persist. An unsaved instance put in a HashSet can still be found there after it is saved. The
  // cost is that all AppBase instances share one bucket, so hash lookups degrade to linear scans
  // over them.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // Collections and associations are left out, so building this string never triggers a lazy
    // load. Null fields are omitted; the Boolean and Integer getters turn null into false or 0, so
    // those fields always appear.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("todayDateT", getTodayDateT())
        .add("emailAccountByUser", getEmailAccountByUser())
        .add("emailAccountByCompany", getEmailAccountByCompany())
        .add("storeStreets", getStoreStreets())
        .add("qasWsdlUrl", getQasWsdlUrl())
        .add("draftPrefix", getDraftPrefix())
        .add("mapApiSelect", getMapApiSelect())
        .add("googleMapsApiKey", getGoogleMapsApiKey())
        .add("currencyWsURL", getCurrencyWsURL())
        .add("fixerApiKey", getFixerApiKey())
        .omitNullValues()
        .toString();
  }
}
