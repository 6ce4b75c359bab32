/*
 * Stores the HR feature switches for one App, linked one-to-one: expense advances, payroll
 * preparation, lunch vouchers, employee bonuses, the employee portal and medical visits. Each flag
 * getter turns a stored null into false. So a switch whose field starts as true, such as
 * advanceManagement, still reads as disabled once it is set to null. Updates to all six switches
 * are declared for tracking. Equality uses the id once one exists and otherwise falls back to the
 * linked App.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.Track;
import com.drarotix.db.annotations.TrackEvent;
import com.drarotix.db.annotations.TrackField;
import com.drarotix.db.annotations.Widget;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import com.drarotix.db.hibernate.type.JsonType;
import com.google.common.base.MoreObjects;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.Objects;

import org.hibernate.annotations.Type;

/**
 * Each of the six boolean fields is listed for tracking on UPDATE; a flag added later is not
 * tracked unless it gets its own TrackField entry here.
 */
@Entity
@Cacheable
@Table(name = "STUDIO_APP_EMPLOYEE")
@Track(
    fields = {
      @TrackField(name = "advanceManagement", on = TrackEvent.UPDATE),
      @TrackField(name = "payrollPreparation", on = TrackEvent.UPDATE),
      @TrackField(name = "lunchVoucher", on = TrackEvent.UPDATE),
      @TrackField(name = "employeeBonus", on = TrackEvent.UPDATE),
      @TrackField(name = "isMyHrEnabled", on = TrackEvent.UPDATE),
      @TrackField(name = "isMedicalVisitEnabled", on = TrackEvent.UPDATE),
    })
public class AppEmployee extends AuditableModel {

  // Null until the named sequence assigns a value on persist; equals switches strategy on whether
  // both ids are null.
  @Id
  @EntitySequence(name = "STUDIO_APP_EMPLOYEE_SEQ")
  private Long id;

  // The unique join column allows at most one AppEmployee row per App. EqualsInclude marks this as
  // the key that equals compares for unsaved instances.
  @EqualsInclude
  @JoinColumn(unique = true)
  @OneToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private App app;

  /**
   * Property of boolean type
   *
   * <p>Advance management
   */
  @Widget(help = "By enabling this configuration, you will be able to manage expense advances.")
  private Boolean advanceManagement = true;

  /**
   * Property of boolean type
   *
   * <p>Payroll preparation
   */
  @Widget(
      title = "Payroll preparation",
      help =
          "By enabling this configuration, you will be able to manage payroll preparation. A dedicated menu will appear in the employee management module.")
  private Boolean payrollPreparation = false;

  /**
   * Property of boolean type
   *
   * <p>Lunch Voucher
   */
  @Widget(
      title = "Lunch Voucher",
      help =
          "By enabling this configuration, you will be able to manage lunch vouchers. A dedicated menu will appear in the employee management module.")
  private Boolean lunchVoucher = false;

  /**
   * Property of boolean type
   *
   * <p>Employee bonus
   */
  @Widget(
      title = "Employee bonus",
      help =
          "By enabling this configuration, you will be able to manage employee bonuses. A dedicated menu will appear in the employee management module.")
  private Boolean employeeBonus = false;

  /**
   * Property of boolean type
   *
   * <p>Enable MyHR
   */
  @Widget(
      title = "Enable MyHR",
      help =
          "Enabling MyHR activates an HR portal for employees, with menu entries giving them direct access to their HR data such as leave requests, expenses, timesheets, etc.")
  private Boolean isMyHrEnabled = true;

  /**
   * Property of boolean type
   *
   * <p>Medical visit
   */
  @Widget(
      title = "Medical visit",
      help =
          "By enabling this configuration, you will be able to manage employee medical visits. A dedicated tab will appear on the employee form.")
  private Boolean isMedicalVisitEnabled = false;

  /** Property of string type */
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(JsonType.class)
  private String attrs;

  @Override
  public Long getId() {
    return this.id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public App getApp() {
    return this.app;
  }

  public void setApp(App app) {
    this.app = app;
  }

  // The field starts as true, but after setAdvanceManagement(null) this returns false, not the
  // initial true.
  public Boolean getAdvanceManagement() {
    return advanceManagement == null ? Boolean.FALSE : advanceManagement;
  }

  public void setAdvanceManagement(Boolean advanceManagement) {
    this.advanceManagement = advanceManagement;
  }

  // Null reads as false, matching the field's false default.
  public Boolean getPayrollPreparation() {
    return payrollPreparation == null ? Boolean.FALSE : payrollPreparation;
  }

  public void setPayrollPreparation(Boolean payrollPreparation) {
    this.payrollPreparation = payrollPreparation;
  }

  // Null reads as false.
  public Boolean getLunchVoucher() {
    return lunchVoucher == null ? Boolean.FALSE : lunchVoucher;
  }

  public void setLunchVoucher(Boolean lunchVoucher) {
    this.lunchVoucher = lunchVoucher;
  }

  // Null reads as false.
  public Boolean getEmployeeBonus() {
    return employeeBonus == null ? Boolean.FALSE : employeeBonus;
  }

  public void setEmployeeBonus(Boolean employeeBonus) {
    this.employeeBonus = employeeBonus;
  }

  // Like advanceManagement, this starts true, yet a stored null reads as false.
  public Boolean getIsMyHrEnabled() {
    return isMyHrEnabled == null ? Boolean.FALSE : isMyHrEnabled;
  }

  public void setIsMyHrEnabled(Boolean isMyHrEnabled) {
    this.isMyHrEnabled = isMyHrEnabled;
  }

  // Null reads as false.
  public Boolean getIsMedicalVisitEnabled() {
    return isMedicalVisitEnabled == null ? Boolean.FALSE : isMedicalVisitEnabled;
  }

  public void setIsMedicalVisitEnabled(Boolean isMedicalVisitEnabled) {
    this.isMedicalVisitEnabled = isMedicalVisitEnabled;
  }

  public String getAttrs() {
    return this.attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // When both ids are null, the two are equal only if they reference equal, non-null Apps. For
  // example, two new records for the same App compare equal, while two new records with no App do
  // not. Otherwise ids decide, so a saved and an unsaved instance are never equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppEmployee)) {
      return false;
    }
    final AppEmployee other = (AppEmployee) obj;
    if (this.getId() == null && other.getId() == null) {
      return (Objects.equals(this.getApp(), other.getApp()) && this.getApp() != null);
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // Constant hash, so the result does not shift when an id is assigned or the App changes while
  // the instance is in a hashed collection.
  @Override
  public int hashCode() {
    return 31;
  }

  // Values go through the getters, so stored nulls print as false. The App is left out, so
  // printing never touches that lazy association.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("advanceManagement", getAdvanceManagement())
        .add("payrollPreparation", getPayrollPreparation())
        .add("lunchVoucher", getLunchVoucher())
        .add("employeeBonus", getEmployeeBonus())
        .add("isMyHrEnabled", getIsMyHrEnabled())
        .add("isMedicalVisitEnabled", getIsMedicalVisitEnabled())
        .omitNullValues()
        .toString();
  }
}
