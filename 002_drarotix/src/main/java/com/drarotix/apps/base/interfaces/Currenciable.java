/*
 * Lets callers read both a record's own currency and its company's currency.
 */
package com.drarotix.apps.base.interfaces;

import com.drarotix.apps.base.db.Currency;

public interface Currenciable {

  Currency getCurrency();

  Currency getCompanyCurrency();
}
