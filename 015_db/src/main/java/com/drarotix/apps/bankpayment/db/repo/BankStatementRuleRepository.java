package com.drarotix.apps.bankpayment.db.repo;

import com.drarotix.apps.bankpayment.db.BankStatementRule;
import com.drarotix.db.JpaRepository;

public class BankStatementRuleRepository extends JpaRepository<BankStatementRule> {

  /** The Constant RULE_TYPE_ACCOUNTING_AUTO. */
  public static final int RULE_TYPE_ACCOUNTING_AUTO = 0;

  /** The Constant RULE_TYPE_RECONCILIATION_AUTO. */
  public static final int RULE_TYPE_RECONCILIATION_AUTO = 1;

  /** The Constant RULE_TYPE_PARTNER_FETCHING. */
  public static final int RULE_TYPE_PARTNER_FETCHING = 2;

  /** The Constant RULE_TYPE_MOVE_LINE_FETCHING. */
  public static final int RULE_TYPE_MOVE_LINE_FETCHING = 3;

  public static final int PARTNER_FETCH_METHOD_NONE = 0;

  /** The Constant PARTNER_FETCH_METHOD_SELECT. */
  public static final int PARTNER_FETCH_METHOD_SELECT = 1;

  /** The Constant PARTNER_FETCH_METHOD_QUERY. */
  public static final int PARTNER_FETCH_METHOD_QUERY = 2;

  /** The Constant PARTNER_FETCH_METHOD_MOVE_LINE. */
  public static final int PARTNER_FETCH_METHOD_MOVE_LINE = 3;

  public BankStatementRuleRepository() {
    super(BankStatementRule.class);
  }
}
