/*
 * JUnit round trip for EbicsPartner: it saves one partner with a new bank, users, file format,
 * bank details sets and two service lists, clears the entity manager and checks that each part
 * reloads.
 */
package com.drarotix.apps.bankpayment.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.apps.base.db.BankDetails;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import org.junit.jupiter.api.Test;

class EbicsPartnerTest {

  @Test
  void partnerIsStoredWithItsBankUsersServicesAndAccounts() {
    EbicsPartner partner = new EbicsPartner();
    partner.setPartnerId("PARTNER01");
    partner.setEbicsBank(new EbicsBank());
    EbicsUser signatory = new EbicsUser();
    partner.setDefaultSignatoryEbicsUser(signatory);
    // The same user fills both roles, so after the reload the two getters must return equal
    // objects.
    partner.setTransportEbicsUser(signatory);
    partner.setpSRBankStatementFileFormat(new BankStatementFileFormat());
    BankDetails shared = new BankDetails();
    partner.addBankDetailsSetItem(shared);
    partner.addBankDetailsSetItem(new BankDetails());
    // shared is in both sets, so the reload expects 2 bank details in the first set and 1 in the
    // receiver set.
    partner.addReceiverBankDetailsSetItem(shared);
    EbicsPartnerService orderService = new EbicsPartnerService();
    partner.addBoEbicsPartnerServiceListItem(orderService);
    partner.addBsEbicsPartnerServiceListItem(new EbicsPartnerService());
    partner.addBsEbicsPartnerServiceListItem(new EbicsPartnerService());
    Long id = new JpaRepository<>(EbicsPartner.class).save(partner).getId();
    JPA.em().clear();

    EbicsPartner read = new JpaRepository<>(EbicsPartner.class).find(id);
    assertEquals("PARTNER01", read.getPartnerId());
    assertNotNull(read.getEbicsBank().getId());
    assertEquals(read.getDefaultSignatoryEbicsUser(), read.getTransportEbicsUser());
    assertNotNull(read.getpSRBankStatementFileFormat().getId());
    assertEquals(2, read.getBankDetailsSet().size());
    assertEquals(1, read.getReceiverBankDetailsSet().size());
    // The id is read from the object built above, so this passes only if save gives ids to the
    // instances it was handed.
    assertEquals(orderService.getId(), read.getBoEbicsPartnerServiceList().get(0).getId());
    assertEquals(2, read.getBsEbicsPartnerServiceList().size());
    assertEquals(read, read.getBsEbicsPartnerServiceList().get(1).getBankStatementEbicsPartner());
  }
}
