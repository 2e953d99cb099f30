/*
 * Logs the same start marker through loge under the activity's TAG.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge

fun GuideSecondActivity.logStartSecond(){
    loge("开始执行",TAG)
}
