/*
 * Wraps the coin goods list, which defaults to null when no list is given.
 */
package com.norbevex.basal.model

data class CoinDataState(val goods: ArrayList<CoinGoodsBean>? = null)
