package com.norbevex.basal.model

/** The credit prices and limits of the features (stored in MMKV at start). */
data class CoinConfigBean(
    val tts: Int = 0,
    val second: Double = 0.0,
    val maxTxt: Int = 0,
    val vdCoin: Int = 0,
    val note: String = "",
    val vipCoin: Int = 0,
    val jrlCoid: Int = 0,
    val jrlMaxTxt: Int = 0,
    val jrlTts: Int = 0,
    val drawCoin: Int = 0,
    val sameDrawCoin: Int = 0,
    val genLyrics: Int = 0,
    val genSong: Int = 0,
    val aiDress: Int = 0,
    val aiDance: Int = 0,
    val aliTtV: Int = 0,
    val aliPtV: Int = 0,
    val aiSd: Int = 0
)
