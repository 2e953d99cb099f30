package com.norbevex.basal.model

/** An order's state: payStatus 1 paid, 0 unpaid. */
data class ZfPayResult(val payStatus: Int = 0)
