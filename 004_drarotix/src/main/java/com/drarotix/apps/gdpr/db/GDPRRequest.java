/*
 * Maps a GDPR request to a JPA entity with its type, origin, request and due dates, status, target
 * model id and model name, a comment and a link to its response. The label is not a plain stored
 * value: with property access, each read through getLabel rebuilds it from the type and request
 * date. DynamicInsert and DynamicUpdate make Hibernate write only non-null columns on insert and
 * only changed columns on update. Equality is by id only.
 */
package com.drarotix.apps.gdpr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.NameColumn;
import com.drarotix.db.annotations.VirtualColumn;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Access;
import jakarta.persistence.AccessType;
import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import java.time.LocalDateTime;
import java.util.Objects;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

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
  @EntitySequence(name = "GDPR_GDPR_REQUEST_SEQ")
  private Long id;

  // computeLabel reads this field directly, so 0 gives "Access" and any other value gives
  // "Erasure".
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

  @Widget(title = "Status", selection = "gdpr.request.status.select")
  private Integer statusSelect = 0;

  // Defaults to 0, and the getter turns null into 0, so a request with no model id reports 0
  // rather than null.
  @Widget(title = "Model id")
  private Long modelId = 0L;

  @Widget(title = "Model", selection = "gdpr.request.model.select")
  private String modelSelect;

  @Widget(title = "Comment")
  private String requestComment;

  // With property access, the persistence provider reads this through getLabel, so the value it
  // sees is whatever computeLabel produced at that moment.
  @Widget(title = "Label")
  @NameColumn
  @VirtualColumn
  @Access(AccessType.PROPERTY)
  private String label;

  @Widget(title = "Response")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GDPRResponse gdprResponse;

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
    return modelId == null ? 0L : modelId;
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

  // Recomputes and caches the label on every call, overwriting anything given to setLabel. If
  // computeLabel throws a NullPointerException, as it does when typeSelect has been set to null,
  // the exception is logged and the previous label is returned unchanged.
  public String getLabel() {
    try {
      label = computeLabel();
    } catch (NullPointerException e) {
      Logger logger = LoggerFactory.getLogger(getClass());
      logger.error("NPE in function field: getLabel()", e);
    }
    return label;
  }

  // Joins the type word and the request date's toString with a space. For example, typeSelect 0
  // with a null date gives "Access null", and typeSelect 1 gives "Erasure " followed by the date.
  // It reads the field rather than the defaulting getter, so a null type throws.
  protected String computeLabel() {
    String name = "";
    if (this.typeSelect.intValue() == 0) {
      name = "Access";
    } else {
      name = "Erasure";
    }
    return name + " " + requestDateT;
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

  // Two distinct instances are equal only when their ids match and are not null. An unsaved
  // request equals only itself, so two new requests can both sit in one set.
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

    final GDPRRequest other = (GDPRRequest) obj;

    if (this.getId() == null && other.getId() == null) {
      return false;
    } else {
      return Objects.equals(getId(), other.getId());
    }
  }

  // The hash is constant, so it survives the id being assigned on save; every request falls into
  // the same hash bucket.
  @Override
  public int hashCode() {

    return 31;
  }

  // Leaves out the associations, attrs and the computed label, so printing loads nothing lazily
  // and never runs computeLabel.
  @Override
  public String toString() {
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
}
