/*
 * Maps a bonus run to HR_EMPLOYEE_BONUS_MGT: company, pay period, leave period, bonus type, a base
 * amount per employee and a status, plus the EmployeeBonusMgtLine rows it owns. Lines enter
 * through addEmployeeBonusMgtLineListItem, which also points each line back at this record so the
 * foreign key held on the line side gets written. Unlike EmployeeAdvance and EmployeeAdvanceUsage,
 * it is not marked @Cacheable. The status and base amount getters turn null into 0 and zero.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Period;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Table(name = "HR_EMPLOYEE_BONUS_MGT")
public class EmployeeBonusMgt extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_EMPLOYEE_BONUS_MGT_SEQ")
    @SequenceGenerator(name = "HR_EMPLOYEE_BONUS_MGT_SEQ", sequenceName = "HR_EMPLOYEE_BONUS_MGT_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Lazy company link. With the PERSIST and MERGE cascade, saving this record also persists or
     * merges a new or detached Company.
     */
    @Widget(title = "Company")
    @Index(name = "HR_EMPLOYEE_BONUS_MGT_COMPANY_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Company company;

    /**
     * Pay and leave periods both reference Period, each through its own indexed foreign-key
     * column, so they may point at different periods.
     */
    @Widget(title = "Pay period")
    @Index(name = "HR_EMPLOYEE_BONUS_MGT_PAY_PERIOD_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Period payPeriod;

    @Widget(title = "Leave period")
    @Index(name = "HR_EMPLOYEE_BONUS_MGT_LEAVE_PERIOD_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Period leavePeriod;

    /**
     * Lazy, indexed link to the bonus type, cascading persist and merge like the other references.
     */
    @Widget(title = "Bonus type")
    @Index(name = "HR_EMPLOYEE_BONUS_MGT_EMPLOYEE_BONUS_TYPE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private EmployeeBonusType employeeBonusType;

    /**
     * Read-only in the form and starts at 1, but getStatusSelect returns 0 if null is set.
     */
    @Widget(title = "Status", readonly = true, selection = "hr.employee.bonus.mgt.status.select")
    private Integer statusSelect = 1;

    /**
     * Starts at zero, and its getter maps null to zero. Nothing in this class derives line amounts
     * from it.
     */
    @Widget(title = "Base amount per employee")
    private BigDecimal baseAmount = BigDecimal.ZERO;

    /**
     * Inverse side of EmployeeBonusMgtLine.employeeBonusMgt. CascadeType.ALL with orphanRemoval
     * saves and deletes lines together with this record, and deletes any line dropped from the
     * list at flush.
     */
    @Widget(title = "Employee bonus")
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "employeeBonusMgt", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EmployeeBonusMgtLine> employeeBonusMgtLineList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Company getCompany() {
        return company;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public Period getPayPeriod() {
        return payPeriod;
    }

    public void setPayPeriod(Period payPeriod) {
        this.payPeriod = payPeriod;
    }

    public Period getLeavePeriod() {
        return leavePeriod;
    }

    public void setLeavePeriod(Period leavePeriod) {
        this.leavePeriod = leavePeriod;
    }

    public EmployeeBonusType getEmployeeBonusType() {
        return employeeBonusType;
    }

    public void setEmployeeBonusType(EmployeeBonusType employeeBonusType) {
        this.employeeBonusType = employeeBonusType;
    }

    public Integer getStatusSelect() {
        return this.statusSelect == null ? 0 : this.statusSelect;
    }

    public void setStatusSelect(Integer statusSelect) {
        this.statusSelect = statusSelect;
    }

    public BigDecimal getBaseAmount() {
        return this.baseAmount == null ? BigDecimal.ZERO : this.baseAmount;
    }

    public void setBaseAmount(BigDecimal baseAmount) {
        this.baseAmount = baseAmount;
    }

    /**
     * Returns the live list, or null until it is set or the first line is added.
     */
    public List<EmployeeBonusMgtLine> getEmployeeBonusMgtLineList() {
        return employeeBonusMgtLineList;
    }

    public void setEmployeeBonusMgtLineList(List<EmployeeBonusMgtLine> employeeBonusMgtLineList) {
        this.employeeBonusMgtLineList = employeeBonusMgtLineList;
    }

    @SuppressWarnings("unchecked")
    public void addEmployeeBonusMgtLineListItem(EmployeeBonusMgtLine item) {
        // Creates the list on first use so a new record can take lines.
        if (employeeBonusMgtLineList == null) {
            employeeBonusMgtLineList = new ArrayList<EmployeeBonusMgtLine>();
        }
        employeeBonusMgtLineList.add(item);
        // Sets the owning side on the line; without it the line would be saved with no link to
        // this record.
        item.setEmployeeBonusMgt(this);
    }

    @SuppressWarnings("unchecked")
    public void removeEmployeeBonusMgtLineListItem(EmployeeBonusMgtLine item) {
        if (employeeBonusMgtLineList == null) {
            return;
        }
        // Removal uses equals, so an unsaved line is matched only by the same instance.
        employeeBonusMgtLineList.remove(item);
    }

    public void clearEmployeeBonusMgtLineList() {
        // Clears in place so the tracked collection stays the same and orphanRemoval deletes every
        // former line.
        if (employeeBonusMgtLineList != null) {
            employeeBonusMgtLineList.clear();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeBonusMgt)) {
            return false;
        }

        EmployeeBonusMgt other = (EmployeeBonusMgt) obj;
        // Two unsaved records, both with null ids, are never equal unless they are the same
        // object; saved ones compare by id only.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }

        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        // Delegates to AuditableModel's hashCode instead of hashing the id.
        return super.hashCode();
    }

    @Override
    public String toString() {
    	// Prints only id, status and base amount, skipping nulls and leaving every lazy
    	// association unloaded.
    	MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", (getId()));
        tsh.add("statusSelect", (getStatusSelect()));
        tsh.add("baseAmount", (getBaseAmount()));
        return tsh.omitNullValues().toString();
    }
}
