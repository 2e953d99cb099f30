package com.norbevex.basal.model

/** Product switches: review mode and the pay methods offered. */
data class ProductInfo(val audit: Boolean = false, val wxPay: Boolean = true, val aliPay: Boolean = true)
