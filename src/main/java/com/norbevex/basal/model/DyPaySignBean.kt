/*
 * Holds signed payment parameters; Gson reads the JSON key package into payPackage.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be passed between Android
 * components.
 */
@Parcelize
data class DyPaySignBean(
    val appid: String, val partnerid: String, val prepayid: String, val noncestr: String,
    @SerializedName("package")
    val payPackage: String, val timestamp: String, val sign: String
) : Parcelable
