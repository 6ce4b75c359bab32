/*
 * JPA entity for table BANKPAYMENT_EBICS_PARTNER_SERVICE with a sequence id and two separate lazy
 * links to EbicsPartner, named for bank orders and bank statements. The links are independent:
 * either, both or neither may be set, and they may name different partners.
 */
package com.drarotix.apps.bankpayment.db;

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
@Table(name = "BANKPAYMENT_EBICS_PARTNER_SERVICE")
public class EbicsPartnerService extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BANKPAYMENT_EBICS_PARTNER_SERVICE_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_EBICS_PARTNER_SERVICE_SEQ",
      sequenceName = "BANKPAYMENT_EBICS_PARTNER_SERVICE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * PERSIST and MERGE cascade to the partner, so saving a service with a new partner also stores
   * that partner; lazy fetch defers loading it until first access.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsPartner bankOrderEbicsPartner;

  /**
   * EbicsPartnerTest expects this link on services in the partner's statement list after a reload.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EbicsPartner bankStatementEbicsPartner;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public EbicsPartner getBankOrderEbicsPartner() {
    return bankOrderEbicsPartner;
  }

  public void setBankOrderEbicsPartner(EbicsPartner bankOrderEbicsPartner) {
    this.bankOrderEbicsPartner = bankOrderEbicsPartner;
  }

  public EbicsPartner getBankStatementEbicsPartner() {
    return bankStatementEbicsPartner;
  }

  public void setBankStatementEbicsPartner(EbicsPartner bankStatementEbicsPartner) {
    this.bankStatementEbicsPartner = bankStatementEbicsPartner;
  }
}
