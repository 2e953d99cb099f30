package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates and durations as text.
 */
object TimeUtils2 {
    private const val DEFAULT_DATE = "yyyyMMdd"

    /** millis as a date in pattern; an empty pattern gives the day, "yyyyMMdd". */
    fun format(pattern: String, millis: Long): String =
        SimpleDateFormat(pattern.ifEmpty { DEFAULT_DATE }, Locale.US).format(Date(millis))

    fun formatTime(pattern: String, millis: Long): String = format(pattern, millis)

    fun formatTo11(pattern: String, millis: Long): String = format(pattern, millis)

    /** A count of seconds as "mm:ss" ("h:mm:ss" from an hour on). */
    fun formatTime(seconds: Int): String = formatDuration(seconds.toLong())

    fun formatDuration(seconds: Int): String = formatDuration(seconds.toLong())

    fun formatDuration(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        val h = s / 3600
        val m = s % 3600 / 60
        val sec = s % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, sec)
        else String.format(Locale.US, "%02d:%02d", m, sec)
    }

    /** A count of seconds as a label: "1分05秒", or "05秒" under a minute. */
    fun formatDurationLabel(seconds: Long): String {
        val s = if (seconds < 0) 0 else seconds
        return if (s >= 60) String.format(Locale.US, "%d分%02d秒", s / 60, s % 60)
        else String.format(Locale.US, "%02d秒", s)
    }
}
