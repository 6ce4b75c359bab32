// Stand-in for the framework (not in this repository): an entity that records who created it,
// and when (joda-time, as the javax generation's entities read it).
package com.drarotix.auth.db;

import com.drarotix.db.Model;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import org.joda.time.LocalDateTime;

@MappedSuperclass
public abstract class AuditableModel extends Model {

  private LocalDateTime createdOn;

  @ManyToOne(fetch = FetchType.LAZY)
  private User createdBy;

  @PrePersist
  void onCreate() {
    createdOn = LocalDateTime.now();
  }

  public LocalDateTime getCreatedOn() {
    return createdOn;
  }

  public User getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(User createdBy) {
    this.createdBy = createdBy;
  }
}
