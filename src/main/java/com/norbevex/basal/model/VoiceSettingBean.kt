/*
 * Holds four integer voice settings: two default to 0, two to 50.
 */
package com.norbevex.basal.model

data class VoiceSettingBean(
    val yusu: Int = 0,
    val yinliang: Int = 50,
    val yudiao: Int = 0,
    val yinyue: Int = 50
)
