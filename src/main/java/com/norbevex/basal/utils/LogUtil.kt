/*
 * Top-level logging helpers that forward to android.util.Log, each at a fixed level, all gated by
 * one file-private switch.
 */
package com.norbevex.basal.utils

import android.util.Log

/**
 * Starts false and is private to this file, so every function here writes only while it is true.
 */
private var isPrintLog = false
const val TAG = "LogUtil"//log打印TAG
private const val LOG_MAXLENGTH = 2000
private const val LOG_LINE = 100

fun logi(message: String, tag: String = TAG) {
    if (isPrintLog) {
        Log.i(tag, message)
    }
}

fun loge(message: String, tag: String = TAG) {
    if (isPrintLog) {
        Log.e(tag, message)
    }
}

fun logd(message: String, tag: String = TAG) {
    if (isPrintLog) {
        Log.d(tag, message)
    }
}

fun logv(message: String, tag: String = TAG) {
    if (isPrintLog) {
        Log.v(tag, message)
    }
}

fun logw(message: String, tag: String = TAG) {
    if (isPrintLog) {
        Log.w(tag, message)
    }
}

/**
 * Uses the same gate as the level-specific helpers but picks the Log method from a LEVEL value;
 * the when covers all five constants.
 */
private fun log(level: LEVEL, tag: String, log: String) {
    if (isPrintLog) {
        when (level) {
            LEVEL.V -> {
                Log.v(tag, log)
            }

            LEVEL.D -> {
                Log.d(tag, log)
            }

            LEVEL.I -> {
                Log.i(tag, log)
            }

            LEVEL.E -> {
                Log.e(tag, log)
            }

            LEVEL.W -> {
                Log.w(tag, log)
            }

        }
    }
}
