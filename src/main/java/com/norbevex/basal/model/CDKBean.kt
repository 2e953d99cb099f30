package com.norbevex.basal.model

/** result is "success" when the operation (activation, deletion...) went through. */
data class CDKBean(val result: String = "")
