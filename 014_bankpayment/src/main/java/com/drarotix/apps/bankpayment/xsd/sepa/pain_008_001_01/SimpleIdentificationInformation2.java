/*
 * JAXB binding for SimpleIdentificationInformation2, wrapping a single required Id string.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SimpleIdentificationInformation2 complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleIdentificationInformation2", propOrder = {
    "id"
})
public class SimpleIdentificationInformation2 {

    // Required only in the schema sense; the setter accepts null, and a null Id is omitted when
    // marshalled, leaving the parent element empty.
    @XmlElement(name = "Id", required = true)
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
