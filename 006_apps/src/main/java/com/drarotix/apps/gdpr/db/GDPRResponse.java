/*
 * Persists the reply to a GDPR request: its type, sending date, recipient address, the sent
 * message, an exported data file and a list of erasure logs. Each erasure log is added with a
 * back-reference to this response, because the log side holds the foreign key. The logs are saved,
 * merged and deleted together with the response through full cascading and orphan removal. The
 * message and file links load lazily and cascade only persist and merge. Equality rests on the
 * database id, with a constant hash that stays the same when the id is assigned.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.apps.message.db.Message;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.meta.db.MetaFile;
import com.google.common.base.MoreObjects;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(
    name = "GDPR_GDPR_RESPONSE",
    indexes = {@Index(columnList = "response_message"), @Index(columnList = "data_file")})
public class GDPRResponse extends AuditableModel {

  // With an allocation size of 1, every insert takes exactly one value from
  // GDPR_GDPR_RESPONSE_SEQ.
  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GDPR_GDPR_RESPONSE_SEQ")
  @SequenceGenerator(
      name = "GDPR_GDPR_RESPONSE_SEQ",
      sequenceName = "GDPR_GDPR_RESPONSE_SEQ",
      allocationSize = 1)
  private Long id;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  // A null field reads as 0, so toString always prints a type.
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

  // Creates the list on first use and sets the log's back-reference, without which the log would
  // be saved unattached to this response.
  public void addResponseErasureLogListItem(GDPRErasureLog item) {
    if (getResponseErasureLogList() == null) {
      setResponseErasureLogList(new ArrayList<>());
    }
    getResponseErasureLogList().add(item);
    item.setGdprResponse(this);
  }

  // Only takes the log out of the list; orphan removal deletes a managed log removed here on the
  // next flush.
  public void removeResponseErasureLogListItem(GDPRErasureLog item) {
    if (getResponseErasureLogList() == null) {
      return;
    }
    getResponseErasureLogList().remove(item);
  }

  // Clears in place so orphan removal deletes every former log on flush; a null list stays null.
  public void clearResponseErasureLogList() {
    if (getResponseErasureLogList() != null) {
      getResponseErasureLogList().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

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
    GDPRResponse other = (GDPRResponse) obj;
    // Two distinct unsaved responses, both with a null id, never compare equal.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash stays the same when an id is assigned at persist time, so an instance stays
    // findable in a hash set after saving.
    return 31;
  }

  @Override
  public String toString() {
    // Only scalar fields are printed, so the lazy message, file and log list are never loaded for
    // it.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("typeSelect", getTypeSelect())
        .add("sendingDateT", getSendingDateT())
        .add("responseEmailAddress", getResponseEmailAddress())
        .omitNullValues()
        .toString();
  }

  // Shares the gdpr.request.type.select selection with GDPRRequest, so both types use the same
  // codes.
  @Widget(title = "Type", selection = "gdpr.request.type.select")
  private Integer typeSelect = 0;

  @Widget(title = "Sending date")
  private LocalDateTime sendingDateT;

  @Widget(title = "Response email address")
  private String responseEmailAddress;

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

  // Owned logs: the mapping on the log's gdprResponse field holds the link.
  @Widget(title = "GDPR erasure logs")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "gdprResponse",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<GDPRErasureLog> responseErasureLogList;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;
}
