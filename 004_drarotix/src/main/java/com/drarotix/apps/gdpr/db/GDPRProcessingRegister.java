/*
 * Maps a GDPR processing register to a JPA entity, with a name, a unique code, a retention period,
 * a status, an archive flag, an optional Anonymizer and two child collections of rules and logs.
 * Each child row holds the foreign key, because the collections are mappedBy. So the add methods
 * append to the list and also point the child back at this register, while remove and clear rely
 * on orphanRemoval to delete dropped children on flush. Integer and Boolean getters replace null
 * with a default, and equality uses the id, or the code while neither side has an id.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.apps.base.db.Anonymizer;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.TrackMessage;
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
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

@Entity
@Table(
    name = "GDPR_GDPR_PROCESSING_REGISTER",
    indexes = {@Index(columnList = "name"), @Index(columnList = "anonymizer")})
@Track(
    fields = {
      @TrackField(name = "name"),
      @TrackField(name = "code"),
      @TrackField(name = "retentionPeriod"),
      @TrackField(name = "status")
    },
    messages =
        @TrackMessage(message = "Register created", condition = "true", on = TrackEvent.CREATE))
public class GDPRProcessingRegister extends AuditableModel {

  // Filled from the named sequence when the entity is saved, so a new instance has a null id;
  // equals depends on that.
  @Id
  @EntitySequence(name = "GDPR_GDPR_PROCESSING_REGISTER_SEQ")
  private Long id;

  @NotNull private String name;

  // Together with the unique column, this makes code the key that equals compares while neither
  // side has an id yet.
  @EqualsInclude
  @NotNull
  @Column(unique = true)
  private String code;

  // Defaults to 0, and bean validation rejects negative values; the getter still returns 0 if null
  // is set explicitly.
  @Widget(title = "Retention period (in months)")
  @Min(0L)
  private Integer retentionPeriod = 0;

  // Cascade ALL with orphanRemoval means rules are saved and deleted along with the register, and
  // a rule dropped from this list is deleted on flush. The list starts null, not empty.
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "gdprProcessingRegister",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRProcessingRegisterRule> gdprProcessingRegisterRuleList;

  // The length equals Integer.MAX_VALUE so long text fits; the field is loaded lazily.
  @Basic(fetch = FetchType.LAZY)
  @Column(length = 2147483647)
  private String description;

  @Widget(selection = "gdpr.processing.register.status.select")
  private Integer status = 0;

  // Only PERSIST and MERGE cascade, so deleting a register leaves the Anonymizer row in place.
  @Widget(title = "Pseudonymizer")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Anonymizer anonymizer;

  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "gdprProcessingRegister",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRProcessingRegisterLog> gdprProcessingRegisterLogList;

  @Widget(title = "Archive data")
  private Boolean isArchiveData = Boolean.FALSE;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  public GDPRProcessingRegister() {}

  // Sets only the two required fields; the rest keep their declared defaults.
  public GDPRProcessingRegister(String name, String code) {
    this.name = name;
    this.code = code;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public Integer getRetentionPeriod() {
    return retentionPeriod == null ? 0 : retentionPeriod;
  }

  public void setRetentionPeriod(Integer retentionPeriod) {
    this.retentionPeriod = retentionPeriod;
  }

  public List<GDPRProcessingRegisterRule> getGdprProcessingRegisterRuleList() {
    return gdprProcessingRegisterRuleList;
  }

  public void setGdprProcessingRegisterRuleList(
      List<GDPRProcessingRegisterRule> gdprProcessingRegisterRuleList) {
    this.gdprProcessingRegisterRuleList = gdprProcessingRegisterRuleList;
  }

  // Creates the list on first use because it is null until it is set or loaded. Setting the
  // back-reference is what links the rule, since the rule side writes the foreign key; without it
  // the rule would be saved with no register.
  public void addGdprProcessingRegisterRuleListItem(GDPRProcessingRegisterRule item) {

    if (getGdprProcessingRegisterRuleList() == null) {
      setGdprProcessingRegisterRuleList(new ArrayList<>());
    }

    getGdprProcessingRegisterRuleList().add(item);
    item.setGdprProcessingRegister(this);
  }

  // Only drops the item from the list and leaves the item's register reference as it is;
  // orphanRemoval then deletes the row on flush. A null list counts as empty.
  public void removeGdprProcessingRegisterRuleListItem(GDPRProcessingRegisterRule item) {

    if (getGdprProcessingRegisterRuleList() == null) {
      return;
    }

    getGdprProcessingRegisterRuleList().remove(item);
  }

  // Clears the existing list instead of replacing it, so every former rule becomes an orphan and
  // is deleted on flush.
  public void clearGdprProcessingRegisterRuleList() {
    if (getGdprProcessingRegisterRuleList() != null) {
      getGdprProcessingRegisterRuleList().clear();
    }
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Integer getStatus() {
    return status == null ? 0 : status;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public Anonymizer getAnonymizer() {
    return anonymizer;
  }

  public void setAnonymizer(Anonymizer anonymizer) {
    this.anonymizer = anonymizer;
  }

  public List<GDPRProcessingRegisterLog> getGdprProcessingRegisterLogList() {
    return gdprProcessingRegisterLogList;
  }

  public void setGdprProcessingRegisterLogList(
      List<GDPRProcessingRegisterLog> gdprProcessingRegisterLogList) {
    this.gdprProcessingRegisterLogList = gdprProcessingRegisterLogList;
  }

  // Follows the same pattern as the rule list: create the list if it is null, append, then set the
  // log's back-reference.
  public void addGdprProcessingRegisterLogListItem(GDPRProcessingRegisterLog item) {

    if (getGdprProcessingRegisterLogList() == null) {
      setGdprProcessingRegisterLogList(new ArrayList<>());
    }

    getGdprProcessingRegisterLogList().add(item);
    item.setGdprProcessingRegister(this);
  }

  public void removeGdprProcessingRegisterLogListItem(GDPRProcessingRegisterLog item) {

    if (getGdprProcessingRegisterLogList() == null) {
      return;
    }

    getGdprProcessingRegisterLogList().remove(item);
  }

  public void clearGdprProcessingRegisterLogList() {
    if (getGdprProcessingRegisterLogList() != null) {
      getGdprProcessingRegisterLogList().clear();
    }
  }

  public Boolean getIsArchiveData() {
    return isArchiveData == null ? Boolean.FALSE : isArchiveData;
  }

  public void setIsArchiveData(Boolean isArchiveData) {
    this.isArchiveData = isArchiveData;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // When at least one side has an id, the ids decide, so a saved register never equals an unsaved
  // one. When both ids are null, the codes decide and a null code never matches. For example, two
  // unsaved registers with code "R1" are equal, but two with null codes are not.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof GDPRProcessingRegister)) {
      return false;
    }

    final GDPRProcessingRegister other = (GDPRProcessingRegister) obj;

    if (this.getId() == null && other.getId() == null) {
      return Objects.equals(getCode(), other.getCode()) && getCode() != null;
    } else {
      return Objects.equals(getId(), other.getId());
    }
  }

  // The hash is constant, so it does not change when the id is assigned on save, and an instance
  // stays findable in a hash set it joined earlier; the cost is that all registers share one
  // bucket.
  @Override
  public int hashCode() {

    return 31;
  }

  @Override
  public String toString() {
    // Leaves out the lazy fields and collections, so printing loads nothing. Nulls are omitted,
    // but the defaulting getters mean retention period, status and archive flag always appear.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("name", getName())
        .add("code", getCode())
        .add("retentionPeriod", getRetentionPeriod())
        .add("status", getStatus())
        .add("isArchiveData", getIsArchiveData())
        .omitNullValues()
        .toString();
  }
}
