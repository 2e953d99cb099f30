/*
 * Parcelable record of one generated writing task; sel is the only mutable field, so a selection
 * can be toggled in place.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreationWorksBean(
    val taskNo: String,
    val question: String,
    val answer: String,
    val status: Int,
    val createTime: String,
    val title: String,
    val words: Int,
    var sel: Boolean
) : Parcelable {


    /**
     * For words = 350 this returns "350字", three spaces, then createTime.
     */
    fun worksAndTimes(): String {
        return "${words}字   $createTime"
    }
}
