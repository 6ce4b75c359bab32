/*
 * A JPA entity for the ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY table, with one row for each move line a
 * payment voucher is to pay. It links to the source move line, a generated move line, the voucher,
 * a currency, an invoice term and a financial discount, and it stores the amounts as BigDecimal.
 * Its numeric and Boolean getters return ZERO, 0 or FALSE in place of null. The class derives none
 * of its amounts from the others, so each value stays exactly as it was set. Equality and hashing
 * follow the same id-only scheme as the other entities here.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.base.db.Currency;
import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.annotations.Widget;
import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.time.LocalDate;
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
 * Classe stockant les moveLine a payer d'un paiement.
 */
@Entity
@Table(
		name = "ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY",
		indexes = { 
			@Index(columnList="move_line"),
			@Index(columnList="move_line_generated"),
			@Index(columnList="payment_voucher"),
			@Index(columnList="currency"),
			@Index(columnList="invoice_term"),
			@Index(columnList="financial_discount")
	})
public class PayVoucherElementToPay extends AuditableModel {

	// Ids come one at a time from the ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY_SEQ sequence, because
	// allocationSize is 1, and the id is null until the entity is persisted.
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY_SEQ")
	@SequenceGenerator(
			name="ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY_SEQ",
			sequenceName="ACCOUNT_PAY_VOUCHER_ELEMENT_TO_PAY_SEQ",
    	allocationSize = 1
	)
	private Long id;
	
	// Here sequence is a plain Integer ordering value, not a Sequence entity. It starts at 0, and
	// the getter also returns 0 for null.
	@Widget(title="Seq.")
	private Integer sequence = 0;
	
	// The move line is fetched lazily on first access. Cascading covers only PERSIST and MERGE, so
	// deleting this element leaves the move line untouched.
	@Widget(title="Move line", readonly=true)
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private MoveLine moveLine;
	
	// Each BigDecimal amount starts at ZERO. Its getter also returns ZERO when the field was set
	// to null, so callers can do arithmetic without null checks.
	@Widget(title="Total amount", readonly=true)
	private BigDecimal totalAmount = BigDecimal.ZERO;
	
	@Widget(title="Amount remaining before cashing", readonly=true)
	private BigDecimal remainingAmount = BigDecimal.ZERO;
	
	@Widget(title="Move Line generated", readonly=true)
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private MoveLine moveLineGenerated;
	
	// The many-to-one side keeps the voucher's key in the indexed payment_voucher column, so
	// finding all elements of one voucher can use that index.
	@Widget(title="Payment", readonly=true)
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private PaymentVoucher paymentVoucher;
	
	@Widget(title="Currency")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private Currency currency;

	// This field and amountToPay are stored independently, and nothing in this class converts one
	// into the other through the currency.
	@Widget(title="Imput. amount in currency")
	private BigDecimal amountToPayCurrency = BigDecimal.ZERO;
	
	@Widget(title="Imput amount")
	private BigDecimal amountToPay = BigDecimal.ZERO;
	
	@Widget(title="Remaining to pay after cashing", readonly=true)
	private BigDecimal remainingAmountAfterPayment = BigDecimal.ZERO;
	
	@Widget(title="Invoice term")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private InvoiceTerm invoiceTerm;

	// The flag starts as FALSE and is shown read-only. It has no link in code to the discount
	// amounts below, which keep whatever values they are given.
	@Widget(title="Apply financial discount ?", readonly=true)
	private Boolean applyFinancialDiscount = Boolean.FALSE;
	
	@Widget(title="Financial discount")
	@ManyToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST,  CascadeType.MERGE })
	private FinancialDiscount financialDiscount;
	
	// The deadline date has no default, and its getter returns null when it is unset, unlike the
	// amount getters.
	@Widget(title="Fin. discount deadline date")
	private LocalDate financialDiscountDeadlineDate;
	
	// The discount amount, the tax and the total are three separate stored values. No sum is
	// computed here, so keeping them consistent is up to the code that sets them.
	@Widget(title="Fin. discount amount")
	private BigDecimal financialDiscountAmount = BigDecimal.ZERO;
	
	@Widget(title="Fin. discount tax")
	private BigDecimal financialDiscountTaxAmount = BigDecimal.ZERO;
	
	@Widget(title="payvoucher.financialDiscountTotalAmount")
	private BigDecimal financialDiscountTotalAmount = BigDecimal.ZERO;
	
	@Widget(title="Total amount with financial discount")
	private BigDecimal totalAmountWithFinancialDiscount = BigDecimal.ZERO;
	
	// The attributes are held as a String mapped with the Hibernate json type and marked for lazy
	// basic fetching.
	@Widget(title = "Attributes")
	@Basic(fetch = FetchType.LAZY)
	@Type(type = "json")
	private String attrs;

	@Override
	public Long getId() { return id; }
	@Override
	public void setId(Long id) { this.id = id; }

	// After setSequence(null), this returns 0 while the column is saved as null.
	public Integer getSequence() { return sequence == null ? 0 : sequence; }
	public void setSequence(Integer sequence) { this.sequence = sequence; }

	public MoveLine getMoveLine() { return moveLine; }
	public void setMoveLine(MoveLine moveLine) { this.moveLine = moveLine; }

	// After setTotalAmount(null), this returns BigDecimal.ZERO, but the stored field and column
	// stay null.
	public BigDecimal getTotalAmount() { return totalAmount == null ? BigDecimal.ZERO : totalAmount; }
	public void setTotalAmount(BigDecimal totalAmount) { this.totalAmount = totalAmount; }

	public BigDecimal getRemainingAmount() { return remainingAmount == null ? BigDecimal.ZERO : remainingAmount; }
	public void setRemainingAmount(BigDecimal remainingAmount) { this.remainingAmount = remainingAmount; }

	public MoveLine getMoveLineGenerated() { return moveLineGenerated; }
	public void setMoveLineGenerated(MoveLine moveLineGenerated) { this.moveLineGenerated = moveLineGenerated; }

	public PaymentVoucher getPaymentVoucher() { return paymentVoucher; }
	public void setPaymentVoucher(PaymentVoucher paymentVoucher) { this.paymentVoucher = paymentVoucher; }

	public Currency getCurrency() { return currency; }
	public void setCurrency(Currency currency) { this.currency = currency; }

	public BigDecimal getAmountToPayCurrency() { return amountToPayCurrency == null ? BigDecimal.ZERO : amountToPayCurrency; }
	public void setAmountToPayCurrency(BigDecimal amountToPayCurrency) { this.amountToPayCurrency = amountToPayCurrency; }

	public BigDecimal getAmountToPay() { return amountToPay == null ? BigDecimal.ZERO : amountToPay; }
	public void setAmountToPay(BigDecimal amountToPay) { this.amountToPay = amountToPay; }

	public BigDecimal getRemainingAmountAfterPayment() { return remainingAmountAfterPayment == null ? BigDecimal.ZERO : remainingAmountAfterPayment; }
	public void setRemainingAmountAfterPayment(BigDecimal remainingAmountAfterPayment) { this.remainingAmountAfterPayment = remainingAmountAfterPayment; }

	public InvoiceTerm getInvoiceTerm() { return invoiceTerm; }
	public void setInvoiceTerm(InvoiceTerm invoiceTerm) { this.invoiceTerm = invoiceTerm; }

	public Boolean getApplyFinancialDiscount() { return applyFinancialDiscount == null ? Boolean.FALSE : applyFinancialDiscount; }
	public void setApplyFinancialDiscount(Boolean applyFinancialDiscount) { this.applyFinancialDiscount = applyFinancialDiscount; }

	public FinancialDiscount getFinancialDiscount() { return financialDiscount; }
	public void setFinancialDiscount(FinancialDiscount financialDiscount) { this.financialDiscount = financialDiscount; }

	public LocalDate getFinancialDiscountDeadlineDate() { return financialDiscountDeadlineDate; }
	public void setFinancialDiscountDeadlineDate(LocalDate financialDiscountDeadlineDate) { this.financialDiscountDeadlineDate = financialDiscountDeadlineDate; }

	public BigDecimal getFinancialDiscountAmount() { return financialDiscountAmount == null ? BigDecimal.ZERO : financialDiscountAmount; }
	public void setFinancialDiscountAmount(BigDecimal financialDiscountAmount) { this.financialDiscountAmount = financialDiscountAmount; }

	public BigDecimal getFinancialDiscountTaxAmount() { return financialDiscountTaxAmount == null ? BigDecimal.ZERO : financialDiscountTaxAmount; }
	public void setFinancialDiscountTaxAmount(BigDecimal financialDiscountTaxAmount) { this.financialDiscountTaxAmount = financialDiscountTaxAmount; }

	public BigDecimal getFinancialDiscountTotalAmount() { return financialDiscountTotalAmount == null ? BigDecimal.ZERO : financialDiscountTotalAmount; }
	public void setFinancialDiscountTotalAmount(BigDecimal financialDiscountTotalAmount) { this.financialDiscountTotalAmount = financialDiscountTotalAmount; }

	public BigDecimal getTotalAmountWithFinancialDiscount() { return totalAmountWithFinancialDiscount == null ? BigDecimal.ZERO : totalAmountWithFinancialDiscount; }
	public void setTotalAmountWithFinancialDiscount(BigDecimal totalAmountWithFinancialDiscount) { this.totalAmountWithFinancialDiscount = totalAmountWithFinancialDiscount; }

	public String getAttrs() { return attrs; }
	public void setAttrs(String attrs) { this.attrs = attrs; }


	// The argument must be a PayVoucherElementToPay, or a subclass, with the same non-null id. Two
	// unsaved elements are unequal unless they are the same instance, even if all their other
	// fields match.
	@Override
	public boolean equals(Object obj) {
		if (obj == null) { return false; }
		if (this == obj) { return true; }
		if (!(obj instanceof PayVoucherElementToPay)) {
			return false;
		}

		PayVoucherElementToPay other = (PayVoucherElementToPay) obj;

		if (this.getId() == null && other.getId() == null) { return false; }
		return Objects.equals(getId(), other.getId());
	}

	@Override
	public int hashCode() {
		// A constant hash stays valid when the id is assigned on persist, so a new element placed
		// in a HashSet can still be found after saving.
		return 31;
	}

	@Override
	public String toString() {
		// Only scalar fields are printed, so no lazy association is loaded. The id and the
		// deadline date are dropped when null, while the null-safe amount and flag getters always
		// print a value.
		return MoreObjects.toStringHelper(this)
			.add("id", getId())
			.add("sequence", getSequence())
			.add("totalAmount", getTotalAmount())
			.add("remainingAmount", getRemainingAmount())
			.add("amountToPayCurrency", getAmountToPayCurrency())
			.add("amountToPay", getAmountToPay())
			.add("remainingAmountAfterPayment", getRemainingAmountAfterPayment())
			.add("applyFinancialDiscount", getApplyFinancialDiscount())
			.add("financialDiscountDeadlineDate", getFinancialDiscountDeadlineDate())
			.add("financialDiscountAmount", getFinancialDiscountAmount())
			.add("financialDiscountTaxAmount", getFinancialDiscountTaxAmount())
			.add("financialDiscountTotalAmount", getFinancialDiscountTotalAmount())
			.omitNullValues().toString();
	}
}
