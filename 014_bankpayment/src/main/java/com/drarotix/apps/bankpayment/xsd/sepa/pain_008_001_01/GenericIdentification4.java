/*
 * An identifier string paired with a required free-text type, both written as elements in
 * id-then-type order.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GenericIdentification4 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericIdentification4", propOrder = {
    "id",
    "idTp"
})
public class GenericIdentification4 {

    // Plain string, with no length or format check.
    @XmlElement(name = "Id", required = true)
    protected String id;
    // Marked required, unlike the optional issuer in GenericIdentification3, though setIdTp
    // accepts null.
    @XmlElement(name = "IdTp", required = true)
    protected String idTp;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getIdTp() {
        return idTp;
    }

    public void setIdTp(String value) {
        this.idTp = value;
    }

}
