/*
 * Maps one database row of CRM settings: a one-to-one link to an App, a set of assignable groups,
 * scalar switches and counts, ten references to lead, opportunity and partner status records, a
 * comma-separated domain list and a JSON attribute string. Scalar fields start at FALSE or 0, and
 * their getters also turn a stored null into that default, so callers can unbox them directly.
 * Reference getters return whatever is stored, including null. Equality rests on the database id
 * once one exists, and on the linked App before that, which is why the hash code is a constant.
 */
package com.drarotix.studio.db;

import com.drarotix.apps.crm.db.LeadStatus;
import com.drarotix.apps.crm.db.OpportunityStatus;
import com.drarotix.apps.crm.db.PartnerStatus;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.auth.db.Group;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.util.HashSet;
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
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Each of the ten indexes covers the column of one status reference declared below. The track list
 * names twenty-one fields whose updates are recorded; id, app and attrs are not among them.
 */
@Entity
@Table(
  name = "STUDIO_APP_CRM",
  indexes = {
    @Index(columnList = "closed_win_opportunity_status"),
    @Index(columnList = "closed_lost_opportunity_status"),
    @Index(columnList = "sales_proposition_status"),
    @Index(columnList = "converted_lead_status"),
    @Index(columnList = "lost_lead_status"),
    @Index(columnList = "closed_win_partner_status"),
    @Index(columnList = "closed_lost_partner_status"),
    @Index(columnList = "lead_default_status"),
    @Index(columnList = "opportunity_default_status"),
    @Index(columnList = "partner_default_status")
  }
)
@Cacheable
@Track(
  fields = {
    @TrackField(name = "assignableUsers", on = TrackEvent.UPDATE),
    @TrackField(name = "groupsAssignable", on = TrackEvent.UPDATE),
    @TrackField(name = "displayCustomerDescriptionInOpportunity", on = TrackEvent.UPDATE),
    @TrackField(name = "isManageRecurrent", on = TrackEvent.UPDATE),
    @TrackField(name = "defaultRecurringDuration", on = TrackEvent.UPDATE),
    @TrackField(name = "isManageCatalogs", on = TrackEvent.UPDATE),
    @TrackField(name = "agenciesManagement", on = TrackEvent.UPDATE),
    @TrackField(name = "closedWinOpportunityStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "closedLostOpportunityStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "salesPropositionStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "convertedLeadStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "lostLeadStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "crmProcessOnPartner", on = TrackEvent.UPDATE),
    @TrackField(name = "isSearchFunctionalityEnabled", on = TrackEvent.UPDATE),
    @TrackField(name = "isCorporatePartnerEnabled", on = TrackEvent.UPDATE),
    @TrackField(name = "closedWinPartnerStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "closedLostPartnerStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "leadDefaultStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "opportunityDefaultStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "partnerDefaultStatus", on = TrackEvent.UPDATE),
    @TrackField(name = "emailDomainToIgnore", on = TrackEvent.UPDATE),
  }
)
public class AppCrm extends AuditableModel {

  // An allocationSize of 1 makes each new row take the next sequence value directly, with no block
  // of ids reserved ahead.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDIO_APP_CRM_SEQ")
  @SequenceGenerator(
    name = "STUDIO_APP_CRM_SEQ",
    sequenceName = "STUDIO_APP_CRM_SEQ",
    allocationSize = 1
  )
  private Long id;

  // The unique join column allows at most one row here per App. Cascading PERSIST and MERGE means
  // saving this entity also saves or merges an App that is not yet stored. The field is marked for
  // equality and is what equals compares while both ids are still null.
  @EqualsInclude
  @OneToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  @JoinColumn(unique = true)
  private App app;

  // Holds a code chosen from the named selection, not a count of users. It starts at 0, and the
  // getter reports 0 again if null was stored.
  @Widget(title = "Assignable Users", selection = "crm.app.crm.assignable.user.select")
  private Integer assignableUsers = 0;

  // Stays null until addGroupsAssignable creates the set, so getGroupsAssignable can return null
  // on a new instance.
  @Widget(title = "Groups Assignable")
  @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private Set<Group> groupsAssignable;

  @Widget(title = "Display customer description in opportunity")
  private Boolean displayCustomerDescriptionInOpportunity = Boolean.FALSE;

  @Widget(title = "Manage recurring opportunities")
  private Boolean isManageRecurrent = Boolean.FALSE;

  // Measured in months according to its title. 0 is both the initial value and what the getter
  // returns for a stored null.
  @Widget(title = "Default recurring duration (in months)")
  private Integer defaultRecurringDuration = 0;

  @Widget(title = "Manage catalogs")
  private Boolean isManageCatalogs = Boolean.FALSE;

  @Widget(title = "Agencies management")
  private Boolean agenciesManagement = Boolean.FALSE;

  @Widget(title = "Manage statuses on prospect partner")
  private Boolean crmProcessOnPartner = Boolean.FALSE;

  @Widget(title = "Enable search functionality")
  private Boolean isSearchFunctionalityEnabled = Boolean.FALSE;

  @Widget(title = "Enable corporate partner")
  private Boolean isCorporatePartnerEnabled = Boolean.FALSE;

  // Like the other nine status references, this is loaded lazily and cascades PERSIST and MERGE,
  // so saving this entity also persists a status object that has not been saved yet.
  @Widget(title = "Closed win opportunity status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private OpportunityStatus closedWinOpportunityStatus;

  @Widget(title = "Closed lost opportunity status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private OpportunityStatus closedLostOpportunityStatus;

  // Despite its title calling it a step, this holds a reference to an opportunity status record.
  @Widget(title = "Sales proposition step")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private OpportunityStatus salesPropositionStatus;

  @Widget(title = "Converted lead status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private LeadStatus convertedLeadStatus;

  @Widget(title = "Lost lead status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private LeadStatus lostLeadStatus;

  @Widget(title = "Closed win partner status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private PartnerStatus closedWinPartnerStatus;

  @Widget(title = "Closed lost partner status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private PartnerStatus closedLostPartnerStatus;

  @Widget(title = "Default lead status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private LeadStatus leadDefaultStatus;

  @Widget(title = "Default opportunity status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private OpportunityStatus opportunityDefaultStatus;

  @Widget(title = "Default partner status")
  @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE}, fetch = FetchType.LAZY)
  private PartnerStatus partnerDefaultStatus;

  // Per its help text, expected as comma-separated domains such as example1.com,example2.fr. The
  // raw string is stored and returned unchanged, and no parsing or checking happens here.
  @Widget(
    title = "Email domain to ignore",
    help =
        "In order to make this field working a format is needed, see example: example1.com,example2.fr,example.exemple.com"
  )
  private String emailDomainToIgnore;

  // Free-form attributes kept as a JSON-typed string column. It is loaded lazily and only when
  // read, and it is left out of toString.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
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

  // Maps a stored null to 0 so callers can unbox the result safely. The setter still accepts and
  // stores null.
  public Integer getAssignableUsers() {
    return assignableUsers == null ? 0 : assignableUsers;
  }

  public void setAssignableUsers(Integer assignableUsers) {
    this.assignableUsers = assignableUsers;
  }

  public Set<Group> getGroupsAssignable() {
    return groupsAssignable;
  }

  public void setGroupsAssignable(Set<Group> groupsAssignable) {
    this.groupsAssignable = groupsAssignable;
  }

  // Creates a HashSet on first use, so adding works even when the set was never initialised.
  // Adding a Group the set already holds, by its equals, leaves the set unchanged.
  public void addGroupsAssignable(Group item) {
    if (getGroupsAssignable() == null) {
      setGroupsAssignable(new HashSet<Group>());
    }
    getGroupsAssignable().add(item);
  }

  // Does nothing when the set was never created, rather than creating an empty one.
  public void removeGroupsAssignable(Group item) {
    if (getGroupsAssignable() == null) return;
    getGroupsAssignable().remove(item);
  }

  // Empties the existing set in place and keeps the same instance; a null set stays null.
  public void clearGroupsAssignable() {
    if (getGroupsAssignable() != null) {
      getGroupsAssignable().clear();
    }
  }

  // As with every Boolean getter here, a stored null reads as FALSE, so an unset switch behaves as
  // off.
  public Boolean getDisplayCustomerDescriptionInOpportunity() {
    return displayCustomerDescriptionInOpportunity == null
        ? Boolean.FALSE
        : displayCustomerDescriptionInOpportunity;
  }

  public void setDisplayCustomerDescriptionInOpportunity(
      Boolean displayCustomerDescriptionInOpportunity) {
    this.displayCustomerDescriptionInOpportunity = displayCustomerDescriptionInOpportunity;
  }

  public Boolean getIsManageRecurrent() {
    return isManageRecurrent == null ? Boolean.FALSE : isManageRecurrent;
  }

  public void setIsManageRecurrent(Boolean isManageRecurrent) {
    this.isManageRecurrent = isManageRecurrent;
  }

  public Integer getDefaultRecurringDuration() {
    return defaultRecurringDuration == null ? 0 : defaultRecurringDuration;
  }

  public void setDefaultRecurringDuration(Integer defaultRecurringDuration) {
    this.defaultRecurringDuration = defaultRecurringDuration;
  }

  public Boolean getIsManageCatalogs() {
    return isManageCatalogs == null ? Boolean.FALSE : isManageCatalogs;
  }

  public void setIsManageCatalogs(Boolean isManageCatalogs) {
    this.isManageCatalogs = isManageCatalogs;
  }

  public Boolean getAgenciesManagement() {
    return agenciesManagement == null ? Boolean.FALSE : agenciesManagement;
  }

  public void setAgenciesManagement(Boolean agenciesManagement) {
    this.agenciesManagement = agenciesManagement;
  }

  public Boolean getCrmProcessOnPartner() {
    return crmProcessOnPartner == null ? Boolean.FALSE : crmProcessOnPartner;
  }

  public void setCrmProcessOnPartner(Boolean crmProcessOnPartner) {
    this.crmProcessOnPartner = crmProcessOnPartner;
  }

  public Boolean getIsSearchFunctionalityEnabled() {
    return isSearchFunctionalityEnabled == null ? Boolean.FALSE : isSearchFunctionalityEnabled;
  }

  public void setIsSearchFunctionalityEnabled(Boolean isSearchFunctionalityEnabled) {
    this.isSearchFunctionalityEnabled = isSearchFunctionalityEnabled;
  }

  public Boolean getIsCorporatePartnerEnabled() {
    return isCorporatePartnerEnabled == null ? Boolean.FALSE : isCorporatePartnerEnabled;
  }

  public void setIsCorporatePartnerEnabled(Boolean isCorporatePartnerEnabled) {
    this.isCorporatePartnerEnabled = isCorporatePartnerEnabled;
  }

  // Unlike the scalar getters, this and the other status getters return null when nothing is set,
  // so callers must check for it.
  public OpportunityStatus getClosedWinOpportunityStatus() {
    return closedWinOpportunityStatus;
  }

  public void setClosedWinOpportunityStatus(OpportunityStatus closedWinOpportunityStatus) {
    this.closedWinOpportunityStatus = closedWinOpportunityStatus;
  }

  public OpportunityStatus getClosedLostOpportunityStatus() {
    return closedLostOpportunityStatus;
  }

  public void setClosedLostOpportunityStatus(OpportunityStatus closedLostOpportunityStatus) {
    this.closedLostOpportunityStatus = closedLostOpportunityStatus;
  }

  public OpportunityStatus getSalesPropositionStatus() {
    return salesPropositionStatus;
  }

  public void setSalesPropositionStatus(OpportunityStatus salesPropositionStatus) {
    this.salesPropositionStatus = salesPropositionStatus;
  }

  public LeadStatus getConvertedLeadStatus() {
    return convertedLeadStatus;
  }

  public void setConvertedLeadStatus(LeadStatus convertedLeadStatus) {
    this.convertedLeadStatus = convertedLeadStatus;
  }

  public LeadStatus getLostLeadStatus() {
    return lostLeadStatus;
  }

  public void setLostLeadStatus(LeadStatus lostLeadStatus) {
    this.lostLeadStatus = lostLeadStatus;
  }

  public PartnerStatus getClosedWinPartnerStatus() {
    return closedWinPartnerStatus;
  }

  public void setClosedWinPartnerStatus(PartnerStatus closedWinPartnerStatus) {
    this.closedWinPartnerStatus = closedWinPartnerStatus;
  }

  public PartnerStatus getClosedLostPartnerStatus() {
    return closedLostPartnerStatus;
  }

  public void setClosedLostPartnerStatus(PartnerStatus closedLostPartnerStatus) {
    this.closedLostPartnerStatus = closedLostPartnerStatus;
  }

  public LeadStatus getLeadDefaultStatus() {
    return leadDefaultStatus;
  }

  public void setLeadDefaultStatus(LeadStatus leadDefaultStatus) {
    this.leadDefaultStatus = leadDefaultStatus;
  }

  public OpportunityStatus getOpportunityDefaultStatus() {
    return opportunityDefaultStatus;
  }

  public void setOpportunityDefaultStatus(OpportunityStatus opportunityDefaultStatus) {
    this.opportunityDefaultStatus = opportunityDefaultStatus;
  }

  public PartnerStatus getPartnerDefaultStatus() {
    return partnerDefaultStatus;
  }

  public void setPartnerDefaultStatus(PartnerStatus partnerDefaultStatus) {
    this.partnerDefaultStatus = partnerDefaultStatus;
  }

  public String getEmailDomainToIgnore() {
    return emailDomainToIgnore;
  }

  public void setEmailDomainToIgnore(String emailDomainToIgnore) {
    this.emailDomainToIgnore = emailDomainToIgnore;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Compares in a fixed order. A null argument is unequal, the same instance is equal, and a
  // non-AppCrm is unequal; then ids or the linked App decide.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppCrm)) {
      return false;
    }

    final AppCrm other = (AppCrm) obj;

    // Both sides are unsaved, so the linked App decides. Two new instances sharing one App are
    // equal; two new instances with no App are unequal, because the trailing null check fails even
    // though Objects.equals(null, null) is true.
    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null;
    }

    // At least one side has an id, so only ids count. For example, id 5 against an unsaved
    // instance gives Objects.equals(5, null), which is false, even if both link the same App.
    return Objects.equals(this.getId(), other.getId());
  }

  // A fixed value keeps the hash unchanged when the id is assigned on first save, so an instance
  // stays findable in a hash set it joined before saving. The cost is that every AppCrm falls into
  // the same hash bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // Lists id and the scalar settings through their getters, so null switches and counts print as
    // false and 0. The App, the groups, the status references and attrs are left out.
    // omitNullValues still drops id on an unsaved row and emailDomainToIgnore when it is unset.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("assignableUsers", getAssignableUsers())
        .add(
            "displayCustomerDescriptionInOpportunity", getDisplayCustomerDescriptionInOpportunity())
        .add("isManageRecurrent", getIsManageRecurrent())
        .add("defaultRecurringDuration", getDefaultRecurringDuration())
        .add("isManageCatalogs", getIsManageCatalogs())
        .add("agenciesManagement", getAgenciesManagement())
        .add("crmProcessOnPartner", getCrmProcessOnPartner())
        .add("isSearchFunctionalityEnabled", getIsSearchFunctionalityEnabled())
        .add("isCorporatePartnerEnabled", getIsCorporatePartnerEnabled())
        .add("emailDomainToIgnore", getEmailDomainToIgnore())
        .omitNullValues()
        .toString();
  }
}
