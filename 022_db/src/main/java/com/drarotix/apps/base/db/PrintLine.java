/*
 * Maps a row of BASE_PRINT_LINE to an entity with a sequence-drawn id, a lazy link to its Print,
 * and a rank. PrintTest expects a Print's line list to come back ordered by rank.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_PRINT_LINE")
public class PrintLine extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_PRINT_LINE_SEQ")
  @SequenceGenerator(
      name = "BASE_PRINT_LINE_SEQ",
      sequenceName = "BASE_PRINT_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Lazy link. Persist and merge cascade to the Print, while removal does not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Print print;

  /**
   * Nullable Integer. In PrintTest, lines added with ranks 2 then 1 read back as 1, 2.
   */
  private Integer rank;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Print getPrint() {
    return print;
  }

  public void setPrint(Print print) {
    this.print = print;
  }

  public Integer getRank() {
    return rank;
  }

  public void setRank(Integer rank) {
    this.rank = rank;
  }
}
