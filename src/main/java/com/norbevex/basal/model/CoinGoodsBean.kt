/*
 * A coin package with a price, an actual price and a mutable select flag marking the chosen
 * package; formatActualPrice turns the actual price into display text.
 */
package com.norbevex.basal.model

import java.math.BigDecimal

data class CoinGoodsBean(
    val id: Int = 0,
    val price: Int = 0,
    val actualPrice: Int = 0,
    var select: Boolean = false
) {
    /** actualPrice is in fen: 1990 gives "19.9". */
    val formatActualPrice: String get() =
        BigDecimal.valueOf(actualPrice.toLong()).divide(BigDecimal(100)).stripTrailingZeros().toPlainString()
}
