package com.drarotix.apps.base.db;

import com.drarotix.apps.account.db.InterbankCode;
import com.drarotix.apps.account.db.PayerQualityConfigLine;
import com.drarotix.apps.account.db.Tax;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Max;

import org.hibernate.annotations.Index;
import org.joda.time.DateTime;

@Entity
@Cacheable
@Table(name = "BASE_GENERAL")
public class General extends AuditableModel {

    /**
     * The value starts at 0, and the getter also maps null to 0, so getImportId never returns
     * null.
     */
    private Integer importId=0;

    /**
     * Date du jour saisie par un utilisateur
     */
    @Widget(title = "Today date", help = "true")
    private DateTime today;

    /**
     * Unité de projet par défaut pour une duration
     */
    @Widget(title = "Default Project unit", help = "true")
    @Index(name = "BASE_GENERAL_DEFAULT_PROJECT_UNIT_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Unit defaultProjectUnit;

    /**
     * La langue par défaut d'un tiers
     */
    @Widget(title = "Default Partner language", help = "true", selection = "select.language")
    private String defaultPartnerLanguage;

    /**
     * Paramètres de mail individuels par utilisateur
     */
    @Widget(title = "Manage mail account by user ?")
    private Boolean mailAccountByUser = Boolean.FALSE;

    /**
     * URL du flux QAS
     */
    @Widget(title = "URL to QAS WSDL", help = "true")
    private String qasWsdlUrl;

    /**
     * Fournisseur de carte (map)
     */
    @Widget(title = "Mapping service provider", selection = "base.general.map.api.select")
    private Integer mapApiSelect = 1;

    /**
     * Url du flux permettant de récupérer le taux des devises
     */
    @Widget(title = "Currency Ws URL", help = "true")
    private String currencyWsURL;

    /**
     * Table de conversion monétaire
     */
    @Widget(title = "Currency conversion table", help = "true")
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "general", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<CurrencyConversionLine> currencyConversionLineList;
    
    /**
     * Vérification des adresses QAS
     */
    @Widget(title = "Use QAS Validation ?", help = "true")
    private Boolean hasQasValidation = Boolean.FALSE;

    /**
     * Prix de vente de produit TTC ou HT
     */
    @Widget(title = "Products ATI/WT", selection = "base.in.ati.select")
    private Integer productInAtiSelect = 1;

    /**
     * Nombre de chiffre apres la virgule pour les prix unitaire
     */
    @Widget(title = "Nb of digits for unit prices")
    @Max(10)
    private Integer nbDecimalDigitForUnitPrice = 2;

    /**
     * Compute method for discount
     */
    @Widget(title = "Compute Method for Discounts", selection = "base.compute.method.discount.select")
    private Integer computeMethodDiscountSelect = 1;

    /**
     * Paramétrage des durées
     */
    @Widget(title = "Time logging preference", selection = "hr.time.logging.preference.select")
    private String timeLoggingPreferenceSelect = "days";

    /**
     * Unité en jour
     */
    @Widget(title = "Days Unit")
    @Index(name = "BASE_GENERAL_UNIT_DAYS_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Unit unitDays;

    /**
     * Unité en heure
     */
    @Widget(title = "Hours Unit")
    @Index(name = "BASE_GENERAL_UNIT_HOURS_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Unit unitHours;

    /**
     * Unité en minute
     */
    @Widget(title = "Minutes Unit")
    @Index(name = "BASE_GENERAL_UNIT_MINUTES_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Unit unitMinutes;

    /**
     * Si ce champ et activé, il est possible de travailler avec des équipes.
     * Sinon se None.
     */
    @Widget(title = "Team Management")
    private Boolean teamManagement = Boolean.TRUE;
    
    /**
     * Si ce champ et activé, il est possible d'envoyer des mails.
     */
    @Widget(title = "Activate sending email")
    private Boolean activateSendingEmail = Boolean.TRUE;

    /**
     * Si ce champ est coché, on consolide les lignes d'écritures comptable de la facture
     * Sinon on garde les lignes telles quelles issuent des produits
     */
    @Widget(title = "Consolidate invoice movelines ?")
    private Boolean isInvoiceMoveConsolidated = Boolean.TRUE;

    /**
     * Code interbancaire pour les rubriques contenues dans un fichier de rejet de Virement et Prélèvement,
     */
    @Widget(title = "Code list for rejects/return of Direct debit, Wire Transfers and IPO")
    @Index(name = "BASE_GENERAL_TRANSFER_AND_DIRECT_DEBIT_INTERBANK_CODE_IDX")
    @ManyToOne(fetch =FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private InterbankCode transferAndDirectDebitInterbankCode;

    /**
     * Code interbancaire pour les rubriques contenue dans un fichier de rejet des chèques.
     */
    @Widget(title = "Code list for rejects/return of Cheques")
    @Index(name = "BASE_GENERAL_CHEQUE_INTERBANK_CODE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private InterbankCode chequeInterbankCode;

    /**
     * Table des poids pour le calcul de la qualité payeur.
     */
    @Widget(title = "Weight table (Payer quality)")
    @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private List<PayerQualityConfigLine> payerQualityConfigLineList;

    /**
     * Taxe a 0 % par defaut
     */
    @Widget(title = "Tax 0%")
    @Index(name = "BASE_GENERAL_DEFAULT_EXEMPTION_TAX_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Tax defaultExemptionTax;

    /**
     * Si ce champ est coché, le logiciel autorisera la gestion de l’encours client.
     */
    @Widget(title = "Manage customerCredit")
    private Boolean manageCustomerCredit = Boolean.FALSE;

    /**
     * Si ce champ et activé la comptabilité analytique sera gérées.
     */
    @Widget(title = "Manage analytic accounting")
    private Boolean manageAnalyticAccounting = Boolean.FALSE;

    /**
     * Monoaxe ou Multiaxe
     */
    @Widget(title = "Analytic distribution type", selection = "account.general.analytic.distribution.type.select")
    private Integer analyticDistributionTypeSelect = 1;

    /**
     * Si ce champ et activé les budget seront gérées
     */
    @Widget(title = "Manage budgets")
    private Boolean manageBudget = Boolean.FALSE;

    /**
     * Si ce champ et activé, plusieurs budgets par lignes seront gérées.
     */
    @Widget(title = "Manage multi budgets on lines")
    private Boolean manageMultiBudget = Boolean.FALSE;

    /**
     * Status to consider to calculate the engaged amount (Purchase order use budget)
     */
    @Widget(title = "Status considered to calculate the engaged amount", selection = "purchase.purchase.order.status.select")
    private String budgetStatusSelect = "4";

    /**
     * Si ce champ et activé, la saisie de prelevement sera gérées.
     */
    @Widget(title = "Manage direct debit payment")
    private Boolean manageDirectDebitPayment = Boolean.FALSE;

    /**
     * Si ce champ et activé il est possible sur les commandes
     * de generer un projet ou d'en sélectionner un existant
     */
    @Widget(title = "Generate/Select Project for Order")
    private Boolean generateProjectOrder = Boolean.FALSE;

    /**
     * Si ce champ et activé, la création d'un projet
     * pour chaque enregistrement client s'effectue automatiquement
     */
    @Widget(title = "Automatic Project")
    private Boolean automaticProject = Boolean.FALSE;

    /**
     * Si ce champ et activé, il est possible de mentionner un projet et/ou une tâche
     * sur les lignes de commandes de vente.
     */
    @Widget(title = "Project/Task in Sale Order Lines")
    private Boolean projectTaskSaleOrderLines = Boolean.FALSE;

    /**
     * Si ce champ et activé, il est possible de mentionner un projet et/ou une tâche
     * sur les lignes de commandes d'achat.
     */
    @Widget(title = "Project/Task in Purchase Order Lines")
    private Boolean projectTaskPurchaseOrderLines = Boolean.FALSE;

    /**
     * Si ce champ et activé, il est possible de mentionner un projet et/ou une tâche
     * sur les lignes de factures.
     */
    @Widget(title = "Project/Task in Invoice Lines")
    private Boolean projectTaskInvoiceLines = Boolean.FALSE;

    /**
     * Ce champ servira à personnaliser et remplacer le label "Tâche practique"
     */
    @Widget(title = "Project/Task Label")
    private String projectTaskLabel;

    /**
     * Identifiant de l'objet.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BASE_GENERAL_SEQ")
    @SequenceGenerator(name = "BASE_GENERAL_SEQ", sequenceName = "BASE_GENERAL_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Nombre d'heures de travail par jour
     */
    @Widget(title = "Daily work hours")
    private BigDecimal dailyWorkHours = BigDecimal.ZERO;

    /**
     * Si ce champ et activé, l'absorption exessive des congès
     * sera autorisée pour les employées.
     */
    @Widget(title = "Allow negative values for employee leaves")
    private Boolean allowNegativeLeaveEmployees = Boolean.FALSE;

    /**
     * Priorité de facturation selon les lignes de temps de feuilles de temps
     */
    @Widget(title = "Invoicing Type for Log Times", selection = "hrs.timesheet.line.invoicing.type.select")
    private Integer invoicingTypeLogTimesSelect = 1;

    /**
     * consolider les lignes de feuille de temps sur facture
     */
    @Widget(title = "Consolidate timesheet line on invoice")
    private Boolean consolidateTSLine = Boolean.FALSE;

    /**
     * Edit Start&Stop Timer On Stop
     */
    @Widget(title = "Edit Start&Stop Timer On Stop")
    private Boolean editModeTSTimer = Boolean.TRUE;

    /**
     * Keep Project/Task for Start&Stop Timer
     */
    @Widget(title = "Keep Project/Task for Start&Stop Timer")
    private Boolean keepProjectTask = Boolean.TRUE;

    public Integer getImportId() {
        // Null reads as 0, matching the field's initial value, so callers can unbox the result
        // without a null check.
        if (importId == null) {
            return 0;
        }
        return importId;
    }

    public void setImportId(Integer importId) {
        this.importId = importId;
    }

    /**
     * Obtenir la date du jour saisie par un utilisateur
     *
     * @return La date du jour saisie.
     */
    public DateTime getToday() {
        return this.today;
    }

    /**
     * Définir la date du jour.
     *
     * @param today
     *            La nouvelle date du jour saisie.
     */
    public void setToday(DateTime today) {
        this.today = today;
    }

    /**
     * Obtenir l'unité de durée utilisé pour les projets par défaut
     *
     * @return L'unité de durée utilisé pour les projets par défaut
     */
    public Unit getDefaultProjectUnit() {
        return this.defaultProjectUnit;
    }

    /**
     * Définir l'unité de durée utilisé pour les projets par défaut
     *
     * @param defaultProjectUnit
     *            La nouvelle unité de durée utilisé pour les projets par
     *            défaut.
     */
    public void setDefaultProjectUnit(Unit defaultProjectUnit) {
        // The mapping cascades persist and merge, so an unsaved Unit assigned here is saved or
        // merged together with this record. It is loaded lazily, on first access to its fields.
        this.defaultProjectUnit = defaultProjectUnit;
    }

    /**
     * Obtenir la langue par défaut des tiers entreprises/fournisseurs/clients
     *
     * @return La langue par défaut des tiers entreprises/fournisseurs/clients
     */
    public String getDefaultPartnerLanguage() {
        return this.defaultPartnerLanguage;
    }

    /**
     * Définir la langue par défaut des tiers entreprises/fournisseurs/clients
     *
     * @param defaultPartnerLanguage
     *            La nouvelle langue par défaut des tiers
     *            entreprises/fournisseurs/clients.
     */
    public void setDefaultPartnerLanguage(String defaultPartnerLanguage) {
        this.defaultPartnerLanguage = defaultPartnerLanguage;
    }

    /**
     * Obtenir l'état du checkbox : l'utilisateur a un mail compte par défaut
     *
     * @return L'état du checkbox.
     */
    public Boolean getMailAccountByUser() {
        // Null reads as false, matching the field's initial value.
        if (mailAccountByUser == null) {
            return Boolean.FALSE;
        }
        return mailAccountByUser;
    }

    /**
     * Définir l'état du checkbox : l'utilisateur a un mail compte par défaut
     *
     * @param mailAccountByUser
     *            L'état du checkbox.
     */
    public void setMailAccountByUser(Boolean mailAccountByUser) {
        this.mailAccountByUser = mailAccountByUser;
    }

    /**
     * Obtenir l'URL du flux QAS
     *
     * @return L'URL du flux QAS
     */
    public String getQasWsdlUrl() {
        return this.qasWsdlUrl;
    }

    /**
     * Définir l'URL du flux QAS
     *
     * @param qasWsdlUrl
     *            La nouvelle URL du flux QAS.
     */
    public void setQasWsdlUrl(String qasWsdlUrl) {
        this.qasWsdlUrl = qasWsdlUrl;
    }

    /**
     * Obtenir le fournisseur de carte
     *
     * @return Le fournisseur de carte
     */
    public Integer getMapApiSelect() {
        // Null reads as 0, not the initial value 1, so a cleared field and the default choice can
        // be told apart.
        if (mapApiSelect == null) {
            return 0;
        }
        return mapApiSelect;
    }

    /**
     * Définir le fournisseur de carte
     *
     * @param mapApiSelect
     * Le nouveau fournisseur de carte.
     */
    public void setMapApiSelect(Integer mapApiSelect) {
        this.mapApiSelect = mapApiSelect;
    }

    /**
     * Obtenir l'url du flux permettant de récupérer le taux des devises.
     *
     * @return L'url du flux permettant de récupérer le taux des devises.
     */
    public String getCurrencyWsURL() {
        return this.currencyWsURL;
    }

    /**
     * Définir l'url du flux permettant de récupérer le taux des devises.
     *
     * @param currencyWsURL
     *            La nouvelle url du flux permettant de récupérer le taux des
     *            devises.
     */
    public void setCurrencyWsURL(String currencyWsURL) {
        this.currencyWsURL = currencyWsURL;
    }

    /**
     * Obtenir la table de conversion monétaire
     *
     * @return La table de conversion monétaire
     */
    public List<CurrencyConversionLine> getCurrencyConversionLineList() {
        return currencyConversionLineList;
    }

    /**
     * Définir la table de conversion monétaire
     *
     * @param currencyConversionLineList
     * La nouvelle table de conversion monétaire.
     */
    public void setCurrencyConversionLineList(List<CurrencyConversionLine> currencyConversionLineList) {
        // Unlike addCurrencyConversionLineListItem, this does not set the back-reference on each
        // line. Lines passed in must already point to this record, or they are saved without a
        // link.
        this.currencyConversionLineList = currencyConversionLineList;
    }

    /**
     * Ajouter une ligne à la table de conversion monétaire
     *
     * @param item
     */
    public void addCurrencyConversionLineListItem(CurrencyConversionLine item) {
        if (this.currencyConversionLineList == null) {
            // The list is created on first use, so getCurrencyConversionLineList can still return
            // null for a record that has never had a line.
            this.currencyConversionLineList = new ArrayList<CurrencyConversionLine>();
        }
        this.currencyConversionLineList.add(item);
        // The line side owns this relationship (the mapping uses mappedBy "general"), so the
        // back-reference set here is what links the line to this record when it is saved. Adding
        // the line to the list alone would store it with no link.
        item.setGeneral(this);
    }

    /**
     * Supprimer une ligne de la table de conversion monétaire.
     *
     * @param item
     */
    public void removeCurrencyConversionLineListItem(CurrencyConversionLine item) {
        if (this.currencyConversionLineList == null) {
            return;
        }
        // Only the list changes here, and the line keeps its back-reference. The mapping has
        // orphan removal, so a line taken out of the list is deleted when the session flushes, not
        // just unlinked.
        this.currencyConversionLineList.remove(item);
    }

    /**
     * Vider la table de conversion monétaire.
     *
     */
    public void clearCurrencyConversionLineList() {
        if (this.currencyConversionLineList != null) {
            // Because of orphan removal, clearing the list deletes every conversion line at flush.
            // A null list stays null and is not replaced by an empty one.
            this.currencyConversionLineList.clear();
        }
    }

    /**
     * Obtenir l'état du checkbox : QAS est utilisé afin de valider les adresses.
     *
     * @return L’état du checkbox.
     */
    public Boolean getHasQasValidation() {
        // Null reads as false, matching the field's initial value, so address validation stays off
        // when unset.
        if (hasQasValidation == null) {
            return Boolean.FALSE;
        }
        return hasQasValidation;
    }

    /**
     * Définir l'état du checkbox : QAS est utilisé afin de valider les adresses.
     *
     * @param hasQasValidation
     */
    public void setHasQasValidation(Boolean hasQasValidation) {
        this.hasQasValidation = hasQasValidation;
    }

    /**
     * Obtenir si les prix sont ATI ou HT
     *
     * @return ATI ou HT
     */
    public Integer getProductInAtiSelect() {
        // Null reads as 0, while a new record starts at 1.
        if (productInAtiSelect == null) {
            return 0;
        }
        return productInAtiSelect;
    }

    /**
     * Définir si les prix sont ATI ou HT
     *
     * @param productInAtiSelect
     *            Les nouvelles informations sur les prix sont ATI ou HT.
     */
    public void setProductInAtiSelect(Integer productInAtiSelect) {
        this.productInAtiSelect = productInAtiSelect;
    }

    /**
     * Obtenir le nombre de chiffre après la virgule (nombre max de 1 à 10)
     *
     * @return Le nombre de chiffre après la virgule (nombre max de 1 à 10)
     */
    public Integer getNbDecimalDigitForUnitPrice() {
        // Null reads as 0 digits, while a new record starts at 2.
        if (nbDecimalDigitForUnitPrice == null) {
            return 0;
        }
        return nbDecimalDigitForUnitPrice;
    }

    /**
     * Définir le nombre de chiffre apres la virgule (nombre max de 1 à 10)
     *
     * @param nbDecimalDigitForUnitPrice
     *            Le nouveau nombre de chiffre après la virgule (nombre max de 1 à 10).
     */
    public void setNbDecimalDigitForUnitPrice(Integer nbDecimalDigitForUnitPrice) {
        // The setter does no range check. The @Max(10) on the field is applied by bean validation,
        // which accepts null and sets no lower bound, so a negative value is not rejected by it.
        this.nbDecimalDigitForUnitPrice = nbDecimalDigitForUnitPrice;
    }

    /**
     * @return the computeMethodDiscountSelect
     */
    public Integer getComputeMethodDiscountSelect() {
        // Null reads as 0, while a new record starts at 1.
        if (computeMethodDiscountSelect == null) {
            return 0;
        }
        return computeMethodDiscountSelect;
    }

    /**
     * @param computeMethodDiscountSelect
     *            the computeMethodDiscountSelect to set
     */
    public void setComputeMethodDiscountSelect(Integer computeMethodDiscountSelect) {
        this.computeMethodDiscountSelect = computeMethodDiscountSelect;
    }

    /**
     * Obtenir le paramétrage selectionné pour la durée
     *
     * @return Le paramétrage selectionné pour la durée
     */
    public String getTimeLoggingPreferenceSelect() {
        // There is no null fallback here, unlike the numeric select getters. A cleared preference
        // returns null, while a new record starts at "days".
        return this.timeLoggingPreferenceSelect;
    }

    /**
     * Définir le paramétrage selectionné pour la durée
     *
     * @param timeLoggingPreferenceSelect
     *            Le nouveau paramétrage selectionné pour la durée.
     */
    public void setTimeLoggingPreferenceSelect(String timeLoggingPreferenceSelect) {
        this.timeLoggingPreferenceSelect = timeLoggingPreferenceSelect;
    }

    /**
     * Obtenir l'unité du jour.
     *
     * @return L'unité du jour.
     */
    public Unit getUnitDays() {
        return this.unitDays;
    }

    /**
     * Définir l'unité du jour.
     *
     * @param unitDays
     *            La nouvelle unité du jour.
     */
    public void setUnitDays(Unit unitDays) {
        // Persist and merge cascade to the unit, so a new Unit assigned here is saved with this
        // record.
        this.unitDays = unitDays;
    }

    /**
     * Obtenir l'unité de l'heure
     *
     * @return L'unité de l'heure.
     */
    public Unit getUnitHours() {
        return this.unitHours;
    }

    /**
     * Définir l'unité de l'heure
     *
     * @param unitHours
     *            La nouvelle unité de l'heure.
     */
    public void setUnitHours(Unit unitHours) {
        // Persist and merge cascade to the unit, so a new Unit assigned here is saved with this
        // record.
        this.unitHours = unitHours;
    }

    /**
     * Obtenir l'unité de la minute
     *
     * @return L'unité de la minute.
     */
    public Unit getUnitMinutes() {
        return this.unitMinutes;
    }

    /**
     * Définir l'unité de la minute
     *
     * @param unitMinutes
     *            La nouvelle unité de la minute.
     */
    public void setUnitMinutes(Unit unitMinutes) {
        // Persist and merge cascade to the unit, so a new Unit assigned here is saved with this
        // record.
        this.unitMinutes = unitMinutes;
    }

    /**
     * Obtenir l'état du checkbox : Gérer les équipes.
     *
     * @return L'état du checkbox.
     */
    public Boolean getTeamManagement() {
        // Null reads as false even though a new record starts at true. A stored null therefore
        // turns team management off instead of falling back to the initial value.
        if (teamManagement == null) {
            return Boolean.FALSE;
        }
        return teamManagement;
    }

    /**
     * Définir l'état du checkbox : Gérer les équipes.
     *
     * @param teamManagement
     *            Le nouveau état du checkbox.
     */
    public void setTeamManagement(Boolean teamManagement) {
        this.teamManagement = teamManagement;
    }

    /**
     * Obtenir l'état du checkbox : Activer l'envoi d'e-mails.
     *
     * @return L'état du checkbox.
     */
    public Boolean getActivateSendingEmail() {
        // Null reads as false, while a new record starts at true, so a stored null turns email
        // sending off.
        if (activateSendingEmail == null) {
            return Boolean.FALSE;
        }
        return activateSendingEmail;
    }

    /**
     * Définir l'état du checkbox : Activer l'envoi d'e-mails.
     *
     * @param activateSendingEmail
     *            Le nouveau état du checkbox.
     */
    public void setActivateSendingEmail(Boolean activateSendingEmail) {
        this.activateSendingEmail = activateSendingEmail;
    }

    /**
     * Obtenir l'état du checkbox : Consolidate invoice movelines
     * Si ce champ est coché, on consolide les lignes d'écritures comptable de la facture
     * Sinon on garde les lignes telles quelles issuent des produits
     *
     * @return L'état du checkbox
     */
    public Boolean getIsInvoiceMoveConsolidated() {
        // Null reads as false, while a new record starts at true, so a stored null means the move
        // lines are not consolidated.
        if (isInvoiceMoveConsolidated == null) {
            return Boolean.FALSE;
        }
        return isInvoiceMoveConsolidated;
    }

    /**
     * Définir l'état du checkbox : Consolidate invoice movelines
     * Si ce champ est coché, on consolide les lignes d'écritures comptable de la facture
     * Sinon on garde les lignes telles quelles issuent des produits
     *
     * @param isInvoiceMoveConsolidated
     *            Le nouvel état du checkbox
     */
    public void setIsInvoiceMoveConsolidated(Boolean isInvoiceMoveConsolidated) {
        this.isInvoiceMoveConsolidated = isInvoiceMoveConsolidated;
    }

    /**
     * Obtenir le code interbancaire dans un fichier de rejet de Virement et Prélèvement.
     *
     * @return Le code interbancaire dans un fichier de rejet de Virement et Prélèvement.
     */
    public InterbankCode getTransferAndDirectDebitInterbankCode() {
        return transferAndDirectDebitInterbankCode;
    }

    /**
     * Définir le code interbancaire dans un fichier de rejet de Virement et Prélèvement.
     *
     * @param transferAndDirectDebitinterbankCode
     */
    public void setTransferAndDirectDebitInterbankCode(InterbankCode transferAndDirectDebitinterbankCode) {
        // Persist and merge cascade to the code list, so an unsaved InterbankCode assigned here is
        // saved with this record.
        this.transferAndDirectDebitInterbankCode = transferAndDirectDebitinterbankCode;
    }

    /**
     * Obtenir le code interbancaire dans un fichier de rejet des chèques.
     *
     * @return Le code interbancaire dans un fichier de rejet des chèques.
     */
    public InterbankCode getChequeInterbankCode() {
        return chequeInterbankCode;
    }

    /**
     * Définir le code interbancaire dans un fichier de rejet des chèques.
     *
     * @param chequeInterbankCode
     */
    public void setChequeInterbankCode(InterbankCode chequeInterbankCode) {
        // Persist and merge cascade to the code list, so an unsaved InterbankCode assigned here is
        // saved with this record.
        this.chequeInterbankCode = chequeInterbankCode;
    }

    /**
     * Obtenir la table des poids pour le plafonnement.
     *
     * @return La table des poids pour le plafonnement.
     */
    public List<PayerQualityConfigLine> getPayerQualityConfigLineList() {
        return payerQualityConfigLineList;
    }

    /**
     * Définir la table des poids pour le plafonnement.
     *
     * @param payerQualityConfigLineList
     */
    public void setPayerQualityConfigLineList(
            List<PayerQualityConfigLine> payerQualityConfigLineList) {
        // Replacing the list replaces the whole set of links at the next flush. Lines left out are
        // unlinked but not deleted.
        this.payerQualityConfigLineList = payerQualityConfigLineList;
    }

    /**
     * Ajouter une ligne à la table des poids pour le plafonnement.
     *
     * @param item
     */
    public void addPayerQualityConfigLineListItem(PayerQualityConfigLine item) {
        if (this.payerQualityConfigLineList == null) {
            this.payerQualityConfigLineList = new ArrayList<PayerQualityConfigLine>();
        }
        // This mapping has no mappedBy, so the link is kept on this side (by default in a join
        // table) and nothing is set on the line. Cascade covers only persist and merge, so new
        // lines are saved with this record but never deleted through it.
        this.payerQualityConfigLineList.add(item);
    }

    /**
     * Supprimer une ligne de la table des poids pour le plafonnement.
     *
     * @param item
     */
    public void removePayerQualityConfigLineListItem(PayerQualityConfigLine item) {
        if (this.payerQualityConfigLineList == null) {
            return;
        }
        // This drops only the link. With no remove cascade and no orphan removal, the weight line
        // itself stays in the database.
        this.payerQualityConfigLineList.remove(item);
    }

    /**
     * Vider la table des poids pour le plafonnement.
     *
     */
    public void clearPayerQualityConfigLineList() {
        if (this.payerQualityConfigLineList != null) {
            // Only the links are cleared and the weight lines are kept. A null list stays null.
            this.payerQualityConfigLineList.clear();
        }
    }

    /**
     * Obtenir la taxe par défaut pour les taxes a 0%
     *
     * @return La taxe par défaut pour les taxes a 0%
     */
    public Tax getDefaultExemptionTax() {
        return defaultExemptionTax;
    }

    /**
     * Définir la taxe par défaut pour les taxes a 0%
     *
     * @param defaultExemptionTax
     *            La nouveau taxe par défaut pour les taxes à 0%.
     */

    public void setDefaultExemptionTax(Tax defaultExemptionTax) {
        // Persist and merge cascade to the tax, so an unsaved Tax assigned here is saved with this
        // record.
        this.defaultExemptionTax = defaultExemptionTax;
    }

    /**
     * Obtenir le status du checkbox : Gérer l'encour client.
     *
     * @return Le status du checkbox.
     */
    public Boolean getManageCustomerCredit() {
        // Null reads as false, matching the field's initial value.
        if (manageCustomerCredit == null) {
            return Boolean.FALSE;
        }
        return manageCustomerCredit;
    }

    /**
     * Définir le status du checkbox : Gérer l'encour client.
     *
     * @param manageCustomerCredit
     * Le nouveau status du checkbox.
     */
    public void setManageCustomerCredit(Boolean manageCustomerCredit) {
        this.manageCustomerCredit = manageCustomerCredit;
    }

    /**
     * Obtenir le status du checkbox : Gérer la comptabilité analytique.
     *
     * @return Le status du checkbox.
     */
    public Boolean getManageAnalyticAccounting() {
        if (manageAnalyticAccounting == null) {
            return Boolean.FALSE;
        }
        return manageAnalyticAccounting;
    }

    /**
     * Définir le status du checkbox : Gérer la comptabilité analytique.
     *
     * @param manageAnalyticAccounting
     * Le nouveau status du checkbox.
     */
    public void setManageAnalyticAccounting(Boolean manageAnalyticAccounting) {
        this.manageAnalyticAccounting = manageAnalyticAccounting;
    }

    /**
     * Obtenir le type de distribution analytique
     *
     * @return le type de distribution analytique
     */
    public Integer getAnalyticDistributionTypeSelect() {
        // Null reads as 0, while a new record starts at 1.
        if (analyticDistributionTypeSelect == null) {
            return 0;
        }
        return analyticDistributionTypeSelect;
    }

    /**
     * Définir le nouveau type de distribution analytique
     *
     * @param analyticDistributionTypeSelect
     * Le nouveau type de distribution analytique.
     */
    public void setAnalyticDistributionTypeSelect(Integer analyticDistributionTypeSelect) {
        this.analyticDistributionTypeSelect = analyticDistributionTypeSelect;
    }

    /**
     * Obtenir le status du checkbox : Gérer les budgets.
     *
     * @return Le status du checkbox.
     */
    public Boolean getManageBudget() {
        if (manageBudget == null) {
            return Boolean.FALSE;
        }
        return manageBudget;
    }

    /**
     * Définir le status du checkbox : Gérer les budgets.
     *
     * @param ManageBudget
     * Le nouveau status du checkbox.
     */
    public void setManageBudget(Boolean ManageBudget) {
        this.manageBudget = ManageBudget;
    }

    /**
     * Obtenir le status du checkbox : Gérer les multi-budgets.
     *
     * @return Le status du checkbox.
     */
    public Boolean getManageMultiBudget() {
        if (manageMultiBudget == null) {
            return Boolean.FALSE;
        }
        return manageMultiBudget;
    }

    /**
     * Définir le status du checkbox : Gérer les multi-budgets.
     *
     * @param manageMultiBudget
     * Le nouveau status du checkbox.
     */
    public void setManageMultiBudget(Boolean manageMultiBudget) {
        this.manageMultiBudget = manageMultiBudget;
    }

    /**
     * @return the budgetStatusSelect
     */
    public String getBudgetStatusSelect() {
        // The value is stored as a String even though it comes from a status selection. There is
        // no null fallback, so null is returned when the value has been cleared.
        return budgetStatusSelect;
    }

    /**
     * @param budgetStatusSelect the budgetStatusSelect to set
     */
    public void setBudgetStatusSelect(String budgetStatusSelect) {
        this.budgetStatusSelect = budgetStatusSelect;
    }

    /**
     * Obtenir le status du checkbox : Gérer le prélèvement.
     *
     * @return Le status du checkbox.
     */
    public Boolean getManageDirectDebitPayment() {
        if (manageDirectDebitPayment == null) {
            return Boolean.FALSE;
        }
        return manageDirectDebitPayment;
    }

    /**
     * Définir le status du checkbox : Gérer le prélèvement.
     *
     * @param manageDirectDebitPayment
     * Le nouveau status du checkbox.
     */
    public void setManageDirectDebitPayment(Boolean manageDirectDebitPayment) {
        this.manageDirectDebitPayment = manageDirectDebitPayment;
    }

    /**
     * @return the generateProjectOrder
     */
    public Boolean getGenerateProjectOrder() {
        if (generateProjectOrder == null) {
            return Boolean.FALSE;
        }
        return generateProjectOrder;
    }

    /**
     * @param generateProjectOrder the generateProjectOrder to set
     */
    public void setGenerateProjectOrder(Boolean generateProjectOrder) {
        this.generateProjectOrder = generateProjectOrder;
    }

    /**
     * @return the automaticProject
     */
    public Boolean getAutomaticProject() {
        if (automaticProject == null) {
            return Boolean.FALSE;
        }
        return automaticProject;
    }

    /**
     * @param automaticProject the automaticProject to set
     */
    public void setAutomaticProject(Boolean automaticProject) {
        this.automaticProject = automaticProject;
    }

    /**
     * @return the projectTaskSaleOrderLines
     */
    public Boolean getProjectTaskSaleOrderLines() {
        if (projectTaskSaleOrderLines == null) {
            return Boolean.FALSE;
        }
        return projectTaskSaleOrderLines;
    }

    /**
     * @param projectTaskSaleOrderLines the projectTaskSaleOrderLines to set
     */
    public void setProjectTaskSaleOrderLines(Boolean projectTaskSaleOrderLines) {
        this.projectTaskSaleOrderLines = projectTaskSaleOrderLines;
    }

    /**
     * @return the projectTaskPurchaseOrderLines
     */
    public Boolean getProjectTaskPurchaseOrderLines() {
        if (projectTaskPurchaseOrderLines == null) {
            return Boolean.FALSE;
        }
        return projectTaskPurchaseOrderLines;
    }

    /**
     * @param projectTaskPurchaseOrderLines the projectTaskPurchaseOrderLines to set
     */
    public void setProjectTaskPurchaseOrderLines(Boolean projectTaskPurchaseOrderLines) {
        this.projectTaskPurchaseOrderLines = projectTaskPurchaseOrderLines;
    }

    /**
     * @return the projectTaskInvoiceLines
     */
    public Boolean getProjectTaskInvoiceLines() {
        if (projectTaskInvoiceLines == null) {
            return Boolean.FALSE;
        }
        return projectTaskInvoiceLines;
    }

    /**
     * @param projectTaskInvoiceLines the projectTaskInvoiceLines to set
     */
    public void setProjectTaskInvoiceLines(Boolean projectTaskInvoiceLines) {
        this.projectTaskInvoiceLines = projectTaskInvoiceLines;
    }

    /**
     * @return the projectTaskLabel
     */
    public String getProjectTaskLabel() {
        return projectTaskLabel;
    }

    /**
     * @param projectTaskLabel the projectTaskLabel to set
     */
    public void setProjectTaskLabel(String projectTaskLabel) {
        this.projectTaskLabel = projectTaskLabel;
    }

    /**
     * Récupérer l'identifiant de l'objet.
     *
     * @return L'identifiant de l'objet.
     */
    public Long getId() {
        // Ids come from the BASE_GENERAL_SEQ sequence with allocation size 1, so each insert takes
        // the next sequence value and no block of ids is reserved in memory.
        return this.id;
    }

    /**
     * Définir l'identifiant de l'objet.
     *
     * @param id
     *            Le nouvel identifiant de l'objet.
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     *
     * "Daily work hours" getter.
     *
     * @return "Daily work hours".
     */
    public BigDecimal getDailyWorkHours() {
        // Null reads as zero hours, the same as the initial value. Any division by this figure
        // must guard against zero, because BigDecimal.divide throws ArithmeticException on a zero
        // divisor.
        if (dailyWorkHours == null) {
            return BigDecimal.ZERO;
        }
        return this.dailyWorkHours;
    }

    /**
     *
     * "Daily work hours" setter.
     *
     * @param dailyWorkHours
     */
    public void setDailyWorkHours(BigDecimal dailyWorkHours) {
        this.dailyWorkHours = dailyWorkHours;
    }

    /**
     * Obtenir le status du checkbox : Allow negatif values for employee leaves.
     *
     * @return Le status du checkbox.
     */
    public Boolean getAllowNegativeLeaveEmployees() {
        // Null reads as false, matching the field's initial value, so negative leave balances are
        // refused when unset.
        if (allowNegativeLeaveEmployees == null) {
            return Boolean.FALSE;
        }
        return allowNegativeLeaveEmployees;
    }

    /**
     * Définir le status du checkbox : Allow negatif values for employee leaves.
     *
     * @param allowNegativeLeaveEmployees
     * Le nouveau status du checkbox.
     */
    public void setAllowNegativeLeaveEmployees(Boolean allowNegativeLeaveEmployees) {
        this.allowNegativeLeaveEmployees = allowNegativeLeaveEmployees;
    }

    /**
     * @return the invoicingTypeLogTimesSelect
     */
    public Integer getInvoicingTypeLogTimesSelect() {
        // Null reads as 0, while a new record starts at 1.
        if (invoicingTypeLogTimesSelect ==  null) {
            return 0;
        }
        return invoicingTypeLogTimesSelect;
    }

    /**
     * @param invoicingTypeLogTimesSelect the invoicingTypeLogTimesSelect to set
     */
    public void setInvoicingTypeLogTimesSelect(Integer invoicingTypeLogTimesSelect) {
        this.invoicingTypeLogTimesSelect = invoicingTypeLogTimesSelect;
    }

    /**
     * @return the consolidateTSLine
     */
    public Boolean getConsolidateTSLine() {
        // Null reads as false, matching the field's initial value.
        if (consolidateTSLine == null) {
            return Boolean.FALSE;
        }
        return consolidateTSLine;
    }

    /**
     * @param consolidateTSLine the consolidateTSLine to set
     */
    public void setConsolidateTSLine(Boolean consolidateTSLine) {
        this.consolidateTSLine = consolidateTSLine;
    }

    /**
     * @return the editModeTSTimer
     */
    public Boolean getEditModeTSTimer() {
        // Null reads as false, while a new record starts at true.
        if(editModeTSTimer == null){
            return Boolean.FALSE;
        }
        return editModeTSTimer;
    }

    /**
     * @param editModeTSTimer the editModeTSTimer to set
     */
    public void setEditModeTSTimer(Boolean editModeTSTimer) {
        this.editModeTSTimer = editModeTSTimer;
    }

    /**
     * @return the keepProjectTask
     */
    public Boolean getKeepProjectTask() {
        // Null reads as false, while a new record starts at true.
        if(keepProjectTask == null){
            return Boolean.FALSE;
        }
        return keepProjectTask;
    }

    /**
     * @param keepProjectTask the keepProjectTask to set
     */
    public void setKeepProjectTask(Boolean keepProjectTask) {
        this.keepProjectTask = keepProjectTask;
    }

    /**
     * Comparer this objet à l'objet spécifié.
     *
     * @param obj
     *            L'object avec qui comparer.
     * @return <code>true</code> si l'objet est le même ; <code>false</code> sinon.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // instanceof is used instead of comparing classes, so a subclass instance carrying the
        // same id, such as a lazy-loading proxy, still compares equal.
        if (!(obj instanceof General)) {
            return false;
        }
        General other = (General) obj;
        // A record that has not been saved has no id. Two such instances are therefore equal only
        // when they are the same reference, which is checked above. Without this test,
        // Objects.equals(null, null) would make every pair of new records equal.
        if (getId() == null && other.getId() == null) {
            return false;
        }
        // The ids are read through getId() rather than the field, so a proxy gives its identifier
        // instead of an unset field.
        return Objects.equals(getId(), other.getId());
    }

    /**
     * Obtenir le code hash unique pour cet objet.
     *
     * @return Un code hash entier.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Obtenir une représantation complète de l'objet sous la forme { "key1" :
     * value1, "key2" : value2).
     *
     * @return La représentation complète de l'objet.
     */
    @Override
    public String toString() {
        com.google.common.base.MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        // The id is read from the field rather than through a getter with a fallback, so it is
        // left out of the output until the record has been saved.
        tsh.add("id", (id));
        tsh.add("importId", getImportId());
        tsh.add("today", this.getToday());
        tsh.add("defaultPartnerLanguage", this.getDefaultPartnerLanguage());
        tsh.add("mailAccountByUser", this.getMailAccountByUser());
        tsh.add("qasWsdlUrl", this.getQasWsdlUrl());
        tsh.add("mapApiSelect", this.getMapApiSelect());
        tsh.add("currencyWsURL", this.getCurrencyWsURL());
        tsh.add("hasQasValidation", this.getHasQasValidation());
        tsh.add("productInAtiSelect", this.getProductInAtiSelect());
        tsh.add("nbDecimalDigitForUnitPrice", this.getNbDecimalDigitForUnitPrice());
        tsh.add("computeMethodDiscountSelect", this.getComputeMethodDiscountSelect());
        // omitNullValues drops today, the partner language and both URLs when they are unset. The
        // other listed values come from getters with null fallbacks, so they always appear. No
        // association or list is listed, so calling toString never loads the lazy mappings.
        return tsh.omitNullValues()
                .toString();
    }
}
