/*
 * Declares one operation that turns an expense id into a string-keyed result map.
 */
package com.drarotix.apps.hr.service.expense;

import com.drarotix.apps.base.DrarotixException;

import java.util.Map;

public interface ExpenseViewService {

    Map<String, Object> showMoves(final Long expenseId) throws DrarotixException;
}
