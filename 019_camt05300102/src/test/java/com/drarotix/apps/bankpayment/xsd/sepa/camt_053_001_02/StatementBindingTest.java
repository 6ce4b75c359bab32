/*
 * Checks that the binding classes read a small camt.053 statement and write it back unchanged. The
 * XML constant is assembled from the bal and ntry helpers and unmarshalled through a context built
 * from ObjectFactory. The test inspects the result through the generated getters, then marshals it
 * with the same context and compares the output character for character with the input.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBIntrospector;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class StatementBindingTest {

  /**
   * The figures agree: 1000.00 opening plus the 250.00 credit minus the 100.50 debit gives the
   * 1149.50 closing. The test still asserts each value only as parsed.
   */
  private static final String XML =
      "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:camt.053.001.02\"><BkToCstmrStmt>"
          + "<GrpHdr><MsgId>MSG-1</MsgId><CreDtTm>2024-03-01T08:00:00</CreDtTm>"
          + "<MsgPgntn><PgNb>1</PgNb><LastPgInd>true</LastPgInd></MsgPgntn></GrpHdr>"
          + "<Stmt><Id>STMT-1</Id><CreDtTm>2024-03-01T08:00:00</CreDtTm>"
          + "<Acct><Id><IBAN>FR7630006000011234567890189</IBAN></Id><Ccy>EUR</Ccy></Acct>"
          + bal("OPBD", "1000.00", "2024-02-29")
          + bal("CLBD", "1149.50", "2024-03-01")
          + ntry("250.00", "CRDT", "Invoice 42")
          + ntry("100.50", "DBIT", "Rent March")
          + "</Stmt></BkToCstmrStmt></Document>";

  /**
   * Every balance built here is a credit in EUR; only the type code, amount and date vary.
   */
  private static String bal(String code, String amt, String date) {
    return "<Bal><Tp><CdOrPrtry><Cd>" + code + "</Cd></CdOrPrtry></Tp>"
        + "<Amt Ccy=\"EUR\">" + amt + "</Amt><CdtDbtInd>CRDT</CdtDbtInd>"
        + "<Dt><Dt>" + date + "</Dt></Dt></Bal>";
  }

  /**
   * Each entry shares the same status, booking date and bank transaction code; only amount,
   * direction and text differ. The text is concatenated unescaped, so it must not contain XML
   * markup characters.
   */
  private static String ntry(String amt, String cdtDbt, String info) {
    return "<Ntry><Amt Ccy=\"EUR\">" + amt + "</Amt><CdtDbtInd>" + cdtDbt + "</CdtDbtInd>"
        + "<Sts>BOOK</Sts><BookgDt><Dt>2024-03-01</Dt></BookgDt>"
        + "<BkTxCd><Prtry><Cd>NTRF</Cd></Prtry></BkTxCd>"
        + "<NtryDtls><TxDtls><RmtInf><Ustrd>" + info + "</Ustrd></RmtInf></TxDtls></NtryDtls>"
        + "</Ntry>";
  }

  @Test
  void readsStatementAndWritesItBack() throws Exception {
    JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
    Document document = read(context, XML);

    GroupHeader42 header = document.getBkToCstmrStmt().getGrpHdr();
    assertEquals("MSG-1", header.getMsgId());
    assertEquals("1", header.getMsgPgntn().getPgNb());
    assertTrue(header.getMsgPgntn().isLastPgInd());

    AccountStatement2 stmt = document.getBkToCstmrStmt().getStmt().get(0);
    assertEquals("FR7630006000011234567890189", stmt.getAcct().getId().getIBAN());
    CashBalance3 opening = stmt.getBal().get(0);
    CashBalance3 closing = stmt.getBal().get(1);
    assertEquals(BalanceType12Code.OPBD, opening.getTp().getCdOrPrtry().getCd());
    // BigDecimal.equals compares scale as well as value, so the expected value is built from the
    // same text; new BigDecimal("1000") would not match.
    assertEquals(new BigDecimal("1000.00"), opening.getAmt().getValue());
    assertEquals(BalanceType12Code.CLBD, closing.getTp().getCdOrPrtry().getCd());
    assertEquals(new BigDecimal("1149.50"), closing.getAmt().getValue());
    assertEquals("2024-03-01", closing.getDt().getDt().toXMLFormat());

    ReportEntry2 credit = stmt.getNtry().get(0);
    ReportEntry2 debit = stmt.getNtry().get(1);
    assertEquals(new BigDecimal("250.00"), credit.getAmt().getValue());
    assertEquals("EUR", credit.getAmt().getCcy());
    assertEquals(CreditDebitCode.CRDT, credit.getCdtDbtInd());
    assertEquals(CreditDebitCode.DBIT, debit.getCdtDbtInd());
    assertEquals(new BigDecimal("100.50"), debit.getAmt().getValue());
    assertEquals("2024-03-01", debit.getBookgDt().getDt().toXMLFormat());
    assertEquals(
        "Rent March",
        debit.getNtryDtls().get(0).getTxDtls().get(0).getRmtInf().getUstrd().get(0));

    StringWriter out = new StringWriter();
    // Wraps the object through ObjectFactory.createDocument before marshalling, the reverse of the
    // unwrapping done in read.
    context.createMarshaller().marshal(new ObjectFactory().createDocument(document), out);
    String written = out.toString();
    assertTrue(written.contains("<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:camt.053.001.02\">"));
    // The marshaller writes an XML declaration first, so the comparison starts at <Document. The
    // contains check above ensures indexOf is not -1, which would make substring throw. Equality
    // also needs every propOrder to match the input's element order, no formatting whitespace and
    // BigDecimal scales kept.
    assertEquals(XML, written.substring(written.indexOf("<Document")));
  }

  /**
   * JAXBIntrospector.getValue unwraps a JAXBElement if unmarshal returned one and otherwise
   * returns the object itself, so the cast works either way.
   */
  private static Document read(JAXBContext context, String xml) throws Exception {
    return (Document)
        JAXBIntrospector.getValue(context.createUnmarshaller().unmarshal(new StringReader(xml)));
  }
}
