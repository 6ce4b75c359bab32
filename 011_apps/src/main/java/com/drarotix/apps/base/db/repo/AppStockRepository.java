/*
 * JPA repository for AppStock entities, bound to the AppStock class.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.AppStock;
import com.drarotix.db.JpaRepository;

public class AppStockRepository extends JpaRepository<AppStock> {

	public AppStockRepository() {
		super(AppStock.class);
	}


}
