/*
 * Video material entry whose sel flag and video string can change after construction.
 */
package com.norbevex.basal.model

import com.norbevex.basal.reform.secondChangeHourMinuteSecond

data class AnimeVideoMaterialBean(
	val duration: Float, val cover: String, var video: String, val id: Int, var sel: Boolean,
) {
	/**
	 * duration is truncated toward zero before formatting, so 12.9 seconds is formatted from 12.
	 */
	val formatDuration: String
		get() = duration.toInt().toString().secondChangeHourMinuteSecond(false)

}
