// Stand-in for the framework (not in this repository): the root of the entities that record who
// created and changed them. No jakarta entity reads those values, so none are held here.
package com.drarotix.auth.db;

import com.drarotix.db.Model;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AuditableModel extends Model {}
