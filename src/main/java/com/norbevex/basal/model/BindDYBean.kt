/*
 * Carries the two flags isBanding and reauthorize as a plain data holder.
 */
package com.norbevex.basal.model

data class BindDYBean(
    val isBanding: Boolean,
    val reauthorize: Boolean
)
