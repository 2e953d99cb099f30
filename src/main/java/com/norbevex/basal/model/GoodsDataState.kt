/*
 * Holds one purchasable goods entry and derives display text from it. Prices are integer
 * hundredths, shown by dividing by 100, and per-day amounts divide amountPerDay the same way
 * unless rank 8 or the desc marker forces 0.01. Payment-channel checks are substring tests on the
 * mutable remark, so their results change whenever remark is reassigned.
 */
package com.norbevex.basal.model

import java.math.BigDecimal
import java.text.DecimalFormat

data class GoodsDataState(
    val id: Int,
    val desc: String,
    val description: String,
    val price: Int,
    val isRecommendation: Int,
    val payPercentage: Int,
    var actualPrice: Int,
    val duration: Int,
    val product_id: String,
    val amountPerDay: Double,
    val gIdx: Int,
    val rank: Int,
    var select: Boolean,
    var remark: String,
    var durationUnit: String?,
    var animType: Int?,
    val chargeCredit: Int,
    val tag: String?,
    val nextDesc: String?,
    val aliPayType: String?,
    val deductRule: String
) {
    val formatActualPrice: String get() {
        // Dividing by 100 always terminates, so no rounding mode is needed: 1990 gives "19.9", and
        // 2000 gives "20" because toPlainString keeps stripTrailingZeros from showing "2E+1".
        return BigDecimal.valueOf(actualPrice.toDouble()).divide(BigDecimal(100))
            .stripTrailingZeros()
            .toPlainString()
    }

    val formatPrice: String get() {
        return BigDecimal.valueOf(price.toDouble()).divide(BigDecimal(100))
            .stripTrailingZeros()
            .toPlainString()
    }

    fun isAgreement(): Boolean {
        // Substring matches, so one remark can satisfy several of these channel checks at once.
        return remark.contains("续订") || remark.contains("订阅")
    }

    fun isYinLian(): Boolean {
        return remark.contains("快钱") || remark.contains("合利宝") || remark.contains("银联")
    }

    fun isHwPay(): Boolean {
        return remark.contains("华为")
    }

    fun isJDPay(): Boolean {
        return remark.contains("京东")
    }

    fun isDyPay(): Boolean {
        return remark.contains("抖音")
    }

    fun isLeC(): Boolean {
        return remark.contains("乐橙")
    }

    // Rank 8 or permanent ("永久") goods always show a fixed 0.01 per day
    val perDay: String get() {
        val pageDay = amountPerDay / 100
        val format = DecimalFormat("0.00").format(pageDay)
        if (rank.equals(8) || desc.contains("永久"))
            return "\u00A50.01/天"
        return "\u00A5$format/天"
    }

    val perDayNumber: String get() {
        val pageDay = amountPerDay / 100
        // Keeps one decimal, unlike perDay and getOnlyNumberPerDay: amountPerDay 333 gives "3.3".
        val format = DecimalFormat("0.0").format(pageDay)
        if (rank.equals(8) || desc.contains("永久"))
            return "0.01"
        return format
    }

    fun getOnlyNumberPerDay(): String {
        val pageDay = amountPerDay / 100
        val format = DecimalFormat("0.00").format(pageDay)
        if (rank.equals(8) || desc.contains("永久"))
            return "0.01"
        return format
    }

    val formatNextDesc: String get() {
        // Null, empty or the literal "None" all yield an empty string; otherwise the text follows
        // a newline and a fixed heading.
        return if (nextDesc.isNullOrEmpty() || nextDesc.orEmpty() == "None")
            ""
        else
            "\n" + "购买声明：\n" + nextDesc!!
    }

    val formatPayPercentage: String get() {
        // For example, payPercentage 35 gives "35%" followed by the fixed suffix.
        return "${payPercentage}%用户购买"
    }

}
