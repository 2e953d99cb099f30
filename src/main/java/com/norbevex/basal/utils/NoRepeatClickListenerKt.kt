/*
 * Holds the click interval and the last accepted click timestamp shared by every
 * NoRepeatClickListener.
 */
package com.norbevex.basal.utils

val MIN_CLICK_DELAY_TIME = 300 // 最小点击间隔

internal var lastClickTime = 0L
