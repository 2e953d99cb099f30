/*
 * Holds a payment status and an optional failure reason, both nullable.
 */
package com.norbevex.basal.model

data class BankPayResultBean(
    val payStatus: String?,
    val failureReason: String?
)
