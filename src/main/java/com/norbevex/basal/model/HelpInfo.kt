package com.norbevex.basal.model

/** The help contact: its text and the WeChat link. */
data class HelpInfo(val content: String = "", val wxUrl: String = "")
