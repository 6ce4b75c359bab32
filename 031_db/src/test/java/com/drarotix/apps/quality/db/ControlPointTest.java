/*
 * Tests for storing ControlPoint and ControlPointModel through JpaRepository. Each test saves a
 * new graph from its root, then clears the persistence context so the finds read from the
 * database. The tests cover cascading to the type, measuring points and pictures, how clearing
 * measuring points differs between a point and a model, and the rule that a point needs a name and
 * a type.
 */
package com.drarotix.apps.quality.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.hr.db.Employee;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.time.LocalDate;
import java.util.List;
import javax.validation.ConstraintViolationException;
import org.junit.jupiter.api.Test;

class ControlPointTest {

  private final JpaRepository<ControlPoint> points = new JpaRepository<>(ControlPoint.class);
  private final JpaRepository<ControlPointModel> models =
      new JpaRepository<>(ControlPointModel.class);

  @Test
  void controlPointKeepsItsTypeControlsAndMeasuringPointsWithPictures() {
    ControlPoint point = new ControlPoint("Weld seam");
    point.setControlPointType(type("Visual"));
    point.setQualityControl(new QualityControl());
    point.setResponsible(new Employee());
    point.setControlPointDate(LocalDate.of(2026, 3, 2));
    QualityMeasuringPoint measuringPoint = new QualityMeasuringPoint("Length");
    measuringPoint.addPicturesListItem(new QualityPictures());
    measuringPoint.addPicturesListItem(new QualityPictures());
    point.addMeasuringPointListItem(measuringPoint);
    points.save(point);
    JPA.em().clear();

    ControlPoint found = points.find(point.getId());
    assertEquals("Visual", found.getControlPointType().getName());
    assertEquals(LocalDate.of(2026, 3, 2), found.getControlPointDate());
    assertTrue(found.getQualityControl().getId() != null && found.getResponsible() != null);
    QualityMeasuringPoint foundPoint = found.getMeasuringPointList().get(0);
    assertEquals("Length", foundPoint.getName());
    // The measuring point is expected to point back at its control point after reload.
    assertEquals(found, foundPoint.getControlPoint());
    assertEquals(2, foundPoint.getPicturesList().size());
  }

  @Test
  void removingMeasuringPointsDeletesThemFromAPointButOnlyUnlinksThemFromAModel() {
    ControlPoint point = new ControlPoint("Paint");
    point.setControlPointType(type("Gloss"));
    point.addMeasuringPointListItem(new QualityMeasuringPoint("Shine"));
    points.save(point);
    ControlPointModel model = new ControlPointModel("Paint model");
    model.setControlPointType(type("Gloss model"));
    model.setQualityProcess(new QualityProcess());
    model.addMeasuringPointListItem(new QualityMeasuringPoint("Depth"));
    models.save(model);
    JPA.em().clear();

    // Each clear runs in its own transaction so it is committed before the checks. The point is
    // expected to delete its orphaned measuring point, while the model only drops the link, which
    // leaves Depth as the one surviving name.
    JPA.runInTransaction(() -> points.find(point.getId()).clearMeasuringPointList());
    JPA.runInTransaction(() -> models.find(model.getId()).clearMeasuringPointList());
    JPA.em().clear();

    assertEquals(0, points.find(point.getId()).getMeasuringPointList().size());
    assertEquals(0, models.find(model.getId()).getMeasuringPointList().size());
    List<String> left =
        JPA.em()
            .createQuery(
                "SELECT p.name FROM QualityMeasuringPoint p WHERE p.name IN ('Shine', 'Depth')",
                String.class)
            .getResultList();
    assertEquals(List.of("Depth"), left);
  }

  @Test
  void aControlPointNeedsANameAndAType() {
    // A point without a type, and a typed point without a name, are each expected to fail bean
    // validation.
    assertThrows(ConstraintViolationException.class, () -> points.save(new ControlPoint("No type")));
    ControlPoint unnamed = new ControlPoint();
    unnamed.setControlPointType(type("Any"));
    assertThrows(ConstraintViolationException.class, () -> points.save(unnamed));
  }

  /**
   * Builds an unsaved type; it is stored only through the cascade from the point or model it is
   * set on.
   */
  private static ControlPointType type(String name) {
    ControlPointType type = new ControlPointType();
    type.setName(name);
    return type;
  }
}
