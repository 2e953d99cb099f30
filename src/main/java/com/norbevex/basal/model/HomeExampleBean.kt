/*
 * Holds one home example item; Gson fills coverOther from the JSON key cover2.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class HomeExampleBean(
    val id: Int,
    val title: String,
    val cover: String,//封面
    @SerializedName(value = "cover2")
    val coverOther: String,//效果图封面
    val description: String,//备注
    val prompt: String,//描述
)
