/*
 * Holds one money record with display strings for its amount.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.NumberUtils

data class MoneyBean(
    val id: Int,
    val title: String,
    val status: Int,
    val amount: Int,
    val createTime: String,
    var sel: Boolean
) {
    fun getFormatAmount(): String {
        return NumberUtils.getFormatMoney(amount)
    }

    fun getFormatRecordAmount(): String {
        // Only positive amounts get a sign: 5 gives "+5", -5 stays "-5".
        return if (amount > 0) "+${amount}" else amount.toString()
    }
}
