package com.norbevex.basal.model

data class CoinBean(val credit: Int = 0) {
    fun getFormatCredit(): String = credit.toString()
}
