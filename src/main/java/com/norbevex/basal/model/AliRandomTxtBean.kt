package com.norbevex.basal.model

/**
 * ai随机视频模版
 */
data class AliRandomTxtBean(val id: Int, val prompt: String)
