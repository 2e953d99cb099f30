/*
 * Exposes a data binding attribute that toggles a ContentLoadingProgressBar through its show() and
 * hide(), so the bar's own delay and minimum-display timing still apply.
 */
package com.norbevex.basal.bind

import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.BindingAdapter

class ContentLoadingProgressBarBindingAdapter {
    companion object {
        @BindingAdapter("contentLoadProgressBarisShow")
        @JvmStatic fun setShowHide(contentLoadingProgressBar: ContentLoadingProgressBar, isShow: Boolean) {
            if(isShow) {
                contentLoadingProgressBar.show()
            } else {
                contentLoadingProgressBar.hide()
            }
        }
    }
}
