/*
 * JAXB binding for PersonIdentification3, a set of eleven optional person identifiers held in the
 * list of Party2Choice. Nine are strings, alongside one DateAndPlaceOfBirth and one
 * GenericIdentification4; JAXB reads and writes the fields directly and emits them in propOrder
 * sequence.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PersonIdentification3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonIdentification3", propOrder = {
    "drvrsLicNb",
    "cstmrNb",
    "sclSctyNb",
    "alnRegnNb",
    "psptNb",
    "taxIdNb",
    "idntyCardNb",
    "mplyrIdNb",
    "dtAndPlcOfBirth",
    "othrId",
    "issr"
})
public class PersonIdentification3 {

    // No element is required and the class does not limit how many are filled; every non-null
    // field is written, so a caller wanting a single identifier must leave the rest null.
    @XmlElement(name = "DrvrsLicNb")
    protected String drvrsLicNb;
    @XmlElement(name = "CstmrNb")
    protected String cstmrNb;
    @XmlElement(name = "SclSctyNb")
    protected String sclSctyNb;
    @XmlElement(name = "AlnRegnNb")
    protected String alnRegnNb;
    @XmlElement(name = "PsptNb")
    protected String psptNb;
    // TaxIdNb shares its element name with OrganisationIdentification2, but the two are separate
    // fields in separate classes with no link between them.
    @XmlElement(name = "TaxIdNb")
    protected String taxIdNb;
    @XmlElement(name = "IdntyCardNb")
    protected String idntyCardNb;
    @XmlElement(name = "MplyrIdNb")
    protected String mplyrIdNb;
    @XmlElement(name = "DtAndPlcOfBirth")
    protected DateAndPlaceOfBirth dtAndPlcOfBirth;
    @XmlElement(name = "OthrId")
    protected GenericIdentification4 othrId;
    // Issr is an independent string; nothing in this class ties it to any one of the identifier
    // fields above.
    @XmlElement(name = "Issr")
    protected String issr;

    public String getDrvrsLicNb() {
        return drvrsLicNb;
    }

    public void setDrvrsLicNb(String value) {
        this.drvrsLicNb = value;
    }

    public String getCstmrNb() {
        return cstmrNb;
    }

    public void setCstmrNb(String value) {
        this.cstmrNb = value;
    }

    public String getSclSctyNb() {
        return sclSctyNb;
    }

    public void setSclSctyNb(String value) {
        this.sclSctyNb = value;
    }

    public String getAlnRegnNb() {
        return alnRegnNb;
    }

    public void setAlnRegnNb(String value) {
        this.alnRegnNb = value;
    }

    public String getPsptNb() {
        return psptNb;
    }

    public void setPsptNb(String value) {
        this.psptNb = value;
    }

    public String getTaxIdNb() {
        return taxIdNb;
    }

    public void setTaxIdNb(String value) {
        this.taxIdNb = value;
    }

    public String getIdntyCardNb() {
        return idntyCardNb;
    }

    public void setIdntyCardNb(String value) {
        this.idntyCardNb = value;
    }

    public String getMplyrIdNb() {
        return mplyrIdNb;
    }

    public void setMplyrIdNb(String value) {
        this.mplyrIdNb = value;
    }

    // The nested DateAndPlaceOfBirth and GenericIdentification4 values are held by reference, so
    // later changes to the passed object show up when this one is marshalled.
    public DateAndPlaceOfBirth getDtAndPlcOfBirth() {
        return dtAndPlcOfBirth;
    }

    public void setDtAndPlcOfBirth(DateAndPlaceOfBirth value) {
        this.dtAndPlcOfBirth = value;
    }

    public GenericIdentification4 getOthrId() {
        return othrId;
    }

    public void setOthrId(GenericIdentification4 value) {
        this.othrId = value;
    }

    public String getIssr() {
        return issr;
    }

    public void setIssr(String value) {
        this.issr = value;
    }

}
