/*
 * Declares a repository for ProjectHistoryLine entities by passing that entity class to the
 * generic JpaRepository constructor.
 */
package com.drarotix.apps.project.db.repo;

import com.drarotix.apps.project.db.ProjectHistoryLine;
import com.drarotix.db.JpaRepository;

public class ProjectHistoryLineRepository extends JpaRepository<ProjectHistoryLine> {

  public ProjectHistoryLineRepository() {
    super(ProjectHistoryLine.class);
  }
}
