/*
 * Logs a fixed message, increments the activity's num counter and marks mBinding.f selected.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge

fun GuideSecondActivity.logCompletion5() {
    "执行完毕".loge(TAG)
    num++
    mBinding.f.isSelected = true
    // Only when num equals exactly 6 does this set typeResult to 1.
    if (num == 6) {
        mViewModel.typeResult.value = 1
    }
}
