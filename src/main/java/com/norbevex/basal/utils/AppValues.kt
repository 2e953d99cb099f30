package com.norbevex.basal.utils

// The app facts of AppUtils.kt as values, for the callers that read them so.
val channel: String get() = getChannel()
val realChannel: String get() = getRealChannel()
val appName: String get() = getAppName()
val appPackageName: String get() = getAppPackageName()
val realAppPackageName: String get() = getRealAppPackageName()
val localIpAddress: String get() = getLocalIpAddress()

/** Logs this text as an error under tag (the form "...".loge() that callers use). */
fun String.loge(tag: String = TAG) = loge(this, tag)
