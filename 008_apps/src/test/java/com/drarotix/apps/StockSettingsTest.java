/*
 * Saves AppStock and TrackingNumberConfiguration with unsaved links, clears the persistence
 * context and checks the reloaded links, constructor values and defaults for null fields. A last
 * test expects saves to be refused with a bean validation ConstraintViolationException for a
 * missing name or a too-long quantity.
 */
package com.drarotix.apps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.base.db.App;
import com.drarotix.apps.base.db.AppStock;
import com.drarotix.apps.base.db.BarcodeTypeConfig;
import com.drarotix.apps.base.db.EconomicArea;
import com.drarotix.apps.base.db.Sequence;
import com.drarotix.apps.base.db.Unit;
import com.drarotix.apps.stock.db.TrackingNumberConfiguration;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import javax.validation.ConstraintViolationException;
import org.junit.jupiter.api.Test;

class StockSettingsTest {

  @Test
  void appStockIsStoredWithItsLinksAndDefaults() {
    BarcodeTypeConfig barcode = new BarcodeTypeConfig();
    // The same BarcodeTypeConfig is passed twice, so both links must reload to one id; the
    // assertions read the booleans back as the edit flags for tracking numbers and stock
    // locations.
    AppStock appStock = new AppStock(true, barcode, false, barcode);
    appStock.setApp(new App());
    appStock.setEconomicArea(new EconomicArea());
    appStock.setStockUnit(new Unit());
    appStock.setIsSeparateShipmentOperations(null);
    Long id = new JpaRepository<>(AppStock.class).save(appStock).getId();
    JPA.em().clear();

    AppStock read = new JpaRepository<>(AppStock.class).find(id);
    assertNotNull(read.getApp().getId());
    assertNotNull(read.getEconomicArea().getId());
    assertNotNull(read.getStockUnit().getId());
    assertEquals(
        read.getTrackingNumberBarcodeTypeConfig().getId(),
        read.getStockLocationBarcodeTypeConfig().getId());
    assertTrue(read.getEditTrackingNumberBarcodeType());
    assertFalse(read.getEditStockLocationBarcodeType());
    // Never set, so this checks a default of true, while the null set on
    // isSeparateShipmentOperations must read back as false.
    assertTrue(read.getRequireToFillConformityOnReceipt());
    assertFalse(read.getIsSeparateShipmentOperations());
  }

  @Test
  void trackingNumberConfigurationIsStoredWithItsSequenceAndBarcodeType() {
    TrackingNumberConfiguration config =
        new TrackingNumberConfiguration("Serial", new BarcodeTypeConfig());
    config.setSequence(new Sequence());
    config.setSaleQtyByTracking(new BigDecimal("12.5"));
    config.setPurchaseQtyByTracking(null);
    config.setSaleAutoTrackingNbrOrderSelect(null);
    Long id = new JpaRepository<>(TrackingNumberConfiguration.class).save(config).getId();
    JPA.em().clear();

    TrackingNumberConfiguration read =
        new JpaRepository<>(TrackingNumberConfiguration.class).find(id);
    assertEquals("Serial", read.getName());
    assertNotNull(read.getSequence().getId());
    assertNotNull(read.getBarcodeTypeConfig().getId());
    // compareTo ignores scale, so 12.5 still matches if it returns as 12.50; the null purchase
    // quantity must instead equal BigDecimal.ZERO exactly.
    assertEquals(0, new BigDecimal("12.5").compareTo(read.getSaleQtyByTracking()));
    assertEquals(BigDecimal.ZERO, read.getPurchaseQtyByTracking());
    assertEquals(0, read.getSaleAutoTrackingNbrOrderSelect());
    assertFalse(read.getIsSaleTrackingManaged());
  }

  @Test
  void trackingNumberConfigurationWithoutNameOrWithTooLongQuantityIsRefusedOnSave() {
    JpaRepository<TrackingNumberConfiguration> repo =
        new JpaRepository<>(TrackingNumberConfiguration.class);
    TrackingNumberConfiguration unnamed = new TrackingNumberConfiguration(null, null);
    // RuntimeException is caught because the validation error may arrive wrapped; refused looks
    // for it in the cause chain.
    assertTrue(refused(assertThrows(RuntimeException.class, () -> repo.save(unnamed))));
    // Detaches the rejected entity before the next attempt.
    JPA.em().clear();
    TrackingNumberConfiguration tooLong = new TrackingNumberConfiguration("Lot", null);
    // Eleven digits before the point, which the test expects to exceed the allowed size.
    tooLong.setProductionQtyByTracking(new BigDecimal("12345678901"));
    assertTrue(refused(assertThrows(RuntimeException.class, () -> repo.save(tooLong))));
    JPA.em().clear();
  }

  /**
   * Walks from e down its getCause chain and returns true at the first
   * ConstraintViolationException, e included; returns false when the chain ends without one.
   */
  private static boolean refused(Throwable e) {
    for (Throwable cause = e; cause != null; cause = cause.getCause()) {
      if (cause instanceof ConstraintViolationException) {
        return true;
      }
    }
    return false;
  }
}
