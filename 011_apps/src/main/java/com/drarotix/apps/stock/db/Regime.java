package com.drarotix.apps.stock.db;

import com.drarotix.db.ValueEnum;

import java.util.Objects;

/**
 * Regime enum gives regimes for the INTRASTAT declaration.
 */
public enum Regime implements ValueEnum<Integer> {
  /**
   * {@link Regime#INTRACOMMUNITY_ACQUISITION_TAXABLE_IN_FRANCE} denotes the intra-community
   * acquisition, taxable in France.
   */
  INTRACOMMUNITY_ACQUISITION_TAXABLE_IN_FRANCE(11),
  /**
   * {@link Regime#OTHER_INTRODUCTIONS} includes all introductions except intra-community
   * acquisitions taxable in France.
   */
  OTHER_INTRODUCTIONS(19),
  /**
   * {@link Regime#EXONERATED_SHIPMENT_AND_TRANSFER} corresponds to exonerated shipment and transfer
   * to customs territories assimilated by treaty to European Union territory with which there is no
   * community law.
   */
  EXONERATED_SHIPMENT_AND_TRANSFER(21),
  /**
   * {@link Regime#COMMERCIAL_REGULARIZATION_RESULTING_IN_VALUE_REDUCTION} denotes the commercial
   * regularization (resulting in decrease in value).
   */
  COMMERCIAL_REGULARIZATION_RESULTING_IN_VALUE_REDUCTION(25),
  /**
   * {@link Regime#COMMERCIAL_REGULARIZATION_RESULTING_IN_VALUE_INCREASE} denotes the commercial
   * regularization (resulting in increase in value).
   */
  COMMERCIAL_REGULARIZATION_RESULTING_IN_VALUE_INCREASE(26),
  /**
   * {@link Regime#OTHER_EXPEDITIONS} includes all other expeditions different from shipment and
   * transfer to custom territories assimilated by treaty to the territory of the European Union
   * which does not have community law (commercial regularization, commercial settlement).
   */
  OTHER_EXPEDITIONS(29),
  /**
   * {@link Regime#SPECIAL_OPERATIONS} denotes the special operations.
   */
  SPECIAL_OPERATIONS(31),
  ;

  private final Integer value;

  Regime(final Integer value) {
    this.value = Objects.requireNonNull(value);
  }

  @Override
  public Integer getValue() {
    return value;
  }
}
