package com.norbevex.basal.model

/** A WeChat order: trade number, pay page, the SDK request fields and signature. */
data class WXPayBean(
    val tradeNo: String = "",
    val payUrl: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val signature: Signature = Signature(),
    val payRes: Any? = null
) {
    data class Signature(
        val appid: String = "",
        val noncestr: String = "",
        val timestamp: Long = 0,
        val sign: String = ""
    )
}
