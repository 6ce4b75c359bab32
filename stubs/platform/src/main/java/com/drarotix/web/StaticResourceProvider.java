// Stand-in for the framework (not in this repository): a module hands the web framework the paths
// of the static files (stylesheets, scripts) that its pages load.
package com.drarotix.web;

import java.util.List;

public interface StaticResourceProvider {

  void register(List<String> resources);
}
