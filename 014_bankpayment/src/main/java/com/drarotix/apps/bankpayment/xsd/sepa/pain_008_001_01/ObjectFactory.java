package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01 package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Document_QNAME = new QName("urn:iso:std:iso:20022:tech:xsd:pain.008.001.01", "Document");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Document }
     * 
     */
    public Document createDocument() {
        return new Document();
    }

    /**
     * Create an instance of {@link AccountIdentification3Choice }
     * 
     */
    public AccountIdentification3Choice createAccountIdentification3Choice() {
        return new AccountIdentification3Choice();
    }

    /**
     * Create an instance of {@link AmendmentInformationDetails1 }
     * 
     */
    public AmendmentInformationDetails1 createAmendmentInformationDetails1() {
        return new AmendmentInformationDetails1();
    }

    /**
     * Create an instance of {@link BranchAndFinancialInstitutionIdentification3 }
     * 
     */
    public BranchAndFinancialInstitutionIdentification3 createBranchAndFinancialInstitutionIdentification3() {
        return new BranchAndFinancialInstitutionIdentification3();
    }

    /**
     * Create an instance of {@link BranchData }
     * 
     */
    public BranchData createBranchData() {
        return new BranchData();
    }

    /**
     * Create an instance of {@link CashAccount7 }
     * 
     */
    public CashAccount7 createCashAccount7() {
        return new CashAccount7();
    }

    /**
     * Create an instance of {@link CashAccountType2 }
     * 
     */
    public CashAccountType2 createCashAccountType2() {
        return new CashAccountType2();
    }

    /**
     * Create an instance of {@link ClearingSystemMemberIdentification3Choice }
     * 
     */
    public ClearingSystemMemberIdentification3Choice createClearingSystemMemberIdentification3Choice() {
        return new ClearingSystemMemberIdentification3Choice();
    }

    /**
     * Create an instance of {@link CreditorReferenceInformation1 }
     * 
     */
    public CreditorReferenceInformation1 createCreditorReferenceInformation1() {
        return new CreditorReferenceInformation1();
    }

    /**
     * Create an instance of {@link CreditorReferenceType1 }
     * 
     */
    public CreditorReferenceType1 createCreditorReferenceType1() {
        return new CreditorReferenceType1();
    }

    /**
     * Create an instance of {@link CurrencyAndAmount }
     * 
     */
    public CurrencyAndAmount createCurrencyAndAmount() {
        return new CurrencyAndAmount();
    }

    /**
     * Create an instance of {@link DateAndPlaceOfBirth }
     * 
     */
    public DateAndPlaceOfBirth createDateAndPlaceOfBirth() {
        return new DateAndPlaceOfBirth();
    }

    /**
     * Create an instance of {@link DirectDebitTransaction1 }
     * 
     */
    public DirectDebitTransaction1 createDirectDebitTransaction1() {
        return new DirectDebitTransaction1();
    }

    /**
     * Create an instance of {@link DirectDebitTransactionInformation1 }
     * 
     */
    public DirectDebitTransactionInformation1 createDirectDebitTransactionInformation1() {
        return new DirectDebitTransactionInformation1();
    }

    /**
     * Create an instance of {@link FinancialInstitutionIdentification3 }
     * 
     */
    public FinancialInstitutionIdentification3 createFinancialInstitutionIdentification3() {
        return new FinancialInstitutionIdentification3();
    }

    /**
     * Create an instance of {@link FinancialInstitutionIdentification5Choice }
     * 
     */
    public FinancialInstitutionIdentification5Choice createFinancialInstitutionIdentification5Choice() {
        return new FinancialInstitutionIdentification5Choice();
    }

    /**
     * Create an instance of {@link GenericIdentification3 }
     * 
     */
    public GenericIdentification3 createGenericIdentification3() {
        return new GenericIdentification3();
    }

    /**
     * Create an instance of {@link GenericIdentification4 }
     * 
     */
    public GenericIdentification4 createGenericIdentification4() {
        return new GenericIdentification4();
    }

    /**
     * Create an instance of {@link GroupHeader1 }
     * 
     */
    public GroupHeader1 createGroupHeader1() {
        return new GroupHeader1();
    }

    /**
     * Create an instance of {@link LocalInstrument1Choice }
     * 
     */
    public LocalInstrument1Choice createLocalInstrument1Choice() {
        return new LocalInstrument1Choice();
    }

    /**
     * Create an instance of {@link MandateRelatedInformation1 }
     * 
     */
    public MandateRelatedInformation1 createMandateRelatedInformation1() {
        return new MandateRelatedInformation1();
    }

    /**
     * Create an instance of {@link NameAndAddress3 }
     * 
     */
    public NameAndAddress3 createNameAndAddress3() {
        return new NameAndAddress3();
    }

    /**
     * Create an instance of {@link NameAndAddress7 }
     * 
     */
    public NameAndAddress7 createNameAndAddress7() {
        return new NameAndAddress7();
    }

    /**
     * Create an instance of {@link OrganisationIdentification2 }
     * 
     */
    public OrganisationIdentification2 createOrganisationIdentification2() {
        return new OrganisationIdentification2();
    }

    /**
     * Create an instance of {@link Party2Choice }
     * 
     */
    public Party2Choice createParty2Choice() {
        return new Party2Choice();
    }

    /**
     * Create an instance of {@link PartyIdentification8 }
     * 
     */
    public PartyIdentification8 createPartyIdentification8() {
        return new PartyIdentification8();
    }

    /**
     * Create an instance of {@link PaymentIdentification1 }
     * 
     */
    public PaymentIdentification1 createPaymentIdentification1() {
        return new PaymentIdentification1();
    }

    /**
     * Create an instance of {@link PaymentInstructionInformation2 }
     * 
     */
    public PaymentInstructionInformation2 createPaymentInstructionInformation2() {
        return new PaymentInstructionInformation2();
    }

    /**
     * Create an instance of {@link PaymentTypeInformation2 }
     * 
     */
    public PaymentTypeInformation2 createPaymentTypeInformation2() {
        return new PaymentTypeInformation2();
    }

    /**
     * Create an instance of {@link PersonIdentification3 }
     * 
     */
    public PersonIdentification3 createPersonIdentification3() {
        return new PersonIdentification3();
    }

    /**
     * Create an instance of {@link PostalAddress1 }
     * 
     */
    public PostalAddress1 createPostalAddress1() {
        return new PostalAddress1();
    }

    /**
     * Create an instance of {@link Purpose1Choice }
     * 
     */
    public Purpose1Choice createPurpose1Choice() {
        return new Purpose1Choice();
    }

    /**
     * Create an instance of {@link ReferredDocumentAmount1Choice }
     * 
     */
    public ReferredDocumentAmount1Choice createReferredDocumentAmount1Choice() {
        return new ReferredDocumentAmount1Choice();
    }

    /**
     * Create an instance of {@link ReferredDocumentInformation1 }
     * 
     */
    public ReferredDocumentInformation1 createReferredDocumentInformation1() {
        return new ReferredDocumentInformation1();
    }

    /**
     * Create an instance of {@link ReferredDocumentType1 }
     * 
     */
    public ReferredDocumentType1 createReferredDocumentType1() {
        return new ReferredDocumentType1();
    }

    /**
     * Create an instance of {@link RegulatoryAuthority }
     * 
     */
    public RegulatoryAuthority createRegulatoryAuthority() {
        return new RegulatoryAuthority();
    }

    /**
     * Create an instance of {@link RegulatoryReporting2 }
     * 
     */
    public RegulatoryReporting2 createRegulatoryReporting2() {
        return new RegulatoryReporting2();
    }

    /**
     * Create an instance of {@link RemittanceInformation1 }
     * 
     */
    public RemittanceInformation1 createRemittanceInformation1() {
        return new RemittanceInformation1();
    }

    /**
     * Create an instance of {@link RemittanceLocation1 }
     * 
     */
    public RemittanceLocation1 createRemittanceLocation1() {
        return new RemittanceLocation1();
    }

    /**
     * Create an instance of {@link ServiceLevel3Choice }
     * 
     */
    public ServiceLevel3Choice createServiceLevel3Choice() {
        return new ServiceLevel3Choice();
    }

    /**
     * Create an instance of {@link SimpleIdentificationInformation2 }
     * 
     */
    public SimpleIdentificationInformation2 createSimpleIdentificationInformation2() {
        return new SimpleIdentificationInformation2();
    }

    /**
     * Create an instance of {@link StructuredRegulatoryReporting2 }
     * 
     */
    public StructuredRegulatoryReporting2 createStructuredRegulatoryReporting2() {
        return new StructuredRegulatoryReporting2();
    }

    /**
     * Create an instance of {@link StructuredRemittanceInformation6 }
     * 
     */
    public StructuredRemittanceInformation6 createStructuredRemittanceInformation6() {
        return new StructuredRemittanceInformation6();
    }

    /**
     * Create an instance of {@link TaxDetails }
     * 
     */
    public TaxDetails createTaxDetails() {
        return new TaxDetails();
    }

    /**
     * Create an instance of {@link TaxInformation2 }
     * 
     */
    public TaxInformation2 createTaxInformation2() {
        return new TaxInformation2();
    }

    /**
     * Create an instance of {@link TaxType }
     * 
     */
    public TaxType createTaxType() {
        return new TaxType();
    }

    /**
     * Create an instance of {@link Pain00800101 }
     * 
     */
    public Pain00800101 createPain00800101() {
        return new Pain00800101();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Document }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:iso:std:iso:20022:tech:xsd:pain.008.001.01", name = "Document")
    public JAXBElement<Document> createDocument(Document value) {
        return new JAXBElement<Document>(_Document_QNAME, Document.class, null, value);
    }

}
