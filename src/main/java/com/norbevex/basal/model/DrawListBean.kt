package com.norbevex.basal.model

data class DrawListBean(val id: Int = 0, val title: String = "", val cover: String = "", val prompt: String = "")
