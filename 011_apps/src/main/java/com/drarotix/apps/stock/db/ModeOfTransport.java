package com.drarotix.apps.stock.db;

import com.drarotix.db.ValueEnum;

import java.util.Objects;

/**
 * ModeOfTransport enum gives modes of transport.
 */
public enum ModeOfTransport implements ValueEnum<Integer> {
  /**
   * {@link ModeOfTransport#TRANSPORT_BY_SEA} denotes transport by sea.
   */
  TRANSPORT_BY_SEA(1),
  /**
   * {@link ModeOfTransport#TRANSPORT_BY_RAIL} denotes transport by rail.
   */
  TRANSPORT_BY_RAIL(2),
  /**
   * {@link ModeOfTransport#TRANSPORT_BY_ROAD} denotes transport by road.
   */
  TRANSPORT_BY_ROAD(3),
  /**
   * {@link ModeOfTransport#TRANSPORT_BY_AIR} denotes transport by air.
   */
  TRANSPORT_BY_AIR(4),
  /**
   * {@link ModeOfTransport#CONSIGNMENTS_BY_POST} denotes consignments sent by post.
   */
  CONSIGNMENTS_BY_POST(5),
  /**
   * {@link ModeOfTransport#FIXED_TRANSPORT_INSTALLATIONS} denotes fixed transport installations.
   */
  FIXED_TRANSPORT_INSTALLATIONS(7),
  /**
   * {@link ModeOfTransport#TRANSPORT_BY_INLAND_WATERWAY} denotes transport by inland waterway.
   */
  TRANSPORT_BY_INLAND_WATERWAY(8),
  /**
   * {@link ModeOfTransport#OWN_PROPULSION} denotes own propulsion.
   */
  OWN_PROPULSION(9),
  ;

  private final Integer value;

  ModeOfTransport(final Integer value) {
    this.value = Objects.requireNonNull(value);
  }

  @Override
  public Integer getValue() {
    return value;
  }
}
