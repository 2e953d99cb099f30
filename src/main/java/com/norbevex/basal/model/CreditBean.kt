/*
 * One credit entry with title, time and credit; the credit is kept as text, not a number.
 */
package com.norbevex.basal.model

data class CreditBean(val title: String = "", val createTime: String = "", val credit: String = "")
