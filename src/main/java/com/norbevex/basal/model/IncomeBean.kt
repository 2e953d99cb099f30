/*
 * A selectable amount option.
 */
package com.norbevex.basal.model

import com.norbevex.basal.utils.NumberUtils

data class IncomeBean(
    val id: Int,
    val amount: Int,
    var sel: Boolean
) {
    /**
     * Formats the integer amount through NumberUtils each time it is read.
     */
    val formatAmount: String
        get() = NumberUtils.getFormatMoney(amount)
}
