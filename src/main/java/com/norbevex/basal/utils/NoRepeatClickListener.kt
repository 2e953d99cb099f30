package com.norbevex.basal.utils

import android.view.View
import java.util.Calendar

/**
 * Click listener that passes a click to onNoRepeatClick only when more than MIN_CLICK_DELAY_TIME
 * ms have passed since the last accepted click; the timestamp is one shared top-level value, so
 * quick clicks on different views also block each other.
 */
interface NoRepeatClickListener:View.OnClickListener {
    override fun onClick(v: View?) {
        v?.let {
            val currentTimeInMillis = Calendar.getInstance().timeInMillis
            val diffTime = currentTimeInMillis - lastClickTime

            if (diffTime > MIN_CLICK_DELAY_TIME) {
                // 点击有效
                lastClickTime = currentTimeInMillis
                onNoRepeatClick(it)
            }else{
                loge("重复点击")
            }
        }
    }

    fun onNoRepeatClick(view: View)
}
