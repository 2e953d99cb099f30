package com.ss.android.dypay.utils

import android.content.Context
import v5.a_2
import v5.b

internal object DyPayInitUtil {

    fun initMiniAppLog(context: Context?) {
        // All ten flags are turned off before the holder is passed on. A null context skips
        // registration entirely.
        val oaidHolder = a_2("1128", "outer_pay")
        oaidHolder.x(false)
        oaidHolder.E(false)
        oaidHolder.w(false)
        oaidHolder.A(false)
        oaidHolder.C(false)
        oaidHolder.F(false)
        oaidHolder.z(false)
        oaidHolder.B(false)
        oaidHolder.y(false)
        oaidHolder.D(false)
        context?.let {
            b.a(it, oaidHolder)
        }
    }

}
