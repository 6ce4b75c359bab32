/*
 * Checks showMoves by running its returned domain as a JPQL query against stored data. Two moves
 * belong to the expense and one to another expense, so the query must return exactly the first
 * two. A second test expects an unknown id to raise DrarotixException.
 */
package com.drarotix.apps.hr.service.expense;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.account.db.Move;
import com.drarotix.apps.base.DrarotixException;
import com.drarotix.apps.hr.db.Expense;
import com.drarotix.db.JPA;
import com.drarotix.inject.Beans;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.persistence.TypedQuery;
import org.junit.jupiter.api.Test;

class ExpenseViewServiceTest {

  private final ExpenseViewService service = Beans.get(ExpenseViewService.class);

  @Test
  void showMovesSelectsExactlyTheMovesOfTheExpense() throws DrarotixException {
    Expense expense = new Expense();
    Expense other = new Expense();
    Move first = move(expense);
    Move second = move(expense);
    // Expenses are persisted before the moves that reference them, all in one transaction.
    JPA.runInTransaction(
        () -> {
          JPA.em().persist(expense);
          JPA.em().persist(other);
          JPA.em().persist(first);
          JPA.em().persist(second);
          JPA.em().persist(move(other));
        });
    JPA.em().clear();

    Map<String, Object> view = service.showMoves(expense.getId());

    assertEquals(Move.class.getName(), view.get("model"));
    TypedQuery<Move> query =
        JPA.em()
            .createQuery(
                "SELECT self FROM " + view.get("model") + " self WHERE " + view.get("domain"),
                Move.class);
    @SuppressWarnings("unchecked")
    Map<String, Object> context = (Map<String, Object>) view.get("context");
    // Each context entry becomes a named parameter, so the _expenseId key fills the domain's
    // placeholder.
    context.forEach(query::setParameter);
    List<Move> moves = query.getResultList();
    assertEquals(
        Set.of(first.getId(), second.getId()),
        moves.stream().map(Move::getId).collect(Collectors.toSet()));
    // The set comparison alone would hide duplicate rows, so the count is checked too.
    assertEquals(2, moves.size());
  }

  @Test
  void unknownExpenseThrows() {
    // No expense has id -1, so the lookup finds nothing.
    assertThrows(DrarotixException.class, () -> service.showMoves(-1L));
  }

  private static Move move(Expense expense) {
    Move move = new Move();
    move.setExpense(expense);
    return move;
  }
}
