/*
 * Provides repository access to StockConfig entities and defines integer codes for stock valuation
 * types.
 */
package com.drarotix.apps.stock.db.repo;

import com.drarotix.apps.stock.db.StockConfig;
import com.drarotix.db.JpaRepository;

public class StockConfigRepository extends JpaRepository<StockConfig> {
	
	/**
	 * Codes 1 to 3 are plain ints, so callers compare raw integer values against these constants.
	 */
	public static final int VALUATION_TYPE_WAP_VALUE 		= 1,
							VALUATION_TYPE_ACCOUNTING_VALUE = 2,
							VALUATION_TYPE_SALE_VALUE 		= 3;

	public StockConfigRepository(){
		super(StockConfig.class);
	}
}
