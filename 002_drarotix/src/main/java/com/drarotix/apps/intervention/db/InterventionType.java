/*
 * Maps an intervention type to a database row: a unique code and a name, a required category, an
 * optional default duration and monitoring range, many-to-many links to companies, trading names
 * and partners, and three child lists of ordered ranges for the header, equipment and footer.
 * Callers fill collections through the add, remove and clear helpers, which create the set or list
 * on first add and do nothing while it is still null. For the three range lists, the add helper
 * also points the child back at this type, because the child side owns the join column. Equality
 * uses the id once one is assigned and the code before then.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Duration;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.apps.base.db.TradingName;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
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
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.Type;

/**
 * Besides the primary key, indexes are declared on name and on the three many-to-one foreign key
 * columns.
 */
@Entity
@Table(
    name = "INTERVENTION_INTERVENTION_TYPE",
    indexes = {
      @Index(columnList = "name"),
      @Index(columnList = "intervention_category"),
      @Index(columnList = "default_previsional_duration"),
      @Index(columnList = "advanced_startup_monitoring_range")
    })
@Track(
    fields = {
      @TrackField(name = "code"),
      @TrackField(name = "name"),
      @TrackField(name = "interventionCategory"),
      @TrackField(name = "companySet"),
      @TrackField(name = "tradingNameSet"),
      @TrackField(name = "defaultPrevisionalDuration"),
      @TrackField(name = "exclusiveInterventionSet"),
      @TrackField(name = "advancedStartupMonitoringRange"),
      @TrackField(name = "headerRangeList"),
      @TrackField(name = "equipmentRangeList"),
      @TrackField(name = "footerRangeList")
    })
public class InterventionType extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_INTERVENTION_TYPE_SEQ")
  private Long id;

  // Unique and non-null. It is also the identity used by equals before an id exists, so two
  // unsaved types with the same code compare equal.
  @EqualsInclude
  @Widget(title = "Code")
  @NotNull
  @Column(unique = true)
  private String code;

  @Widget(title = "Name")
  @NotNull
  private String name;

  // Required, so the entity fails validation without a category. Persist and merge cascade to it,
  // so a new category set here is saved along with this type.
  @Widget(title = "Intervention category")
  @NotNull
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InterventionCategory interventionCategory;

  @Widget(title = "Companies")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Company> companySet;

  @Widget(title = "Trading names")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<TradingName> tradingNameSet;

  @Widget(title = "Default previsional duration")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Duration defaultPrevisionalDuration;

  @Widget(title = "Exclusive intervention")
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Partner> exclusiveInterventionSet;

  @Widget(title = "Advanced startup monitoring range")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Range advancedStartupMonitoringRange;

  // The child OrderedRange owns this relation through its interventionTypeHeader field, so only
  // that field decides the stored link. With cascade ALL and orphanRemoval, a range taken out of
  // this list is deleted at flush rather than just unlinked.
  @Widget(title = "Header ranges")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "interventionTypeHeader",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<OrderedRange> headerRangeList;

  // Same ownership and orphan rules as the header list, through interventionTypeEquipment.
  @Widget(title = "Equipment ranges")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "interventionTypeEquipment",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<OrderedRange> equipmentRangeList;

  // Same ownership and orphan rules, through interventionTypeFooter.
  @Widget(title = "Footer ranges")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "interventionTypeFooter",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<OrderedRange> footerRangeList;

  // Defaults to false for new objects, and the getter also maps a null column value to false.
  @Widget(title = "Auto generate customer request")
  private Boolean autoGenerateCustomerRequest = Boolean.FALSE;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public InterventionType() {}

  // Sets only the two required strings; a category must still be set before validation passes.
  public InterventionType(String code, String name) {
    this.code = code;
    this.name = name;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public InterventionCategory getInterventionCategory() {
    return interventionCategory;
  }

  public void setInterventionCategory(InterventionCategory interventionCategory) {
    this.interventionCategory = interventionCategory;
  }

  public Set<Company> getCompanySet() {
    return companySet;
  }

  public void setCompanySet(Set<Company> companySet) {
    this.companySet = companySet;
  }

  // Creates a HashSet on first use, so a freshly built entity can take items without setting the
  // set first. Adding a company that is already present leaves the set unchanged.
  public void addCompanySetItem(Company item) {
    if (getCompanySet() == null) {
      setCompanySet(new HashSet<>());
    }
    getCompanySet().add(item);
  }

  // Returns quietly when the set was never created.
  public void removeCompanySetItem(Company item) {
    if (getCompanySet() == null) {
      return;
    }
    getCompanySet().remove(item);
  }

  public void clearCompanySet() {
    if (getCompanySet() != null) {
      getCompanySet().clear();
    }
  }

  public Set<TradingName> getTradingNameSet() {
    return tradingNameSet;
  }

  public void setTradingNameSet(Set<TradingName> tradingNameSet) {
    this.tradingNameSet = tradingNameSet;
  }

  public void addTradingNameSetItem(TradingName item) {
    if (getTradingNameSet() == null) {
      setTradingNameSet(new HashSet<>());
    }
    getTradingNameSet().add(item);
  }

  public void removeTradingNameSetItem(TradingName item) {
    if (getTradingNameSet() == null) {
      return;
    }
    getTradingNameSet().remove(item);
  }

  public void clearTradingNameSet() {
    if (getTradingNameSet() != null) {
      getTradingNameSet().clear();
    }
  }

  public Duration getDefaultPrevisionalDuration() {
    return defaultPrevisionalDuration;
  }

  public void setDefaultPrevisionalDuration(Duration defaultPrevisionalDuration) {
    this.defaultPrevisionalDuration = defaultPrevisionalDuration;
  }

  public Set<Partner> getExclusiveInterventionSet() {
    return exclusiveInterventionSet;
  }

  public void setExclusiveInterventionSet(Set<Partner> exclusiveInterventionSet) {
    this.exclusiveInterventionSet = exclusiveInterventionSet;
  }

  public void addExclusiveInterventionSetItem(Partner item) {
    if (getExclusiveInterventionSet() == null) {
      setExclusiveInterventionSet(new HashSet<>());
    }
    getExclusiveInterventionSet().add(item);
  }

  public void removeExclusiveInterventionSetItem(Partner item) {
    if (getExclusiveInterventionSet() == null) {
      return;
    }
    getExclusiveInterventionSet().remove(item);
  }

  public void clearExclusiveInterventionSet() {
    if (getExclusiveInterventionSet() != null) {
      getExclusiveInterventionSet().clear();
    }
  }

  public Range getAdvancedStartupMonitoringRange() {
    return advancedStartupMonitoringRange;
  }

  public void setAdvancedStartupMonitoringRange(Range advancedStartupMonitoringRange) {
    this.advancedStartupMonitoringRange = advancedStartupMonitoringRange;
  }

  public List<OrderedRange> getHeaderRangeList() {
    return headerRangeList;
  }

  public void setHeaderRangeList(List<OrderedRange> headerRangeList) {
    this.headerRangeList = headerRangeList;
  }

  // Creates the list on first use, appends the item, then sets the item's interventionTypeHeader
  // to this type. Without that back-reference the owning side stays empty and the range is saved
  // without its link. The list allows duplicates, so adding the same range twice puts it in the
  // list twice.
  public void addHeaderRangeListItem(OrderedRange item) {
    if (getHeaderRangeList() == null) {
      setHeaderRangeList(new ArrayList<>());
    }
    getHeaderRangeList().add(item);
    item.setInterventionTypeHeader(this);
  }

  // Drops the item from the list but leaves its interventionTypeHeader as it was; because of
  // orphanRemoval, the removed range is deleted at flush.
  public void removeHeaderRangeListItem(OrderedRange item) {
    if (getHeaderRangeList() == null) {
      return;
    }
    getHeaderRangeList().remove(item);
  }

  // Empties the list in place and keeps the same collection instance; with orphanRemoval, every
  // range it held is deleted at flush.
  public void clearHeaderRangeList() {
    if (getHeaderRangeList() != null) {
      getHeaderRangeList().clear();
    }
  }

  public List<OrderedRange> getEquipmentRangeList() {
    return equipmentRangeList;
  }

  public void setEquipmentRangeList(List<OrderedRange> equipmentRangeList) {
    this.equipmentRangeList = equipmentRangeList;
  }

  // Same pattern as the header helper, linking the item through interventionTypeEquipment.
  public void addEquipmentRangeListItem(OrderedRange item) {
    if (getEquipmentRangeList() == null) {
      setEquipmentRangeList(new ArrayList<>());
    }
    getEquipmentRangeList().add(item);
    item.setInterventionTypeEquipment(this);
  }

  public void removeEquipmentRangeListItem(OrderedRange item) {
    if (getEquipmentRangeList() == null) {
      return;
    }
    getEquipmentRangeList().remove(item);
  }

  public void clearEquipmentRangeList() {
    if (getEquipmentRangeList() != null) {
      getEquipmentRangeList().clear();
    }
  }

  public List<OrderedRange> getFooterRangeList() {
    return footerRangeList;
  }

  public void setFooterRangeList(List<OrderedRange> footerRangeList) {
    this.footerRangeList = footerRangeList;
  }

  // Same pattern, linking the item through interventionTypeFooter.
  public void addFooterRangeListItem(OrderedRange item) {
    if (getFooterRangeList() == null) {
      setFooterRangeList(new ArrayList<>());
    }
    getFooterRangeList().add(item);
    item.setInterventionTypeFooter(this);
  }

  public void removeFooterRangeListItem(OrderedRange item) {
    if (getFooterRangeList() == null) {
      return;
    }
    getFooterRangeList().remove(item);
  }

  public void clearFooterRangeList() {
    if (getFooterRangeList() != null) {
      getFooterRangeList().clear();
    }
  }

  // Never returns null: a null field reads as false.
  public Boolean getAutoGenerateCustomerRequest() {
    return autoGenerateCustomerRequest == null ? Boolean.FALSE : autoGenerateCustomerRequest;
  }

  public void setAutoGenerateCustomerRequest(Boolean autoGenerateCustomerRequest) {
    this.autoGenerateCustomerRequest = autoGenerateCustomerRequest;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // When neither side has an id, two types are equal only if they share a non-null code. Once
  // either side has an id, the ids decide, so a saved type never equals an unsaved one.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InterventionType)) {
      return false;
    }

    final InterventionType other = (InterventionType) obj;

    // Example: two new types with code "A" are equal, and two new types with null codes are not. A
    // new type with a null id compared against a stored one with id 5 falls through to
    // Objects.equals(null, 5), which is false.
    if ((this.getId() == null) && (other.getId() == null)) {
      return (Objects.equals(this.getCode(), other.getCode()))
          && ((this.getCode() != null));
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // Constant, so the hash does not change when persisting assigns an id. This keeps equals and
  // hashCode consistent, at the cost of every instance sharing one hash bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Lists only scalar fields and skips nulls, so printing never reads a lazy association.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("code", getCode())
        .add("name", getName())
        .add("autoGenerateCustomerRequest", getAutoGenerateCustomerRequest())
        .omitNullValues()
        .toString();
  }
}
