package com.norbevex.basal.model

/** The drawing options: picture scales, styles and artists. */
data class ConfigureBean(
    val scales: ArrayList<AIStyleBean> = arrayListOf(),
    val styles: ArrayList<AIStyleBean> = arrayListOf(),
    val artists: ArrayList<AIStyleBean> = arrayListOf()
)
