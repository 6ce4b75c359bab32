// Stand-in for the framework (not in this repository): an entity that records who created and
// last changed it, and when (joda-time, as the javax generation's entities read it).
package com.drarotix.auth.db;

import com.drarotix.db.Model;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import org.joda.time.LocalDateTime;

@MappedSuperclass
public abstract class AuditableModel extends Model {

  private LocalDateTime createdOn;

  private LocalDateTime updatedOn;

  @ManyToOne(fetch = FetchType.LAZY)
  private User createdBy;

  @ManyToOne(fetch = FetchType.LAZY)
  private User updatedBy;

  @PrePersist
  void onCreate() {
    createdOn = LocalDateTime.now();
  }

  @PreUpdate
  void onUpdate() {
    updatedOn = LocalDateTime.now();
  }

  public LocalDateTime getCreatedOn() {
    return createdOn;
  }

  public LocalDateTime getUpdatedOn() {
    return updatedOn;
  }

  public User getCreatedBy() {
    return createdBy;
  }

  public void setCreatedBy(User createdBy) {
    this.createdBy = createdBy;
  }

  public User getUpdatedBy() {
    return updatedBy;
  }

  public void setUpdatedBy(User updatedBy) {
    this.updatedBy = updatedBy;
  }
}
