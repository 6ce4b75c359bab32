// Stand-in for the framework (not in this repository): the repository of its DMSFile entity.
package com.drarotix.dms.db.repo;

import com.drarotix.db.JpaRepository;
import com.drarotix.dms.db.DMSFile;

public class DMSFileRepository extends JpaRepository<DMSFile> {

  public DMSFileRepository() {
    super(DMSFile.class);
  }
}
