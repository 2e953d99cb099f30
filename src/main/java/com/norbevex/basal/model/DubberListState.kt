/*
 * Describes one dubber; @Parcelize generates the Parcelable code so it can travel in Bundles or
 * Intents, while isUse and isPlayer stay mutable.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DubberListState(
    val id: Int,
    val nickname: String,
    val intro: String,
    val avatar: String,
    val demoText: String,
    val demoAudio: String,
    var isUse: Boolean,
    var isPlayer: Boolean
): Parcelable
