/*
 * Logs a fixed message under the activity's TAG and changes no state.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge

fun GuideSecondActivity.logStart5() {
    "开始执行".loge(TAG)
}
