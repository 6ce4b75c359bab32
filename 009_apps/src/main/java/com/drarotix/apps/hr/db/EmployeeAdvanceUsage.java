/*
 * Maps one drawing on an employee advance to HR_EMPLOYEE_ADVANCE_USAGE: the amount used and the
 * expense it went to. Its employeeAdvance field owns the foreign key that EmployeeAdvance's usage
 * list is mapped by. That field must therefore be set, as
 * EmployeeAdvance.addEmployeeAdvanceUsageListItem does, for the link to be saved.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Cacheable;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Index;

@Entity
@Cacheable
@Table(name = "HR_EMPLOYEE_ADVANCE_USAGE")
public class EmployeeAdvanceUsage extends AuditableModel {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "HR_EMPLOYEE_ADVANCE_USAGE_SEQ")
    @SequenceGenerator(name = "HR_EMPLOYEE_ADVANCE_USAGE_SEQ", sequenceName = "HR_EMPLOYEE_ADVANCE_USAGE_SEQ", allocationSize = 1)
    private Long id;

    /**
     * Starts at zero, and getUsedAmount maps a null back to zero, so summing usages never meets
     * null.
     */
    @Widget(title = "Used amount")
    private BigDecimal usedAmount = BigDecimal.ZERO;

    /**
     * Lazy link to the Expense this usage covers. With the PERSIST and MERGE cascade, a new
     * Expense referenced here is saved along with the usage.
     */
    @Widget(title = "Expense")
    @Index(name = "HR_EMPLOYEE_ADVANCE_USAGE_EXPENSE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Expense expense;

    /**
     * Owning side of the advance relation: its column holds the advance's id and is indexed, and
     * EmployeeAdvance.employeeAdvanceUsageList is mapped by this field.
     */
    @Widget(title = "Advance")
    @Index(name = "HR_EMPLOYEE_ADVANCE_USAGE_EMPLOYEE_ADVANCE_IDX")
    @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private EmployeeAdvance employeeAdvance;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getUsedAmount() {
        return this.usedAmount == null ? BigDecimal.ZERO : this.usedAmount;
    }

    public void setUsedAmount(BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public Expense getExpense() {
        return expense;
    }

    public void setExpense(Expense expense) {
        this.expense = expense;
    }

    public EmployeeAdvance getEmployeeAdvance() {
        return employeeAdvance;
    }

    public void setEmployeeAdvance(EmployeeAdvance employeeAdvance) {
        this.employeeAdvance = employeeAdvance;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmployeeAdvanceUsage)) {
            return false;
        }

        EmployeeAdvanceUsage other = (EmployeeAdvanceUsage) obj;
        // Same rule as the advance: unsaved instances with null ids are equal only to themselves,
        // and saved ones compare by id alone.
        if (this.getId() == null && other.getId() == null) {
            return false;
        }

        return Objects.equals(this.getId(), other.getId());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
    	MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this);
        // Prints only id and used amount, leaving the lazy expense and advance untouched.
        tsh.add("id", (getId()));
        tsh.add("usedAmount", (getUsedAmount()));
        return tsh.omitNullValues().toString();
    }
}
