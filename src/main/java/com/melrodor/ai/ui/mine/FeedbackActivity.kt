/*
 * Collects feedback text and a second field, then submits them through FeedbackViewModel behind a
 * loading dialog. The dialog is closed either by the delayed success path or immediately by the
 * error observer, which also shows the server's message.
 */
package com.melrodor.ai.ui.mine

import android.os.Handler
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityFeedbackBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.showToastShort

class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    override fun initView() {
                mBinding.c.setOnClickListener { finish() }
        mBinding.j.setOnClickListener {
            // Only the first field is required. Whitespace-only text passes the check, and the
            // second field is sent even when empty.
            if (mBinding.a.text.toString().isEmpty()) {
                showToastShort("请填写反馈内容")
                return@setOnClickListener
            }
            showLoading("正在提交")
            mViewModel.submitFeedback(mBinding.a.text.toString(), mBinding.b.text.toString())
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_feedback)
    }

    override fun initData() {
        // Success is reported, and the screen closes, 1000 ms after the server accepts the feedback.
        mViewModel.submitResult.observe(this) {
            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // so the UI calls are allowed.
            Handler().postDelayed({
                showToastShort("提交成功")
                hideLoading()
                finish()
            }, 1000)
        }
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToastShort(it.errMessage)
        }
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }
}
