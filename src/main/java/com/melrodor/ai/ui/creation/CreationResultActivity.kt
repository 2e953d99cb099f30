/*
 * Shows the text of an AI creation task and streams it in while it is still being generated. The
 * intent sets the mode: a saved works bean is shown at once (type 0), while a submitted task (type
 * 1) starts polling the view model for sentence batches. Each batch's answers are added to
 * contentStr, which a self-reposting runnable types into saveButton one character per 100 ms.
 * Meanwhile, toend scrolls to the bottom and refreshes the character count. Once a batch ends with
 * isEnd, the purple button offers regeneration, which resubmits the stored JSON and restarts
 * polling through taskResult.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCreationResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong

class CreationResultActivity : BaseActivity<CreationResultViewModel, ActivityCreationResultBinding>() {

    /**
     * Sentence id of the next batch to request. It is reset to 0 for a new run and otherwise set
     * to one past the last sentence received.
     */
    var cIndex: Int = 0
    /**
     * JSON of the submitted task, kept so the regenerate button can submit it again.
     */
    private var submitJsonStr = ""
    /**
     * All text received so far; the typing runnable reads from it while new batches are appended.
     */
    private var contentStr = ""
    /**
     * Count of characters of contentStr already appended to saveButton.
     */
    private var index = 0
    /**
     * True while a delayed toend pass is pending, so typing does not schedule a new pass for every
     * character.
     */
    private var isToEnd = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_creation_result, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this@CreationResultActivity) {
            try {
                // Errors the helper marks as needing VIP take their own path: non-VIP users see
                // the text after the first comma plus a guide dialog, VIP users see only that
                // text. Every other error is toasted as is.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (!isVip()) {
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                // The coin variant replaces the plain VIP page only when the
                                // class's simple name matches and the user is a coin VIP.
                                var clazz: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, clazz)
                                intentValues(intent, emptyArray())
                                startActivity(intent)
                            }
                        }
                    } else {
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                    }
                } else {
                    hideLoading()
                    showToast(this, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.taskResultResult.observe(this, {
            val list = it as ArrayList<CreationTaskFlowBean>?
            if (list.isNullOrEmpty()) {
                mViewModel.getCreationTaskFlow(2000, cIndex)
            } else {
                val listString = list.joinToString("", transform = { x -> x.answer })
                if (listString.isNotEmpty()) {
                    hideLoading()
                    runOnUiThread {
                        contentStr += listString
                        // Removing before posting keeps a single copy of the self-reposting
                        // runnable queued, so characters are not typed twice as fast.
                        mBinding.saveButton.removeCallbacks(updateTextRunnable)
                        mBinding.saveButton.post(updateTextRunnable);
                    }
                }
                // Polling goes on until the last bean of a batch has isEnd; for example, if a
                // batch ends at sentenceId 4, the next request asks for 5 after 1500 ms.
                if (list.last().isEnd) {
                    showToast(this, "生成完成")
                    mViewModel.loading.set(false)
                    mViewModel.purpleTxt.set("重新生成")
                    cIndex = 0
                } else {
                    cIndex = list.last().sentenceId + 1
                    mViewModel.getCreationTaskFlow(1500, cIndex)
                }
            }
        })
        mViewModel.taskResult.observe(this, {
            // Status -1 is ignored; any other result of a regenerate submit clears the shown text
            // and counter and starts polling from sentence 0.
            if (it.status != -1) {
                mBinding.saveButton.text = ""
                mViewModel.worksResult.set(it)
                mBinding.footerText.text = "结果共0字"
                cIndex = 0
                mViewModel.loading.set(true)
                mViewModel.getCreationTaskFlow(2000, cIndex)
            }
        })
        // Reads the type that initView sets from the intent; only type 1 starts polling here.
        if (mViewModel.type.notN == 1) {
            //来自生成的跳转
            showLoading("加载中...")
            cIndex = 0;
            mViewModel.loading.set(true)
            mViewModel.getCreationTaskFlow(2000, cIndex)
        }
    }


    override fun initView() {
        // worksBean means a finished work shown as is (type 0). submitTask means a running task
        // (type 1), whose intent also supplies the JSON and title.
        if (intent.getParcelableExtra<Parcelable>("worksBean") != null) {
            mViewModel.type.set(0)
            mViewModel.worksResult.set(intent.getParcelableExtra<Parcelable>("worksBean") as CreationWorksBean)
            mViewModel.title.set(mViewModel.worksResult.notN.title)
        } else if (intent.getParcelableExtra<Parcelable>("submitTask") != null) {
            mViewModel.type.set(1)
            submitJsonStr = intent.getStringExtra("submitJsonStr") ?: ""
            mViewModel.worksResult.set(intent.getParcelableExtra<Parcelable>("submitTask") as CreationWorksBean)
            mViewModel.title.set(intent.getStringExtra("titleStr") ?: "")
        }
        mBinding.tipText.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, clazz)
                intentValues(intent, emptyArray())
                startActivity(intent)
            }
        }
        // A finished work is not streamed, so its answer and word count are set directly.
        if (mViewModel.type.notN == 0) {
            mBinding.saveButton.text = mViewModel.worksResult.notN.answer
            mBinding.footerText.text = "结果共" + mViewModel.worksResult.notN.words + "字"
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toMyCreation() {
        }

        fun creationVideo() {
            copyTxt()
        }

        fun copyTxt() {
            // Copying is refused only while status is not 2 and loading is still set; otherwise
            // the text on screen is copied, even if typing is unfinished.
            if (mViewModel.worksResult.notN.status != 2 && mViewModel.loading.notN) {
                showToast(this@CreationResultActivity, "文章正在生成中")
            } else {
                copyContent(mBinding.saveButton.text.toString())
                showToast(this@CreationResultActivity, "已复制到剪贴板")
            }
        }

        fun purpleBtn() {
            // The action follows the button's current label, which polling sets to 重新生成 when
            // generation ends; unmatched labels do nothing.
            when (mViewModel.purpleTxt.notN) {
                "复制" -> {
                    copyTxt()
                }
                "重新生成" -> {
                    showLoading()
                    mViewModel.submitCreationTask(submitJsonStr)
                }
                "生成中..." -> {
                    showToast(this@CreationResultActivity, "正在生成中，请稍等")
                }
            }
        }
    }

    /**
     *  控制逐字打印的
     */
    private val updateTextRunnable = object : Runnable {
        // Once posted, the runnable repeats without end: each run appends one character and
        // reposts in 100 ms, or waits 1 s if it has caught up with contentStr.
        override fun run() {
            if (index < contentStr.length) {
                mBinding.saveButton.append(contentStr[index].toString()) // 将下一个字符添加到TextView中
                index++
                mBinding.saveButton.postDelayed(this, 100) // 延迟100毫秒后更新下一个字符
                // A toend pass is scheduled on a character typed when none is pending, and again
                // on the last character available. The view therefore scrolls and recounts about
                // every 3 s and once more after typing catches up.
                if (isToEnd && index < contentStr.length) {

                } else {
                    toend(3000)
                }
            } else {
                mBinding.saveButton.postDelayed(this, 1000) // 延迟1秒后再检查是否有新字符
            }
        }
    }

    fun toend(l: Long) {
        isToEnd = true
        Handler().postDelayed({
            // Skipped once the activity is finishing, so the delayed block does not touch the
            // views of a closing screen.
            if (isFinishing) return@postDelayed
            loge("layoutlinecount=${mBinding.saveButton.layout.getLineTop(mBinding.saveButton.lineCount)}   mBinding.tvResultContent.height=${mBinding.saveButton.height}", TAG)

            // Pixels of laid-out text beyond the TextView's own height; for example, text 1200 px
            // tall in a 1000 px view scrolls it to 210.
            val layoutlinecount = mBinding.saveButton.layout.getLineTop(mBinding.saveButton.lineCount) - mBinding.saveButton.height
            if (layoutlinecount > 0) {
                mBinding.saveButton.scrollTo(0, layoutlinecount + 10)
            }
            //滚动到底部
            mBinding.scrollView.post {
                mBinding.scrollView.smoothScrollTo(0, mBinding.scrollView.bottom)
            }
            // The shown word count is the length of the trimmed text, so inner spaces are counted
            // too.
            mBinding.footerText.text = "结果共" + mBinding.saveButton.text.toString().trim().length + "字"
            // Clearing the flag lets the next typed character schedule a fresh pass.
            isToEnd = false
        }, l)

    }
}
