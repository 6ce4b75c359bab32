/*
 * Header for the whole message: message id, creation timestamp, optional authorisation strings,
 * batch booking flag, transaction count, control sum, grouping mode, initiating party and optional
 * forwarding agent. JAXB fills and reads the fields directly in propOrder sequence. The
 * authorisation list has only a getter that creates it lazily, and the rest are plain get/set
 * pairs without validation.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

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
 * <p>Java class for GroupHeader1 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupHeader1", propOrder = {
    "msgId",
    "creDtTm",
    "authstn",
    "btchBookg",
    "nbOfTxs",
    "ctrlSum",
    "grpg",
    "initgPty",
    "fwdgAgt"
})
public class GroupHeader1 {

    @XmlElement(name = "MsgId", required = true)
    protected String msgId;
    // Mapped to the schema dateTime type, so the time is written as well as the date. The mutable
    // calendar is stored by reference.
    @XmlElement(name = "CreDtTm", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creDtTm;
    @XmlElement(name = "Authstn")
    protected List<String> authstn;
    @XmlElement(name = "BtchBookg")
    protected Boolean btchBookg;
    // The count is held as text: for two transactions the caller sets the string "2", and nothing
    // here computes it from the transactions.
    @XmlElement(name = "NbOfTxs", required = true)
    protected String nbOfTxs;
    // Optional total, and nothing here checks it against the transaction amounts.
    @XmlElement(name = "CtrlSum")
    protected BigDecimal ctrlSum;
    @XmlElement(name = "Grpg", required = true)
    @XmlSchemaType(name = "string")
    protected Grouping1Code grpg;
    @XmlElement(name = "InitgPty", required = true)
    protected PartyIdentification8 initgPty;
    @XmlElement(name = "FwdgAgt")
    protected BranchAndFinancialInstitutionIdentification3 fwdgAgt;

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

    public List<String> getAuthstn() {
        // Creates the list lazily, so the result is never null. Callers add authorisation strings
        // to it directly, as there is no setter.
        if (authstn == null) {
            authstn = new ArrayList<String>();
        }
        return this.authstn;
    }

    // Returns the Boolean wrapper, which is null when the flag was never set. Unboxing it in a
    // condition then throws NullPointerException.
    public Boolean isBtchBookg() {
        return btchBookg;
    }

    public void setBtchBookg(Boolean value) {
        this.btchBookg = value;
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

    public Grouping1Code getGrpg() {
        return grpg;
    }

    public void setGrpg(Grouping1Code value) {
        this.grpg = value;
    }

    public PartyIdentification8 getInitgPty() {
        return initgPty;
    }

    public void setInitgPty(PartyIdentification8 value) {
        this.initgPty = value;
    }

    public BranchAndFinancialInstitutionIdentification3 getFwdgAgt() {
        return fwdgAgt;
    }

    public void setFwdgAgt(BranchAndFinancialInstitutionIdentification3 value) {
        this.fwdgAgt = value;
    }

}
