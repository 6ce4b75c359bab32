/*
 * Maps an employee's advance request to the HR_EMPLOYEE_ADVANCE table: its date, type, requested
 * and remaining amounts, reason and status, the employee and payment mode it concerns, and the
 * usages drawn against it. The advance owns its EmployeeAdvanceUsage rows. The add helper sets
 * each usage's back-reference so the side that holds the foreign key matches the list. The numeric
 * getters turn null into zero, so callers can do arithmetic without null checks.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.account.db.PaymentMode;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Column;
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
import org.joda.time.LocalDate;

@Entity
@Cacheable
@Table(name = "HR_EMPLOYEE_ADVANCE")
public class EmployeeAdvance extends AuditableModel {

    /**
     * Sequence with allocationSize 1: each new row takes exactly one value from
     * HR_EMPLOYEE_ADVANCE_SEQ, with no block of ids reserved in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_EMPLOYEE_ADVANCE_SEQ")
    @SequenceGenerator(name = "HR_EMPLOYEE_ADVANCE_SEQ", sequenceName = "HR_EMPLOYEE_ADVANCE_SEQ", allocationSize = 1)
    private Long id;

    @Widget(title = "Date")
    @Column(name = "date_val")
    private LocalDate date;

    /**
     * Holds a code from the hr.employee.advance.type.select selection. It starts at 0, and
     * getTypeSelect also reports 0 when the field has been set to null.
     */
    @Widget(title = "Type", selection = "hr.employee.advance.type.select")
    private Integer typeSelect = 0;

    /**
     * Both amounts start at BigDecimal.ZERO rather than null, and their getters map a null set
     * later back to zero.
     */
    @Widget(title = "Requested amount")
    private BigDecimal requestedAmount = BigDecimal.ZERO;

    @Widget(title = "Remaining amount")
    private BigDecimal remainingAmount = BigDecimal.ZERO;

    /**
     * Lazy many-to-one with PERSIST and MERGE cascade: saving or merging an advance that points at
     * a new or detached Employee also persists or merges that employee. The Hibernate index covers
     * the foreign-key column.
     */
    @Widget(title = "Employee")
    @Index(name = "HR_EMPLOYEE_ADVANCE_EMPLOYEE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Employee employee;

    @Widget(title = "Payment mode")
    @Index(name = "HR_EMPLOYEE_ADVANCE_PAYMENT_MODE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private PaymentMode paymentMode;

    @Widget(title = "Reason")
    private String reason;

    /**
     * Read-only in the form and starts at 1. If null is set, getStatusSelect returns 0, not 1.
     */
    @Widget(title = "Status", readonly = true, selection = "hr.employee.advance.status.select")
    private Integer statusSelect = 1;

    /**
     * Inverse side of EmployeeAdvanceUsage.employeeAdvance. With CascadeType.ALL and
     * orphanRemoval, usages are saved and deleted with the advance, and a usage dropped from this
     * list is deleted at flush. The list stays null until it is set or the first item is added.
     */
    @Widget(title = "Employee advance usage")
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "employeeAdvance", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<EmployeeAdvanceUsage> employeeAdvanceUsageList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    public Integer getTypeSelect() {
        return this.typeSelect == null ? 0 : this.typeSelect;
    }

    public void setTypeSelect(Integer typeSelect) {
        this.typeSelect = typeSelect;
    }

    public BigDecimal getRequestedAmount() {
        return this.requestedAmount == null ? BigDecimal.ZERO : this.requestedAmount;
    }

    public void setRequestedAmount(BigDecimal requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    public BigDecimal getRemainingAmount() {
        return this.remainingAmount == null ? BigDecimal.ZERO : this.remainingAmount;
    }

    public void setRemainingAmount(BigDecimal remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }

    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Integer getStatusSelect() {
        return this.statusSelect == null ? 0 : this.statusSelect;
    }

    public void setStatusSelect(Integer statusSelect) {
        this.statusSelect = statusSelect;
    }

    /**
     * Returns the live list, or null if it was never set or added to; changing the returned list
     * changes what gets persisted.
     */
    public List<EmployeeAdvanceUsage> getEmployeeAdvanceUsageList() {
        return employeeAdvanceUsageList;
    }

    public void setEmployeeAdvanceUsageList(List<EmployeeAdvanceUsage> employeeAdvanceUsageList) {
        this.employeeAdvanceUsageList = employeeAdvanceUsageList;
    }

    @SuppressWarnings("unchecked")
    public void addEmployeeAdvanceUsageListItem(EmployeeAdvanceUsage item) {
        // Creates the list on first use, so adding works on a freshly constructed advance.
        if (employeeAdvanceUsageList == null) {
            employeeAdvanceUsageList = new ArrayList<EmployeeAdvanceUsage>();
        }
        employeeAdvanceUsageList.add(item);
        // Sets the owning side; without it the usage would be stored with no advance reference
        // even though it sits in this list.
        item.setEmployeeAdvance(this);
    }

    @SuppressWarnings("unchecked")
    public void removeEmployeeAdvanceUsageListItem(EmployeeAdvanceUsage item) {
        if (employeeAdvanceUsageList == null) {
            return;
        }
        // List.remove relies on equals below, so an unsaved item, whose id is null, is found only
        // if it is the very same instance.
        employeeAdvanceUsageList.remove(item);
    }

    /**
     * Clears in place instead of replacing the list, so the persistence provider keeps tracking
     * the collection and orphanRemoval deletes every former usage.
     */
    public void clearEmployeeAdvanceUsageList() {
        if (employeeAdvanceUsageList != null) {
            employeeAdvanceUsageList.clear();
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
        if (!(obj instanceof EmployeeAdvance)) {
            return false;
        }

        EmployeeAdvance other = (EmployeeAdvance) obj;
        // Two unsaved instances, both with null ids, are never equal unless they are the same
        // object, which is caught above. For example, two new advances with identical fields
        // compare false.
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
    	// Lists only scalar fields and skips nulls. The employee, payment mode and usage list are
    	// never read here, so printing does not load lazy associations, and numeric fields go
    	// through their getters and so show 0 rather than disappearing.
    	MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        tsh.add("id", (getId()));
        tsh.add("date", (getDate()));
        tsh.add("typeSelect", (getTypeSelect()));
        tsh.add("requestedAmount", (getRequestedAmount()));
        tsh.add("remainingAmount", (getRemainingAmount()));
        tsh.add("reason", (getReason()));
        tsh.add("statusSelect", (getStatusSelect()));
        return tsh.omitNullValues().toString();
    }
}
