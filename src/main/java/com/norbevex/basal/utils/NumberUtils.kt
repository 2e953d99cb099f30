package com.norbevex.basal.utils

import java.util.Locale

object NumberUtils {
    /** An amount in fen (1/100 yuan) as yuan with two decimals: 1234 gives "12.34". */
    fun getFormatMoney(amount: Int): String {
        return String.format(Locale.US, "%.2f", amount / 100.0)
    }
}
