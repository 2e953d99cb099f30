/*
 * Severity levels that LogUtil's log function maps to android.util.Log calls.
 */
package com.norbevex.basal.utils

enum class LEVEL {
    V, D, I, W, E

}
