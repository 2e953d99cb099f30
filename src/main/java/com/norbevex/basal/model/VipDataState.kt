/*
 * Holds an optional list of GoodsDataState, which is null by default.
 */
package com.norbevex.basal.model

data class VipDataState(val goods: ArrayList<GoodsDataState>? = null)
