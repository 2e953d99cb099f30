package com.norbevex.basal.model

import androidx.annotation.Keep

/**
 * 列表数据
 */
@Keep
data class HomeSoundsBean(
    val id: Int,
    val sounds: List<SoundBean>,
    val title: String,//标题
    val sid: String
)
