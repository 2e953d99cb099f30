/*
 * Holds one background music track, where only isUse and isPlay are mutable, so those two flags
 * change in place.
 */
package com.norbevex.basal.model

import com.norbevex.basal.reform.secondChangeHourMinuteSecond

data class BackMusicState(
    val id: Int,
    val title: String,
    val weight: Int,
    val cover: String? = "",
    val url: String,
    val duration: Int,
    val available: Boolean,
    val hot: Int,
    val isCollection: Boolean,
    var isUse: Boolean,
    var isPlay: Boolean,
) {
    /**
     * Formats duration with secondChangeHourMinuteSecond.
     */
    fun getDurationTime(): String {
        return duration.secondChangeHourMinuteSecond()
    }
}
