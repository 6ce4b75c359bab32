/*
 * JAXB holder combining an optional indicator enum, a RegulatoryAuthority2 and a list of
 * StructuredRegulatoryReporting3 details, written as DbtCdtRptgInd, Authrty and Dtls. All three
 * elements are optional, so an instance with nothing set marshals as an empty element.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegulatoryReporting3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegulatoryReporting3", propOrder = {
    "dbtCdtRptgInd",
    "authrty",
    "dtls"
})
public class RegulatoryReporting3 {

    // Enum marshalled as its constant name; null omits DbtCdtRptgInd.
    @XmlElement(name = "DbtCdtRptgInd")
    @XmlSchemaType(name = "string")
    protected RegulatoryReportingType1Code dbtCdtRptgInd;
    @XmlElement(name = "Authrty")
    protected RegulatoryAuthority2 authrty;
    // No setter. Details are added to the list returned by getDtls, giving one Dtls element per
    // entry in list order.
    @XmlElement(name = "Dtls")
    protected List<StructuredRegulatoryReporting3> dtls;

    public RegulatoryReportingType1Code getDbtCdtRptgInd() {
        return dbtCdtRptgInd;
    }

    public void setDbtCdtRptgInd(RegulatoryReportingType1Code value) {
        this.dbtCdtRptgInd = value;
    }

    public RegulatoryAuthority2 getAuthrty() {
        return authrty;
    }

    public void setAuthrty(RegulatoryAuthority2 value) {
        this.authrty = value;
    }

    // Allocates the list lazily so callers never receive null. It returns the live instance that
    // JAXB also reads when marshalling.
    public List<StructuredRegulatoryReporting3> getDtls() {
        if (dtls == null) {
            dtls = new ArrayList<StructuredRegulatoryReporting3>();
        }
        return this.dtls;
    }

}
