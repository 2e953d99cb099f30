/*
 * A poster url with the integers w and h, all empty or 0 by default.
 */
package com.norbevex.basal.model

data class PosterBean(val url: String = "", val w: Int = 0, val h: Int = 0)
