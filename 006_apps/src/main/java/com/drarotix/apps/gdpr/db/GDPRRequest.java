/*
 * Persists one GDPR request: its type, origin, request and due dates, status, the targeted model
 * name and record id, a comment and a link to the response made for it. The label shown for a
 * request is recomputed from its type and request date each time getLabel runs. Property access on
 * that field makes the persistence layer read it through getLabel as well. The Integer and Long
 * getters turn null into 0, and equality rests on the database id with a constant hash.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.time.LocalDateTime;
import java.util.Objects;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and only
 * changed columns on update.
 */
@Entity
@DynamicInsert
@DynamicUpdate
@Table(
    name = "GDPR_GDPR_REQUEST",
    indexes = {
      @Index(columnList = "gdpr_request_origin"),
      @Index(columnList = "label"),
      @Index(columnList = "gdpr_response")
    })
public class GDPRRequest extends AuditableModel {

  @Id
  @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GDPR_GDPR_REQUEST_SEQ")
  @SequenceGenerator(
      name = "GDPR_GDPR_REQUEST_SEQ",
      sequenceName = "GDPR_GDPR_REQUEST_SEQ",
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

  // Null reads as 0 here, but computeLabel reads the field itself, so this default does not apply
  // to the label.
  public Integer getTypeSelect() {
    return typeSelect == null ? 0 : typeSelect;
  }

  public void setTypeSelect(Integer typeSelect) {
    this.typeSelect = typeSelect;
  }

  public GDPRRequestOrigin getGdprRequestOrigin() {
    return gdprRequestOrigin;
  }

  public void setGdprRequestOrigin(GDPRRequestOrigin gdprRequestOrigin) {
    this.gdprRequestOrigin = gdprRequestOrigin;
  }

  public LocalDateTime getRequestDateT() {
    return requestDateT;
  }

  public void setRequestDateT(LocalDateTime requestDateT) {
    this.requestDateT = requestDateT;
  }

  public LocalDateTime getDueSendingDateT() {
    return dueSendingDateT;
  }

  public void setDueSendingDateT(LocalDateTime dueSendingDateT) {
    this.dueSendingDateT = dueSendingDateT;
  }

  public Integer getStatusSelect() {
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public Long getModelId() {
    return modelId == null ? 0 : modelId;
  }

  public void setModelId(Long modelId) {
    this.modelId = modelId;
  }

  public String getModelSelect() {
    return modelSelect;
  }

  public void setModelSelect(String modelSelect) {
    this.modelSelect = modelSelect;
  }

  public String getRequestComment() {
    return requestComment;
  }

  public void setRequestComment(String requestComment) {
    this.requestComment = requestComment;
  }

  // Each call overwrites the stored label with a fresh computeLabel result; if that throws a
  // NullPointerException, it is logged and the previously stored label is returned unchanged, so
  // reading the label does not fail for that cause.
  public String getLabel() {
    try {
      label = computeLabel();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(this.getClass());
      logger.error("NPE in function field: getLabel()", e);
    }
    return label;
  }

  // Reads typeSelect directly: 0 gives the prefix Access, any other value such as 1 gives Erasure,
  // and a null field fails unboxing with the NullPointerException that getLabel catches. The date
  // is appended through LocalDateTime's toString, so type 0 with no request date gives 'Access
  // null'.
  protected String computeLabel() {
    String name = "";
    if (this.typeSelect == 0) {
      name = "Access";
    } else {
      name = "Erasure";
    }
    return name + " " + this.requestDateT;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public GDPRResponse getGdprResponse() {
    return gdprResponse;
  }

  public void setGdprResponse(GDPRResponse gdprResponse) {
    this.gdprResponse = gdprResponse;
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
    if (!(obj instanceof GDPRRequest)) {
      return false;
    }
    GDPRRequest other = (GDPRRequest) obj;
    // Two distinct unsaved requests, both with a null id, never compare equal; with ids, equality
    // depends on the id alone.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  @Override
  public int hashCode() {
    // A constant hash stays the same when persisting assigns an id, so set membership survives
    // saving, at the cost of every instance sharing one bucket.
    return 31;
  }

  @Override
  public String toString() {
    // Only scalar fields are printed, so building the text never loads the lazy origin or
    // response, and leaving out the label keeps toString from recomputing it.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("typeSelect", getTypeSelect())
        .add("requestDateT", getRequestDateT())
        .add("dueSendingDateT", getDueSendingDateT())
        .add("statusSelect", getStatusSelect())
        .add("modelId", getModelId())
        .add("modelSelect", getModelSelect())
        .add("requestComment", getRequestComment())
        .omitNullValues()
        .toString();
  }

  // Defaults to 0, which computeLabel turns into the Access prefix.
  @Widget(title = "Type", selection = "gdpr.request.type.select")
  private Integer typeSelect = 0;

  @Widget(title = "Request origin")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GDPRRequestOrigin gdprRequestOrigin;

  @Widget(title = "Request date")
  private LocalDateTime requestDateT;

  @Widget(title = "Due sending date")
  private LocalDateTime dueSendingDateT;

  /** Status (Select: 'gdpr.request.status.select') */
  @Widget(title = "Status", selection = "gdpr.request.status.select")
  private Integer statusSelect = 0;

  @Widget(title = "Model id")
  private Long modelId = 0L;

  @Widget(title = "Model", selection = "gdpr.request.model.select")
  private String modelSelect;

  @Widget(title = "Comment")
  private String requestComment;

  // Property access makes persistence read this column through getLabel, so the stored value is
  // the label recomputed at flush time rather than one set through setLabel, unless computing it
  // fails.
  @Widget(title = "Label")
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String label;

  // Several requests may point to one response; saving a request persists or merges it, but
  // deleting a request does not cascade to it.
  @Widget(title = "Response")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GDPRResponse gdprResponse;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;
}
