/*
 * A success flag with its msg, defaulting to false and an empty msg.
 */
package com.norbevex.basal.model

data class ResponseStatus(val success: Boolean = false, val msg: String = "")
