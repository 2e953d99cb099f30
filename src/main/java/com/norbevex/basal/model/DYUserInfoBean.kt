/*
 * Immutable holder of a user profile: avatar, nickname, gender, counts, location and a reauthorize
 * flag.
 */
package com.norbevex.basal.model

data class DYUserInfoBean(
    val avatar: String,
    val nickname: String,
    val gender: Int,
    val videos: Int,
    val fans: Int,
    val province: String,
    val city: String,
    val reauthorize: Boolean
)
