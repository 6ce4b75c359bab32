/*
 * Maps the response to a GDPR request as a JPA entity, holding its type, sending date, reply email
 * address, links to a Message and a stored data file, an anonymization result and a child list of
 * erasure logs. Each erasure log holds the foreign key back to this response. So
 * addResponseErasureLogListItem sets that link on the log, and removal relies on orphanRemoval to
 * delete the row on flush. Equality is by id only, and the hash is constant.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.message.db.Message;
import com.drarotix.meta.db.MetaFile;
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

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

@Entity
@Table(
    name = "GDPR_GDPR_RESPONSE",
    indexes = {@Index(columnList = "response_message"), @Index(columnList = "data_file")})
public class GDPRResponse extends AuditableModel {

  @Id
  @EntitySequence(name = "GDPR_GDPR_RESPONSE_SEQ")
  private Long id;

  // Uses the same selection list as the request's type; defaults to 0, and the getter also returns
  // 0 for null.
  @Widget(title = "Type", selection = "gdpr.request.type.select")
  private Integer typeSelect = 0;

  @Widget(title = "Sending date")
  private LocalDateTime sendingDateT;

  @Widget(title = "Response email address")
  private String responseEmailAddress;

  // Only PERSIST and MERGE cascade to the message and the file, so deleting the response leaves
  // both rows in place.
  @Widget(title = "Response message")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Message responseMessage;

  @Widget(title = "Data file")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private MetaFile dataFile;

  // Cascade ALL with orphanRemoval means erasure logs are saved and deleted along with the
  // response, and a log removed from this list is deleted on flush. The list starts null rather
  // than empty.
  @Widget(title = "GDPR erasure logs")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "gdprResponse",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRErasureLog> responseErasureLogList;

  // The length equals Integer.MAX_VALUE so large text fits; the field is loaded only when read.
  @Widget(title = "Anonymization result")
  @Basic(fetch = FetchType.LAZY)
  @Column(length = 2147483647)
  private String anonymizationResult;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Integer getTypeSelect() {
    return typeSelect == null ? 0 : typeSelect;
  }

  public void setTypeSelect(Integer typeSelect) {
    this.typeSelect = typeSelect;
  }

  public LocalDateTime getSendingDateT() {
    return sendingDateT;
  }

  public void setSendingDateT(LocalDateTime sendingDateT) {
    this.sendingDateT = sendingDateT;
  }

  public String getResponseEmailAddress() {
    return responseEmailAddress;
  }

  public void setResponseEmailAddress(String responseEmailAddress) {
    this.responseEmailAddress = responseEmailAddress;
  }

  public Message getResponseMessage() {
    return responseMessage;
  }

  public void setResponseMessage(Message responseMessage) {
    this.responseMessage = responseMessage;
  }

  public MetaFile getDataFile() {
    return dataFile;
  }

  public void setDataFile(MetaFile dataFile) {
    this.dataFile = dataFile;
  }

  public List<GDPRErasureLog> getResponseErasureLogList() {
    return responseErasureLogList;
  }

  public void setResponseErasureLogList(List<GDPRErasureLog> responseErasureLogList) {
    this.responseErasureLogList = responseErasureLogList;
  }

  // Creates the list on first add, then sets the log's back-reference, the side that writes the
  // foreign key. Without it the log would be saved without a link to this response.
  public void addResponseErasureLogListItem(GDPRErasureLog item) {

    if (getResponseErasureLogList() == null) {
      setResponseErasureLogList(new ArrayList<>());
    }

    getResponseErasureLogList().add(item);
    item.setGdprResponse(this);
  }

  // Removes the log from the list only and leaves the log's own reference to this response as it
  // is; with a null list there is nothing to remove.
  public void removeResponseErasureLogListItem(GDPRErasureLog item) {

    if (getResponseErasureLogList() == null) {
      return;
    }

    getResponseErasureLogList().remove(item);
  }

  // Clears the list instance in place, so each former log becomes an orphan and is deleted on
  // flush.
  public void clearResponseErasureLogList() {
    if (getResponseErasureLogList() != null) {
      getResponseErasureLogList().clear();
    }
  }

  public String getAnonymizationResult() {
    return anonymizationResult;
  }

  public void setAnonymizationResult(String anonymizationResult) {
    this.anonymizationResult = anonymizationResult;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two distinct instances are equal only when both carry the same non-null id; a new, unsaved
  // response equals only itself.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }

    if (this == obj) {
      return true;
    }

    if (!(obj instanceof GDPRResponse)) {
      return false;
    }

    final GDPRResponse other = (GDPRResponse) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    } else {
      return Objects.equals(getId(), other.getId());
    }
  }

  // The hash is constant, so it does not change when the id is assigned on save.
  @Override
  public int hashCode() {

    return 31;
  }

  @Override
  public String toString() {
    // Prints only simple columns and omits nulls, so no lazy association or large text field is
    // loaded.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("typeSelect", getTypeSelect())
        .add("sendingDateT", getSendingDateT())
        .add("responseEmailAddress", getResponseEmailAddress())
        .omitNullValues()
        .toString();
  }
}
