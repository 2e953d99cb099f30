/*
 * Describes one task and its video result; every field is nullable, so absent JSON keys stay null,
 * and expire24 maps to expireTimeout.
 */
package com.norbevex.basal.model

import com.google.gson.annotations.SerializedName

data class EasyTaskBean(
    val id: Int?,
    val cover: String?,
    val videoStatus: Int?,
    val taskStatus: Int?,
    val resultVideo: String?,
    val createTime: String?,
    val taskNo: String?,
    @SerializedName("expire24")
    val expireTimeout: Boolean?
)
