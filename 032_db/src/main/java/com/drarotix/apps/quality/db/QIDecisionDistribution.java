package com.drarotix.apps.quality.db;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.type.JsonType;
import com.drarotix.dms.db.DMSFile;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.hibernate.annotations.Type;

@Entity
@Table(
        name = "QUALITY_QI_DECISION_DISTRIBUTION",
        indexes = {
                @Index(columnList = "qi_resolution"),
                @Index(columnList = "qi_decision"),
                @Index(columnList = "recipient_partner"),
                @Index(columnList = "answered_by"),
                @Index(columnList = "generated_file")
        })
public class QIDecisionDistribution extends AuditableModel {

    @Id
    @GeneratedValue(
            strategy = GenerationType.SEQUENCE,
            generator = "QUALITY_QI_DECISION_DISTRIBUTION_SEQ")
    @SequenceGenerator(
            name = "QUALITY_QI_DECISION_DISTRIBUTION_SEQ",
            sequenceName = "QUALITY_QI_DECISION_DISTRIBUTION_SEQ",
            allocationSize = 1)
    private Long id;

    @Widget(title = "Resolution", readonly = true)
    @NotNull
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private QIResolution qiResolution;

    @Widget(title = "Decisions")
    @ManyToMany(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Set<QIResolutionDecision> qiResolutionDecisionSet;

    @Widget(title = "Sequence", readonly = true)
    private String sequence;

    @Widget(title = "Decision", readonly = true)
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private QIDecision qiDecision;

    @Widget(title = "Recipient", selection = "quality.qi.resolution.decision.responsible.select")
    @NotNull
    private Integer recipient = 0;

    @Widget(title = "Recipient name")
    @NotNull
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Partner recipientPartner;

    @Widget(title = "Description")
    @Basic(fetch = FetchType.LAZY)
    @Column(length = 2147483647)
    private String description;

    @Widget(title = "Document reference")
    private String documentReference;

    @Widget(title = "Answer required", readonly = true)
    private Boolean answerRequired = Boolean.FALSE;

    @Widget(title = "Answer comment")
    @Basic(fetch = FetchType.LAZY)
    @Column(length = 2147483647)
    private String answerComment;

    @Widget(title = "Answered by")
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Partner answeredBy;

    @Widget(title = "Answered on")
    private LocalDateTime answeredOn;

    @Widget(title = "Generated file")
    @ManyToOne(
            fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private DMSFile generatedFile;

    @Widget(title = "Sent")
    private Boolean distributionSent = Boolean.FALSE;

    @Widget(title = "Attributes")
    @Basic(fetch = FetchType.LAZY)
    @Type(JsonType.class)
    private String attrs;

    /** @return the entity id */
    @Override
    public Long getId() {
        return id;
    }

    /** @param id the entity id */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /** @return the resolution of this distribution */
    public QIResolution getQiResolution() {
        return qiResolution;
    }

    /** @param qiResolution the resolution of this distribution */
    public void setQiResolution(QIResolution qiResolution) {
        this.qiResolution = qiResolution;
    }

    /** @return the set of resolution decisions of this distribution */
    public Set<QIResolutionDecision> getQiResolutionDecisionSet() {
        return qiResolutionDecisionSet;
    }

    /** @param qiResolutionDecisionSet the set of resolution decisions of this distribution */
    public void setQiResolutionDecisionSet(Set<QIResolutionDecision> qiResolutionDecisionSet) {
        this.qiResolutionDecisionSet = qiResolutionDecisionSet;
    }

    /**
     * Adds a resolution decision to this distribution
     *
     * @param item the item to be added
     */
    public void addQiResolutionDecisionSetItem(QIResolutionDecision item) {
        if (getQiResolutionDecisionSet() == null) {
            setQiResolutionDecisionSet(new HashSet<>());
        }
        getQiResolutionDecisionSet().add(item);
    }

    /**
     * Removes a resolution decision from this distribution
     *
     * @param item the item to be removed
     */
    public void removeQiResolutionDecisionSetItem(QIResolutionDecision item) {
        if (getQiResolutionDecisionSet() == null) {
            return;
        }
        getQiResolutionDecisionSet().remove(item);
    }

    /** Clear {@link #getQiResolutionDecisionSet()} */
    public void clearQiResolutionDecisionSet() {
        if (getQiResolutionDecisionSet() != null) {
            getQiResolutionDecisionSet().clear();
        }
    }

    /** @return the sequence of current distribution */
    public String getSequence() {
        return sequence;
    }

    /** @param sequence the sequence of current distribution */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    /** @return the decision */
    public QIDecision getQiDecision() {
        return qiDecision;
    }

    /** @param qiDecision the decision */
    public void setQiDecision(QIDecision qiDecision) {
        this.qiDecision = qiDecision;
    }

    /**
     * @return the type of recipient (selection
     *         "quality.qi.resolution.decision.responsible.select")
     */
    public Integer getRecipient() {
        return recipient == null ? 0 : recipient;
    }

    /**
     * @param recipient the type of recipient (selection
     *                  "quality.qi.resolution.decision.responsible.select")
     */
    public void setRecipient(Integer recipient) {
        this.recipient = recipient;
    }

    /** @return the recipient partner of this distribution */
    public Partner getRecipientPartner() {
        return recipientPartner;
    }

    /** @param recipientPartner the recipient partner of this distribution */
    public void setRecipientPartner(Partner recipientPartner) {
        this.recipientPartner = recipientPartner;
    }

    /** @return the description */
    public String getDescription() {
        return description;
    }

    /** @param description the description */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the document reference
     */
    public String getDocumentReference() {
        return documentReference;
    }

    /**
     * @param documentReference the document reference
     */
    public void setDocumentReference(String documentReference) {
        this.documentReference = documentReference;
    }

    /** @return whether an answer is required for this distribution */
    public Boolean getAnswerRequired() {
        return answerRequired == null ? Boolean.FALSE : answerRequired;
    }

    /** @param answerRequired whether an answer is required for this distribution */
    public void setAnswerRequired(Boolean answerRequired) {
        this.answerRequired = answerRequired;
    }

    /** @return the answer comment of this distribution */
    public String getAnswerComment() {
        return answerComment;
    }

    /** @param answerComment the answer comment of this distribution */
    public void setAnswerComment(String answerComment) {
        this.answerComment = answerComment;
    }

    /** @return the partner who answered this distribution */
    public Partner getAnsweredBy() {
        return answeredBy;
    }

    /** @param answeredBy the partner who answered this distribution */
    public void setAnsweredBy(Partner answeredBy) {
        this.answeredBy = answeredBy;
    }

    /** @return the date and time this distribution was answered */
    public LocalDateTime getAnsweredOn() {
        return answeredOn;
    }

    /** @param answeredOn the date and time this distribution was answered */
    public void setAnsweredOn(LocalDateTime answeredOn) {
        this.answeredOn = answeredOn;
    }

    /** @return the generated file of this distribution */
    public DMSFile getGeneratedFile() {
        return generatedFile;
    }

    /** @param generatedFile the generated file of this distribution */
    public void setGeneratedFile(DMSFile generatedFile) {
        this.generatedFile = generatedFile;
    }

    /** @return whether the distribution is sent or not */
    public Boolean getDistributionSent() {
        return distributionSent == null ? Boolean.FALSE : distributionSent;
    }

    /** @param distributionSent whether the distribution is sent or not */
    public void setDistributionSent(Boolean distributionSent) {
        this.distributionSent = distributionSent;
    }

    /** @return additional attributes of this distribution */
    public String getAttrs() {
        return attrs;
    }

    /** @param attrs additional attrs of this distribution */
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
        if (!(obj instanceof QIDecisionDistribution)) {
            return false;
        }

        QIDecisionDistribution other = (QIDecisionDistribution) obj;

        if (getId() == null && other.getId() == null) {
            return false;
        }
        return Objects.equals(getId(), other.getId());
    }

    @Override
    public int hashCode() {
        return 31;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("sequence", getSequence())
                .add("recipient", getRecipient())
                .add("documentReference", getDocumentReference())
                .add("answerRequired", getAnswerRequired())
                .add("answeredOn", getAnsweredOn())
                .add("distributionSent", getDistributionSent())
                .omitNullValues()
                .toString();
    }
}
