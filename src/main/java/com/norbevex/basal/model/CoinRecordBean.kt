package com.norbevex.basal.model

data class CoinRecordBean(val title: String = "", val createTime: String = "", val credit: Int = 0) {
    /** A gain shows with "+": 5 gives "+5", -3 gives "-3". */
    val formatCredit: String get() = if (credit > 0) "+$credit" else credit.toString()
}
