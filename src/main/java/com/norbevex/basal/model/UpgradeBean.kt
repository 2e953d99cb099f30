package com.norbevex.basal.model

/** A newer version: where to download it. */
data class UpgradeBean(val url: String = "")
