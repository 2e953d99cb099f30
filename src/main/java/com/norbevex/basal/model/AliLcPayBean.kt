/*
 * Carries one immutable string field, ali_sign_str, as a plain data holder.
 */
package com.norbevex.basal.model

data class AliLcPayBean(val ali_sign_str: String)
