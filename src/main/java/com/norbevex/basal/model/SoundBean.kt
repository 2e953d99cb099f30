/*
 * Holds one sound's data with mutable selection, play and check flags, and renders its duration in
 * seconds as mm:ss.
 */
package com.norbevex.basal.model

data class SoundBean(
	val id: Int,
	val title: String,
	val duration: Int,
	val mp3: String,
	val mp4: String,
	val size: Int,
	var downloadDate: Long,
	var uId: Int,
	var select: Boolean,
	var play: Boolean,
	var check: Boolean
) {
	fun getDurationStr(): String {
		if (duration < 10) {
			return "00:0$duration"
		} else if (duration < 60) {
			return "00:$duration"
		} else {
			// Example: 125 gives min 2 and sec 5, hence "02:05"; minutes above 99 keep every
			// digit.
			val min = duration / 60
			val sec = duration - min * 60
			if (min < 10) {
				if (sec < 10) {
					return "0$min:0$sec"
				} else {
					return "0$min:$sec"
				}
			} else {
				if (sec < 10) {
					return "$min:0$sec"
				} else {
					return "$min:$sec"
				}
			}
		}
	}
}
