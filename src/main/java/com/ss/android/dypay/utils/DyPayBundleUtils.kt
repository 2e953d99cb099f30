package com.ss.android.dypay.utils

import android.os.Bundle

object DyPayBundleUtils {
    /**
     * Copies each entry into a Bundle: numbers and booleans keep their type, nested maps become
     * bundles, anything else its string form.
     */
    fun mapToBundle(map: Map<*, *>): Bundle {
        val bundle = Bundle()
        for ((k, v) in map) {
            val key = k?.toString() ?: continue
            when (v) {
                null -> bundle.putString(key, null)
                is Int -> bundle.putInt(key, v)
                is Long -> bundle.putLong(key, v)
                is Boolean -> bundle.putBoolean(key, v)
                is Double -> bundle.putDouble(key, v)
                is Map<*, *> -> bundle.putBundle(key, mapToBundle(v))
                else -> bundle.putString(key, v.toString())
            }
        }
        return bundle
    }
}
