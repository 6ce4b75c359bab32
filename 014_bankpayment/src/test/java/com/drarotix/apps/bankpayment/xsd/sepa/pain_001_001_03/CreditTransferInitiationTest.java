/*
 * Checks that a customer credit transfer initiation built through the ObjectFactory survives a
 * JAXB round trip. The test builds a header and one payment instruction with two transactions,
 * then marshals them to a string. It reads that string as a namespace-aware DOM to check names,
 * namespace and the document order of values. It then unmarshals the same string to check the
 * typed values. The helpers build the nested parts, and texts collects element text.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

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

class CreditTransferInitiationTest {

  private static final String NS = "urn:iso:std:iso:20022:tech:xsd:pain.001.001.03";
  /**
   * Shared by the test method and every helper to create each generated object.
   */
  private final ObjectFactory f = new ObjectFactory();

  @Test
  void creditTransferInitiationIsWrittenInItsNamespaceAndReadBack() throws Exception {
    DatatypeFactory dates = DatatypeFactory.newInstance();
    GroupHeader32 hdr = f.createGroupHeader32();
    hdr.setMsgId("MSG-1");
    hdr.setCreDtTm(dates.newXMLGregorianCalendar("2024-03-01T10:00:00"));
    // The count is a string here and must match the two transactions added below.
    hdr.setNbOfTxs("2");
    // The control sum equals the two instructed amounts: 100.50 + 50.25 = 150.75. Scale 2 matters
    // because BigDecimal.equals also compares scale in the read-back check.
    hdr.setCtrlSum(new BigDecimal("150.75"));
    hdr.setInitgPty(party("Debtor Ltd"));
    PaymentInstructionInformation3 pmt = f.createPaymentInstructionInformation3();
    pmt.setPmtInfId("PMT-1");
    pmt.setPmtMtd(PaymentMethod3Code.TRF);
    pmt.setReqdExctnDt(dates.newXMLGregorianCalendar("2024-03-04"));
    pmt.setDbtr(party("Debtor Ltd"));
    pmt.setDbtrAcct(account("FR7630006000011234567890189"));
    pmt.setDbtrAgt(agent("AGRIFRPP"));
    pmt.setChrgBr(ChargeBearerType1Code.SLEV);
    // Adding to the live list fixes the transaction order, so index 1 in the checks below is
    // E2E-2.
    pmt.getCdtTrfTxInf().add(tx("E2E-1", "100.50", "Creditor A", "DE89370400440532013000",
        "COBADEFF", "Invoice 1"));
    pmt.getCdtTrfTxInf().add(tx("E2E-2", "50.25", "Creditor B", "NL91ABNA0417164300",
        "ABNANL2A", "Invoice 2"));
    CustomerCreditTransferInitiationV03 init = f.createCustomerCreditTransferInitiationV03();
    init.setGrpHdr(hdr);
    init.getPmtInf().add(pmt);
    Document doc = f.createDocument();
    doc.setCstmrCdtTrfInitn(init);

    JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class);
    StringWriter xml = new StringWriter();
    // Passes the wrapper built by createDocument(doc) rather than doc itself, which gives the
    // output its named root element.
    ctx.createMarshaller().marshal(f.createDocument(doc), xml);

    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, getLocalName and getNamespaceURI would return null and the
    // checks below would fail.
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document dom =
        dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
    assertEquals("Document", dom.getDocumentElement().getLocalName());
    assertEquals(NS, dom.getDocumentElement().getNamespaceURI());
    assertEquals(List.of("MSG-1"), texts(dom, "MsgId"));
    // Document order puts the header's initiating party first, then the debtor, then each
    // creditor, so the debtor name occurs twice.
    assertEquals(List.of("Debtor Ltd", "Debtor Ltd", "Creditor A", "Creditor B"), texts(dom, "Nm"));
    assertEquals(List.of("FR7630006000011234567890189", "DE89370400440532013000",
        "NL91ABNA0417164300"), texts(dom, "IBAN"));
    assertEquals(List.of("AGRIFRPP", "COBADEFF", "ABNANL2A"), texts(dom, "BIC"));
    assertEquals(List.of("100.50", "50.25"), texts(dom, "InstdAmt"));
    // Ccy is an attribute of InstdAmt, not a child element, so it is read with getAttribute.
    assertEquals("EUR",
        ((org.w3c.dom.Element) dom.getElementsByTagNameNS(NS, "InstdAmt").item(0))
            .getAttribute("Ccy"));
    assertEquals(List.of("Invoice 1", "Invoice 2"), texts(dom, "Ustrd"));

    // Unmarshalling with a declared type returns a JAXBElement, and getValue unwraps the Document.
    Document back = ctx.createUnmarshaller()
        .unmarshal(new StreamSource(new StringReader(xml.toString())), Document.class).getValue();
    assertEquals("MSG-1", back.getCstmrCdtTrfInitn().getGrpHdr().getMsgId());
    assertEquals(new BigDecimal("150.75"), back.getCstmrCdtTrfInitn().getGrpHdr().getCtrlSum());
    PaymentInstructionInformation3 p = back.getCstmrCdtTrfInitn().getPmtInf().get(0);
    assertEquals(PaymentMethod3Code.TRF, p.getPmtMtd());
    assertEquals("2024-03-04", p.getReqdExctnDt().toXMLFormat());
    assertEquals("Debtor Ltd", p.getDbtr().getNm());
    assertEquals("FR7630006000011234567890189", p.getDbtrAcct().getId().getIBAN());
    assertEquals("AGRIFRPP", p.getDbtrAgt().getFinInstnId().getBIC());
    assertEquals(2, p.getCdtTrfTxInf().size());
    CreditTransferTransactionInformation10 t = p.getCdtTrfTxInf().get(1);
    assertEquals("E2E-2", t.getPmtId().getEndToEndId());
    assertEquals(new BigDecimal("50.25"), t.getAmt().getInstdAmt().getValue());
    assertEquals("EUR", t.getAmt().getInstdAmt().getCcy());
    assertEquals("Creditor B", t.getCdtr().getNm());
    assertEquals("NL91ABNA0417164300", t.getCdtrAcct().getId().getIBAN());
    assertEquals("ABNANL2A", t.getCdtrAgt().getFinInstnId().getBIC());
    assertEquals(List.of("Invoice 2"), t.getRmtInf().getUstrd());
  }

  /**
   * Builds one transaction with an end-to-end id, an EUR amount, the creditor's agent, party and
   * account, and one unstructured text line. The amount goes through new BigDecimal, so "100.50"
   * keeps scale 2 and is written as 100.50.
   */
  private CreditTransferTransactionInformation10 tx(
      String e2e, String amount, String creditor, String iban, String bic, String text) {
    CreditTransferTransactionInformation10 tx = f.createCreditTransferTransactionInformation10();
    PaymentIdentification1 id = f.createPaymentIdentification1();
    id.setEndToEndId(e2e);
    tx.setPmtId(id);
    ActiveOrHistoricCurrencyAndAmount amt = f.createActiveOrHistoricCurrencyAndAmount();
    amt.setValue(new BigDecimal(amount));
    amt.setCcy("EUR");
    // The amount choice is set first so the next line's getAmt() has an object to fill.
    tx.setAmt(f.createAmountType3Choice());
    tx.getAmt().setInstdAmt(amt);
    tx.setCdtrAgt(agent(bic));
    tx.setCdtr(party(creditor));
    tx.setCdtrAcct(account(iban));
    tx.setRmtInf(f.createRemittanceInformation5());
    tx.getRmtInf().getUstrd().add(text);
    return tx;
  }

  private PartyIdentification32 party(String name) {
    PartyIdentification32 party = f.createPartyIdentification32();
    party.setNm(name);
    return party;
  }

  private CashAccount16 account(String iban) {
    CashAccount16 account = f.createCashAccount16();
    account.setId(f.createAccountIdentification4Choice());
    account.getId().setIBAN(iban);
    return account;
  }

  private BranchAndFinancialInstitutionIdentification4 agent(String bic) {
    BranchAndFinancialInstitutionIdentification4 agent =
        f.createBranchAndFinancialInstitutionIdentification4();
    agent.setFinInstnId(f.createFinancialInstitutionIdentification7());
    agent.getFinInstnId().setBIC(bic);
    return agent;
  }

  /**
   * Returns the text of each element with this local name in the namespace, in document order, or
   * an empty list if there are none. Text includes descendants, which is why it is used only on
   * leaf elements.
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
