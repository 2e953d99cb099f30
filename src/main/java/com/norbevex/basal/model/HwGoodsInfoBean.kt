/*
 * Same id, title and cover fields as HwGoodsBean, but not Parcelable.
 */
package com.norbevex.basal.model

data class HwGoodsInfoBean(
    val id: Int,
    val title: String,
    val cover: String
)
