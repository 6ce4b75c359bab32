/*
 * Records how much of one invoice payment was applied to one invoice term, as a JPA entity in
 * ACCOUNT_INVOICE_TERM_PAYMENT. It holds the paid amount both as given and in company currency, an
 * optional financial discount with its amount, and the reconciliations involved.
 * addReconcileListItem creates the reconcile set lazily, and the remove and clear helpers do
 * nothing while it is null. Amount getters return ZERO for a stored null, and equality rests only
 * on the database id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * The indexes cover the three many-to-one references. The reconcile relation is many-to-many and
 * is kept in a join table instead of a column here.
 */
@Entity
@Table(
    name = "ACCOUNT_INVOICE_TERM_PAYMENT",
    indexes = {
      @Index(columnList = "invoice_payment"),
      @Index(columnList = "invoice_term"),
      @Index(columnList = "financial_discount")
    })
public class InvoiceTermPayment extends AuditableModel {

  // Ids come from a dedicated sequence, one value per new row because allocationSize is 1.
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_INVOICE_TERM_PAYMENT_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_INVOICE_TERM_PAYMENT_SEQ",
      sequenceName = "ACCOUNT_INVOICE_TERM_PAYMENT_SEQ",
      allocationSize = 1)
  private Long id;

  @Widget(title = "Payment")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InvoicePayment invoicePayment;

  @Widget(title = "Invoice term")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private InvoiceTerm invoiceTerm;

  // paidAmount and companyPaidAmount are stored side by side, and no conversion between them
  // happens in this class. Both start at ZERO and read as ZERO when null.
  @Widget(title = "Paid amount")
  private BigDecimal paidAmount = BigDecimal.ZERO;

  @Widget(title = "Paid amount (company currency)")
  private BigDecimal companyPaidAmount = BigDecimal.ZERO;

  @Widget(title = "Financial discount")
  @ManyToOne(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private FinancialDiscount financialDiscount;

  @Widget(title = "Fin. Discount Total Amount")
  private BigDecimal financialDiscountAmount = BigDecimal.ZERO;

  // Owning side of a many-to-many relation, so membership lives in a join table. Despite its name
  // it is a Set, so adding a Reconcile that is already present by its equals leaves the set
  // unchanged. It is null until it is first set or added to.
  @Widget(title = "Reconciliations", readonly = true)
  @ManyToMany(
      fetch = FetchType.LAZY,
      cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Set<Reconcile> reconcileList;

  @Widget(title = "Attributes")
  @Basic(fetch = FetchType.LAZY)
  @Type(type = "json")
  private String attrs;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public InvoicePayment getInvoicePayment() {
    return invoicePayment;
  }

  public void setInvoicePayment(InvoicePayment invoicePayment) {
    this.invoicePayment = invoicePayment;
  }

  public InvoiceTerm getInvoiceTerm() {
    return invoiceTerm;
  }

  public void setInvoiceTerm(InvoiceTerm invoiceTerm) {
    this.invoiceTerm = invoiceTerm;
  }

  public BigDecimal getPaidAmount() {
    return paidAmount == null ? BigDecimal.ZERO : paidAmount;
  }

  public void setPaidAmount(BigDecimal paidAmount) {
    this.paidAmount = paidAmount;
  }

  public BigDecimal getCompanyPaidAmount() {
    return companyPaidAmount == null ? BigDecimal.ZERO : companyPaidAmount;
  }

  public void setCompanyPaidAmount(BigDecimal companyPaidAmount) {
    this.companyPaidAmount = companyPaidAmount;
  }

  public FinancialDiscount getFinancialDiscount() {
    return financialDiscount;
  }

  public void setFinancialDiscount(FinancialDiscount financialDiscount) {
    this.financialDiscount = financialDiscount;
  }

  public BigDecimal getFinancialDiscountAmount() {
    return financialDiscountAmount == null ? BigDecimal.ZERO : financialDiscountAmount;
  }

  public void setFinancialDiscountAmount(BigDecimal financialDiscountAmount) {
    this.financialDiscountAmount = financialDiscountAmount;
  }

  // Returns the live set, or null before any assignment. Changes made through the returned set
  // alter this entity's relation directly.
  public Set<Reconcile> getReconcileList() {
    return reconcileList;
  }

  public void setReconcileList(Set<Reconcile> reconcileList) {
    this.reconcileList = reconcileList;
  }

  // Creates an empty HashSet on first use, so the first call on a new entity succeeds instead of
  // failing on a null set.
  public void addReconcileListItem(Reconcile item) {
    if (getReconcileList() == null) {
      setReconcileList(new HashSet<Reconcile>());
    }
    getReconcileList().add(item);
  }

  // Does nothing when the set was never created, so removing from a fresh entity does not fail.
  public void removeReconcileListItem(Reconcile item) {
    if (getReconcileList() == null) {
      return;
    }
    getReconcileList().remove(item);
  }

  // Empties the existing set in place rather than replacing it, which keeps the collection
  // instance the persistence provider may be tracking. A null set stays null.
  public void clearReconcileList() {
    if (getReconcileList() != null) {
      getReconcileList().clear();
    }
  }

  public String getAttrs() {
    return attrs;
  }

  public void setAttrs(String attrs) {
    this.attrs = attrs;
  }

  // Equal only when both ids are non-null and match. Two unsaved payments count as different
  // unless they are the same object.
  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InvoiceTermPayment)) {
      return false;
    }
    InvoiceTermPayment other = (InvoiceTermPayment) obj;
    if (this.getId() == null && other.getId() == null) {
      return false;
    }
    return Objects.equals(this.getId(), other.getId());
  }

  // A constant hash keeps the value unchanged when the id is assigned on persist, so hash-based
  // collections still find the instance.
  @Override
  public int hashCode() {
    return 31;
  }

  // Shows the id only once it is set, and always shows the three amounts, with null ones as 0.
  // Relations and reconciliations are left out.
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("id", getId())
        .add("paidAmount", getPaidAmount())
        .add("companyPaidAmount", getCompanyPaidAmount())
        .add("financialDiscountAmount", getFinancialDiscountAmount())
        .omitNullValues()
        .toString();
  }
}
