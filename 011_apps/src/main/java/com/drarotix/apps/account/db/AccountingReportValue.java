/*
 * Holds one computed figure of an accounting report as a JPA entity in
 * ACCOUNT_ACCOUNTING_REPORT_VALUE. The figure is placed by group, column, line and period numbers
 * and tied to its report, to two configuration lines and to analytic accounts. Callers either use
 * the no-argument constructor with setters, or the positional constructor, which fills every field
 * except parentAnalyticAccount and attrs. Numeric getters turn a stored null into zero, while
 * setters still store null as given. Equality rests only on the database id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Each of the five many-to-one references gets its own index, so filtering values by report, by
 * either configuration line or by either analytic account can be served by an index.
 */
@Entity
@Table(
    name = "ACCOUNT_ACCOUNTING_REPORT_VALUE",
    indexes = {
      @Index(columnList = "accounting_report"),
      @Index(columnList = "accounting_report_config_line"),
      @Index(columnList = "accounting_report_config_line_column"),
      @Index(columnList = "analytic_account"),
      @Index(columnList = "parent_analytic_account")
    })
public class AccountingReportValue extends AuditableModel {

  // Ids come from a dedicated database sequence. With allocationSize 1 the provider takes one
  // sequence value per new row rather than reserving a range in memory.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_ACCOUNTING_REPORT_VALUE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_ACCOUNTING_REPORT_VALUE_SEQ",
      sequenceName = "ACCOUNT_ACCOUNTING_REPORT_VALUE_SEQ",
      allocationSize = 1)
  private Long id;

  // The position numbers default to 0 on a fresh entity. The positional constructor overwrites
  // them, even with null, which the getters then report as 0.
  private Integer groupNumber = 0;

  private Integer columnNumber = 0;

  private Integer lineNumber = 0;

  private Integer periodNumber = 0;

  private Integer analyticOrder = 0;

  // Style selectors for the cell, its group, column and line are kept as plain integers and, like
  // the position numbers, default to 0.
  private Integer styleSelect = 0;

  private Integer groupStyleSelect = 0;

  private Integer columnStyleSelect = 0;

  private Integer lineStyleSelect = 0;

  // Starts at BigDecimal.ZERO, and getResult also maps a stored null to ZERO, so a value with no
  // computed result reads as 0 rather than null.
  private BigDecimal result = BigDecimal.ZERO;

  private String lineTitle;

  private String parentTitle;

  private String period;

  // Lazy fetch loads the report only when it is accessed within an open persistence context.
  // PERSIST and MERGE cascade, so saving or merging this value also saves or merges a new or
  // detached report. Removal is not cascaded.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AccountingReport accountingReport;

  // This reference and accountingReportConfigLineColumn below are independent references to the
  // same entity type, so they may point to different lines; each has its own index.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AccountingReportConfigLine accountingReportConfigLine;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AccountingReportConfigLine accountingReportConfigLineColumn;

  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticAccount analyticAccount;

  // The positional constructor leaves this relation unset, so it can only be assigned through
  // setParentAnalyticAccount.
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private AnalyticAccount parentAnalyticAccount;

  // Free-form attributes are read and written through the Hibernate type registered as json and
  // are marked for lazy basic loading. This class holds them as a String and does not parse them.
  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  public AccountingReportValue() {}

  // Arguments are assigned in declaration order with no validation, so two swapped Integer
  // arguments still compile. parentAnalyticAccount and attrs stay null.
  public AccountingReportValue(
      Integer groupNumber,
      Integer columnNumber,
      Integer lineNumber,
      Integer periodNumber,
      Integer analyticOrder,
      Integer styleSelect,
      Integer groupStyleSelect,
      Integer columnStyleSelect,
      Integer lineStyleSelect,
      BigDecimal result,
      String lineTitle,
      String parentTitle,
      String period,
      AccountingReport accountingReport,
      AccountingReportConfigLine accountingReportConfigLine,
      AccountingReportConfigLine accountingReportConfigLineColumn,
      AnalyticAccount analyticAccount) {
    this.groupNumber = groupNumber;
    this.columnNumber = columnNumber;
    this.lineNumber = lineNumber;
    this.periodNumber = periodNumber;
    this.analyticOrder = analyticOrder;
    this.styleSelect = styleSelect;
    this.groupStyleSelect = groupStyleSelect;
    this.columnStyleSelect = columnStyleSelect;
    this.lineStyleSelect = lineStyleSelect;
    this.result = result;
    this.lineTitle = lineTitle;
    this.parentTitle = parentTitle;
    this.period = period;
    this.accountingReport = accountingReport;
    this.accountingReportConfigLine = accountingReportConfigLine;
    this.accountingReportConfigLineColumn = accountingReportConfigLineColumn;
    this.analyticAccount = analyticAccount;
  }

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  // Returns 0 when the field is null, for example after setGroupNumber(null). Every Integer getter
  // in this class follows the same null-to-zero rule.
  public Integer getGroupNumber() {
    return groupNumber == null ? 0 : groupNumber;
  }

  public void setGroupNumber(Integer groupNumber) {
    this.groupNumber = groupNumber;
  }

  public Integer getColumnNumber() {
    return columnNumber == null ? 0 : columnNumber;
  }

  public void setColumnNumber(Integer columnNumber) {
    this.columnNumber = columnNumber;
  }

  public Integer getLineNumber() {
    return lineNumber == null ? 0 : lineNumber;
  }

  public void setLineNumber(Integer lineNumber) {
    this.lineNumber = lineNumber;
  }

  public Integer getPeriodNumber() {
    return periodNumber == null ? 0 : periodNumber;
  }

  public void setPeriodNumber(Integer periodNumber) {
    this.periodNumber = periodNumber;
  }

  public Integer getAnalyticOrder() {
    return analyticOrder == null ? 0 : analyticOrder;
  }

  public void setAnalyticOrder(Integer analyticOrder) {
    this.analyticOrder = analyticOrder;
  }

  public Integer getStyleSelect() {
    return styleSelect == null ? 0 : styleSelect;
  }

  public void setStyleSelect(Integer styleSelect) {
    this.styleSelect = styleSelect;
  }

  public Integer getGroupStyleSelect() {
    return groupStyleSelect == null ? 0 : groupStyleSelect;
  }

  public void setGroupStyleSelect(Integer groupStyleSelect) {
    this.groupStyleSelect = groupStyleSelect;
  }

  public Integer getColumnStyleSelect() {
    return columnStyleSelect == null ? 0 : columnStyleSelect;
  }

  public void setColumnStyleSelect(Integer columnStyleSelect) {
    this.columnStyleSelect = columnStyleSelect;
  }

  public Integer getLineStyleSelect() {
    return lineStyleSelect == null ? 0 : lineStyleSelect;
  }

  public void setLineStyleSelect(Integer lineStyleSelect) {
    this.lineStyleSelect = lineStyleSelect;
  }

  public BigDecimal getResult() {
    return result == null ? BigDecimal.ZERO : result;
  }

  public void setResult(BigDecimal result) {
    this.result = result;
  }

  public String getLineTitle() {
    return lineTitle;
  }

  public void setLineTitle(String lineTitle) {
    this.lineTitle = lineTitle;
  }

  public String getParentTitle() {
    return parentTitle;
  }

  public void setParentTitle(String parentTitle) {
    this.parentTitle = parentTitle;
  }

  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  public AccountingReport getAccountingReport() {
    return accountingReport;
  }

  public void setAccountingReport(AccountingReport accountingReport) {
    this.accountingReport = accountingReport;
  }

  public AccountingReportConfigLine getAccountingReportConfigLine() {
    return accountingReportConfigLine;
  }

  public void setAccountingReportConfigLine(
      AccountingReportConfigLine accountingReportConfigLine) {
    this.accountingReportConfigLine = accountingReportConfigLine;
  }

  public AccountingReportConfigLine getAccountingReportConfigLineColumn() {
    return accountingReportConfigLineColumn;
  }

  public void setAccountingReportConfigLineColumn(
      AccountingReportConfigLine accountingReportConfigLineColumn) {
    this.accountingReportConfigLineColumn = accountingReportConfigLineColumn;
  }

  public AnalyticAccount getAnalyticAccount() {
    return analyticAccount;
  }

  public void setAnalyticAccount(AnalyticAccount analyticAccount) {
    this.analyticAccount = analyticAccount;
  }

  public AnalyticAccount getParentAnalyticAccount() {
    return parentAnalyticAccount;
  }

  public void setParentAnalyticAccount(AnalyticAccount parentAnalyticAccount) {
    this.parentAnalyticAccount = parentAnalyticAccount;
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Two entities are equal only when both ids are non-null and match. Two unsaved instances are
  // equal only if they are the same object, because a null id on both sides returns false before
  // the ids are compared.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AccountingReportValue)) {
      return false;
    }
    AccountingReportValue other = (AccountingReportValue) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash does not change when the id is assigned at persist time. An instance added to
  // a hash-based collection before saving is therefore still found afterwards, and all instances
  // share one bucket.
  @Override
  public int hashCode() {
    return 31;
  }

  // Built from the getters, so null numbers and a null result print as 0. omitNullValues therefore
  // drops only a null id, and relations, titles and attrs are never shown.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("groupNumber", getGroupNumber())
        .add("columnNumber", getColumnNumber())
        .add("lineNumber", getLineNumber())
        .add("periodNumber", getPeriodNumber())
        .add("analyticOrder", getAnalyticOrder())
        .add("styleSelect", getStyleSelect())
        .add("groupStyleSelect", getGroupStyleSelect())
        .add("columnStyleSelect", getColumnStyleSelect())
        .add("lineStyleSelect", getLineStyleSelect())
        .add("result", getResult())
        .omitNullValues()
        .toString();
  }
}
