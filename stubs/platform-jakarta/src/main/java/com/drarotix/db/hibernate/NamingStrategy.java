// Stand-in for the framework (not in this repository): its column naming, which the entities'
// index and unique-key column lists and @Formula SQL name. A link column is named after its field
// (paymentMode -> payment_mode) and every column name is written in snake case
// (estimatedDate -> estimated_date); a run of capitals stays one word
// (productCatalogPGQLPrintTemplate -> product_catalogpgqlprint_template). A join table is named
// after its owner's table and field, so two lists of one target class keep their own table.
package com.drarotix.db.hibernate;

import org.hibernate.boot.model.naming.Identifier;
import org.hibernate.boot.model.naming.ImplicitJoinColumnNameSource;
import org.hibernate.boot.model.naming.ImplicitJoinTableNameSource;
import org.hibernate.boot.model.naming.ImplicitNamingStrategyJpaCompliantImpl;
import org.hibernate.boot.model.naming.PhysicalNamingStrategyStandardImpl;
import org.hibernate.engine.jdbc.env.spi.JdbcEnvironment;

public final class NamingStrategy {

  private NamingStrategy() {}

  public static class Implicit extends ImplicitNamingStrategyJpaCompliantImpl {

    @Override
    public Identifier determineJoinColumnName(ImplicitJoinColumnNameSource source) {
      if (source.getNature() == ImplicitJoinColumnNameSource.Nature.ENTITY
          && source.getAttributePath() != null) {
        return toIdentifier(
            snakeCase(transformAttributePath(source.getAttributePath())),
            source.getBuildingContext());
      }
      return super.determineJoinColumnName(source);
    }

    @Override
    public Identifier determineJoinTableName(ImplicitJoinTableNameSource source) {
      return toIdentifier(
          source.getOwningPhysicalTableName()
              + "_"
              + snakeCase(transformAttributePath(source.getAssociationOwningAttributePath())),
          source.getBuildingContext());
    }
  }

  public static class Physical extends PhysicalNamingStrategyStandardImpl {

    @Override
    public Identifier toPhysicalColumnName(Identifier name, JdbcEnvironment context) {
      return name == null ? null : Identifier.toIdentifier(snakeCase(name.getText()), name.isQuoted());
    }
  }

  static String snakeCase(String name) {
    return name.replaceAll("([a-z])([A-Z])(?=[a-z])", "$1_$2").toLowerCase();
  }
}
