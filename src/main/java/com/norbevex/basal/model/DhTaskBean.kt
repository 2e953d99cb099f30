/*
 * Parcelable task record that keeps the raw status string and works out a numeric generation state
 * from it on each read.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DhTaskBean(
    val taskNo: String,
    val video: String,
    val cover: String,
    val status: String?,
    val sel: Boolean
) : Parcelable {
    /**
     * 生成状态：
     * 生成中
     * 生成失败
     * 生成成功
     */
    val statusInt: Int get() {
        // A null status becomes an empty string here, so only "failed" gives -1 and "success"
        // gives 2; null or any other text gives 1.
        return if (status?:"" == "failed") {
            -1//生成失败
        } else if (status == "success") {
            2//生成成功
        } else {
            1//生成中
        }
    }
}
