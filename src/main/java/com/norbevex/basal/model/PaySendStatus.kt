package com.norbevex.basal.model

/** Whether payment results may be reported back (postback). */
data class PaySendStatus(val postback: Boolean = false)
