/*
 * Root wrapper of the message, holding only the Pain00800101 content under the XML element
 * pain.008.001.01.
 */
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Document complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Document", propOrder = {
    "pain00800101"
})
public class Document {

    // Dots cannot appear in a Java identifier, so the XML name is given separately in the name
    // attribute.
    @XmlElement(name = "pain.008.001.01", required = true)
    protected Pain00800101 pain00800101;

    public Pain00800101 getPain00800101() {
        return pain00800101;
    }

    public void setPain00800101(Pain00800101 value) {
        this.pain00800101 = value;
    }

}
