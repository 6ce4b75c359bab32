/*
 * A required identifier string with an optional issuer, used for proprietary ids such as prtryId
 * in FinancialInstitutionIdentification3. Id is written before Issr.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenericIdentification3 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericIdentification3", propOrder = {
    "id",
    "issr"
})
public class GenericIdentification3 {

    // Required in the mapping only, since setId stores null without checking.
    @XmlElement(name = "Id", required = true)
    protected String id;
    // A null issuer omits the Issr element.
    @XmlElement(name = "Issr")
    protected String issr;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIssr() {
        return issr;
    }

    public void setIssr(String value) {
        this.issr = value;
    }

}
