/*
 * Extensions convert between maps, strings and JSONObject without throwing, returning an empty
 * JSONObject or a partly filled map on failure; the activity helpers forward to
 * DyPayAnimationUtils.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import org.json.JSONObject

internal fun Map<*, *>.safeInstance(): JSONObject {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        JSONObject()
    }
}

internal fun JSONObject.safePut(key: String?, value: Any?) {
    try {
        key ?: return
        put(key, value)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Every value is read with optString, so numbers and nested objects become their string form; for
 * example, {"a":1} maps a to "1".
 */
fun JSONObject.toMap(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    try {
        val keys: Iterator<String> = this.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = this.optString(key)
            map[key] = value
        }
    } catch (e: Exception) {
        // do nothing
    }
    return map
}

internal fun String.safeInstance(): JSONObject {
    return try {
        JSONObject(this)
    } catch (e: Exception) {
        JSONObject()
    }

}

fun Activity?.executeFadeAnim() {
    DyPayAnimationUtils.executeActivityFadeInOrOutAnimation(this)
}

fun Activity?.executeSlideAnim() {
    DyPayAnimationUtils.executeActivityAddOrRemoveAnimation(this)
}

/**
 * Without JvmName this would share the extension's static JVM signature, since an extension's
 * receiver becomes its first parameter.
 */
@JvmName("safePutTo")
internal fun safePut(obj: JSONObject, key: String?, value: Any?) = obj.safePut(key, value)
