/*
 * Record of one clothing-generation task, linking the source image to its result; @Parcelize makes
 * it Parcelable, and only select is mutable.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AiClothingTaskBean(
    val taskNo: String,   //任务唯一标识
    val status: Int,     //任务状态
    val humanImage: String,   //原始图片URL
    val resultImage:String,   //生成结果的图片URL
    val createTime: String,   //创建时间
    var select: Boolean,     //是否选中
) : Parcelable
