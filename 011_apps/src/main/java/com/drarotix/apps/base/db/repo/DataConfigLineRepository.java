/*
 * Repository for DataConfigLine, carrying two groups of integer codes: TYPE_ values 0 and 1, and
 * RESET_ values 0 to 2.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.DataConfigLine;
import com.drarotix.db.JpaRepository;

public class DataConfigLineRepository extends JpaRepository<DataConfigLine> {
  public static final int TYPE_PATH = 0;
  public static final int TYPE_QUERY = 1;
  public static final int RESET_NONE = 0;
  public static final int RESET_REPLACE = 1;
  public static final int RESET_DELETE = 2;

  public DataConfigLineRepository() {
    super(DataConfigLine.class);
  }
}
