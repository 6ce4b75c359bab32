/*
 * Gives database access to FixedAsset records and holds the integer and string codes that
 * fixed-asset fields are compared against. The constructor ties the generic JpaRepository to the
 * FixedAsset type. findByName builds its query on the name field, with the value bound as a
 * parameter.
 */
package com.drarotix.apps.account.db.repo;

import com.drarotix.apps.account.db.FixedAsset;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FixedAssetRepository extends JpaRepository<FixedAsset> {

  // Status codes take the consecutive values 1 to 4.
  public static final int STATUS_DRAFT = 1;

  public static final int STATUS_VALIDATED = 2;

  public static final int STATUS_DEPRECIATED = 3;

  public static final int STATUS_TRANSFERRED = 4;

  // Computation method codes are lower-case strings, so a string comparison against them must
  // match the case exactly.
  public static final String COMPUTATION_METHOD_LINEAR = "linear";

  public static final String COMPUTATION_METHOD_DEGRESSIVE = "degressive";

  // Depreciation plan codes are digit strings rather than ints, so a plan held as text must be
  // compared with these string constants, not with a number.
  public static final String DEPRECIATION_PLAN_NONE = "0";

  public static final String DEPRECIATION_PLAN_FISCAL = "1";

  public static final String DEPRECIATION_PLAN_ECONOMIC = "2";

  public static final String DEPRECIATION_PLAN_DEROGATION = "3";

  public static final String DEPRECIATION_PLAN_IFRS = "4";

  // The year periodicity value is twelve times the month value.
  public static final int PERIODICITY_TYPE_MONTH = 1;

  public static final int PERIODICITY_TYPE_YEAR = 12;

  // Disposal type and disposal quantity are separate code sets that reuse the same numbers, so 1
  // means scrapping in one set and total in the other.
  public static final int DISPOSABLE_TYPE_SELECT_SCRAPPING = 1;
  public static final int DISPOSABLE_TYPE_SELECT_CESSION = 2;
  public static final int DISPOSABLE_TYPE_SELECT_ONGOING_CESSION = 3;
  public static final int DISPOSABLE_QTY_SELECT_TOTAL = 1;
  public static final int DISPOSABLE_QTY_SELECT_PARTIAL = 2;

  public static final int TRANSFERED_REASON_SCRAPPING = 1;
  public static final int TRANSFERED_REASON_CESSION = 2;
  public static final int TRANSFERED_REASON_PARTIAL_CESSION = 3;
  public static final int TRANSFERED_REASON_ONGOING_CESSION = 4;

  public static final int ORIGINAL_SELECT_MANUAL = 1;
  public static final int ORIGINAL_SELECT_INVOICE = 2;
  public static final int ORIGINAL_SELECT_WRITING = 3;
  public static final int ORIGINAL_SELECT_SCISSION = 4;
  public static final int ORIGINAL_SELECT_PARTIAL_SCRAPPING = 5;
  public static final int ORIGINAL_SELECT_PARTIAL_SALE = 6;
  // This value is 99, outside the run 1 to 6 above, so a range check over 1 to 6 leaves it out.
  public static final int ORIGINAL_SELECT_IMPORT = 99;

  public static final int SPLIT_TYPE_QUANTITY = 1;
  public static final int SPLIT_TYPE_AMOUNT = 2;
  public static final int SPLIT_TYPE_UNIT_QUANTITY = 3;

  // Zero marks the case with no exception; the two nonzero codes name distinct cases.
  public static final int MOVE_GENERATION_EXCEPTION_NONE = 0;
  public static final int MOVE_GENERATION_NO_DISPOSAL = 1;
  public static final int MOVE_GENERATION_NO_MOVES = 2;

  public static final int REFERENCE_FIRST_DEPRECIATION_DATE_ACQUISITION = 1;
  public static final int REFERENCE_FIRST_DEPRECIATION_FIRST_SERVICE_DATE = 2;

  // Passes the entity class to the base repository so that its generic operations work on
  // FixedAsset.
  public FixedAssetRepository() {
    super(FixedAsset.class);
  }

  // The name is bound as a parameter rather than joined into the filter text, so quotes in it do
  // not change the query.
  public FixedAsset findByName(String name) {
    return Query.of(FixedAsset.class).filter("self.name = :name").bind("name", name).fetchOne();
  }
}
