/*
 * JAXB binding for the OrganisationIdentification2 schema type, holding up to nine optional
 * organisation identifiers: eight plain strings and one nested GenericIdentification3. With FIELD
 * access JAXB reads and writes the fields directly, so the accessors serve only Java callers, and
 * propOrder fixes the element order on output. No element is marked required, and any field left
 * null is omitted when marshalled.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrganisationIdentification2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganisationIdentification2", propOrder = {
    "bic",
    "ibei",
    "bei",
    "eangln",
    "uschu",
    "duns",
    "bkPtyId",
    "taxIdNb",
    "prtryId"
})
public class OrganisationIdentification2 {

    // The class does not limit how many identifiers are set at once; setting several emits all of
    // them, in propOrder sequence from BIC to PrtryId.
    @XmlElement(name = "BIC")
    protected String bic;
    @XmlElement(name = "IBEI")
    protected String ibei;
    @XmlElement(name = "BEI")
    protected String bei;
    @XmlElement(name = "EANGLN")
    protected String eangln;
    @XmlElement(name = "USCHU")
    protected String uschu;
    @XmlElement(name = "DUNS")
    protected String duns;
    @XmlElement(name = "BkPtyId")
    protected String bkPtyId;
    @XmlElement(name = "TaxIdNb")
    protected String taxIdNb;
    @XmlElement(name = "PrtryId")
    protected GenericIdentification3 prtryId;

    // Accessor names use upper-case forms such as getBIC while the fields are lower case; JAXB
    // does not use these methods, so renaming them leaves the XML unchanged.
    public String getBIC() {
        return bic;
    }

    public void setBIC(String value) {
        this.bic = value;
    }

    public String getIBEI() {
        return ibei;
    }

    public void setIBEI(String value) {
        this.ibei = value;
    }

    public String getBEI() {
        return bei;
    }

    public void setBEI(String value) {
        this.bei = value;
    }

    public String getEANGLN() {
        return eangln;
    }

    public void setEANGLN(String value) {
        this.eangln = value;
    }

    public String getUSCHU() {
        return uschu;
    }

    public void setUSCHU(String value) {
        this.uschu = value;
    }

    public String getDUNS() {
        return duns;
    }

    public void setDUNS(String value) {
        this.duns = value;
    }

    public String getBkPtyId() {
        return bkPtyId;
    }

    public void setBkPtyId(String value) {
        this.bkPtyId = value;
    }

    public String getTaxIdNb() {
        return taxIdNb;
    }

    public void setTaxIdNb(String value) {
        this.taxIdNb = value;
    }

    public GenericIdentification3 getPrtryId() {
        return prtryId;
    }

    public void setPrtryId(GenericIdentification3 value) {
        this.prtryId = value;
    }

}
