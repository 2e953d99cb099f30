package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key isGif into coverIsGif; only tip is declared nullable.
 */
data class AiHotBean(
    val title: String,        //标题
    val desc: String,         //描述
    val cover: String,        //图片
    val button: String,       //按钮文案
    val tip:String?,          //提示文字
    val goType: Int,         //跳转类型
    val goId: Int,           //跳转id
    @SerializedName("isGif")
    val coverIsGif: Boolean   //封面是否为GIF
)
