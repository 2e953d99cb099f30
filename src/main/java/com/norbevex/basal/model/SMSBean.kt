package com.norbevex.basal.model

/** The SMS code request: status 1 when the code was sent. */
data class SMSBean(val status: Int = 0)
