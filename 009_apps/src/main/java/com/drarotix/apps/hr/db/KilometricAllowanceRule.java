package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "HR_KILOMETRIC_ALLOWANCE_RULE")
public class KilometricAllowanceRule extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_KILOMETRIC_ALLOWANCE_RULE_SEQ")
    @SequenceGenerator(name = "HR_KILOMETRIC_ALLOWANCE_RULE_SEQ", sequenceName = "HR_KILOMETRIC_ALLOWANCE_RULE_SEQ", allocationSize = 1)
    private Long id;

    @Widget(title = "HrConfig")
    @Index(name = "HR_KILOMETRIC_ALLOWANCE_RULE_HR_CONFIG_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private HRConfig hrConfig;
    
    @Widget(title = "Rate")
    @NotNull
    @Digits(integer = 17, fraction = 3)
    private BigDecimal rate = BigDecimal.ZERO;
    
    @Widget(title = "Minimum Condition")
    private BigDecimal minimumCondition = BigDecimal.ZERO;
    
    @Widget(title = "Maximum Condition")
    private BigDecimal maximumCondition = BigDecimal.ZERO;
    
    @Index(name = "HR_KILOMETRIC_ALLOWANCE_RULE_KILOMETRIC_ALLOWANCE_RATE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private KilometricAllowanceRate kilometricAllowanceRate;

    /**
     * Gets the value of the {@link #id} property.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Sets the value of the {@link #id} property.
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the {@link #hrConfig} property.
     *
     * @return
     *     possible object is
     *     {@link HRConfig }
     *
     */
    public HRConfig getHrConfig() {
        return this.hrConfig;
    }

    /**
     * Sets the value of the {@link #hrConfig} property.
     *
     * @param value
     *     allowed object is
     *     {@link HRConfig }
     *
     */
    public void setHrConfig(HRConfig value) {
        this.hrConfig = value;
    }

    /**
     * Gets the value of the {@link #rate} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getRate() {
        return this.rate == null ? BigDecimal.ZERO : this.rate;
    }

    /**
     * Sets the value of the {@link #rate} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setRate(BigDecimal value) {
        this.rate = value;
    }

    /**
     * Gets the value of the {@link #minimumCondition} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getMinimumCondition() {
        return this.minimumCondition == null ? BigDecimal.ZERO : this.minimumCondition;
    }

    /**
     * Sets the value of the {@link #minimumCondition} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setMinimumCondition(BigDecimal value) {
        this.minimumCondition = value;
    }

    /**
     * Gets the value of the {@link #maximumCondition} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getMaximumCondition() {
        return this.maximumCondition == null ? BigDecimal.ZERO : this.maximumCondition;
    }

    /**
     * Sets the value of the {@link #maximumCondition} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setMaximumCondition(BigDecimal value) {
        this.maximumCondition = value;
    }

    /**
     * Gets the value of the {@link #kilometricAllowanceRate} property.
     *
     * @return
     *     possible object is
     *     {@link KilometricAllowanceRate }
     *     
     */
    public KilometricAllowanceRate getKilometricAllowanceRate() {
        return this.kilometricAllowanceRate;
    }

    /**
     * Sets the value of the {@link #kilometricAllowanceRate} property.
     *
     * @param value
     *     allowed object is
     *     {@link KilometricAllowanceRate }
     *     
     */
    public void setKilometricAllowanceRate(KilometricAllowanceRate value) {
        this.kilometricAllowanceRate = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;

        if (this == obj) return true;

        if (!(obj instanceof KilometricAllowanceRule)) return false;

        KilometricAllowanceRule other = (KilometricAllowanceRule) obj;

        if (this.getId() == null && other.getId() == null) return false;

        return Objects.equals(this.getId(), other.getId());
    }

    
    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {

        MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", getId());
        tsh.add("rate", getRate());
        tsh.add("minimumCondition", getMinimumCondition());
        tsh.add("maximumCondition", getMaximumCondition());
        return tsh.omitNullValues().toString();
    }
}
