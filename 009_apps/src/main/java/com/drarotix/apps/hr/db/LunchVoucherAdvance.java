package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Cacheable;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.validation.constraints.Digits;

import org.hibernate.annotations.Type;
import org.joda.time.LocalDate;

@Entity
@Cacheable
@Table(name = "HR_LUNCH_VOUCHER_ADVANCE")
public class LunchVoucherAdvance extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_LUNCH_VOUCHER_ADVANCE_SEQ")
    @SequenceGenerator(name = "HR_LUNCH_VOUCHER_ADVANCE_SEQ", sequenceName = "HR_LUNCH_VOUCHER_ADVANCE_SEQ", allocationSize = 1)
    private Long id;

    @Widget(title = "Distribution date")
    private LocalDate distributionDate;
    
    @Widget(title = "Lunch vouchers distributed")
    private Integer nbrLunchVouchers = 0;
    
    @Widget(title = "Wage Share", readonly = true)
    @Digits(integer = 18, fraction = 2)
    private BigDecimal wageShare = BigDecimal.ZERO;
    
    @Widget(title = "Employer's Share", readonly = true)
    @Digits(integer = 18, fraction = 2)
    private BigDecimal employersShare = BigDecimal.ZERO;
    
    @Widget(title = "Comment")
    @Lob
    @Basic(fetch = FetchType.LAZY)
    @Type(type = "org.hibernate.type.TextType")
    private String comments;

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
     * Gets the value of the {@link #distributionDate} property.
     *
     * @return
     *     possible object is
     *     {@link LocalDate }
     *
     */
    public LocalDate getDistributionDate() {
        return this.distributionDate;
    }

    /**
     * Sets the value of the {@link #distributionDate} property.
     *
     * @param value
     *     allowed object is
     *     {@link LocalDate }
     *
     */
    public void setDistributionDate(LocalDate value) {
        this.distributionDate = value;
    }

    /**
     * Gets the value of the {@link #nbrLunchVouchers} property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getNbrLunchVouchers() {
        return this.nbrLunchVouchers == null ? 0 : this.nbrLunchVouchers;
    }

    /**
     * Sets the value of the {@link #nbrLunchVouchers} property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setNbrLunchVouchers(Integer value) {
        this.nbrLunchVouchers = value;
    }

    /**
     * Gets the value of the {@link #wageShare} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getWageShare() {
        return this.wageShare == null ? BigDecimal.ZERO : this.wageShare;
    }

    /**
     * Sets the value of the {@link #wageShare} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setWageShare(BigDecimal value) {
        this.wageShare = value;
    }

    /**
     * Gets the value of the {@link #employersShare} property.
     *
     * @return
     *     possible object is
     *     {@link java.math.BigDecimal }
     *
     */
    public BigDecimal getEmployersShare() {
        return this.employersShare == null ? BigDecimal.ZERO : this.employersShare;
    }

    /**
     * Sets the value of the {@link #employersShare} property.
     *
     * @param value
     *     allowed object is
     *     {@link java.math.BigDecimal }
     *
     */
    public void setEmployersShare(BigDecimal value) {
        this.employersShare = value;
    }

    /**
     * Gets the value of the {@link #comments} property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComments() {
        return this.comments;
    }

    /**
     * Sets the value of the {@link #comments} property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) return false;

        if (this == obj) return true;

        if (!(obj instanceof LunchVoucherAdvance)) return false;

        LunchVoucherAdvance other = (LunchVoucherAdvance) obj;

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
        tsh.add("distributionDate", getDistributionDate());
        tsh.add("nbrLunchVouchers", getNbrLunchVouchers());
        tsh.add("wageShare", getWageShare());
        tsh.add("employersShare", getEmployersShare());
        return tsh.omitNullValues().toString();
    }
}
