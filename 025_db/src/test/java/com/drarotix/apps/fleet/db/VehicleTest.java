/*
 * Exercises the Vehicle mapping through a JpaRepository. One test saves a vehicle with every kind
 * of related record and reads it back after clearing the persistence context. The other clears two
 * child lists and checks that fuel logs are deleted while repairs survive unlinked. Clearing the
 * context between save and read forces each assertion to see database state rather than in-memory
 * objects.
 */
package com.drarotix.apps.fleet.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.meta.db.MetaFile;
import org.junit.jupiter.api.Test;

class VehicleTest {

  private final JpaRepository<Vehicle> repo = new JpaRepository<>(Vehicle.class);

  @Test
  void vehicleIsStoredWithItsModelTagsLogsAndCosts() {
    Vehicle vehicle = new Vehicle("Delivery van");
    // These related objects are new and unsaved, so the later id checks only pass if saving the
    // vehicle cascades to them.
    vehicle.setCompany(new Company());
    vehicle.setDriverPartner(new Partner());
    vehicle.setVehicleModel(new VehicleModel());
    vehicle.setImage(new MetaFile());
    VehicleTag tag = new VehicleTag();
    vehicle.addVehicleTagSetItem(tag);
    // Adding the same tag twice must not create a second link. With one more distinct tag, the set
    // reads back with size 2.
    vehicle.addVehicleTagSetItem(tag);
    vehicle.addVehicleTagSetItem(new VehicleTag());
    vehicle.addVehicleContractListItem(new VehicleContract());
    vehicle.addVehicleCostListItem(new VehicleCost());
    vehicle.addVehicleFuelLogListItem(new VehicleFuelLog());
    vehicle.addVehicleFuelLogListItem(new VehicleFuelLog());
    vehicle.addVehicleServiceLogListItem(new VehicleServiceLog());
    vehicle.addVehicleRepairListItem(new VehicleRepair());
    vehicle.setVehicleState("Dented rear door");
    // A null seat count is expected to read back as 0.
    vehicle.setSeats(null);
    Long id = repo.save(vehicle).getId();
    JPA.em().clear();

    Vehicle read = repo.find(id);
    assertEquals("Delivery van", read.getName());
    assertNotNull(read.getCompany().getId());
    assertNotNull(read.getDriverPartner().getId());
    assertNotNull(read.getVehicleModel().getId());
    assertNotNull(read.getImage().getId());
    assertEquals(2, read.getVehicleTagSet().size());
    // The test expects the add method to set the child's back-reference, so the contract's vehicle
    // id equals the saved id.
    assertEquals(id, read.getVehicleContractList().get(0).getVehicle().getId());
    assertEquals(id, read.getVehicleCostList().get(0).getVehicle().getId());
    assertEquals(2, read.getVehicleFuelLogList().size());
    assertEquals(id, read.getVehicleServiceLogList().get(0).getVehicle().getId());
    assertEquals(1, read.getVehicleRepairList().size());
    assertEquals("Dented rear door", read.getVehicleState());
    assertEquals(0, read.getSeats());
  }

  @Test
  void clearedLogsAreDeletedButClearedRepairsOnlyUnlinked() {
    Vehicle vehicle = new Vehicle("Truck");
    VehicleFuelLog log = new VehicleFuelLog();
    VehicleRepair repair = new VehicleRepair();
    vehicle.addVehicleFuelLogListItem(log);
    vehicle.addVehicleRepairListItem(repair);
    Long id = repo.save(vehicle).getId();
    JPA.em().clear();

    Vehicle read = repo.find(id);
    read.clearVehicleFuelLogList();
    read.clearVehicleRepairList();
    repo.save(read);
    JPA.em().clear();

    assertEquals(0, repo.find(id).getVehicleRepairList().size());
    assertNull(JPA.em().find(VehicleFuelLog.class, log.getId()));
    assertNotNull(JPA.em().find(VehicleRepair.class, repair.getId()));
  }
}
