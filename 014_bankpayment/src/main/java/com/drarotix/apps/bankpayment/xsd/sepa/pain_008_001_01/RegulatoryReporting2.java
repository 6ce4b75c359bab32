/*
 * JAXB binding for RegulatoryReporting2: an optional RegulatoryReportingType1Code indicator, an
 * optional RegulatoryAuthority and optional StructuredRegulatoryReporting2 details, marshalled in
 * that order through direct field access.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegulatoryReporting2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegulatoryReporting2", propOrder = {
    "dbtCdtRptgInd",
    "authrty",
    "rgltryDtls"
})
public class RegulatoryReporting2 {

    // Written as the constant name CRED, DEBT or BOTH because of XmlSchemaType string; a null
    // value omits DbtCdtRptgInd.
    @XmlElement(name = "DbtCdtRptgInd")
    @XmlSchemaType(name = "string")
    protected RegulatoryReportingType1Code dbtCdtRptgInd;
    // The nested objects are held by reference, so a RegulatoryAuthority shared with another
    // RegulatoryReporting2 changes in both when modified.
    @XmlElement(name = "Authrty")
    protected RegulatoryAuthority authrty;
    @XmlElement(name = "RgltryDtls")
    protected StructuredRegulatoryReporting2 rgltryDtls;

    public RegulatoryReportingType1Code getDbtCdtRptgInd() {
        return dbtCdtRptgInd;
    }

    public void setDbtCdtRptgInd(RegulatoryReportingType1Code value) {
        this.dbtCdtRptgInd = value;
    }

    public RegulatoryAuthority getAuthrty() {
        return authrty;
    }

    public void setAuthrty(RegulatoryAuthority value) {
        this.authrty = value;
    }

    public StructuredRegulatoryReporting2 getRgltryDtls() {
        return rgltryDtls;
    }

    public void setRgltryDtls(StructuredRegulatoryReporting2 value) {
        this.rgltryDtls = value;
    }

}
