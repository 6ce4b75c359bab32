/**
 * Places all of this package's elements in the camt.053.001.02 namespace, with QUALIFIED extending
 * it to child elements.
 */
@XmlSchema(
    namespace = "urn:iso:std:iso:20022:tech:xsd:camt.053.001.02",
    elementFormDefault = XmlNsForm.QUALIFIED)
package com.drarotix.apps.bankpayment.xsd.sepa.camt_053_001_02;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
