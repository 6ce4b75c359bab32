/*
 * Gives repository access to Pricing records, with a lookup by name. It also holds two string code
 * sets: one naming what a pricing is restricted to, and one naming the pricing type.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.Pricing;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;

public class PricingRepository extends JpaRepository<Pricing> {

  /**
   * The restrict values come in record and line pairs, such as Move and MoveLine.
   */
  public static final String PRICING_RESTRICT_PRICING = "Pricing";
  public static final String PRICING_RESTRICT_PRICING_LINE = "PricingLine";

  public static final String PRICING_RESTRICT_PRICING_RULE = "PricingRule";

  public static final String PRICING_RESTRICT_MOVE = "Move";
  public static final String PRICING_RESTRICT_MOVE_LINE = "MoveLine";

  public static final String PRICING_RESTRICT_INVOICE = "Invoice";
  public static final String PRICING_RESTRICT_INVOICE_LINE = "InvoiceLine";

  public static final String PRICING_TYPE_SELECT_DEFAULT = "Default";
  /**
   * This type value and PRICING_RESTRICT_PRICING are both "Pricing", so the text alone does not
   * tell which code set a value came from.
   */
  public static final String PRICING_TYPE_SELECT_SALE_PRICING = "Pricing";
  public static final String PRICING_TYPE_SELECT_FREIGHT_CARRIER_PRICING = "FreightCarrierPricing";
  public static final String PRICING_TYPE_SELECT_FREIGHT_CARRIER_DELAY = "FreightCarrierDelay";

  public PricingRepository() {
    super(Pricing.class);
  }

  /**
   * Builds the query through Query.of, with the name bound as a parameter.
   */
  public Pricing findByName(String name) {
    return Query.of(Pricing.class).filter("self.name = :name").bind("name", name).fetchOne();
  }
}
