/*
 * Persists one bonus run for a company, covering its pay period, leave period, bonus type, a
 * status code, a base amount per employee and the bonus lines it owns. The add method for lines
 * also sets each line's back-reference. The mapping gives this record full control over its lines'
 * life cycle, so lines dropped from the list are deleted along with it. The status and base amount
 * getters turn a stored null into 0 and zero, and equality rests only on the database id.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Period;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.hibernate.annotations.Type;

@Entity
@Table(
    name = "HR_EMPLOYEE_BONUS_MGT",
    indexes = {
      @Index(columnList = "company"),
      @Index(columnList = "pay_period"),
      @Index(columnList = "leave_period"),
      @Index(columnList = "employee_bonus_type")
    })
public class EmployeeBonusMgt extends AuditableModel {

  // Assigned from the named sequence when the row is first persisted and null until then, which
  // equals depends on.
  @Id
  @EntitySequence(name = "HR_EMPLOYEE_BONUS_MGT_SEQ")
  private Long id;

  // Lazy link: persisting or merging this record cascades to the company, but removing it does
  // not.
  @Widget(title = "Company")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Company company;

  @Widget(title = "Pay period")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Period payPeriod;

  @Widget(title = "Leave period")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Period leavePeriod;

  @Widget(title = "Bonus type")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EmployeeBonusType employeeBonusType;

  // New records start at 1, the allowed codes come from the named selection, and the getter
  // reports 0 if null was set.
  @Widget(title = "Status", readonly = true, selection = "hr.employee.bonus.mgt.status.select")
  private Integer statusSelect = 1;

  @Widget(title = "Base amount per employee")
  private BigDecimal baseAmount = BigDecimal.ZERO;

  // Mapped by the line's employeeBonusMgt field, so the line side writes the foreign key, and
  // orphanRemoval deletes any line taken out of this list on the next flush.
  @Widget(title = "Employee bonus")
  @OneToMany(
      fetch = FetchType.LAZY,
      mappedBy = "employeeBonusMgt",
      cascade = CascadeType.ALL,
      orphanRemoval = true)
  private List<EmployeeBonusMgtLine> employeeBonusMgtLineList;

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
    return statusSelect == null ? 0 : statusSelect;
  }

  public void setStatusSelect(Integer statusSelect) {
    this.statusSelect = statusSelect;
  }

  public BigDecimal getBaseAmount() {
    return baseAmount == null ? BigDecimal.ZERO : baseAmount;
  }

  public void setBaseAmount(BigDecimal baseAmount) {
    this.baseAmount = baseAmount;
  }

  public List<EmployeeBonusMgtLine> getEmployeeBonusMgtLineList() {
    return employeeBonusMgtLineList;
  }

  public void setEmployeeBonusMgtLineList(List<EmployeeBonusMgtLine> employeeBonusMgtLineList) {
    this.employeeBonusMgtLineList = employeeBonusMgtLineList;
  }

  // Creates the list on first use and then sets the line's owner, which is what links the line in
  // the database because this is the inverse side.
  public void addEmployeeBonusMgtLineListItem(EmployeeBonusMgtLine item) {
    if (getEmployeeBonusMgtLineList() == null) {
      setEmployeeBonusMgtLineList(new ArrayList<EmployeeBonusMgtLine>());
    }
    getEmployeeBonusMgtLineList().add(item);
    item.setEmployeeBonusMgt(this);
  }

  // Only takes the line out of the list, which orphanRemoval turns into a delete at flush; a null
  // list makes this a no-op.
  public void removeEmployeeBonusMgtLineListItem(EmployeeBonusMgtLine item) {
    if (getEmployeeBonusMgtLineList() == null) {
      return;
    }
    getEmployeeBonusMgtLineList().remove(item);
  }

  public void clearEmployeeBonusMgtLineList() {
    if (getEmployeeBonusMgtLineList() != null) {
      getEmployeeBonusMgtLineList().clear();
    }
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
    if (!(obj instanceof EmployeeBonusMgt)) {
      return false;
    }

    EmployeeBonusMgt other = (EmployeeBonusMgt) obj;
    // Two unsaved records are never equal unless they are the same instance, since both ids are
    // null.
    if (this.getId() == null && other.getId() == null) {
      return false;
    }

    return Objects.equals(this.getId(), other.getId());
  }

  // Kept constant so the hash does not change when the id is assigned on persist, which puts every
  // instance in one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  @Override
  public String toString() {
    // omitNullValues hides a null id, while status and base amount always print because their
    // getters never return null.
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("statusSelect", getStatusSelect())
        .add("baseAmount", getBaseAmount())
        .omitNullValues()
        .toString();
  }
}
