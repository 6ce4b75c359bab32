package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.type.JsonType;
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
import jakarta.persistence.OneToMany;
import jakarta.persistence.SequenceGenerator;
import jakarta.persistence.Table;
import jakarta.validation.constraints.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

@Entity
@Table(
        name = "QUALITY_QI_DECISION",
        indexes = {@Index(columnList = "code")})
@Track(
        fields = {
                @TrackField(name = "code"),
                @TrackField(name = "name"),
                @TrackField(name = "isProductDecision"),
                @TrackField(name = "isSystemDecision"),
                @TrackField(name = "isExternalDIffusion"),
                @TrackField(name = "isInternalDiffusion"),
                @TrackField(name = "isAcceptanceRequired"),
                @TrackField(name = "isCorrective"),
                @TrackField(name = "isPreventive"),
                @TrackField(name = "isDocumentary")
        })
public class QIDecision extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "QUALITY_QI_DECISION_SEQ")
    @SequenceGenerator(
            name = "QUALITY_QI_DECISION_SEQ",
            sequenceName = "QUALITY_QI_DECISION_SEQ",
            allocationSize = 1)
    private Long id;

    @Widget(title = "Code")
    @NotNull
    private String code;

    @EqualsInclude
    @Widget(title = "Name")
    @NotNull
    @Column(unique = true)
    private String name;

    @Widget(title = "Product")
    private Boolean isProductDecision = Boolean.FALSE;

    @Widget(title = "System")
    private Boolean isSystemDecision = Boolean.FALSE;

    @Widget(title = "External Diffusion")
    private Boolean isExternalDIffusion = Boolean.FALSE;

    @Widget(title = "Internal Diffusion")
    private Boolean isInternalDiffusion = Boolean.FALSE;

    @Widget(title = "Acceptance required")
    private Boolean isAcceptanceRequired = Boolean.FALSE;

    @Widget(title = "Corrective")
    private Boolean isCorrective = Boolean.FALSE;

    @Widget(title = "Preventive")
    private Boolean isPreventive = Boolean.FALSE;

    @Widget(title = "Documentary")
    private Boolean isDocumentary = Boolean.FALSE;

    @Widget(title = "Configurations by company")
    @OneToMany(
            fetch = FetchType.LAZY,
            mappedBy = "qiDecision",
            cascade = CascadeType.ALL,
            orphanRemoval = true)
    private List<QIDecisionConfigCompany> qiDecisionConfigCompanyList;

    @Widget(title = "Attributes")
    @Basic(fetch = FetchType.LAZY)
    @Type(JsonType.class)
    private String attrs;

    /**
     * No-arg constructor.
     */
    public QIDecision() {}

    /**
     * Creates a decision with the given code and name.
     *
     * @param code decision code
     * @param name decision name
     */
    public QIDecision(String code, String name) {
        this.code = code;
        this.name = name;
    }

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

    /** @return the code of the decision */
    public String getCode() {
        return code;
    }

    /** @param code the code of the decision */
    public void setCode(String code) {
        this.code = code;
    }

    /** @return the name of the decision */
    public String getName() {
        return name;
    }

    /** @param name the name of the decision */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return whether this decision concerns the product
     */
    public Boolean getIsProductDecision() {
        return isProductDecision == null ? Boolean.FALSE : isProductDecision;
    }

    /** @param isProductDecision whether this decision concerns the product */
    public void setIsProductDecision(Boolean isProductDecision) {
        this.isProductDecision = isProductDecision;
    }

    /**
     * @return whether this decision concerns the system
     */
    public Boolean getIsSystemDecision() {
        return isSystemDecision == null ? Boolean.FALSE : isSystemDecision;
    }

    /** @param isSystemDecision whether this decision concerns the system */
    public void setIsSystemDecision(Boolean isSystemDecision) {
        this.isSystemDecision = isSystemDecision;
    }

    /** @return whether the decision is diffused externally */
    public Boolean getIsExternalDIffusion() {
        return isExternalDIffusion == null ? Boolean.FALSE : isExternalDIffusion;
    }

    /** @param isExternalDIffusion whether the decision is diffused externally */
    public void setIsExternalDIffusion(Boolean isExternalDIffusion) {
        this.isExternalDIffusion = isExternalDIffusion;
    }

    /** @return whether the decision is diffused internally */
    public Boolean getIsInternalDiffusion() {
        return isInternalDiffusion == null ? Boolean.FALSE : isInternalDiffusion;
    }

    /** @param isInternalDiffusion whether the decision is diffused internally */
    public void setIsInternalDiffusion(Boolean isInternalDiffusion) {
        this.isInternalDiffusion = isInternalDiffusion;
    }

    /** @return whether acceptance is required for this decision */
    public Boolean getIsAcceptanceRequired() {
        return isAcceptanceRequired == null ? Boolean.FALSE : isAcceptanceRequired;
    }

    /** @param isAcceptanceRequired whether acceptance is required */
    public void setIsAcceptanceRequired(Boolean isAcceptanceRequired) {
        this.isAcceptanceRequired = isAcceptanceRequired;
    }

    /** @return whether the decision is corrective */
    public Boolean getIsCorrective() {
        return isCorrective == null ? Boolean.FALSE : isCorrective;
    }

    /** @param isCorrective whether the decision is corrective */
    public void setIsCorrective(Boolean isCorrective) {
        this.isCorrective = isCorrective;
    }

    /** @return whether the decision is preventive */
    public Boolean getIsPreventive() {
        return isPreventive == null ? Boolean.FALSE : isPreventive;
    }

    /** @param isPreventive whether the decision is preventive */
    public void setIsPreventive(Boolean isPreventive) {
        this.isPreventive = isPreventive;
    }

    /** @return whether the decision is documentary */
    public Boolean getIsDocumentary() {
        return isDocumentary == null ? Boolean.FALSE : isDocumentary;
    }

    /** @param isDocumentary whether the decision is documentary */
    public void setIsDocumentary(Boolean isDocumentary) {
        this.isDocumentary = isDocumentary;
    }

    /** @return the list of company-specific configurations */
    public List<QIDecisionConfigCompany> getQiDecisionConfigCompanyList() {
        return qiDecisionConfigCompanyList;
    }

    /** @param qiDecisionConfigCompanyList the list of company-specific configurations */
    public void setQiDecisionConfigCompanyList(
            List<QIDecisionConfigCompany> qiDecisionConfigCompanyList) {
        this.qiDecisionConfigCompanyList = qiDecisionConfigCompanyList;
    }

    /**
     * Adds a company-specific configuration to this decision
     *
     * @param item the configuration to be added
     */
    public void addQiDecisionConfigCompanyListItem(QIDecisionConfigCompany item) {
        if (getQiDecisionConfigCompanyList() == null) {
            setQiDecisionConfigCompanyList(new ArrayList<>());
        }
        getQiDecisionConfigCompanyList().add(item);
        item.setQiDecision(this);
    }

    /**
     * Removes a company-specific configuration from this decision
     *
     * @param item the configuration to be removed
     */
    public void removeQiDecisionConfigCompanyListItem(QIDecisionConfigCompany item) {
        if (getQiDecisionConfigCompanyList() == null) {
            return;
        }
        getQiDecisionConfigCompanyList().remove(item);
    }

    /** Clear {@link #getQiDecisionConfigCompanyList()} */
    public void clearQiDecisionConfigCompanyList() {
        if (getQiDecisionConfigCompanyList() != null) {
            getQiDecisionConfigCompanyList().clear();
        }
    }

    /** @return additional attributes of this decision */
    public String getAttrs() {
        return attrs;
    }

    /** @param attrs additional attrs of this decision */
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
        if (!(obj instanceof QIDecision)) {
            return false;
        }

        QIDecision other = (QIDecision) obj;

        if (getId() == null && other.getId() == null) {
            return Objects.equals(getName(), other.getName()) && getName() != null;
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
                .add("code", getCode())
                .add("name", getName())
                .add("isProductDecision", getIsProductDecision())
                .add("isSystemDecision", getIsSystemDecision())
                .add("isExternalDIffusion", getIsExternalDIffusion())
                .add("isInternalDiffusion", getIsInternalDiffusion())
                .add("isAcceptanceRequired", getIsAcceptanceRequired())
                .add("isCorrective", getIsCorrective())
                .add("isPreventive", getIsPreventive())
                .add("isDocumentary", getIsDocumentary())
                .omitNullValues()
                .toString();
    }
}
