/*
 * Defines a persistent contract template: a JPA entity holding default settings for contract type,
 * invoicing, proration, renewal, engagement, prior notice, intervention and planning, with
 * references to company, payment, duration, currency and planning records and two lists of
 * contract lines. Boolean flags and Integer selection codes get starting values where they are
 * declared, and their getters turn null into FALSE or 0. The company currency is not stored; each
 * read derives it from the referenced company. Equality rests on the database id, and the hash
 * code is constant, so it cannot change when an id is assigned.
 */
package com.drarotix.apps.contract.db;

import com.drarotix.apps.account.db.PaymentCondition;
import com.drarotix.apps.account.db.PaymentMode;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Currency;
import com.drarotix.apps.base.db.Duration;
import com.drarotix.apps.base.db.WeeklyPlanning;
import com.drarotix.apps.base.interfaces.Currenciable;
import com.drarotix.apps.intervention.db.InterventionType;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Maps to the CONTRACT_CONTRACT_TEMPLATE table, with an index on the name column and on each
 * reference column, so queries that filter by company, payment, duration, currency, intervention
 * type or planning can use an index.
 */
@Entity
@Table(
    name = "CONTRACT_CONTRACT_TEMPLATE",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "company"),
      @Index(columnList = "payment_mode"),
      @Index(columnList = "payment_condition"),
      @Index(columnList = "invoicing_duration"),
      @Index(columnList = "renewal_duration"),
      @Index(columnList = "engagement_duration"),
      @Index(columnList = "prior_notice_duration"),
      @Index(columnList = "currency"),
      @Index(columnList = "intervention_type"),
      @Index(columnList = "on_call_planning"),
      @Index(columnList = "periodicity")
    })
public class ContractTemplate extends AuditableModel implements Currenciable {

  // The id comes from the named sequence and has no initializer, so it is null on a new instance
  // until assigned; equals relies on this to treat two unsaved templates as different.
  @Id
  @EntitySequence(name = "CONTRACT_CONTRACT_TEMPLATE_SEQ")
  private Long id;

  // Starts at 0, and the getter also maps null to 0, so code that counts periods can add to the
  // value without a null check.
  @Widget(title = "Number of finished periods")
  private Integer periodNumber = 0;

  // Starts at 1 and must not be null when validated, but the getter falls back to 0, not 1, on
  // null: after setTargetTypeSelect(null), getTargetTypeSelect() returns 0 while validation of the
  // field still fails.
  @Widget(title = "Type", selection = "contract.target.type.select")
  @NotNull
  private Integer targetTypeSelect = 1;

  // The starting value 0 matches the getter's null fallback, so a new template and one with a null
  // type both read as 0.
  @Widget(
      title = "Contract type",
      help =
          "A billing contract is used to generate invoices, whereas a framework contract is used to generate orders. Invoices from framework contracts are generated either from orders, stock move or business project.",
      selection = "contract.contract.type.select")
  @NotNull
  private Integer contractTypeSelect = 0;

  // Starts at 1 with no non-null rule, so a null stored here reads back as 0 through the getter
  // rather than as the starting value.
  @Widget(
      title = "Invoicing moment",
      selection = "contract.version.invoicing.moment.select")
  private Integer invoicingMomentSelect = 1;

  // Unbounded text marked for lazy fetching; toString leaves it out, so logging a template does
  // not read this column.
  @Widget(title = "Description", multiline = true)
  @Basic(fetch = FetchType.LAZY)
  @Column(length = Integer.MAX_VALUE)
  private String description;

  @Widget(title = "Notes", multiline = true)
  @Basic(fetch = FetchType.LAZY)
  @Column(length = Integer.MAX_VALUE)
  private String note;

  // Required, indexed and marked as the record's name column; it is the only field the
  // one-argument constructor sets.
  @Widget(title = "Name")
  @NameColumn
  @NotNull
  private String name;

  // Each Boolean flag from here on starts as FALSE, and its getter returns FALSE for null, so a
  // null read from the table behaves the same as false.
  @Widget(title = "Invoicing management")
  private Boolean isInvoicingManagement = Boolean.FALSE;

  @Widget(title = "Grouped Invoicing")
  private Boolean isGroupedInvoicing = Boolean.FALSE;

  @Widget(title = "Consumption management")
  private Boolean isConsumptionManagement = Boolean.FALSE;

  @Widget(title = "Additional benefit management")
  private Boolean isAdditionaBenefitManagement = Boolean.FALSE;

  @Widget(title = "Automatic invoicing")
  private Boolean automaticInvoicing = Boolean.FALSE;

  @Widget(title = "Periodic Invoicing")
  private Boolean isPeriodicInvoicing = Boolean.FALSE;

  @Widget(title = "Prorated Invoice")
  private Boolean isProratedInvoice = Boolean.FALSE;

  @Widget(title = "Prorated Starting periods")
  private Boolean isProratedFirstInvoice = Boolean.FALSE;

  @Widget(title = "Prorated finished periods")
  private Boolean isProratedLastInvoice = Boolean.FALSE;

  @Widget(title = "Protrate temporally")
  private Boolean isTimeProratedInvoice = Boolean.FALSE;

  @Widget(title = "Prorate from versions")
  private Boolean isVersionProratedInvoice = Boolean.FALSE;

  @Widget(title = "Tacit renewal")
  private Boolean isTacitRenewal = Boolean.FALSE;

  @Widget(title = "With engagement")
  private Boolean isWithEngagement = Boolean.FALSE;

  @Widget(title = "Engagement start from version")
  private Boolean engagementStartFromVersion = Boolean.FALSE;

  @Widget(title = "With prior notice")
  private Boolean isWithPriorNotice = Boolean.FALSE;

  @Widget(title = "Only invoice consumption before Invoice period end Date")
  private Boolean isConsumptionBeforeEndDate = Boolean.FALSE;

  @Widget(title = "Auto enable version on renew")
  private Boolean isAutoEnableVersionOnRenew = Boolean.FALSE;

  // No starting value; the getter returns null unchanged until a date is set.
  @Widget(title = "First period end date")
  private LocalDate firstPeriodEndDate;

  // Required. The PERSIST and MERGE cascades mean that persisting or merging this template also
  // persists or merges the Company instance it refers to; the same cascade applies to every other
  // reference below. The company is also the source of companyCurrency.
  @Widget(title = "Company")
  @NotNull
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  @Widget(title = "Payment mode")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PaymentMode paymentMode;

  @Widget(title = "Payment condition")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private PaymentCondition paymentCondition;

  // This field, renewalDuration, engagementDuration, priorNoticeDuration and periodicity all
  // reference the same Duration entity type, each through its own indexed column, so one Duration
  // record can serve in several roles.
  @Widget(title = "Invoicing Frequency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration invoicingDuration;

  @Widget(title = "Renewal duration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration renewalDuration;

  @Widget(title = "Engagement duration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration engagementDuration;

  @Widget(title = "Prior notice duration")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration priorNoticeDuration;

  // The association declares no mappedBy, so this side owns it; the list is null on a new instance
  // until set or until the first add call creates it.
  @Widget(title = "Additional products")
  @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<ContractLine> additionalBenefitContractLineList;

  // Same mapping and null rules as additionalBenefitContractLineList, but kept as a separate list
  // with its own add, remove and clear methods.
  @Widget(title = "Recurring product")
  @OneToMany(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private List<ContractLine> contractLineList;

  @Widget(title = "Currency")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency currency;

  // Transient, so it is never written to the table; getCompanyCurrency recomputes it from company
  // on each call.
  @VirtualColumn
  @Transient
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Currency companyCurrency;

  // Hours as a nullable Long; unlike the Boolean and Integer fields, its getter has no default and
  // returns null when unset.
  @Widget(title = "Guaranteed intervention time (h)")
  @Column(nullable = true)
  private Long guaranteedInterventionTime;

  @Widget(title = "Guaranteed recovery time (h)")
  @Column(nullable = true)
  private Long guaranteedRecoveryTime;

  @Widget(title = "Intervention type")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterventionType interventionType;

  // Starts as FALSE like the other flags; onCallPlanning is a separate reference and is not
  // cleared or checked when this flag changes.
  @Widget(title = "On-call management")
  private Boolean onCallManagement = Boolean.FALSE;

  @Widget(title = "On-call planning")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private WeeklyPlanning onCallPlanning;

  @Widget(title = "Delay to send the quotation (h)")
  @Column(nullable = true)
  private Long delayToSendTheQuotation;

  @Widget(title = "Activate recurrence planning")
  private Boolean activateRecurrencePlanning = Boolean.FALSE;

  // Starts at 0, which is also what the getter returns for null.
  @Widget(
      title = "Planning preference",
      selection = "intervention.contract.intervention.planning.preference")
  private Integer planningPreferenceSelect = 0;

  @Widget(title = "Periodicity")
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration periodicity;

  // Stored through JsonType but held here as a plain String; this class neither parses nor
  // validates its content.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  // JPA requires a no-argument constructor to create instances when loading rows; all fields keep
  // their declared starting values.
  public ContractTemplate() {}

  // Sets only the name; id stays null and every other field keeps its declared starting value.
  public ContractTemplate(String name) {
    this.name = name;
  }

  // Overrides the id accessor of the superclass so it reads and writes this entity's
  // sequence-backed field.
  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Integer getPeriodNumber() {
    // Example: a row loaded with a null period count reads as 0 here, so getPeriodNumber() + 1
    // yields 1 instead of throwing on unboxing.
    return periodNumber == null ? 0 : periodNumber;
  }

  public void setPeriodNumber(Integer periodNumber) {
    this.periodNumber = periodNumber;
  }

  public Integer getTargetTypeSelect() {
    return targetTypeSelect == null ? 0 : targetTypeSelect;
  }

  public void setTargetTypeSelect(Integer targetTypeSelect) {
    this.targetTypeSelect = targetTypeSelect;
  }

  public Integer getContractTypeSelect() {
    return contractTypeSelect == null ? 0 : contractTypeSelect;
  }

  public void setContractTypeSelect(Integer contractTypeSelect) {
    this.contractTypeSelect = contractTypeSelect;
  }

  public Integer getInvoicingMomentSelect() {
    return invoicingMomentSelect == null ? 0 : invoicingMomentSelect;
  }

  public void setInvoicingMomentSelect(Integer invoicingMomentSelect) {
    this.invoicingMomentSelect = invoicingMomentSelect;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  // Returning FALSE for null makes a test such as if (getIsInvoicingManagement()) safe from a
  // NullPointerException on unboxing; every Boolean getter in this class follows the same pattern.
  public Boolean getIsInvoicingManagement() {
    return isInvoicingManagement == null ? Boolean.FALSE : isInvoicingManagement;
  }

  public void setIsInvoicingManagement(Boolean isInvoicingManagement) {
    this.isInvoicingManagement = isInvoicingManagement;
  }

  public Boolean getIsGroupedInvoicing() {
    return isGroupedInvoicing == null ? Boolean.FALSE : isGroupedInvoicing;
  }

  public void setIsGroupedInvoicing(Boolean isGroupedInvoicing) {
    this.isGroupedInvoicing = isGroupedInvoicing;
  }

  public Boolean getIsConsumptionManagement() {
    return isConsumptionManagement == null ? Boolean.FALSE : isConsumptionManagement;
  }

  public void setIsConsumptionManagement(Boolean isConsumptionManagement) {
    this.isConsumptionManagement = isConsumptionManagement;
  }

  public Boolean getIsAdditionaBenefitManagement() {
    return isAdditionaBenefitManagement == null ? Boolean.FALSE : isAdditionaBenefitManagement;
  }

  public void setIsAdditionaBenefitManagement(Boolean isAdditionaBenefitManagement) {
    this.isAdditionaBenefitManagement = isAdditionaBenefitManagement;
  }

  public Boolean getAutomaticInvoicing() {
    return automaticInvoicing == null ? Boolean.FALSE : automaticInvoicing;
  }

  public void setAutomaticInvoicing(Boolean automaticInvoicing) {
    this.automaticInvoicing = automaticInvoicing;
  }

  public Boolean getIsPeriodicInvoicing() {
    return isPeriodicInvoicing == null ? Boolean.FALSE : isPeriodicInvoicing;
  }

  public void setIsPeriodicInvoicing(Boolean isPeriodicInvoicing) {
    this.isPeriodicInvoicing = isPeriodicInvoicing;
  }

  public Boolean getIsProratedInvoice() {
    return isProratedInvoice == null ? Boolean.FALSE : isProratedInvoice;
  }

  public void setIsProratedInvoice(Boolean isProratedInvoice) {
    this.isProratedInvoice = isProratedInvoice;
  }

  public Boolean getIsProratedFirstInvoice() {
    return isProratedFirstInvoice == null ? Boolean.FALSE : isProratedFirstInvoice;
  }

  public void setIsProratedFirstInvoice(Boolean isProratedFirstInvoice) {
    this.isProratedFirstInvoice = isProratedFirstInvoice;
  }

  public Boolean getIsProratedLastInvoice() {
    return isProratedLastInvoice == null ? Boolean.FALSE : isProratedLastInvoice;
  }

  public void setIsProratedLastInvoice(Boolean isProratedLastInvoice) {
    this.isProratedLastInvoice = isProratedLastInvoice;
  }

  public Boolean getIsTimeProratedInvoice() {
    return isTimeProratedInvoice == null ? Boolean.FALSE : isTimeProratedInvoice;
  }

  public void setIsTimeProratedInvoice(Boolean isTimeProratedInvoice) {
    this.isTimeProratedInvoice = isTimeProratedInvoice;
  }

  public Boolean getIsVersionProratedInvoice() {
    return isVersionProratedInvoice == null ? Boolean.FALSE : isVersionProratedInvoice;
  }

  public void setIsVersionProratedInvoice(Boolean isVersionProratedInvoice) {
    this.isVersionProratedInvoice = isVersionProratedInvoice;
  }

  public Boolean getIsTacitRenewal() {
    return isTacitRenewal == null ? Boolean.FALSE : isTacitRenewal;
  }

  public void setIsTacitRenewal(Boolean isTacitRenewal) {
    this.isTacitRenewal = isTacitRenewal;
  }

  public Boolean getIsWithEngagement() {
    return isWithEngagement == null ? Boolean.FALSE : isWithEngagement;
  }

  public void setIsWithEngagement(Boolean isWithEngagement) {
    this.isWithEngagement = isWithEngagement;
  }

  public Boolean getEngagementStartFromVersion() {
    return engagementStartFromVersion == null ? Boolean.FALSE : engagementStartFromVersion;
  }

  public void setEngagementStartFromVersion(Boolean engagementStartFromVersion) {
    this.engagementStartFromVersion = engagementStartFromVersion;
  }

  public Boolean getIsWithPriorNotice() {
    return isWithPriorNotice == null ? Boolean.FALSE : isWithPriorNotice;
  }

  public void setIsWithPriorNotice(Boolean isWithPriorNotice) {
    this.isWithPriorNotice = isWithPriorNotice;
  }

  public Boolean getIsConsumptionBeforeEndDate() {
    return isConsumptionBeforeEndDate == null ? Boolean.FALSE : isConsumptionBeforeEndDate;
  }

  public void setIsConsumptionBeforeEndDate(Boolean isConsumptionBeforeEndDate) {
    this.isConsumptionBeforeEndDate = isConsumptionBeforeEndDate;
  }

  public Boolean getIsAutoEnableVersionOnRenew() {
    return isAutoEnableVersionOnRenew == null ? Boolean.FALSE : isAutoEnableVersionOnRenew;
  }

  public void setIsAutoEnableVersionOnRenew(Boolean isAutoEnableVersionOnRenew) {
    this.isAutoEnableVersionOnRenew = isAutoEnableVersionOnRenew;
  }

  // Returns the date as stored, null included; callers must handle a template with no first period
  // end date.
  public LocalDate getFirstPeriodEndDate() {
    return firstPeriodEndDate;
  }

  public void setFirstPeriodEndDate(LocalDate firstPeriodEndDate) {
    this.firstPeriodEndDate = firstPeriodEndDate;
  }

  public Company getCompany() {
    return company;
  }

  public void setCompany(Company company) {
    this.company = company;
  }

  public PaymentMode getPaymentMode() {
    return paymentMode;
  }

  public void setPaymentMode(PaymentMode paymentMode) {
    this.paymentMode = paymentMode;
  }

  public PaymentCondition getPaymentCondition() {
    return paymentCondition;
  }

  public void setPaymentCondition(PaymentCondition paymentCondition) {
    this.paymentCondition = paymentCondition;
  }

  public Duration getInvoicingDuration() {
    return invoicingDuration;
  }

  public void setInvoicingDuration(Duration invoicingDuration) {
    this.invoicingDuration = invoicingDuration;
  }

  public Duration getRenewalDuration() {
    return renewalDuration;
  }

  public void setRenewalDuration(Duration renewalDuration) {
    this.renewalDuration = renewalDuration;
  }

  public Duration getEngagementDuration() {
    return engagementDuration;
  }

  public void setEngagementDuration(Duration engagementDuration) {
    this.engagementDuration = engagementDuration;
  }

  public Duration getPriorNoticeDuration() {
    return priorNoticeDuration;
  }

  public void setPriorNoticeDuration(Duration priorNoticeDuration) {
    this.priorNoticeDuration = priorNoticeDuration;
  }

  public List<ContractLine> getAdditionalBenefitContractLineList() {
    return additionalBenefitContractLineList;
  }

  // Stores the given list itself, so later changes made through the add, remove and clear methods
  // also show up in the caller's list, and the reverse.
  public void setAdditionalBenefitContractLineList(
      List<ContractLine> additionalBenefitContractLineList) {
    this.additionalBenefitContractLineList = additionalBenefitContractLineList;
  }

  // Creates an empty ArrayList on the first add, so a new template with a null list ends up with a
  // one-element list after the first call.
  public void addAdditionalBenefitContractLineListItem(ContractLine item) {
    if (getAdditionalBenefitContractLineList() == null) {
      setAdditionalBenefitContractLineList(new ArrayList<ContractLine>());
    }
    getAdditionalBenefitContractLineList().add(item);
  }

  // Does nothing when the list is null; otherwise List.remove drops the first element equal to
  // item, and an item that is absent leaves the list unchanged.
  public void removeAdditionalBenefitContractLineListItem(ContractLine item) {
    if (getAdditionalBenefitContractLineList() == null) return;
    getAdditionalBenefitContractLineList().remove(item);
  }

  // Empties the existing list in place rather than setting it to null, so a list handed in through
  // the setter stays the same object, now empty.
  public void clearAdditionalBenefitContractLineList() {
    if (getAdditionalBenefitContractLineList() != null) {
      getAdditionalBenefitContractLineList().clear();
    }
  }

  public List<ContractLine> getContractLineList() {
    return contractLineList;
  }

  public void setContractLineList(List<ContractLine> contractLineList) {
    this.contractLineList = contractLineList;
  }

  // Follows the same create-on-first-add rule as the additional benefit list.
  public void addContractLineListItem(ContractLine item) {
    if (getContractLineList() == null) {
      setContractLineList(new ArrayList<ContractLine>());
    }
    getContractLineList().add(item);
  }

  // A null list is treated as empty, so removing from a template with no lines returns without
  // error.
  public void removeContractLineListItem(ContractLine item) {
    if (getContractLineList() == null) return;
    getContractLineList().remove(item);
  }

  public void clearContractLineList() {
    if (getContractLineList() != null) {
      getContractLineList().clear();
    }
  }

  public Currency getCurrency() {
    return currency;
  }

  public void setCurrency(Currency currency) {
    this.currency = currency;
  }

  // Derived on every call: the stored value is overwritten by the result of
  // computeCompanyCurrency, so a value passed to setCompanyCurrency lasts only until the next
  // read.
  public Currency getCompanyCurrency() {
    try {
      this.companyCurrency = computeCompanyCurrency();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: getCompanyCurrency()", e);
    }
    return companyCurrency;
  }

  // Returns null when no company is set; otherwise it returns the company's currency. It is
  // protected, so a subclass can change how the currency is derived, and getCompanyCurrency will
  // use the override.
  protected Currency computeCompanyCurrency() {
    return company != null ? company.getCurrency() : null;
  }

  // Values set here are visible only until getCompanyCurrency runs again, unless that computation
  // throws and the old value is kept.
  public void setCompanyCurrency(Currency companyCurrency) {
    this.companyCurrency = companyCurrency;
  }

  // Returned as stored; null means no guaranteed time is set, and callers must check before
  // unboxing.
  public Long getGuaranteedInterventionTime() {
    return guaranteedInterventionTime;
  }

  public void setGuaranteedInterventionTime(Long guaranteedInterventionTime) {
    this.guaranteedInterventionTime = guaranteedInterventionTime;
  }

  public Long getGuaranteedRecoveryTime() {
    return guaranteedRecoveryTime;
  }

  public void setGuaranteedRecoveryTime(Long guaranteedRecoveryTime) {
    this.guaranteedRecoveryTime = guaranteedRecoveryTime;
  }

  public InterventionType getInterventionType() {
    return interventionType;
  }

  public void setInterventionType(InterventionType interventionType) {
    this.interventionType = interventionType;
  }

  public Boolean getOnCallManagement() {
    return onCallManagement == null ? Boolean.FALSE : onCallManagement;
  }

  public void setOnCallManagement(Boolean onCallManagement) {
    this.onCallManagement = onCallManagement;
  }

  public WeeklyPlanning getOnCallPlanning() {
    return onCallPlanning;
  }

  public void setOnCallPlanning(WeeklyPlanning onCallPlanning) {
    this.onCallPlanning = onCallPlanning;
  }

  // Like the other hour fields, it is returned without a default, so null stays null.
  public Long getDelayToSendTheQuotation() {
    return delayToSendTheQuotation;
  }

  public void setDelayToSendTheQuotation(Long delayToSendTheQuotation) {
    this.delayToSendTheQuotation = delayToSendTheQuotation;
  }

  public Boolean getActivateRecurrencePlanning() {
    return activateRecurrencePlanning == null ? Boolean.FALSE : activateRecurrencePlanning;
  }

  public void setActivateRecurrencePlanning(Boolean activateRecurrencePlanning) {
    this.activateRecurrencePlanning = activateRecurrencePlanning;
  }

  public Integer getPlanningPreferenceSelect() {
    return planningPreferenceSelect == null ? 0 : planningPreferenceSelect;
  }

  public void setPlanningPreferenceSelect(Integer planningPreferenceSelect) {
    this.planningPreferenceSelect = planningPreferenceSelect;
  }

  public Duration getPeriodicity() {
    return periodicity;
  }

  public void setPeriodicity(Duration periodicity) {
    this.periodicity = periodicity;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two templates are equal only when both have the same non-null id; the same reference is always
  // equal to itself.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    // instanceof also accepts subclasses, so a subclass instance with the same id is equal to a
    // plain template.
    if (!(obj instanceof ContractTemplate)) {
      return false;
    }

    ContractTemplate other = (ContractTemplate) obj;

    // Unsaved templates have no id and must not match each other. For example, two new
    // ContractTemplate("A") objects are unequal even though their fields are identical.
    if (getId() == null && other.getId() == null) {
      return false;
    }

    // With at least one id set, Objects.equals compares the ids, so a saved template never equals
    // an unsaved one.
    return Objects.equals(getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant keeps the hash code unchanged when an id is assigned, so a template added to a
    // HashSet before it is saved can still be found afterwards; the cost is that all templates
    // share one hash bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Lists only id, name and a few scalar codes and flags through their getters, so nulls in
    // flags show as false and in codes as 0. omitNullValues then drops only id and name when they
    // are null. No reference, list or lazily fetched column is read.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("periodNumber", getPeriodNumber())
        .add("targetTypeSelect", getTargetTypeSelect())
        .add("contractTypeSelect", getContractTypeSelect())
        .add("invoicingMomentSelect", getInvoicingMomentSelect())
        .add("name", getName())
        .add("isInvoicingManagement", getIsInvoicingManagement())
        .add("isGroupedInvoicing", getIsGroupedInvoicing())
        .add("isConsumptionManagement", getIsConsumptionManagement())
        .add("isAdditionaBenefitManagement", getIsAdditionaBenefitManagement())
        .add("automaticInvoicing", getAutomaticInvoicing())
        .omitNullValues()
        .toString();
  }
}
