/*
 * Carries a referred-document type as either an enumerated code or a proprietary string, and
 * serves as the CdOrPrtry element of ReferredDocumentType2; JAXB binds the fields directly and
 * writes Cd before Prtry.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ReferredDocumentType1Choice",
        propOrder = {"cd", "prtry"})
@XmlRootElement(name = "ReferredDocumentType1Choice")
public class ReferredDocumentType1Choice {

    // The schema-type hint declares Cd as xs:string when a schema is generated from this class.
    @XmlElement(name = "Cd")
    @XmlSchemaType(name = "string")
    protected DocumentType5Code cd;

    // Set independently of cd; neither setter clears the other field.
    @XmlElement(name = "Prtry")
    protected String prtry;


    public DocumentType5Code getCd() {
        return this.cd;
    }

    public void setCd(DocumentType5Code value) {
        this.cd = value;
    }

    public String getPrtry() {
        return this.prtry;
    }

    public void setPrtry(String value) {
        this.prtry = value;
    }

}
