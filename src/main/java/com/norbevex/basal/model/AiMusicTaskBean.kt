/*
 * Describes one generation task and derives display text from it: the status code picks
 * placeholder text, non-null category titles join into a tag line, and duration becomes a time
 * string.
 */
package com.norbevex.basal.model

import com.norbevex.basal.reform.secondChangeHourMinuteSecond

data class AiMusicTaskBean(
    val taskNo: String,
    val status: Int,
    val title: String,
    val description: String?,
    val lyrics: String,
    val song: String?,
    val duration: Float,
    val video: String?,
    val genre: CategoryBean?,
    val mood: CategoryBean?,
    val gender: CategoryBean?,
    val timbre: CategoryBean?,

    var sel: Boolean,
) {
    fun getFormatStatus(): String {
        // Status -1 means failure and 0 or 1 means in progress; any other code shows the lyrics.
        return when (status) {
            -1 -> "生成失败"
            0, 1 -> "生成中..."
            else -> lyrics
        }
    }

    fun getFormatTitle(): String {
        return when (status) {
            -1 -> "生成失败"
            0, 1 -> "生成中..."
            else -> title
        }
    }

    /**
     * Joins non-null titles in the order gender, genre, mood, timbre with a full-width comma, so
     * only gender and mood gives "G，M".
     */
    val tagsStr: String get() {
        var str = ""
        if (gender != null) {
            str += gender.title
        }
        if (genre != null) {
            str += (if (str.isNotEmpty()) "，" else "") + genre.title
        }
        if (mood != null) {
            str += (if (str.isNotEmpty()) "，" else "") + mood.title
        }
        if (timbre != null) {
            str += (if (str.isNotEmpty()) "，" else "") + timbre.title
        }
        return str
    }

    fun getFormatDuration(): String {
        // Fractional seconds are truncated, so 59.9 is formatted as 59 seconds.
        return duration.toInt().secondChangeHourMinuteSecond(false)
    }
}
