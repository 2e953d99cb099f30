/*
 * A single count, times, which defaults to 0.
 */
package com.norbevex.basal.model

data class FreeTimesBean(val times: Int = 0)
