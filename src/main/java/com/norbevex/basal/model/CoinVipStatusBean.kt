/*
 * Pairs a VIP flag with an integer credit count in one immutable value.
 */
package com.norbevex.basal.model

data class CoinVipStatusBean(val isVip: Boolean, val credit: Int)
