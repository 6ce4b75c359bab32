/*
 * Maps a structured remittance block to and from XML through JAXB field access: a referred
 * document, its date, a list of document amounts, a creditor reference, invoicer and invoicee
 * parties, and extra text. Elements are written in the propOrder sequence, whatever order the
 * setters were called in. Single-valued parts use plain getters and setters. The amounts list has
 * no setter and is reached only through its getter, then edited in place.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for StructuredRemittanceInformation6 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StructuredRemittanceInformation6", propOrder = {
    "rfrdDocInf",
    "rfrdDocRltdDt",
    "rfrdDocAmt",
    "cdtrRefInf",
    "invcr",
    "invcee",
    "addtlRmtInf"
})
public class StructuredRemittanceInformation6 {

    @XmlElement(name = "RfrdDocInf")
    protected ReferredDocumentInformation1 rfrdDocInf;
    // The schema type marker makes JAXB write this calendar in xs:date form.
    @XmlElement(name = "RfrdDocRltdDt")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar rfrdDocRltdDt;
    // Repeating element: each list entry becomes one RfrdDocAmt element, in list order, and an
    // empty list writes none.
    @XmlElement(name = "RfrdDocAmt")
    protected List<ReferredDocumentAmount1Choice> rfrdDocAmt;
    @XmlElement(name = "CdtrRefInf")
    protected CreditorReferenceInformation1 cdtrRefInf;
    @XmlElement(name = "Invcr")
    protected PartyIdentification8 invcr;
    @XmlElement(name = "Invcee")
    protected PartyIdentification8 invcee;
    @XmlElement(name = "AddtlRmtInf")
    protected String addtlRmtInf;

    public ReferredDocumentInformation1 getRfrdDocInf() {
        return rfrdDocInf;
    }

    public void setRfrdDocInf(ReferredDocumentInformation1 value) {
        this.rfrdDocInf = value;
    }

    public XMLGregorianCalendar getRfrdDocRltdDt() {
        return rfrdDocRltdDt;
    }

    public void setRfrdDocRltdDt(XMLGregorianCalendar value) {
        this.rfrdDocRltdDt = value;
    }

    // Creates the list on the first call and then returns that same live list, so callers add or
    // remove entries on the result. Marshalling reads the field directly, so if this getter is
    // never called the field stays null and no elements are written.
    public List<ReferredDocumentAmount1Choice> getRfrdDocAmt() {
        if (rfrdDocAmt == null) {
            rfrdDocAmt = new ArrayList<ReferredDocumentAmount1Choice>();
        }
        return this.rfrdDocAmt;
    }

    public CreditorReferenceInformation1 getCdtrRefInf() {
        return cdtrRefInf;
    }

    public void setCdtrRefInf(CreditorReferenceInformation1 value) {
        this.cdtrRefInf = value;
    }

    public PartyIdentification8 getInvcr() {
        return invcr;
    }

    public void setInvcr(PartyIdentification8 value) {
        this.invcr = value;
    }

    public PartyIdentification8 getInvcee() {
        return invcee;
    }

    public void setInvcee(PartyIdentification8 value) {
        this.invcee = value;
    }

    public String getAddtlRmtInf() {
        return addtlRmtInf;
    }

    public void setAddtlRmtInf(String value) {
        this.addtlRmtInf = value;
    }

}
