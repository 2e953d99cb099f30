/*
 * Runs emitProgress7 as a flow on the default dispatcher and shows each emitted value as a
 * percentage on the label and progress bar. When the flow ends, it opens one of two membership
 * screens and closes this screen.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.VipAnimeActivity
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 收集引导进度，结束后跳转到会员页
 */
internal suspend fun GuideSecondActivity.collectProgress() {
    flow { emitProgress7() }
        .flowOn(Dispatchers.Default)
        .onStart {
            "开始执行".loge(TAG)
        }
        .onCompletion {
            "执行完毕".loge(TAG)
            // onCompletion also runs when the flow throws or is cancelled, so navigation and
            // finish happen in those cases too.
            startActivity(
                Intent(
                    this@collectProgress,
                    if (isCoinVip()) CoinVipAnimeActivity::class.java else VipAnimeActivity::class.java
                )
            )
            finish()
        }.collect {
            // flowOn only moves the upstream work, so these view updates run in the caller's
            // context.
            mBinding.tvProgress.text = "${it}%"
            mBinding.progressBar.progress = it
            "time=$it".loge(TAG)
        }
}
