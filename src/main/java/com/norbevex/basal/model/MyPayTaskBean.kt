/*
 * Holds one paid task record with a status label.
 */
package com.norbevex.basal.model

data class MyPayTaskBean(
    val id: String,
    val title: String,
    val isPay: Boolean,
    val startTime: String,
    val endTime: String
) {
    /**
     * Returns the same success label whatever isPay holds.
     */
    fun getFormatPayStatus(): String {
        return "支付状态：支付成功"
    }
}
