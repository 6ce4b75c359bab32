/*
 * Builds the map describing a list view of the accounting moves tied to one expense, after
 * checking that the expense exists. The view's domain filters by a parameter that its context
 * supplies.
 */
package com.drarotix.apps.hr.service.expense;

import com.drarotix.apps.account.db.Move;
import com.drarotix.apps.base.DrarotixException;
import com.drarotix.apps.hr.db.Expense;
import com.drarotix.db.Query;
import com.drarotix.i18n.I18n;
import java.util.HashMap;
import java.util.Map;

public class ExpenseViewServiceImpl implements ExpenseViewService {

  /** The view listing the accounting moves of the expense: its domain takes the id from context. */
  @Override
  public Map<String, Object> showMoves(final Long expenseId) throws DrarotixException {
    final Expense expense =
        Query.of(Expense.class).filter("self.id = :id").bind("id", expenseId).fetchOne();
    // An id matching no expense ends here with a translated error naming that id.
    if (expense == null) {
      throw new DrarotixException(I18n.get("No expense with id") + " " + expenseId);
    }
    final Map<String, Object> context = new HashMap<>();
    // This key must match the :_expenseId placeholder in the domain below, or the parameter goes
    // unbound.
    context.put("_expenseId", expense.getId());

    final Map<String, Object> view = new HashMap<>();
    view.put("title", I18n.get("Moves"));
    view.put("model", Move.class.getName());
    view.put("domain", "self.expense.id = :_expenseId");
    view.put("context", context);
    return view;
  }
}
