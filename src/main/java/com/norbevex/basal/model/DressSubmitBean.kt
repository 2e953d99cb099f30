package com.norbevex.basal.model

/**
 * All fields are var, so a submission can be edited after construction.
 */
data class DressSubmitBean(
    var humanId: Int,       // 人物 id
    var dressId: Int,       // 服装 id
    var humanImage: String,  // 人物图片
    var dressImages: String // 服装图片
)
