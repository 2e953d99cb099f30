/*
 * Describes one local audio clip with its name, duration, two paths and text content, plus two
 * display helpers.
 */
package com.norbevex.basal.model

import util.TimeUtils2

data class AudioLocalBean(
    var name: String, var duration: Long,
    var path: String,var ossPath: String,var content: String
) {
    fun emptyContent() = content.isEmpty()
    fun getFormatDuration() = TimeUtils2.formatDuration(this.duration)
}
