/*
 * A credit balance; formatCredit gives it as plain text, so 120 becomes "120".
 */
package com.norbevex.basal.model

data class CoinBean(val credit: Int = 0) {
    val formatCredit: String get() = credit.toString()
}
