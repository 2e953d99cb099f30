/*
 * When the second progress run ends, marks view q as selected and increments the same num counter.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding
import com.norbevex.basal.utils.loge

fun GuideSecondActivity.onProgressDoneSecond(){
    loge("执行完毕", TAG)
    num += 1
    (mBinding as ActivityGuideSecondBinding).q.setSelected(true)
    // Shares num with the other completion handlers, so whichever handler finishes sixth sets
    // typeResult.
    if (num==6){
        (mViewModel as GuideSecondViewModel).typeResult.value=1
    }
}
