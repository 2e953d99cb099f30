/*
 * Loads a creator's details, lets the user fill in and pick values for its configuration items,
 * and submits the answers as a JSON task. initData observes load errors and task results, then
 * asks the view model for the details. ClickProxy.creationTxt reads the config adapter, the style
 * and language tag adapters and the word-limit and batch inputs, checks them, and builds the task
 * JSON. It stores the JSON in submitJsonStr and then hands it to the view model. A task result
 * with a status other than -1 opens the result screen with that result, the stored JSON and the
 * title.
 */
package com.melrodor.ai.ui.creation

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreationConfigAdapter
import com.melrodor.ai.adapter.CreationTagAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCreationDetailsBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import org.json.JSONArray
import org.json.JSONObject

class CreationDetailsActivity
    : BaseActivity<CreationDetailsViewModel, ActivityCreationDetailsBinding>() {

    // Holds the last submitted task JSON. It is written just before submitCreationTask, so the
    // result screen opened from taskResult gets the matching request.
    private var submitJsonStr = ""
    // Lazy, so the adapter is first built in getDataBindingConfig. onDestroy clears its cache.
    private val adapter: CreationConfigAdapter by lazy {
        CreationConfigAdapter(this@CreationDetailsActivity)
    }
    private val styleAdapter: CreationTagAdapter by lazy {
        CreationTagAdapter(this@CreationDetailsActivity).apply {
            // Marks the tapped tag as selected and shows promptInput only for the "自定义" tag.
            // creationTxt reads promptInput only in that case.
            setOnItemClickListener { _, title, position ->
                setSelIndex(position)
                mBinding.promptInput.visibility = if (title == "自定义") View.VISIBLE else View.GONE
            }
        }
    }

    private val languageAdapter: CreationTagAdapter by lazy {
        CreationTagAdapter(this@CreationDetailsActivity).apply {
            // Follows the same pattern for languages, toggling descInput instead of promptInput.
            setOnItemClickListener { _, title, position ->
                setSelIndex(position)
                mBinding.descInput.visibility = if (title == "自定义") View.VISIBLE else View.GONE
            }
        }
    }

    // Passes the click proxy and all three adapters to the layout as binding parameters, so the
    // layout's views call into ClickProxy and show the adapters' lists.
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.activity_creation_details, BindingIds.vm, mViewModel
    ).addBindingParam(BindingIds.clickProxy, ClickProxy())
        .addBindingParam(BindingIds.adapter, adapter)
        .addBindingParam(BindingIds.styleAdapter, styleAdapter)
        .addBindingParam(BindingIds.languageAdapter, languageAdapter)

    override fun initData() {
        mViewModel.loadState.observe(this) {
            hideLoading()
            try {
                // A null message is checked as an empty string. The toast shows the text after the
                // first comma: "E1,limit reached" shows "limit reached". Without a comma,
                // substringAfter returns the whole message.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        mActivity.showToastLong(
                            it.errMessage.substringAfter(",")
                        )

                    } else {
                        mActivity.showToastLong(
                            it.errMessage.substringAfter(",")
                        )
                        // Only non-VIP users also get the guide dialog. Its action opens the VIP
                        // page, its coin variant, or login.
                        mActivity.showVipGuideDialog {
                            startActivityByParams<VipVideoActivity>()
                        }
                    }
                } else {
                    showToast(it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Requests the creator details that detailsState later holds. creationTxt and useTitleDemo
        // both read that state with notN.
        mViewModel.getDetails()
        mViewModel.taskResult.observe(this) {
            // A status of -1 opens nothing. Any other status opens the result screen.
            if (it.status != -1)
                startActivityByParams<CreationResultActivity>(
                    "submitTask" to it,
                    "submitJsonStr" to submitJsonStr,
                    "titleStr" to mViewModel.title.notN
                )
        }

    }

    // Opens the login page when logged out; coin VIPs are sent to the coin variant of a VIP page.
    private inline fun <reified T : Activity> startActivityByParams(vararg params: Pair<String, Any?>) {
        // The swap compares simple class names. For example, T = VipVideoActivity for a coin VIP
        // launches CoinVipVideoActivity. Only the logged-in path copies the params into the
        // intent; the login intent gets none.
        var target: Class<*> = T::class.java
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, target)
            intent.intentValues(params)
            startActivity(intent)
        }
    }

    override fun initView() {
        // When the extras are missing, cid becomes -1 and title becomes "".
        mViewModel.cid.set(intent.getIntExtra("cid", -1))
        mViewModel.title.set(intent.getStringExtra("title") ?: "")
        mBinding.run {
            sendTalkingDataEvent("文案创作提交页面_展示")
        }
    }

    override fun onDestroy() {
        adapter.clearCache()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down event of a back press logs the exit event, so one press logs once. The key
        // is passed to super in every case.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                sendTalkingDataEvent("文案创作提交页面_退出")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // VIP users get -1 as their free count instead of a fetch. This runs on each resume, so
        // the count refreshes after returning from the VIP or login pages.
        if (isVip()) {
            mViewModel.freeTimesResult.set(-1)
        } else {
            mViewModel.getFreeTimes()
        }
        super.onResume()
    }

    inner class ClickProxy() {

        fun creationTxt() {
            sendTalkingDataEvent("文案创作提交页面_提交")
            val configArray = JSONArray()
            // Turns each config item into {id, content}. Any failed check shows a toast and
            // returns from creationTxt, so nothing is submitted. cType 0 is free text; any other
            // type is a tag choice.
            adapter.currentList.forEachIndexed { index, it ->
                when (it.cType) {
                    0 -> {
                        val text = adapter.getEditTextValue(index)
                        if (text.isNullOrEmpty()) {
                            showToast("请输入关于${it.title}的描述")
                            return
                        }
                        val inputObj = JSONObject()
                        inputObj.put("id", it.id)
                        inputObj.put("content", adapter.getEditTextValue(index))
                        configArray.put(inputObj)
                    }

                    else -> {
                        // For a tag item, "自定义" requires typed text, and that text is sent as the
                        // content. Otherwise the tag value itself is sent.
                        if ("自定义" == adapter.getTagValue(index) && adapter.getEditTextValue(
                                index
                            ).isNullOrEmpty()
                        ) {
                            showToast("请输入关于${it.title}的自定义描述")
                            return
                        }
                        val selectObj = JSONObject()
                        selectObj.put("id", it.id)
                        selectObj.put(
                            "content",
                            if ("自定义" == adapter.getTagValue(index)) adapter.getEditTextValue(index) else adapter.getTagValue(
                                index
                            )
                        )
                        configArray.put(selectObj)
                    }
                }
            }

            val details = mViewModel.detailsState.notN
            val taskObj = JSONObject()
            taskObj.put("creatorId", details.id)
            val selTag = styleAdapter.getSelTag()
            taskObj.put(
                "style",
                if (selTag == "自定义") mBinding.promptInput.text.toString() else selTag
            )
            val selTag1 = languageAdapter.getSelTag()
            taskObj.put(
                "language",
                if (selTag1 == "自定义") mBinding.descInput.text.toString() else selTag1
            )
            // An empty word count is allowed only when wordLimit is 0 or less. An entry over the
            // limit stops the submit after rewriting the field: 800 with a limit of 500 becomes
            // 500, and the user must submit again.
            if (mBinding.tagInput.text.toString().isEmpty()) {
                if (details.wordLimit > 0) {
                    showToast("请输入字数")
                    return
                }
            } else {
                if (mBinding.tagInput.text.toString().toInt() > details.wordLimit) {
                    mBinding.tagInput.setText(details.wordLimit.toString())
                    showToast("超过最大字数生成限制，已为您修改")
                    return
                }
            }
            // wordLimit is added to the task only when the user entered one.
            if (mBinding.tagInput.text.toString().isNotEmpty()) {
                taskObj.put("wordLimit", mBinding.tagInput.text.toString().toInt())
            }

            // The batch step applies only when the creator allows batches and the entry is
            // non-zero. Non-VIP users are stopped with the VIP guide. For a VIP, an entry over
            // batchCount stops the submit after a reset: 12 with a limit of 10 becomes 10.
            if (details.batchCount != 0 && mBinding.titleInput.text.toString().isNotEmpty()
                && mBinding.titleInput.text.toString().toInt() != 0
            ) {
                if (!isVip()) {
                    showToast("非会员无法使用批量生成功能")
                    mActivity.showVipGuideDialog {
                        startActivityByParams<VipVideoActivity>()
                    }
                    return
                } else {
                    val input = mBinding.titleInput.text.toString().toInt()
                    if (input > details.batchCount) {
                        showToast("超过最大批量生成限制，已为您修改")
                        mBinding.titleInput.setText(details.batchCount.toString())
                        return
                    }
                    taskObj.put("batchCount", input)
                }
            }
            taskObj.put("configurations", configArray)
            loge("taskJson=$taskObj", TAG)
            // Set before the request goes out, so the taskResult observer forwards exactly this
            // JSON.
            submitJsonStr = taskObj.toString()
            mViewModel.submitCreationTask(taskObj.toString())
        }

        fun creationVideo() {

        }

        fun toMyCreation() {

        }


        /**
         * Logs the same exit event as the hardware back key, then closes the screen.
         */
        fun back() {
            sendTalkingDataEvent("文案创作提交页面_退出")
            finish()
        }

        fun useTitleDemo() {
            // Fills the whole form from the details' demo values. setUseDemo switches the config
            // list to its demo content.
            val details = mViewModel.detailsState.notN
            adapter.setUseDemo(true)
            // indexOf gives -1 when the demo value is not in the list; the selection then stays.
            details.styles.indexOf(details.styleDemo).let { if (it >= 0) styleAdapter.setSelIndex(it) }

            details.languages.indexOf(details.languageDemo).let { if (it >= 0) languageAdapter.setSelIndex(it) }
            mBinding.apply {
                // The demo texts go into the custom fields even when a matching tag was selected.
                // Those fields stay hidden unless "自定义" is the selected tag.
                descInput.setText(details.languageDemo)
                promptInput.setText(details.styleDemo)
                tagInput.setText(details.wordLimitDemo.toString())
                // batchDemo goes into titleInput, which creationTxt reads as the batch count.
                // tagInput holds the word count.
                titleInput.setText(details.batchDemo.toString())
            }
        }
    }

}
