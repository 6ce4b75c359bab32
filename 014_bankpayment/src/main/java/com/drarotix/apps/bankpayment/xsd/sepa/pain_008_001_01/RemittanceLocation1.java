/*
 * JAXB binding for RemittanceLocation1: an RmtId string, a RemittanceLocationMethod1Code, an
 * RmtLctnElctrncAdr string and a NameAndAddress3 RmtLctnPstlAdr, all optional and written in that
 * order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RemittanceLocation1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemittanceLocation1", propOrder = {
    "rmtId",
    "rmtLctnMtd",
    "rmtLctnElctrncAdr",
    "rmtLctnPstlAdr"
})
public class RemittanceLocation1 {

    @XmlElement(name = "RmtId")
    protected String rmtId;
    // Emitted as the constant name (FAXI, EDIC, URID, EMAL or POST) through XmlSchemaType string;
    // null omits the element.
    @XmlElement(name = "RmtLctnMtd")
    @XmlSchemaType(name = "string")
    protected RemittanceLocationMethod1Code rmtLctnMtd;
    // The class does not tie the chosen method to which address field is filled; both address
    // fields can be set or left null whatever RmtLctnMtd holds.
    @XmlElement(name = "RmtLctnElctrncAdr")
    protected String rmtLctnElctrncAdr;
    @XmlElement(name = "RmtLctnPstlAdr")
    protected NameAndAddress3 rmtLctnPstlAdr;

    public String getRmtId() {
        return rmtId;
    }

    public void setRmtId(String value) {
        this.rmtId = value;
    }

    public RemittanceLocationMethod1Code getRmtLctnMtd() {
        return rmtLctnMtd;
    }

    public void setRmtLctnMtd(RemittanceLocationMethod1Code value) {
        this.rmtLctnMtd = value;
    }

    public String getRmtLctnElctrncAdr() {
        return rmtLctnElctrncAdr;
    }

    public void setRmtLctnElctrncAdr(String value) {
        this.rmtLctnElctrncAdr = value;
    }

    public NameAndAddress3 getRmtLctnPstlAdr() {
        return rmtLctnPstlAdr;
    }

    public void setRmtLctnPstlAdr(NameAndAddress3 value) {
        this.rmtLctnPstlAdr = value;
    }

}
