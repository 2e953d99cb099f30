package com.melrodor.ai.ui.creation

import android.content.Intent
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAiTxtCreationBinding
import com.melrodor.ai.ui.video.AiVideoActivity
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast

/**
 * Writes a story for a video template (started from VideoTemplateDetailsActivity with templateId, the idea as
 * "content" and the length as "txtNum"), then goes on to AiVideoActivity with the story as "txt".
 */
class AiTxtCreationActivity : BaseActivity<AiTxtCreationViewModel, ActivityAiTxtCreationBinding>() {

    // Pieces of the story received so far; polling asks for the next one.
    private var index = 0
    private val story = StringBuilder()

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_ai_txt_creation)

    override fun initView() {
        mViewModel.templateId.set(intent.getIntExtra("templateId", -1))
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
            finish()
        }
        mViewModel.taskResultResult.observe(this) { list ->
            list.orEmpty().forEach { story.append(it.answer) }
            index += list?.size ?: 0
            if (list?.lastOrNull()?.isEnd == true) {
                hideLoading()
                mViewModel.loading.set(false)
                startActivity(Intent(this, AiVideoActivity::class.java).putExtra("txt", story.toString()))
                finish()
            } else {
                mViewModel.getTxtVideoTaskFlow(1500L, index)
            }
        }
        showLoading("AI创作中")
        mViewModel.submitVideoCreationTask(intent.getStringExtra("content") ?: "", intent.getIntExtra("txtNum", 0))
    }
}
