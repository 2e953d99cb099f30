package com.norbevex.basal.model

import androidx.annotation.Keep

/**
 * hot数据
 */
@Keep
data class HotBean(
    var id: String,
    var title: String
)
