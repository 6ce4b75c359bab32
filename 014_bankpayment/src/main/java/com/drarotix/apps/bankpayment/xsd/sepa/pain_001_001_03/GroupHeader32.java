/*
 * JAXB maps this holder to GroupHeader32 through its fields and writes the elements in the
 * propOrder sequence MsgId, CreDtTm, Authstn, NbOfTxs, CtrlSum, InitgPty, FwdgAgt, whatever order
 * the fields are declared in. The getters and setters serve Java callers only. None of them
 * validates, computes or cross-checks a value.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for GroupHeader32 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupHeader32", propOrder = {
    "msgId",
    "creDtTm",
    "authstn",
    "nbOfTxs",
    "ctrlSum",
    "initgPty",
    "fwdgAgt"
})
public class GroupHeader32 {

    @XmlElement(name = "MsgId", required = true)
    protected String msgId;
    // Typed xs:dateTime, so the calendar's time fields are written along with its date.
    @XmlElement(name = "CreDtTm", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creDtTm;
    // No setter exists. Callers add entries to the list that getAuthstn returns. A null or empty
    // list writes no Authstn elements.
    @XmlElement(name = "Authstn")
    protected List<Authorisation1Choice> authstn;
    // Held as text, not a number, so a count of 3 must be set as the string "3". Nothing here ties
    // it to the transactions actually present.
    @XmlElement(name = "NbOfTxs", required = true)
    protected String nbOfTxs;
    // Optional BigDecimal, stored as given. The class never computes it from any amounts, so
    // keeping it consistent is the caller's job.
    @XmlElement(name = "CtrlSum")
    protected BigDecimal ctrlSum;
    @XmlElement(name = "InitgPty", required = true)
    protected PartyIdentification32 initgPty;
    @XmlElement(name = "FwdgAgt")
    protected BranchAndFinancialInstitutionIdentification4 fwdgAgt;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String value) {
        this.msgId = value;
    }

    public XMLGregorianCalendar getCreDtTm() {
        return creDtTm;
    }

    public void setCreDtTm(XMLGregorianCalendar value) {
        this.creDtTm = value;
    }

    // Creates the list on first call and returns the live instance every time after that. Entries
    // added through it are the ones JAXB marshals.
    public List<Authorisation1Choice> getAuthstn() {
        if (authstn == null) {
            authstn = new ArrayList<Authorisation1Choice>();
        }
        return this.authstn;
    }

    public String getNbOfTxs() {
        return nbOfTxs;
    }

    public void setNbOfTxs(String value) {
        this.nbOfTxs = value;
    }

    public BigDecimal getCtrlSum() {
        return ctrlSum;
    }

    public void setCtrlSum(BigDecimal value) {
        this.ctrlSum = value;
    }

    public PartyIdentification32 getInitgPty() {
        return initgPty;
    }

    public void setInitgPty(PartyIdentification32 value) {
        this.initgPty = value;
    }

    public BranchAndFinancialInstitutionIdentification4 getFwdgAgt() {
        return fwdgAgt;
    }

    public void setFwdgAgt(BranchAndFinancialInstitutionIdentification4 value) {
        this.fwdgAgt = value;
    }

}
