/*
 * Holds a user's account amounts as whole numbers and turns the one picked by a numeric type code
 * into display text through NumberUtils, which does all the formatting.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.NumberUtils

data class UserAccountBean(
    val totalAmount: Int,
    val withdrewAmount: Int,
    val freezeAmount: Int,
    val withdrawableAmount: Int,
    val surplusAmount: Int
) {
    // 0 total, 1 withdrew, 2 freeze, 3 withdrawable, anything else surplus
    fun getFormatMoney(type: Int): String {
        val money = when (type) {
            0 -> totalAmount
            1 -> withdrewAmount
            2 -> freezeAmount
            3 -> withdrawableAmount
            else -> surplusAmount
        }
        return NumberUtils.getFormatMoney(money)
    }
}
