/*
 * Holds two payment URLs and a trade number; only payUrl1 may be null.
 */
package com.norbevex.basal.model

data class AliPayBean(val payUrl: String, val tradeNo: String, val payUrl1: String?)
