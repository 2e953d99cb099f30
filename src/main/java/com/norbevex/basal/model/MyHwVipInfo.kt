/*
 * Holds renewal details, with the integer price formatted for display.
 */
package com.norbevex.basal.model

import java.math.BigDecimal

data class MyHwVipInfo(
    val payTime: String?,
    val subTime: String?,
    val renewPrice: Int,
    val autoRenewing: Boolean,
    val desc: String?
) {
    /**
     * Divides by 100 and drops trailing zeros, so 1800 gives "18" and 1850 gives "18.5".
     */
    val formatRenewPrice: String get() {
        return BigDecimal.valueOf(renewPrice.toDouble()).divide(BigDecimal(100)).stripTrailingZeros()
            .toPlainString()
    }
}
