package com.norbevex.basal.reform

import java.util.Locale

object GyDateUtilKT {
    /**
     * Seconds as "HH:mm:ss"; with showHour false the hours are left out while they are 0 ("mm:ss").
     */
    fun secondChangeHourMinuteSecond(second: Int, showHour: Boolean = true): String {
        val s = if (second < 0) 0 else second
        val hours = s / 3600
        val minutes = s % 3600 / 60
        val seconds = s % 60
        return if (showHour || hours > 0) String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }
}

fun Int.secondChangeHourMinuteSecond(showHour: Boolean = true): String =
    GyDateUtilKT.secondChangeHourMinuteSecond(this, showHour)

/** A number of seconds written as text; text that is not a number counts as 0. */
fun String.secondChangeHourMinuteSecond(showHour: Boolean = true): String =
    GyDateUtilKT.secondChangeHourMinuteSecond(toIntOrNull() ?: 0, showHour)
