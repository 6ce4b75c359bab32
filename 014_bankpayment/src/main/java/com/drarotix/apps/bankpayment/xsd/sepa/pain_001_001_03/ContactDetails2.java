/*
 * Carries a party's contact details as seven optional elements: a name prefix from NamePrefix1Code
 * plus six free-text strings for name, phone, mobile, fax, e-mail and other. JAXB reads and writes
 * the fields directly and emits them in the propOrder sequence, so reordering that list changes
 * the XML element order. Every field may be null, and a null field is left out of the output.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContactDetails2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactDetails2", propOrder = {
    "nmPrfx",
    "nm",
    "phneNb",
    "mobNb",
    "faxNb",
    "emailAdr",
    "othr"
})
public class ContactDetails2 {

    // Written as the enum constant's name through the string schema type. A null prefix means no
    // NmPrfx element.
    @XmlElement(name = "NmPrfx")
    @XmlSchemaType(name = "string")
    protected NamePrefix1Code nmPrfx;
    @XmlElement(name = "Nm")
    protected String nm;
    // Phone, mobile and fax numbers are kept as unchecked strings. This class enforces no format,
    // so any text given to the setters is written as is.
    @XmlElement(name = "PhneNb")
    protected String phneNb;
    @XmlElement(name = "MobNb")
    protected String mobNb;
    @XmlElement(name = "FaxNb")
    protected String faxNb;
    @XmlElement(name = "EmailAdr")
    protected String emailAdr;
    @XmlElement(name = "Othr")
    protected String othr;

    public NamePrefix1Code getNmPrfx() {
        return nmPrfx;
    }

    public void setNmPrfx(NamePrefix1Code value) {
        this.nmPrfx = value;
    }

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public String getPhneNb() {
        return phneNb;
    }

    public void setPhneNb(String value) {
        this.phneNb = value;
    }

    public String getMobNb() {
        return mobNb;
    }

    public void setMobNb(String value) {
        this.mobNb = value;
    }

    public String getFaxNb() {
        return faxNb;
    }

    public void setFaxNb(String value) {
        this.faxNb = value;
    }

    public String getEmailAdr() {
        return emailAdr;
    }

    public void setEmailAdr(String value) {
        this.emailAdr = value;
    }

    public String getOthr() {
        return othr;
    }

    public void setOthr(String value) {
        this.othr = value;
    }

}
