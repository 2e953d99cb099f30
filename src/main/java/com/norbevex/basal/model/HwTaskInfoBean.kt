/*
 * A parcelable generation task whose integer status is turned into a display label.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HwTaskInfoBean(
    val taskNo: String,
    val status: Int,
    val cover: String,
    val video: String,
    val title: String,
    var sel: Boolean
) : Parcelable {
    val formatStatus: String
        get() {
            // Statuses 0 and 1 both show as in progress, -1 shows as failed, and every other value
            // shows as succeeded.
            return when(status){
                0 -> "处理中"
                1 -> "处理中"
                -1 -> "生成失败"
                else -> "生成成功"
            }
        }
}
