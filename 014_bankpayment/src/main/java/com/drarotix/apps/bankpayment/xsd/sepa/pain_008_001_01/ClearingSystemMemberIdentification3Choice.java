/*
 * Identifies a clearing system member either by Id or by proprietary text. Both are plain strings
 * with no format checks.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClearingSystemMemberIdentification3Choice complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearingSystemMemberIdentification3Choice", propOrder = {
    "id",
    "prtry"
})
public class ClearingSystemMemberIdentification3Choice {

    // Neither setter clears the other field, so if both are set both are marshalled, with Id first
    // as propOrder gives.
    @XmlElement(name = "Id")
    protected String id;
    @XmlElement(name = "Prtry")
    protected String prtry;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getPrtry() {
        return prtry;
    }

    public void setPrtry(String value) {
        this.prtry = value;
    }

}
