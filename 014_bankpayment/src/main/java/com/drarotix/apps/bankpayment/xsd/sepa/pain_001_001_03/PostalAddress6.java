/*
 * JAXB holder for an address used by PartyIdentification32 and NameAndAddress10. It has nine
 * single-valued fields and a list of AdrLine strings, written in the propOrder sequence from AdrTp
 * to AdrLine. Every element is optional, so any mix of the single fields and the address lines can
 * be set, and nothing here checks them against each other.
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
 * <p>Java class for PostalAddress6 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostalAddress6", propOrder = {
    "adrTp",
    "dept",
    "subDept",
    "strtNm",
    "bldgNb",
    "pstCd",
    "twnNm",
    "ctrySubDvsn",
    "ctry",
    "adrLine"
})
public class PostalAddress6 {

    // Enum written as its constant name; null omits AdrTp.
    @XmlElement(name = "AdrTp")
    @XmlSchemaType(name = "string")
    protected AddressType2Code adrTp;
    // This string and the ones below it are stored as given, with no trimming, length or format
    // check. A null value leaves its element out.
    @XmlElement(name = "Dept")
    protected String dept;
    @XmlElement(name = "SubDept")
    protected String subDept;
    @XmlElement(name = "StrtNm")
    protected String strtNm;
    @XmlElement(name = "BldgNb")
    protected String bldgNb;
    @XmlElement(name = "PstCd")
    protected String pstCd;
    @XmlElement(name = "TwnNm")
    protected String twnNm;
    @XmlElement(name = "CtrySubDvsn")
    protected String ctrySubDvsn;
    // Plain string; its content is not checked here.
    @XmlElement(name = "Ctry")
    protected String ctry;
    // No setter. Lines are added through getAdrLine, and each entry becomes one AdrLine element in
    // list order, so adding "A" then "B" writes A before B.
    @XmlElement(name = "AdrLine")
    protected List<String> adrLine;

    public AddressType2Code getAdrTp() {
        return adrTp;
    }

    public void setAdrTp(AddressType2Code value) {
        this.adrTp = value;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String value) {
        this.dept = value;
    }

    public String getSubDept() {
        return subDept;
    }

    public void setSubDept(String value) {
        this.subDept = value;
    }

    public String getStrtNm() {
        return strtNm;
    }

    public void setStrtNm(String value) {
        this.strtNm = value;
    }

    public String getBldgNb() {
        return bldgNb;
    }

    public void setBldgNb(String value) {
        this.bldgNb = value;
    }

    public String getPstCd() {
        return pstCd;
    }

    public void setPstCd(String value) {
        this.pstCd = value;
    }

    public String getTwnNm() {
        return twnNm;
    }

    public void setTwnNm(String value) {
        this.twnNm = value;
    }

    public String getCtrySubDvsn() {
        return ctrySubDvsn;
    }

    public void setCtrySubDvsn(String value) {
        this.ctrySubDvsn = value;
    }

    public String getCtry() {
        return ctry;
    }

    public void setCtry(String value) {
        this.ctry = value;
    }

    // Creates the list on first access and returns the same instance afterwards, so every caller
    // and the marshaller see the same contents.
    public List<String> getAdrLine() {
        if (adrLine == null) {
            adrLine = new ArrayList<String>();
        }
        return this.adrLine;
    }

}
