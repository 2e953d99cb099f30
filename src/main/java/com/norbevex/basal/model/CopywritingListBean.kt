/*
 * Serializable record of one copywriting item with its media links and word list. Its helpers turn
 * the duration in seconds into a Chinese minutes-and-seconds label and split the joined words into
 * sentences.
 */
package com.norbevex.basal.model

import java.io.Serializable

data class CopywritingListBean(
    val available: Boolean,
    val cid: Int,
    val cname: String,
    val cover: String,
    val duration: Int,
    val id: Int,
    val image: String,
    val mediaType: Int,
    val title: String,
    val video: String,
    val weight: Int,
    val words: List<String>

) : Serializable {
    fun getDurationStr(): String {
        // Example: a duration of 125 gives 2 minutes and 5 seconds, so "2分5秒"; a duration of 45
        // gives "45秒".
        val minutes = duration / 60
        return if (minutes > 0) {
            val sec = duration % 60
            "$minutes" + "分" + "$sec" + "秒"
        } else {
            duration.toString() + "秒"
        }
    }

    // Joins all words and splits the text into sentences at each "。", dropping a trailing empty part
    fun getFormatTextList(): List<String> {
        val afterText = words.joinToString("")
        val mutableList = afterText.split("。").toMutableList()
        if (mutableList.isNotEmpty() && mutableList[mutableList.size - 1].isEmpty()) {
            mutableList.removeAt(mutableList.size - 1)
        }
        return mutableList
    }
}
