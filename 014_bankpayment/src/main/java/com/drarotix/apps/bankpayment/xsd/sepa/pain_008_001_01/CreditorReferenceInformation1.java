/*
 * Pairs a creditor reference string with an optional description of its type, marshalled type
 * first and then the reference.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreditorReferenceInformation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreditorReferenceInformation1", propOrder = {
    "cdtrRefTp",
    "cdtrRef"
})
public class CreditorReferenceInformation1 {

    // May stay null, in which case the type element is omitted and only CdtrRef is written.
    @XmlElement(name = "CdtrRefTp")
    protected CreditorReferenceType1 cdtrRefTp;
    // Also optional. With both fields null, a non-null instance still marshals, as an element with
    // no children.
    @XmlElement(name = "CdtrRef")
    protected String cdtrRef;

    public CreditorReferenceType1 getCdtrRefTp() {
        return cdtrRefTp;
    }

    public void setCdtrRefTp(CreditorReferenceType1 value) {
        this.cdtrRefTp = value;
    }

    public String getCdtrRef() {
        return cdtrRef;
    }

    public void setCdtrRef(String value) {
        this.cdtrRef = value;
    }

}
