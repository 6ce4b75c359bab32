/*
 * Gives repository access to partner link types, with a lookup by name and the link type values as
 * readable text.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.PartnerLinkType;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;

public class PartnerLinkTypeRepository extends JpaRepository<PartnerLinkType> {

  /**
   * These values are full phrases with spaces and capitals, so a match must use the exact text.
   */
  public static final String TYPE_SELECT_PAYED_BY = "Payed by";
  public static final String TYPE_SELECT_INVOICED_TO = "Invoiced to";
  public static final String TYPE_SELECT_SALE_ORDERED_BY = "Ordered by";
  public static final String TYPE_SELECT_DELIVERED_TO = "Delivered to";

  public PartnerLinkTypeRepository() {
    super(PartnerLinkType.class);
  }

  public PartnerLinkType findByName(String name) {
    return Query.of(PartnerLinkType.class).filter("self.name = :name").bind("name", name).fetchOne();
  }
}
