/*
 * Maps one tax detail entry, a certificate identifier plus a nested TaxType, to XML through JAXB
 * field access, with CertId written before TaxTp. Either field may stay null, in which case its
 * element is left out.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxDetails complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxDetails", propOrder = {
    "certId",
    "taxTp"
})
public class TaxDetails {

    @XmlElement(name = "CertId")
    protected String certId;
    @XmlElement(name = "TaxTp")
    protected TaxType taxTp;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String value) {
        this.certId = value;
    }

    public TaxType getTaxTp() {
        return taxTp;
    }

    public void setTaxTp(TaxType value) {
        this.taxTp = value;
    }

}
