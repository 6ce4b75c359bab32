/*
 * Checks that a direct debit initiation built through the ObjectFactory survives a JAXB round
 * trip. The test builds a header and one payment instruction with two debit transactions, each
 * with a mandate and a creditor scheme identification. It gives the second debtor a private
 * identification and marshals the message to a string. That string is checked as a namespace-aware
 * DOM and again after unmarshalling. The helper tx reads the dates field, so the test method fills
 * dates before the first call to tx.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.JAXBContext;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.stream.StreamSource;
import org.junit.jupiter.api.Test;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class DirectDebitInitiationTest {

  private static final String NS = "urn:iso:std:iso:20022:tech:xsd:pain.008.001.01";
  private final ObjectFactory f = new ObjectFactory();
  /**
   * Stays null until the test method assigns it, where the checked exception from
   * DatatypeFactory.newInstance can propagate. tx reads it, so it must be set before any call to
   * tx.
   */
  private DatatypeFactory dates;

  @Test
  void directDebitInitiationIsWrittenInItsNamespaceAndReadBack() throws Exception {
    dates = DatatypeFactory.newInstance();
    GroupHeader1 hdr = f.createGroupHeader1();
    hdr.setMsgId("MSG-8");
    hdr.setCreDtTm(dates.newXMLGregorianCalendar("2024-03-01T10:00:00"));
    hdr.setNbOfTxs("2");
    hdr.setGrpg(Grouping1Code.MIXD);
    hdr.setInitgPty(party("Creditor SA"));
    PaymentInstructionInformation2 pmt = f.createPaymentInstructionInformation2();
    pmt.setPmtInfId("PMT-8");
    pmt.setPmtMtd(PaymentMethod2Code.DD);
    // Each nested part is set before a chained getter in the following lines fills it in, so
    // reordering these lines would leave nothing to fill.
    pmt.setPmtTpInf(f.createPaymentTypeInformation2());
    pmt.getPmtTpInf().setSvcLvl(f.createServiceLevel3Choice());
    pmt.getPmtTpInf().getSvcLvl().setCd(ServiceLevel2Code.SEPA);
    pmt.getPmtTpInf().setSeqTp(SequenceType1Code.RCUR);
    pmt.setReqdColltnDt(dates.newXMLGregorianCalendar("2024-03-10"));
    pmt.setCdtr(party("Creditor SA"));
    pmt.setCdtrAcct(account("FR7630006000011234567890189"));
    pmt.setCdtrAgt(agent("AGRIFRPP"));
    // Both transactions get the same signature date and the same scheme id values from tx. Only
    // the ids, amounts, parties and texts differ.
    pmt.getDrctDbtTxInf().add(tx("E2E-1", "30.00", "MANDATE-1", "Debtor A",
        "DE89370400440532013000", "COBADEFF", "Subscription March"));
    pmt.getDrctDbtTxInf().add(tx("E2E-2", "12.40", "MANDATE-2", "Debtor B",
        "NL91ABNA0417164300", "ABNANL2A", "Membership fee"));
    PersonIdentification3 debtorId = f.createPersonIdentification3();
    debtorId.setSclSctyNb("SSN-77");
    debtorId.setCstmrNb("CUST-4711");
    debtorId.setDrvrsLicNb("DL-12");
    // tx leaves the debtor without an identification, so the second debtor gets a Party2Choice
    // here, and the private identification is added to its list.
    pmt.getDrctDbtTxInf().get(1).getDbtr().setId(f.createParty2Choice());
    pmt.getDrctDbtTxInf().get(1).getDbtr().getId().getPrvtId().add(debtorId);
    Pain00800101 msg = f.createPain00800101();
    msg.setGrpHdr(hdr);
    msg.getPmtInf().add(pmt);
    Document doc = f.createDocument();
    doc.setPain00800101(msg);

    JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class);
    StringWriter xml = new StringWriter();
    ctx.createMarshaller().marshal(f.createDocument(doc), xml);

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document dom =
        dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
    assertEquals("Document", dom.getDocumentElement().getLocalName());
    assertEquals(NS, dom.getDocumentElement().getNamespaceURI());
    // The message element itself has this local name, and exactly one is expected.
    assertEquals(1, dom.getElementsByTagNameNS(NS, "pain.008.001.01").getLength());
    // Document order is initiating party, creditor, then each debtor. The scheme identification
    // parties have no name, so they add no Nm entries.
    assertEquals(List.of("Creditor SA", "Creditor SA", "Debtor A", "Debtor B"), texts(dom, "Nm"));
    assertEquals(List.of("FR7630006000011234567890189", "DE89370400440532013000",
        "NL91ABNA0417164300"), texts(dom, "IBAN"));
    assertEquals(List.of("AGRIFRPP", "COBADEFF", "ABNANL2A"), texts(dom, "BIC"));
    assertEquals(List.of("30.00", "12.40"), texts(dom, "InstdAmt"));
    assertEquals(List.of("MANDATE-1", "MANDATE-2"), texts(dom, "MndtId"));
    // Text content joins the descendants: Id followed by IdTp gives DE98ZZZ09999999999 + SEPA,
    // once for each transaction.
    assertEquals(List.of("DE98ZZZ09999999999SEPA", "DE98ZZZ09999999999SEPA"),
        texts(dom, "CdtrSchmeId"));
    assertEquals(List.of("Subscription March", "Membership fee"), texts(dom, "Ustrd"));
    // The parent is the private identification element of the second debtor. Its text joins
    // DrvrsLicNb, CstmrNb and SclSctyNb in that order, which is the reverse of the setter calls
    // above, so the output order comes from the type's element order.
    assertEquals("DL-12CUST-4711SSN-77",
        dom.getElementsByTagNameNS(NS, "CstmrNb").item(0).getParentNode().getTextContent());

    Document back = ctx.createUnmarshaller()
        .unmarshal(new StreamSource(new StringReader(xml.toString())), Document.class).getValue();
    assertEquals(Grouping1Code.MIXD, back.getPain00800101().getGrpHdr().getGrpg());
    PaymentInstructionInformation2 p = back.getPain00800101().getPmtInf().get(0);
    assertEquals(ServiceLevel2Code.SEPA, p.getPmtTpInf().getSvcLvl().getCd());
    assertEquals(SequenceType1Code.RCUR, p.getPmtTpInf().getSeqTp());
    assertEquals("FR7630006000011234567890189", p.getCdtrAcct().getId().getIBAN());
    assertEquals("AGRIFRPP", p.getCdtrAgt().getFinInstnId().getBIC());
    assertEquals(2, p.getDrctDbtTxInf().size());
    DirectDebitTransactionInformation1 t = p.getDrctDbtTxInf().get(1);
    assertEquals("E2E-2", t.getPmtId().getEndToEndId());
    assertEquals(new BigDecimal("12.40"), t.getInstdAmt().getValue());
    assertEquals("EUR", t.getInstdAmt().getCcy());
    assertEquals("MANDATE-2", t.getDrctDbtTx().getMndtRltdInf().getMndtId());
    // The signature date was set from a date-only string and keeps that form after the round trip.
    assertEquals("2023-11-05", t.getDrctDbtTx().getMndtRltdInf().getDtOfSgntr().toXMLFormat());
    // Follows the path built in tx: scheme party, its choice, the first private identification,
    // then the generic id.
    GenericIdentification4 schemeId =
        t.getDrctDbtTx().getCdtrSchmeId().getId().getPrvtId().get(0).getOthrId();
    assertEquals("DE98ZZZ09999999999", schemeId.getId());
    assertEquals("SEPA", schemeId.getIdTp());
    assertEquals("Debtor B", t.getDbtr().getNm());
    assertEquals("CUST-4711", t.getDbtr().getId().getPrvtId().get(0).getCstmrNb());
    assertEquals("NL91ABNA0417164300", t.getDbtrAcct().getId().getIBAN());
    assertEquals("ABNANL2A", t.getDbtrAgt().getFinInstnId().getBIC());
    assertEquals(List.of("Membership fee"), t.getRmtInf().getUstrd());
  }

  /**
   * Builds one debit transaction with an end-to-end id, an EUR amount, mandate data, a creditor
   * scheme id, and the debtor's agent, party and account, plus one text line. Each call creates
   * new scheme objects, so transactions share no instances.
   */
  private DirectDebitTransactionInformation1 tx(String e2e, String amount, String mandate,
      String debtor, String iban, String bic, String text) {
    DirectDebitTransactionInformation1 tx = f.createDirectDebitTransactionInformation1();
    tx.setPmtId(f.createPaymentIdentification1());
    tx.getPmtId().setEndToEndId(e2e);
    tx.setInstdAmt(f.createCurrencyAndAmount());
    tx.getInstdAmt().setValue(new BigDecimal(amount));
    tx.getInstdAmt().setCcy("EUR");
    MandateRelatedInformation1 mndt = f.createMandateRelatedInformation1();
    mndt.setMndtId(mandate);
    mndt.setDtOfSgntr(dates.newXMLGregorianCalendar("2023-11-05"));
    GenericIdentification4 schemeId = f.createGenericIdentification4();
    schemeId.setId("DE98ZZZ09999999999");
    schemeId.setIdTp("SEPA");
    // The scheme id goes into OthrId of a private identification, which is added to the list of a
    // party that has no name.
    PersonIdentification3 prvtId = f.createPersonIdentification3();
    prvtId.setOthrId(schemeId);
    PartyIdentification8 cdtrSchmeId = f.createPartyIdentification8();
    cdtrSchmeId.setId(f.createParty2Choice());
    cdtrSchmeId.getId().getPrvtId().add(prvtId);
    tx.setDrctDbtTx(f.createDirectDebitTransaction1());
    tx.getDrctDbtTx().setMndtRltdInf(mndt);
    tx.getDrctDbtTx().setCdtrSchmeId(cdtrSchmeId);
    tx.setDbtrAgt(agent(bic));
    tx.setDbtr(party(debtor));
    tx.setDbtrAcct(account(iban));
    tx.setRmtInf(f.createRemittanceInformation1());
    tx.getRmtInf().getUstrd().add(text);
    return tx;
  }

  /**
   * A party with a name only, used for the initiating party, the creditor and each debtor.
   */
  private PartyIdentification8 party(String name) {
    PartyIdentification8 party = f.createPartyIdentification8();
    party.setNm(name);
    return party;
  }

  private CashAccount7 account(String iban) {
    CashAccount7 account = f.createCashAccount7();
    account.setId(f.createAccountIdentification3Choice());
    account.getId().setIBAN(iban);
    return account;
  }

  private BranchAndFinancialInstitutionIdentification3 agent(String bic) {
    BranchAndFinancialInstitutionIdentification3 agent =
        f.createBranchAndFinancialInstitutionIdentification3();
    agent.setFinInstnId(f.createFinancialInstitutionIdentification5Choice());
    agent.getFinInstnId().setBIC(bic);
    return agent;
  }

  /**
   * Collects, in document order, the text of each element with this local name in this test's
   * namespace, or returns an empty list if there are none.
   */
  private static List<String> texts(org.w3c.dom.Document dom, String name) {
    NodeList nodes = dom.getElementsByTagNameNS(NS, name);
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < nodes.getLength(); i++) {
      texts.add(nodes.item(i).getTextContent());
    }
    return texts;
  }
}
