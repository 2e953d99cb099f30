/*
 * Holds one video record with category, poster, preview, validity and VIP fields, and reduces it
 * to a MyVideoBean that carries only the title and url.
 */
package com.norbevex.basal.model

data class VideoBean(
    val categoryId: Int,
    val categoryName: String,
    val collected: Boolean,
    val course: Any,
    val courseId: Any,
    val createTime: String,
    val id: Int,
    val intro: String,
    val isValid: Boolean,
    val isVip: Boolean,
    val material: Any,
    val materialId: Any,
    val mediaType: Int,
    val poster: String,
    val posterOrigin: String,
    val posterPreview: String,
    val remark: String,
    val tags: List<Any>,
    val title: String,
    val tutorial: String,
    val updateTime: String,
    val url: String,
    val videoOrigin: String,
    val videoPreview: String,
    val weight: Int
) {
    /**
     * Passes title and url by position, so their order must match MyVideoBean's constructor; every
     * other field, including isVip and isValid, is dropped.
     */
    fun getMyVideoBean(): MyVideoBean {
        return MyVideoBean(title, url)
    }
}
