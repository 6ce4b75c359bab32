/*
 * Maps an intervention record to the INTERVENTION_INTERVENTION table as a Hibernate entity that
 * extends AuditableModel. Most links to other records are lazy many-to-one references that cascade
 * persist and merge. The intervention ranges are owned children, so deleting the intervention or
 * removing a range deletes the range rows. The display name is not entered; it is rebuilt from the
 * sequence, request source and request subject each time it is read, and that rebuilt value is
 * what gets written back. Getters for wrapper-typed flags and counters return FALSE or 0 instead
 * of null. Equality is by id, or by sequence while both sides are unsaved, and the hash code is a
 * constant so it stays stable across persist.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.apps.base.db.Address;
import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.TradingName;
import com.drarotix.apps.contract.db.Contract;
import com.drarotix.apps.crm.db.Opportunity;
import com.drarotix.apps.sale.db.SaleOrder;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.User;
import com.drarotix.common.StringUtils;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "INTERVENTION_INTERVENTION",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "company"),
      @Index(columnList = "trading_name"),
      @Index(columnList = "delivered_partner"),
      @Index(columnList = "address"),
      @Index(columnList = "invoiced_partner"),
      @Index(columnList = "contact"),
      @Index(columnList = "request_source"),
      @Index(columnList = "request_subject"),
      @Index(columnList = "user_in_charge"),
      @Index(columnList = "supplier_partner"),
      @Index(columnList = "intervention_category"),
      @Index(columnList = "intervention_type"),
      @Index(columnList = "justification"),
      @Index(columnList = "contract"),
      @Index(columnList = "customer_request"),
      @Index(columnList = "opportunity"),
      @Index(columnList = "commercial_user"),
      @Index(columnList = "linked_sale_order"),
      @Index(columnList = "linked_intervention"),
      @Index(columnList = "rescheduling_reason"),
      @Index(columnList = "assigned_to")
    })
@Track(
  fields = {
    @TrackField(name = "statusSelect"),
    @TrackField(name = "interventionType")
  }
)
public class Intervention extends AuditableModel {

  // The primary key comes from the entity sequence INTERVENTION_INTERVENTION_SEQ, so it stays null
  // until the entity is persisted; equals relies on that null to choose its rule.
  @Id
  @EntitySequence(name = "INTERVENTION_INTERVENTION_SEQ")
  private Long id;

  // A new instance starts at status 10, but getStatusSelect maps a null field to 0, not to 10, so
  // a row loaded with a null status reads as 0.
  @Widget(title = "Status", copyable = false, readonly = true, selection = "intervention.status.select")
  private Integer statusSelect = 10;

  // This value must be unique across the table. It is excluded from copies, and equals uses it as
  // the identity of unsaved instances.
  @EqualsInclude
  @Widget(title = "Sequence", copyable = false, readonly = true)
  @Column(unique = true)
  private String sequence;

  // With property access, Hibernate reads this column through getName and writes it through
  // setName. Every flush therefore stores the name produced by computeName, not the last value
  // given to setName.
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  @Widget(title = "Name")
  private String name;

  // Has no widget and starts FALSE; the getter also turns a stored null into FALSE.
  private Boolean isSurveyGenerationRunning = Boolean.FALSE;

  // This and every other many-to-one below are lazy and cascade only PERSIST and MERGE. Saving the
  // intervention also saves a new referenced record or merges a detached one, but removing the
  // intervention never removes the referenced record.
  @Widget(title = "Company")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Company company;

  @Widget(title = "Trading name")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private TradingName tradingName;

  @Widget(title = "Delivered partner")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Partner deliveredPartner;

  @Widget(title = "Address")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Address address;

  @Widget(title = "Invoiced partner")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Partner invoicedPartner;

  @Widget(title = "Contact")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Partner contact;

  // The column length is the largest int value, so the text is effectively unbounded; the lazy
  // basic fetch is only a hint to the provider.
  @Column(length = 2147483647)
  @Basic(fetch=jakarta.persistence.FetchType.LAZY)
  @Widget(title = "Description", multiline = true)
  private String description;

  @Widget(title = "Request source")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private RequestSource requestSource;

  @Widget(title = "Request subject")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private RequestSubject requestSubject;

  @Widget(title = "User in charge")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private User userInCharge;

  @Widget(title = "Outsourcing")
  private Boolean outsourcing = Boolean.FALSE;

  @Widget(title = "Supplier partner")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Partner supplierPartner;

  @Widget(title = "Intervention category")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private InterventionCategory interventionCategory;

  @Widget(title = "Intervention type")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private InterventionType interventionType;

  // Read-only on screen and 0 by default; the getter maps null to 0 as well.
  @Widget(title = "Planning preference", readonly = true, selection = "intervention.contract.intervention.planning.preference")
  private Integer planningPreferenceSelect = 0;

  // Holds the selected key from the customer.request.priority.select list as a string, not as an
  // integer.
  @Widget(title = "Priority", selection = "customer.request.priority.select")
  private String priority;

  @Widget(title = "Rescheduled intervention")
  private Boolean rescheduledIntervention = Boolean.FALSE;

  @Widget(title = "Justification")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Justification justification;

  @Widget(title = "Contract")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Contract contract;

  @Widget(title = "Customer request")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private CustomerRequest customerRequest;

  @Widget(title = "Opportunity")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Opportunity opportunity;

  @Widget(title = "Commercial follow-up")
  private Boolean commercialFollowUp = Boolean.FALSE;

  @Widget(title = "After sale service sale order follow up")
  private Boolean afterSaleServiceSaleOrderFollowUp = Boolean.FALSE;

  @Widget(title = "Technical follow up")
  private Boolean technicalFollowUp = Boolean.FALSE;

  @Widget(title = "Commercial")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private User commercialUser;

  @Widget(title = "Linked sale order")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private SaleOrder linkedSaleOrder;

  // This is a self-reference to another intervention. Because MERGE cascades, merging this entity
  // also merges the linked one.
  @Widget(title = "Linked intervention")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Intervention linkedIntervention;

  @Widget(title = "Rescheduling reason")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private ReschedulingReason reschedulingReason;

  // The start and end times are excluded when the record is copied, so a copy starts with neither.
  @Widget(title = "Intervention.startDateTime", copyable = false)
  private LocalDateTime startDateTime;

  @Widget(title = "Intervention.endDateTime", copyable = false)
  private LocalDateTime endDateTime;

  // Read-only and excluded from copies. Unlike startDateTime, it cannot be edited on screen.
  @Widget(title = "Intervention.lastStartDateTime", copyable = false, readonly = true)
  private LocalDateTime lastStartDateTime;

  @Widget(title = "Estimated date", copyable = false)
  private LocalDate estimatedDate;

  // The database computes this value from estimated_date on every load; for example, an estimated
  // date in March yields 3. When estimatedDate is null the formula yields null and the getter
  // returns 0. Hibernate does not write formula fields, so the value set through
  // setEstimatedDateMonth never reaches the table.
  @VirtualColumn
  @Formula("(floor(extract(month from estimated_date)))")
  @Widget(title = "Month", readonly = true, selection = "iadministration.month.select")
  private Integer estimatedDateMonth = 0;

  // Read-only and excluded from copies, with a default of 0; the getter also maps null to 0.
  @Widget(title = "Total duration", copyable = false, readonly = true)
  private Long totalDuration = 0L;

  @Widget(title = "Offline")
  private Boolean offlineIntervention = Boolean.FALSE;

  // Stored in a join table and null until the first addEquipmentSetItem call or a load by
  // Hibernate. Cascading PERSIST and MERGE saves new equipment along with the intervention.
  @Widget(title = "Equipments", copyable = false)
  @ManyToMany(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private Set<Equipment> equipmentSet;

  @Widget(title = "Assigned to")
  @ManyToOne(fetch=jakarta.persistence.FetchType.LAZY, cascade = {CascadeType.PERSIST,CascadeType.MERGE})
  private User assignedTo;

  @Widget(title = "Start date")
  private LocalDateTime planifStartDateTime;

  @Widget(title = "End date")
  private LocalDateTime planifEndDateTime;

  // The range side owns the foreign key through its intervention field, so the back-reference must
  // be set for a range to be linked. CascadeType.ALL with orphanRemoval deletes a range once it
  // leaves this list, and deletes every range when the intervention is deleted.
  @OneToMany(fetch=jakarta.persistence.FetchType.LAZY, mappedBy = "intervention", cascade = CascadeType.ALL, orphanRemoval = true)
  @Widget(title = "Intervention ranges", copyable = false)
  private List<InterventionRange> interventionRangeList;

  @Widget(title = "Following")
  private Boolean following = Boolean.FALSE;

  @Widget(title = "Non-conforming")
  private Integer nonConforming = 0;

  // Holds free-form attributes as JSON text mapped through JsonType; it is lazy like description.
  @Basic(fetch=jakarta.persistence.FetchType.LAZY)
  @Type(JsonType.class)
  @Widget(title = "Attributes")
  private String attrs;

  // JPA needs this no-argument constructor to build instances when loading rows.
  public Intervention () {

      super();
  }

  // The given name is replaced by computeName on the first getName call, so it survives only if
  // that computation throws a NullPointerException.
  public Intervention(String name) {
    this.name = name;
  }

  // Overrides the base model accessor so the id field mapped here is the one read and written.
  @Override
    public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  /**
   * 
   * @return statusSelect
   */
  public Integer getStatusSelect() {
    // A null status reads as 0 here, while new instances start at 10.
    return statusSelect == null ? 0 : statusSelect;
  }

  /**
   * 
   * @param statusSelect statusSelect
   */
  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  /**
   * 
   * @return sequence
   */
  public String getSequence() {
    return sequence;
  }

  /**
   * 
   * @param sequence sequence
   */
  public void setSequence(String sequence) {
    this.sequence = sequence;
  }

  /**
   * 
   * @return name
   */
  public String getName() {
    // Recomputes the name and caches it in the field before returning it, so property access
    // always persists the fresh value.
    try {
      name = computeName();
    } catch (NullPointerException e) {
      // The logger is created only on this failure path. The previous name is then returned
      // unchanged, whether it came from setName, the constructor or the last load.
      Logger LOG = LoggerFactory.getLogger(getClass());
      LOG.error("NPE in function field: getName()", e);
    }
    return name;
  }


  // Joins the request source and subject names with " - " and puts the sequence in front. For
  // example, sequence INT001 with source Phone and subject Repair gives "INT001: Phone - Repair",
  // and with only the subject set it gives "INT001: Repair".
  protected String computeName() {
    StringJoiner name = new StringJoiner(" - ");
    if (requestSource != null) {
      // StringJoiner adds a null element as the text "null", so a source whose name is null still
      // makes the joined text non-blank.
      name.add(requestSource.getName());
    }
    if (requestSubject != null) {
      name.add(requestSubject.getName());
    }
    // With neither reference set the joiner is empty, so the name is just the sequence with no
    // colon. The %s format turns a null sequence into the text "null".
    if (StringUtils.isBlank(name.toString())) {
      return String.format("%s", sequence);
    }
    return String.format("%s: %s", sequence, name.toString());
  }


/**
 * 
 * @param name name
 */
public void setName(String name) {
    // Hibernate calls this when loading a row. A value set here is overwritten by the next getName
    // call, and therefore on the next flush.
    this.name = name;
}

  /**
   * 
   * @return isSurveyGenerationRunning
   */
  public Boolean getIsSurveyGenerationRunning() {
    // This and the other Boolean getters below map a null field to FALSE, so callers can unbox the
    // result without a null check.
    return isSurveyGenerationRunning == null ? Boolean.FALSE : isSurveyGenerationRunning;
  }

  /**
   * 
   * @param isSurveyGenerationRunning isSurveyGenerationRunning
   */
  public void setIsSurveyGenerationRunning(Boolean isSurveyGenerationRunning) {
    this.isSurveyGenerationRunning = isSurveyGenerationRunning;
  }

  /**
   * 
   * @return company
   */
  public Company getCompany() {
    return company;
  }

  /**
   * 
   * @param company company
   */
  public void setCompany(Company company) {
    this.company = company;
  }

  /**
   * 
   * @return tradingName
   */
  public TradingName getTradingName() {
    return tradingName;
  }

  /**
   * 
   * @param tradingName tradingName
   */
  public void setTradingName(TradingName tradingName) {
    this.tradingName = tradingName;
  }

  /**
   * 
   * @return deliveredPartner
   */
  public Partner getDeliveredPartner() {
    return deliveredPartner;
  }

  /**
   * 
   * @param deliveredPartner deliveredPartner
   */
  public void setDeliveredPartner(Partner deliveredPartner) {
    this.deliveredPartner = deliveredPartner;
  }

  /**
   * 
   * @return address
   */
  public Address getAddress() {
    return address;
  }

  /**
   * 
   * @param address address
   */
  public void setAddress(Address address) {
    this.address = address;
  }

  /**
   * 
   * @return invoicedPartner
   */
  public Partner getInvoicedPartner() {
    return invoicedPartner;
  }

  /**
   * 
   * @param invoicedPartner invoicedPartner
   */
  public void setInvoicedPartner(Partner invoicedPartner) {
    this.invoicedPartner = invoicedPartner;
  }

  /**
   * 
   * @return contact
   */
  public Partner getContact() {
    return contact;
  }

  /**
   * 
   * @param contact contact
   */
  public void setContact(Partner contact) {
    this.contact = contact;
  }

  /**
   * 
   * @return description
   */
  public String getDescription() {
    return description;
  }

  /**
   * 
   * @param description description
   */
  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * 
   * @return requestSource
   */
  public RequestSource getRequestSource() {
    return requestSource;
  }

  /**
   * 
   * @param requestSource requestSource
   */
  public void setRequestSource(RequestSource requestSource) {
    this.requestSource = requestSource;
  }

  /**
   * 
   * @return requestSubject
   */
  public RequestSubject getRequestSubject() {
    return requestSubject;
  }

  /**
   * 
   * @param requestSubject requestSubject
   */
  public void setRequestSubject(RequestSubject requestSubject) {
    this.requestSubject = requestSubject;
  }

  /**
   * 
   * @return userInCharge
   */
  public User getUserInCharge() {
    return userInCharge;
  }

  /**
   * 
   * @param userInCharge userInCharge
   */
  public void setUserInCharge(User userInCharge) {
    this.userInCharge = userInCharge;
  }

  /**
   * 
   * @return outsourcing
   */
  public Boolean getOutsourcing() {
    // Returns FALSE for a null field; the setter still stores null as given.
    return outsourcing == null ? Boolean.FALSE : outsourcing;
  }

  /**
   * 
   * @param outsourcing outsourcing
   */
  public void setOutsourcing(Boolean outsourcing) {
    this.outsourcing = outsourcing;
  }

  /**
   * 
   * @return supplierPartner
   */
  public Partner getSupplierPartner() {
    return supplierPartner;
  }

  /**
   * 
   * @param supplierPartner supplierPartner
   */
  public void setSupplierPartner(Partner supplierPartner) {
    this.supplierPartner = supplierPartner;
  }

  /**
   * 
   * @return interventionCategory
   */
  public InterventionCategory getInterventionCategory() {
    return interventionCategory;
  }

  /**
   * 
   * @param interventionCategory interventionCategory
   */
  public void setInterventionCategory(InterventionCategory interventionCategory) {
    this.interventionCategory = interventionCategory;
  }

  /**
   * 
   * @return interventionType
   */
  public InterventionType getInterventionType() {
    return interventionType;
  }

  /**
   * 
   * @param interventionType interventionType
   */
  public void setInterventionType(InterventionType interventionType) {
    this.interventionType = interventionType;
  }

  /**
   * 
   * @return planningPreferenceSelect
   */
  public Integer getPlanningPreferenceSelect() {
    // Returns 0 for a null field, which matches this field's default.
    return planningPreferenceSelect == null ? 0 : planningPreferenceSelect;
  }

  /**
   * 
   * @param planningPreferenceSelect planningPreferenceSelect
   */
  public void setPlanningPreferenceSelect(Integer planningPreferenceSelect) {
    this.planningPreferenceSelect = planningPreferenceSelect;
  }

  /**
   * 
   * @return priority
   */
  public String getPriority() {
    return priority;
  }

  /**
   * 
   * @param priority priority
   */
  public void setPriority(String priority) {
    this.priority = priority;
  }

  /**
   * 
   * @return rescheduledIntervention
   */
  public Boolean getRescheduledIntervention() {
    return rescheduledIntervention == null ? Boolean.FALSE : rescheduledIntervention;
  }

  /**
   * 
   * @param rescheduledIntervention rescheduledIntervention
   */
  public void setRescheduledIntervention(Boolean rescheduledIntervention) {
    this.rescheduledIntervention = rescheduledIntervention;
  }

  /**
   * 
   * @return justification
   */
  public Justification getJustification() {
    return justification;
  }

  /**
   * 
   * @param justification justification
   */
  public void setJustification(Justification justification) {
    this.justification = justification;
  }

  /**
   * 
   * @return contract
   */
  public Contract getContract() {
    return contract;
  }

  /**
   * 
   * @param contract contract
   */
  public void setContract(Contract contract) {
    this.contract = contract;
  }

  /**
   * 
   * @return customerRequest
   */
  public CustomerRequest getCustomerRequest() {
    return customerRequest;
  }

  /**
   * 
   * @param customerRequest customerRequest
   */
  public void setCustomerRequest(CustomerRequest customerRequest) {
    this.customerRequest = customerRequest;
  }

  /**
   * 
   * @return opportunity
   */
  public Opportunity getOpportunity() {
    return opportunity;
  }

  /**
   * 
   * @param opportunity opportunity
   */
  public void setOpportunity(Opportunity opportunity) {
    this.opportunity = opportunity;
  }

  /**
   * 
   * @return commercialFollowUp
   */
  public Boolean getCommercialFollowUp() {
    return commercialFollowUp == null ? Boolean.FALSE : commercialFollowUp;
  }

  /**
   * 
   * @param commercialFollowUp commercialFollowUp
   */
  public void setCommercialFollowUp(Boolean commercialFollowUp) {
    this.commercialFollowUp = commercialFollowUp;
  }

  /**
   * 
   * @return afterSaleServiceSaleOrderFollowUp
   */
  public Boolean getAfterSaleServiceSaleOrderFollowUp() {
    return afterSaleServiceSaleOrderFollowUp == null ? Boolean.FALSE : afterSaleServiceSaleOrderFollowUp;
  }

  /**
   * 
   * @param afterSaleServiceSaleOrderFollowUp afterSaleServiceSaleOrderFollowUp
   */
  public void setAfterSaleServiceSaleOrderFollowUp(Boolean afterSaleServiceSaleOrderFollowUp) {
    this.afterSaleServiceSaleOrderFollowUp = afterSaleServiceSaleOrderFollowUp;
  }

  /**
   * 
   * @return technicalFollowUp
   */
  public Boolean getTechnicalFollowUp() {
    return technicalFollowUp == null ? Boolean.FALSE : technicalFollowUp;
  }

  /**
   * 
   * @param technicalFollowUp technicalFollowUp
   */
  public void setTechnicalFollowUp(Boolean technicalFollowUp) {
    this.technicalFollowUp = technicalFollowUp;
  }

  /**
   * 
   * @return commercialUser
   */
  public User getCommercialUser() {
    return commercialUser;
  }

  /**
   * 
   * @param commercialUser commercialUser
   */
  public void setCommercialUser(User commercialUser) {
    this.commercialUser = commercialUser;
  }

  /**
   * 
   * @return linkedSaleOrder
   */
  public SaleOrder getLinkedSaleOrder() {
    return linkedSaleOrder;
  }

  /**
   * 
   * @param linkedSaleOrder linkedSaleOrder
   */
  public void setLinkedSaleOrder(SaleOrder linkedSaleOrder) {
    this.linkedSaleOrder = linkedSaleOrder;
  }

  /**
   * 
   * @return linkedIntervention
   */
  public Intervention getLinkedIntervention() {
    return linkedIntervention;
  }

  /**
   * 
   * @param linkedIntervention linkedIntervention
   */
  public void setLinkedIntervention(Intervention linkedIntervention) {
    this.linkedIntervention = linkedIntervention;
  }

  /**
   * 
   * @return reschedulingReason
   */
  public ReschedulingReason getReschedulingReason() {
    return reschedulingReason;
  }

  /**
   * 
   * @param reschedulingReason reschedulingReason
   */
  public void setReschedulingReason(ReschedulingReason reschedulingReason) {
    this.reschedulingReason = reschedulingReason;
  }

  /**
   * 
   * @return startDateTime
   */
  public LocalDateTime getStartDateTime() {
    return startDateTime;
  }

  /**
   * 
   * @param startDateTime startDateTime
   */
  public void setStartDateTime(LocalDateTime startDateTime) {
    this.startDateTime = startDateTime;
  }

  /**
   * 
   * @return endDateTime
   */
  public LocalDateTime getEndDateTime() {
    return endDateTime;
  }

  /**
   * 
   * @param endDateTime endDateTime
   */
  public void setEndDateTime(LocalDateTime endDateTime) {
    this.endDateTime = endDateTime;
  }

  /**
   * 
   * @return lastStartDateTime
   */
  public LocalDateTime getLastStartDateTime() {
    return lastStartDateTime;
  }

  /**
   * 
   * @param lastStartDateTime lastStartDateTime
   */
  public void setLastStartDateTime(LocalDateTime lastStartDateTime) {
    this.lastStartDateTime = lastStartDateTime;
  }

  /**
   * 
   * @return estimatedDate
   */
  public LocalDate getEstimatedDate() {
    return estimatedDate;
  }

  /**
   * 
   * @param estimatedDate estimatedDate
   */
  public void setEstimatedDate(LocalDate estimatedDate) {
    this.estimatedDate = estimatedDate;
  }

  /**
   * 
   * @return estimatedDateMonth
   */
  public Integer getEstimatedDateMonth() {
    // Returns 0 when the formula yields null because estimatedDate is unset.
    return estimatedDateMonth == null ? 0 : estimatedDateMonth;
  }

  /**
   * 
   * @param estimatedDateMonth estimatedDateMonth
   */
  public void setEstimatedDateMonth(Integer estimatedDateMonth) {
    this.estimatedDateMonth = estimatedDateMonth;
  }

  /**
   * 
   * @return totalDuration
   */
  public Long getTotalDuration() {
    // Returns 0 for a null field, so callers that add durations never unbox null.
    return totalDuration == null ? 0L : totalDuration;
  }

  /**
   * 
   * @param totalDuration totalDuration
   */
  public void setTotalDuration(Long totalDuration) {
    this.totalDuration = totalDuration;
  }

  /**
   * 
   * @return offlineIntervention
   */
  public Boolean getOfflineIntervention() {
    return offlineIntervention == null ? Boolean.FALSE : offlineIntervention;
  }

  /**
   * 
   * @param offlineIntervention offlineIntervention
   */
  public void setOfflineIntervention(Boolean offlineIntervention) {
    this.offlineIntervention = offlineIntervention;
  }

  /**
   * 
   * @return equipmentSet
   */
  public Set<Equipment> getEquipmentSet() {
    return equipmentSet;
  }

  /**
   * 
   * @param equipmentSet equipmentSet
   */
  public void setEquipmentSet(Set<Equipment> equipmentSet) {
    this.equipmentSet = equipmentSet;
  }

  /**
   * 
   * @param item item
   */
  public void addEquipmentSetItem(Equipment item) {
    // Creates the set on first use. Adding equipment that is already present changes nothing, by
    // HashSet semantics, and the equipment gets no reference back to this intervention.
    if (getEquipmentSet() == null) {
      setEquipmentSet(new HashSet<Equipment>());
    }
    getEquipmentSet().add(item);
  }

  /**
   * 
   * @param item item
   */
  public void removeEquipmentSetItem(Equipment item) {
    // Does nothing when the set was never created, so it is safe to call on a fresh instance.
    if (getEquipmentSet() == null) {
      return;
    }
    getEquipmentSet().remove(item);
  }

  // Empties the existing set rather than replacing it with null, so Hibernate can see every join
  // row to remove on the next flush.
  public void clearEquipmentSet() {
    if (getEquipmentSet() != null) {
      getEquipmentSet().clear();
    }
  }

  /**
   * 
   * @return assignedTo
   */
  public User getAssignedTo() {
    return assignedTo;
  }

  /**
   * 
   * @param assignedTo assignedTo
   */
  public void setAssignedTo(User assignedTo) {
    this.assignedTo = assignedTo;
  }

  /**
   * 
   * @return planifStartDateTime
   */
  public LocalDateTime getPlanifStartDateTime() {
    return planifStartDateTime;
  }

  /**
   * 
   * @param planifStartDateTime planifStartDateTime
   */
  public void setPlanifStartDateTime(LocalDateTime planifStartDateTime) {
    this.planifStartDateTime = planifStartDateTime;
  }

  /**
   * 
   * @return planifEndDateTime
   */
  public LocalDateTime getPlanifEndDateTime() {
    return planifEndDateTime;
  }

  /**
   * 
   * @param planifEndDateTime planifEndDateTime
   */
  public void setPlanifEndDateTime(LocalDateTime planifEndDateTime) {
    this.planifEndDateTime = planifEndDateTime;
  }

  /**
   * 
   * @return interventionRangeList
   */
  public List<InterventionRange> getInterventionRangeList() {
    return interventionRangeList;
  }

  /**
   * 
   * @param interventionRangeList interventionRangeList
   */
  public void setInterventionRangeList(List<InterventionRange> interventionRangeList) {
    this.interventionRangeList = interventionRangeList;
  }

  /**
   * 
   * @param item item
   */
  public void addInterventionRangeListItem(InterventionRange item) {
    // Creates the list on first use. An ArrayList keeps insertion order and allows the same range
    // to be added twice.
    if (getInterventionRangeList() == null) {
      setInterventionRangeList(new ArrayList<InterventionRange>());
    }
    getInterventionRangeList().add(item);
    // Sets the back-reference, because only the range's intervention field is written to the
    // database; without it the range would be saved with no link to this intervention.
    item.setIntervention(this);
  }

  /**
   * 
   * @param item item
   */
  public void removeInterventionRangeListItem(InterventionRange item) {
    if (getInterventionRangeList() == null) {
      return;
    }
    // Removing the range from the list is enough for orphan removal to delete it at flush; its
    // back-reference is left as it was.
    getInterventionRangeList().remove(item);
  }

  // Empties the managed list in place so orphan removal deletes every range at flush. Replacing a
  // managed list that has orphan removal is rejected by Hibernate.
  public void clearInterventionRangeList() {
    if (getInterventionRangeList() != null) {
      getInterventionRangeList().clear();
    }
  }

  /**
   * 
   * @return following
   */
  public Boolean getFollowing() {
    return following == null ? Boolean.FALSE : following;
  }

  /**
   * 
   * @param following following
   */
  public void setFollowing(Boolean following) {
    this.following = following;
  }

  /**
   * 
   * @return nonConforming
   */
  public Integer getNonConforming() {
    // Returns 0 for a null field; the default is also 0.
    return nonConforming == null ? 0 : nonConforming;
  }

  /**
   * 
   * @param nonConforming nonConforming
   */
  public void setNonConforming(Integer nonConforming) {
    this.nonConforming = nonConforming;
  }

  /**
   * 
   * @return attrs
   */
  public String getAttrs() {
    // Returns the raw JSON text without parsing it.
    return attrs;
  }

  /**
   * 
   * @param attrs attrs
   */
  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

    @Override
    public boolean equals(Object obj) {
        // Pattern-matching instanceof also accepts subclasses of Intervention, which includes
        // Hibernate's proxy classes for lazily loaded records.
        if (obj == null) return false;
        if (this == obj) return true;
        if (!(obj instanceof Intervention other)) {
            return false;
        }

        // While neither side has an id, two instances are equal only when they share the same
        // non-null sequence. For example, two new instances with no sequence are never equal to
        // each other, although each is still equal to itself.
        if (getId() == null && other.getId() == null) {
            return Objects.equals(getSequence(), other.getSequence())
                    && getSequence() != null;
        }

        // Once either side has an id, only ids are compared. An instance with id 5 equals another
        // with id 5, but never equals an unsaved instance, even one with the same sequence.
        return Objects.equals(getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // The hash ignores id and sequence, so an instance placed in a HashSet before persisting
        // can still be found after its id is assigned; every instance falls into the same bucket.
        return 31;
    }

    @Override
    public String toString() {
        // Uses only scalar fields and no associations, so printing never triggers lazy loading.
        // omitNullValues drops only the id, sequence and priority when they are null, since the
        // other getters never return null.
        return MoreObjects.toStringHelper(this)
            .add("id", getId())
            .add("statusSelect", getStatusSelect())
            .add("sequence", getSequence())
            .add("isSurveyGenerationRunning", getIsSurveyGenerationRunning())
            .add("outsourcing", getOutsourcing())
            .add("planningPreferenceSelect", getPlanningPreferenceSelect())
            .add("priority", getPriority())
            .add("rescheduledIntervention", getRescheduledIntervention())
            .add("commercialFollowUp", getCommercialFollowUp())
            .add("afterSaleServiceSaleOrderFollowUp", getAfterSaleServiceSaleOrderFollowUp())
            .add("technicalFollowUp", getTechnicalFollowUp())
        .omitNullValues()
        .toString();
    }
}
