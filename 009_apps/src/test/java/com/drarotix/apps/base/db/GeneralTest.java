/*
 * Checks that a General settings record, saved through a JpaRepository with unsaved linked records
 * and two kinds of line lists, comes back from a fresh database read with its date, every link and
 * both lists intact.
 */
package com.drarotix.apps.base.db;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarotix.apps.account.db.InterbankCode;
import com.drarotix.apps.account.db.PayerQualityConfigLine;
import com.drarotix.apps.account.db.Tax;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class GeneralTest {

  @Test
  void generalSettingsAreStoredWithTheirLinksAndLines() {
    General general = new General();
    // A fixed date-time keeps the check below independent of the clock.
    DateTime today = new DateTime(2024, 3, 5, 9, 7);
    general.setToday(today);
    general.setUnitDays(new Unit());
    general.setUnitHours(new Unit());
    general.setTransferAndDirectDebitInterbankCode(new InterbankCode());
    general.setChequeInterbankCode(new InterbankCode());
    general.setDefaultExemptionTax(new Tax());
    general.addCurrencyConversionLineListItem(new CurrencyConversionLine());
    general.addCurrencyConversionLineListItem(new CurrencyConversionLine());
    general.addPayerQualityConfigLineListItem(new PayerQualityConfigLine());
    JpaRepository<General> repository = new JpaRepository<>(General.class);
    repository.save(general);
    // Clearing the persistence context detaches the saved instances, so the find below loads rows
    // from the database instead of returning the object built above.
    JPA.em().clear();

    General read = repository.find(general.getId());
    // Comparing milliseconds checks the stored instant, where Joda DateTime equality would also
    // compare the chronology of the value read back.
    assertEquals(today.getMillis(), read.getToday().getMillis());
    // Links are compared by id because the read side holds fresh instances loaded from the
    // database, not the objects created above.
    assertEquals(general.getUnitDays().getId(), read.getUnitDays().getId());
    assertEquals(general.getUnitHours().getId(), read.getUnitHours().getId());
    assertEquals(
        general.getChequeInterbankCode().getId(), read.getChequeInterbankCode().getId());
    assertEquals(
        general.getTransferAndDirectDebitInterbankCode().getId(),
        read.getTransferAndDirectDebitInterbankCode().getId());
    assertEquals(general.getDefaultExemptionTax().getId(), read.getDefaultExemptionTax().getId());
    assertEquals(2, read.getCurrencyConversionLineList().size());
    // The reloaded line must point back at the reloaded General, so the add method is expected to
    // set the line's owning side before save.
    assertEquals(read, read.getCurrencyConversionLineList().get(0).getGeneral());
    assertEquals(1, read.getPayerQualityConfigLineList().size());
  }
}
