/*
 * Holds an agreement URL and an external agreement number as read-only values.
 */
package com.norbevex.basal.model

data class BankPayBean(val agreementUrl: String,val externalAgreementNo: String)
