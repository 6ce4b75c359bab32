/*
 * Identifies a security by either an ISIN string or an alternate proprietary identification,
 * emitted as ISIN then Prtry through direct field binding.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "SecurityIdentification4Choice",
        propOrder = {"isin", "prtry"})
@XmlRootElement(name = "SecurityIdentification4Choice")
public class SecurityIdentification4Choice {

    // Stored as given; no format or length check is made on the text.
    @XmlElement(name = "ISIN")
    protected String isin;

    // Set independently of isin; filling both writes both elements.
    @XmlElement(name = "Prtry")
    protected AlternateSecurityIdentification2 prtry;

    public String getISIN() {
        return this.isin;
    }

    public void setISIN(String value) {
        this.isin = value;
    }

    public AlternateSecurityIdentification2 getPrtry() {
        return this.prtry;
    }

    public void setPrtry(AlternateSecurityIdentification2 value) {
        this.prtry = value;
    }

}
