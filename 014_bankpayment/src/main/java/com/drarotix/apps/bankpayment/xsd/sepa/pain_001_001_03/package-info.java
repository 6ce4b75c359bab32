/**
 * Binds this package to its ISO 20022 namespace, with namespace-qualified elements.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "urn:iso:std:iso:20022:tech:xsd:pain.001.001.03", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.drarotix.apps.bankpayment.xsd.sepa.pain_001_001_03;
