/*
 * Appends two CSS paths under admin/css to the caller's static resource list when register runs.
 */
package com.drarotix.apps.admin.web;

import com.drarotix.web.StaticResourceProvider;

import java.util.List;

public class AdminStaticResources implements StaticResourceProvider {

  @Override
  public void register(List<String> resources) {
    resources.add("admin/css/custom-width.css");
    resources.add("admin/css/app-cards.css");
  }
}
