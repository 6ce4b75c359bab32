/*
 * JAXB binding for the pain.008.001.01 message body: one GroupHeader1 followed by a list of
 * PaymentInstructionInformation2 blocks, emitted in that order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for pain.008.001.01 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pain.008.001.01", propOrder = {
    "grpHdr",
    "pmtInf"
})
public class Pain00800101 {

    @XmlElement(name = "GrpHdr", required = true)
    protected GroupHeader1 grpHdr;
    @XmlElement(name = "PmtInf", required = true)
    protected List<PaymentInstructionInformation2> pmtInf;

    public GroupHeader1 getGrpHdr() {
        return grpHdr;
    }

    public void setGrpHdr(GroupHeader1 value) {
        this.grpHdr = value;
    }

    // Creates the list on first call and returns the live instance, so callers add blocks through
    // it; there is no setter, and an empty list writes no PmtInf element.
    public List<PaymentInstructionInformation2> getPmtInf() {
        if (pmtInf == null) {
            pmtInf = new ArrayList<PaymentInstructionInformation2>();
        }
        return this.pmtInf;
    }

}
