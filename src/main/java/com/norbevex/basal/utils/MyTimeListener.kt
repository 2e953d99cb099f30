package com.norbevex.basal.utils

/** Ticks of TimeUtils' count-down: the time left split into its parts. */
interface MyTimeListener {
    fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String)
}
