/*
 * Holds one bank's name, id and icon, and sel is the only mutable field.
 */
package com.norbevex.basal.model

data class BankBean(val bankName: String, val bankId: String, val bankIcon: String, var sel:Boolean)
