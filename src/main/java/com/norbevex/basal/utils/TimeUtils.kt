/*
 * Counts down from time milliseconds, ticking every 10 ms, and reports the remaining time to
 * listener as strings for days, hours, minutes, seconds and hundredths. The timer starts as soon
 * as the object is built, and cancle stops it and drops the reference.
 */
package com.norbevex.basal.utils

import android.os.CountDownTimer

class TimeUtils(val time: Long, val listener: MyTimeListener?) {
    private var timer: CountDownTimer? = null

    init {
        RunTimer()
    }

    fun RunTimer() {
        timer = object : CountDownTimer(time, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // 不满一秒的毫秒数 ，一秒有1000毫秒
                val remainder: Long = millisUntilFinished % 1000

                //不满一秒的毫秒数除以10-以10毫秒为单位
                var decimals: Long = 0
                // The upper bound always holds, so this only checks for a non-zero remainder; e.g.
                // 450 ms left over gives 45.
                if (millisUntilFinished % 1000 > 0 && millisUntilFinished % 1000 < 1000) {
                    decimals = remainder.div(10);
                }
                // Each unit takes the remainder below the next larger unit; e.g. 90,061,450 ms
                // gives 1 day, 1 hour, 1 minute, 1 second and 45.
                val hDay = millisUntilFinished / 86400000

                val hHour = (millisUntilFinished % 86400000) / 3600000

                val hMinutes = (millisUntilFinished % 3600000) / 60000

                val sSecond = (millisUntilFinished % 60000) / 1000

                listener?.onTimeChange(
                    hDay.toString(),
                    hHour.toString(),
                    hMinutes.toString(),
                    sSecond.toString(),
                    decimals.toString()
                )
            }

            override fun onFinish() {
                // The listener gets no reading at zero from here; its last value is the one from
                // the final onTick.
                cancel()
            }


        }
        timer?.start()

    }

    /**
     * Nulling the field after cancel makes repeat calls do nothing.
     */
    fun cancle() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }
}
