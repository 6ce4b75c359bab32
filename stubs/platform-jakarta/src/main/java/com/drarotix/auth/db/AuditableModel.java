// Stand-in for the framework (not in this repository): an entity that records who created and
// last changed it, and when.
package com.drarotix.auth.db;

import com.drarotix.db.Model;
import java.time.LocalDateTime;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.MappedSuperclass;
import jakarta.persistence.PrePersist;
import jakarta.persistence.PreUpdate;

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
