/*
 * Groups a user name, text and two path pairs for one video, made Parcelable by @Parcelize.
 */
package com.norbevex.basal.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthVideoBean(
    var userName: String, var content: String,
    var path: String, var ossPath: String, var authPath: String, var authOssPath: String
) : Parcelable
