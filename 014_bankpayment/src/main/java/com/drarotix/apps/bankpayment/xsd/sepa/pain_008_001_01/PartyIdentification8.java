/*
 * JAXB binding for PartyIdentification8, a party given by an optional Nm string, PostalAddress1,
 * Party2Choice identification and CtryOfRes string; PaymentInstructionInformation2 uses it for
 * both Cdtr and UltmtCdtr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PartyIdentification8 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyIdentification8", propOrder = {
    "nm",
    "pstlAdr",
    "id",
    "ctryOfRes"
})
public class PartyIdentification8 {

    // All four elements are optional, unlike NameAndAddress7 where name and address are required;
    // null fields are left out and the rest follow propOrder.
    @XmlElement(name = "Nm")
    protected String nm;
    @XmlElement(name = "PstlAdr")
    protected PostalAddress1 pstlAdr;
    @XmlElement(name = "Id")
    protected Party2Choice id;
    @XmlElement(name = "CtryOfRes")
    protected String ctryOfRes;

    public String getNm() {
        return nm;
    }

    public void setNm(String value) {
        this.nm = value;
    }

    public PostalAddress1 getPstlAdr() {
        return pstlAdr;
    }

    public void setPstlAdr(PostalAddress1 value) {
        this.pstlAdr = value;
    }

    public Party2Choice getId() {
        return id;
    }

    public void setId(Party2Choice value) {
        this.id = value;
    }

    // CtryOfRes is kept as a free string; no format check happens in this class.
    public String getCtryOfRes() {
        return ctryOfRes;
    }

    public void setCtryOfRes(String value) {
        this.ctryOfRes = value;
    }

}
