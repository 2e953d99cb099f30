/*
 * Declares one no-argument callback, onClickView, for click notifications.
 */
package com.melrodor.ai.utils

interface OnFloatingClickListener {
    fun onClickView()

}
