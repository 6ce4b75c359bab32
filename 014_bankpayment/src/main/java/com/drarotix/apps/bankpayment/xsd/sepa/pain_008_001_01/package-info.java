/**
 * Places every element of this package in the ISO 20022 direct debit namespace, with local
 * elements qualified.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd:pain.008.001.01", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.drarotix.apps.bankpayment.xsd.sepa.pain_008_001_01;
