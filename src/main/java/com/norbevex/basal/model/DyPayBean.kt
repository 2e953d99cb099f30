/*
 * Pairs a prepay id and trade number with the signing parameters.
 */
package com.norbevex.basal.model

data class DyPayBean(val prepayId: String, val tradeNo: String, val openSdkParams: DyPaySignBean)
