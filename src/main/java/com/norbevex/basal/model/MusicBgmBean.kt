/*
 * A background music track that Gson can parse and Android can parcel.
 */
package com.norbevex.basal.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson fills url from either the "url" or the "audioUrl" key in the JSON.
 */
@Parcelize
data class MusicBgmBean(
    val title: String,
    val duration: Int,
    @SerializedName(value = "url", alternate = ["audioUrl"])
    val url: String,
    var select: Boolean,
    var play: Boolean,
    val id: Int,
    val cover: String?
) : Parcelable
