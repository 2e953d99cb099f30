/*
 * A clothing image entry; only sel is mutable, so selection toggles in place.
 */
package com.norbevex.basal.model

data class AiClothingBean(
    val id: Int,
    val image: String,//图片
    var sel:Boolean,      //是否选中
)
