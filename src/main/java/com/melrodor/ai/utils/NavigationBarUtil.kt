/*
 * Pads a view's bottom by the system-bar inset so its content stays clear of the navigation bar.
 * applyNavigationBarPadding applies this to the activity's content root and gives it a fixed dark
 * background.
 */
package com.melrodor.ai.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.norbevex.basal.utils.loge

class NavigationBarUtil {
    companion object {
        fun applyNavigationBarInsets(view: View) {

            // 记录原始 padding（不能在 listener 里再读）
            val initialPaddingBottom = view.paddingBottom

            // This replaces any insets listener already set on the view. Only the bottom of the
            // system-bar insets is used.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())


                loge("systemBars.bottom = ${systemBars.bottom} initialPaddingBottom=$initialPaddingBottom")

                // The inset is added to the padding captured at setup, so repeated dispatches do
                // not stack: a base of 16 with an inset of 48 gives 64 every time, not 112 on the
                // second pass.
                v.setPadding(
                    v.paddingLeft,
                    v.paddingTop,
                    v.paddingRight,
                    initialPaddingBottom + systemBars.bottom
                )

                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        @JvmStatic
        fun applyNavigationBarPadding(activity: Activity) {
            // android.R.id.content is the container holding the activity's setContentView content;
            // when it is not found, nothing is changed.
            val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)
            loge("rootview = " + (rootView != null))
            if (rootView != null) {
                // 设置背景颜色
                rootView.setBackgroundColor(Color.parseColor("#393a3e"))

                // 对根视图应用导航栏插入
                applyNavigationBarInsets(rootView)
            }
        }
    }
}
