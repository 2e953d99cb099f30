/*
 * A selectable video entry with its cover image and a duration in seconds.
 */
package com.norbevex.basal.model

data class HwGoodsVideosBean(
    val id: Int,
    val sid: Int,
    val video: String,
    val cover: String,
    val duration: Float,
    var sel: Boolean
) {
    /**
     * Drops the fraction and splits the duration into minutes and seconds, so 125.7 becomes
     * "02:05".
     */
    val durationString: String
        get()  = "%02d:%02d".format(duration.toInt()/60, duration.toInt() % 60)
}
