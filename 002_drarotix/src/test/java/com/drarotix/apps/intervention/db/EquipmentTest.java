/*
 * Checks how equipment and equipment models are stored: with their family, lines, pictures, park
 * model and parent model. Clearing the line list only unlinks the lines, while removing a picture
 * deletes its row, and an equipment without a partner fails validation when saved.
 */
package com.drarotix.apps.intervention.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.base.db.Partner;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import jakarta.validation.ConstraintViolationException;
import org.junit.jupiter.api.Test;

class EquipmentTest {

  private final JpaRepository<Equipment> equipments = new JpaRepository<>(Equipment.class);

  @Test
  void equipmentAndItsModelAreStoredWithFamilyLinesPicturesAndParkModel() {
    EquipmentFamily family = new EquipmentFamily();
    Equipment equipment = equipment("Boiler");
    equipment.setEquipmentFamily(family);
    equipment.addEquipmentLineListItem(new EquipmentLine());
    equipment.addPictureListItem(new Picture());
    equipment.addPictureListItem(new Picture());
    EquipmentModel model = new EquipmentModel("BOIL", "Boiler model");
    model.setTypeSelect("equipment");
    model.setEquipmentFamily(family);
    model.setParkModel(new ParkModel());
    // The parent is a new, unsaved EquipmentModel, so saving the child model is expected to store
    // the parent as well. Its code HEAT is read back below.
    model.setParentEquipmentModel(new EquipmentModel("HEAT", "Heating"));
    model.getParentEquipmentModel().setTypeSelect("place");
    equipments.save(equipment);
    new JpaRepository<>(EquipmentModel.class).save(model);
    JPA.em().clear();

    Equipment read = equipments.find(equipment.getId());
    assertEquals(family.getId(), read.getEquipmentFamily().getId());
    assertEquals(1, read.getEquipmentLineList().size());
    assertEquals(2, read.getPictureList().size());
    EquipmentModel modelRead = JPA.em().find(EquipmentModel.class, model.getId());
    assertEquals(family.getId(), modelRead.getEquipmentFamily().getId());
    assertEquals(model.getParkModel().getId(), modelRead.getParkModel().getId());
    assertEquals("HEAT", modelRead.getParentEquipmentModel().getCode());
  }

  @Test
  void unlinkedLinesAreKeptWithoutOwnerAndRemovedPicturesAreDeleted() {
    Equipment equipment = equipment("Pump");
    EquipmentLine line = new EquipmentLine();
    equipment.addEquipmentLineListItem(line);
    Picture picture = new Picture();
    equipment.addPictureListItem(picture);
    equipments.save(equipment);
    JPA.em().clear();

    Equipment read = equipments.find(equipment.getId());
    // The two removals are expected to differ once flushed: cleared lines keep their rows with no
    // equipment, while the removed picture row is deleted. The flush runs in a transaction so
    // these writes happen before the context is cleared.
    read.clearEquipmentLineList();
    read.removePictureListItem(read.getPictureList().get(0));
    JPA.runInTransaction(JPA.em()::flush);
    JPA.em().clear();

    assertNull(JPA.em().find(EquipmentLine.class, line.getId()).getEquipment());
    assertNull(JPA.em().find(Picture.class, picture.getId()));
  }

  @Test
  void equipmentWithoutPartnerIsRefused() {
    Equipment equipment = equipment("Valve");
    equipment.setPartner(null);
    // Saving with a null partner is expected to fail validation. Clearing afterwards drops
    // whatever the failed save left in the persistence context.
    assertThrows(ConstraintViolationException.class, () -> equipments.save(equipment));
    JPA.em().clear();
  }

  /**
   * Builds an unsaved equipment of type equipment, passing E- plus the name and the name to the
   * constructor, and gives it a new, unsaved partner. Tests then change it before saving.
   */
  private static Equipment equipment(String name) {
    Partner partner = new Partner();
    partner.setName("Dupont");
    Equipment equipment = new Equipment("E-" + name, name);
    equipment.setTypeSelect("equipment");
    equipment.setPartner(partner);
    return equipment;
  }
}
