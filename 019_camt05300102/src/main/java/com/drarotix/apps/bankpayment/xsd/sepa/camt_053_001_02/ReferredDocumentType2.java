/*
 * Describes a referred document's type together with an optional issuer string; the type itself is
 * delegated to ReferredDocumentType1Choice, and JAXB emits CdOrPrtry then Issr from the fields.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "ReferredDocumentType2",
        propOrder = {"cdOrPrtry", "issr"})
@XmlRootElement(name = "ReferredDocumentType2")
public class ReferredDocumentType2 {

    // Required by the schema, yet unset until a caller or the unmarshaller assigns it, so
    // getCdOrPrtry may return null.
    @XmlElement(name = "CdOrPrtry", required = true)
    protected ReferredDocumentType1Choice cdOrPrtry;

    @XmlElement(name = "Issr")
    protected String issr;


    public ReferredDocumentType1Choice getCdOrPrtry() {
        return this.cdOrPrtry;
    }

    public void setCdOrPrtry(ReferredDocumentType1Choice value) {
        this.cdOrPrtry = value;
    }

    public String getIssr() {
        return this.issr;
    }

    public void setIssr(String value) {
        this.issr = value;
    }

}
