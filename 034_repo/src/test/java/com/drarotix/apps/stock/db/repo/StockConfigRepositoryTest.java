/*
 * Saves two configurations, then checks that the repository finds each by its generated id and
 * finds nothing for the id after the last one.
 */
package com.drarotix.apps.stock.db.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.stock.db.StockConfig;
import com.drarotix.db.JPA;
import org.junit.jupiter.api.Test;

class StockConfigRepositoryTest {

  @Test
  void findsTheStoredStockConfiguration() {
    StockConfigRepository repo = new StockConfigRepository();
    Long first = repo.save(new StockConfig()).getId();
    Long second = repo.save(new StockConfig()).getId();
    // Clearing the entity manager detaches the saved entities, so each find below reads the row
    // back.
    JPA.em().clear();

    assertEquals(first, repo.find(first).getId());
    assertEquals(second, repo.find(second).getId());
    // No row has this id, so find is expected to give null.
    assertNull(repo.find(second + 1));
  }
}
