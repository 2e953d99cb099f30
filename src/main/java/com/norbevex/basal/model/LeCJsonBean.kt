/*
 * Carries one code string that may be null.
 */
package com.norbevex.basal.model

data class LeCJsonBean(
    val code: String?
)
