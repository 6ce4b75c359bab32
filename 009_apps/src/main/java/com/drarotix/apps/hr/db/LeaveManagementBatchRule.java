package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Cacheable
@Table(name = "HR_LEAVE_MANAGEMENT_BATCH_RULE")
public class LeaveManagementBatchRule extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LEAVE_MANAGEMENT_BATCH_RULE_SEQ")
    @SequenceGenerator(name = "HR_LEAVE_MANAGEMENT_BATCH_RULE_SEQ", sequenceName = "HR_LEAVE_MANAGEMENT_BATCH_RULE_SEQ", allocationSize = 1)
    private Long id;

    @Widget(title = "Status", selection = "hr.employment.contract.executiveStatus.select")
    private Integer executiveStatusSelect = 0;
    
    @Widget(title = "Formula")
    private String formula;
    
    @Widget(title = "Leave day number")
    private BigDecimal leaveDayNumber = BigDecimal.ZERO;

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
     * Gets the value of the {@link #executiveStatusSelect} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getExecutiveStatusSelect() {
        return this.executiveStatusSelect == null ? 0 : this.executiveStatusSelect;
    }

    /**
     * Sets the value of the {@link #executiveStatusSelect} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setExecutiveStatusSelect(Integer value) {
        this.executiveStatusSelect = value;
    }

    /**
     * Gets the value of the {@link #formula} property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFormula() {
        return this.formula;
    }

    /**
     * Sets the value of the {@link #formula} property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFormula(String value) {
        this.formula = value;
    }

    /**
     * Gets the value of the {@link #leaveDayNumber} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getLeaveDayNumber() {
        return this.leaveDayNumber == null ? BigDecimal.ZERO : this.leaveDayNumber;
    }

    /**
     * Sets the value of the {@link #leaveDayNumber} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setLeaveDayNumber(BigDecimal value) {
        this.leaveDayNumber = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;

        if (this == obj) return true;

        if (!(obj instanceof LeaveManagementBatchRule)) return false;

        LeaveManagementBatchRule other = (LeaveManagementBatchRule) obj;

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
        tsh.add("executiveStatusSelect", getExecutiveStatusSelect());
        tsh.add("formula", getFormula());
        tsh.add("leaveDayNumber", getLeaveDayNumber());
        return tsh.omitNullValues().toString();
    }
}
