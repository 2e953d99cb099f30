/*
 * Holds two integer bounds, min and max, compared by value as data.
 */
package com.norbevex.basal.model

data class RangeIntBean(val min:Int,val max:Int)
