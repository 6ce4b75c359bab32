/*
 * JAXB binding for ReferredDocumentInformation1, pairing an optional ReferredDocumentType1 with an
 * optional RfrdDocNb string, written in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReferredDocumentInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReferredDocumentInformation1", propOrder = {
    "rfrdDocTp",
    "rfrdDocNb"
})
public class ReferredDocumentInformation1 {

    // Both fields are set independently; neither is required, and a null one is left out of the
    // XML rather than written empty.
    @XmlElement(name = "RfrdDocTp")
    protected ReferredDocumentType1 rfrdDocTp;
    @XmlElement(name = "RfrdDocNb")
    protected String rfrdDocNb;

    public ReferredDocumentType1 getRfrdDocTp() {
        return rfrdDocTp;
    }

    public void setRfrdDocTp(ReferredDocumentType1 value) {
        this.rfrdDocTp = value;
    }

    public String getRfrdDocNb() {
        return rfrdDocNb;
    }

    public void setRfrdDocNb(String value) {
        this.rfrdDocNb = value;
    }

}
