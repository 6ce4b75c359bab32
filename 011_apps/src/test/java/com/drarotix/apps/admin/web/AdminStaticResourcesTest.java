/*
 * Checks that register appends the module's two stylesheets after an existing entry and that each
 * file exists on the classpath under META-INF/resources.
 */
package com.drarotix.apps.admin.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AdminStaticResourcesTest {

  @Test
  void registerAddsBothStylesheetsThatShipWithTheModule() {
    List<String> resources = new ArrayList<>(List.of("base/css/base.css"));
    new AdminStaticResources().register(resources);

    assertEquals(
        List.of("base/css/base.css", "admin/css/custom-width.css", "admin/css/app-cards.css"),
        resources);
    // subList(1, 3) skips the pre-existing base entry so only the added paths are looked up.
    for (String path : resources.subList(1, 3)) {
      assertNotNull(getClass().getResource("/META-INF/resources/" + path), path);
    }
  }
}
