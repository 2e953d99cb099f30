/*
 * Immutable record of one dance task whose status string drives three state checks.
 */
package com.norbevex.basal.model

data class DanceTaskBean(
    val taskNo: String,
    val cover: String,
    val videoUrl: String,
    val createTime: String,
    val sel: Boolean,
    val status: String,
) {

    /**
     * Matching is exact and case-sensitive, so any other status string satisfies none of the three
     * checks.
     */
    fun isSuccess(): Boolean = status == "SUCCEEDED"

    fun isLoading(): Boolean = status == "RUNNING" || status == "PENDING"

    fun isFailed(): Boolean = status == "FAILED"
}
