/*
 * Shows a video template's detail screen: it loads the template by id or takes it from the
 * launching intent, then collects story text in a length-limited editor with a live character
 * counter. A rich-text hint opens an AI writing dialog, and the generate button forwards the text
 * to the video screen. A banner ad is loaded into frameLayout: the load callback stores it in
 * mFeedAd, then showFeedAd attaches listeners that insert its view once rendering succeeds. Errors
 * from the view model's loadState are shown as toasts, and some of them send the user to a VIP
 * screen.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import binding.BindingIds
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVideoTemplateDetailsBinding
import com.melrodor.ai.ui.creation.AiTxtCreationActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.TTAdManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showAiTxtCreationDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.RichTextBuilder
import com.norbevex.basal.utils.logd
import com.norbevex.basal.utils.showToastLong

class VideoTemplateDetailsActivity : BaseActivity<VideoTemplateDetailsViewModel, ActivityVideoTemplateDetailsBinding>() {


    /**
     * Holds the loaded banner ad. It is set in onNativeExpressAdLoad, read by showFeedAd and the
     * render callback, and destroyed in onDestroy.
     */
    private var mFeedAd: TTNativeExpressAd? = null

    /**
     * Maximum story length. It starts at 2000 and is replaced in initView by a positive stored
     * value before the counter and length filter use it.
     */
    private var mMaxTts = 2000

    /**
     * Binds the view model as vm and a ClickProxy as click, so the layout can call clearDesc,
     * back, toFeedback and toGenerate.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_video_template_details,
            BindingIds.vm,
            mViewModel
        ).addBindingParam(BindingIds.click, ClickProxy())
    }

    /**
     * Must run only after mFeedAd is assigned. It attaches a dislike callback and an interaction
     * listener, and the ad view reaches the screen only through onRenderSuccess.
     */
    private fun showFeedAd() {
        if (mFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        if (mFeedAd != null) {
            mFeedAd!!.setDislikeCallback(mActivity,
                object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {}
                    // Picking any dislike reason removes the ad view from the container.
                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                        mBinding.frameLayout.removeAllViews()
                    }

                    override fun onCancel() {}
                    fun onRefuse() {
                    }
                })
        }
        //设置广告互动监听回调
        mFeedAd!!.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            // Clearing the container first keeps a repeated render from stacking a second ad view.
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                val expressAdView: View = mFeedAd!!.expressAdView
                mBinding.frameLayout.removeAllViews()
                mBinding.frameLayout.addView(expressAdView)

            }
        })
    }

    /**
     * The screen has two entry modes: an int extra "cid" triggers a fetch through the view model,
     * and otherwise the template must arrive as a parcelable extra.
     */
    override fun initView() {
        // -1 is the "absent" default, so a real cid of -1 would fall through to the parcelable
        // path.
        if (intent.getIntExtra("cid", -1) != -1) {
            mViewModel.getVideoCreationInfo(intent.getIntExtra("cid", -1))
        } else {
            intent.getParcelableExtra<CreationListBean>("videoTemplate").also {
                // Without a template the screen cannot work, so it shows a toast and finishes, and
                // the return skips all remaining setup.
                if (it == null) {
                    showToast("数据获取失败")
                    finish()
                    return
                }
                mViewModel.templateBean.set(it!!)
            }
        }
        sendTalkingDataEvent("jrl一键成片_列表详情页")

        // Only positive stored values override the default; for example, a stored 500 gives the
        // counter "0/500" and a 500-character filter, while 0 or a missing key keeps 2000.
        val decodeInt = MMKVUtils.decodeInt("jrlMaxTxt")
        if (decodeInt > 0) {
            mMaxTts = decodeInt
        }
        mBinding.apply {
            thirdTextView.text = "${editText.text.toString().length}/${mMaxTts}"

            // The link movement method is required for the clickable span below to receive taps.
            firstTextView.movementMethod = LinkMovementMethod.getInstance()


            val builder = RichTextBuilder()
                .appendText("请输入故事内容或使用 ")
                .appendText("AI创作故事", clickableColor = "#FF00E8BF") {
                    // The dialog returns the generated text and its count. These are sent with the
                    // template's title and id, but a user who is not logged in goes to login and
                    // the values are dropped.
                    showAiTxtCreationDialog(listener = { msg: String, num: Int ->
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "title" to mViewModel.templateBean.notN.title,
                                "templateId" to mViewModel.templateBean.notN.id,
                                "content" to msg,
                                "txtNum" to num
                            )
                            if (!isLogin()) {
                                startActivity(Intent(this@VideoTemplateDetailsActivity, LoginActivity::class.java))
                            } else {
                                var target: Class<*> = AiTxtCreationActivity::class.java
                                if (AiTxtCreationActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (AiTxtCreationActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this@VideoTemplateDetailsActivity, target)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        })
                }
                .build()

            firstTextView.text = builder


            // Multi-line text input so stories can span several lines.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The length filter caps input at mMaxTts, so the counter never shows more than the
            // maximum.
            editText.filters = arrayOf(InputFilter.LengthFilter(mMaxTts))

            //监听编辑框内容
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Each change refreshes the "current/max" counter and mirrors the length into the
                // view model's txtNum.
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    thirdTextView.text = "${editText.text.toString().length}/${mMaxTts}"
                    mViewModel.txtNum.set(editText.text.toString().length)
                }

                // The hint with the AI link shows only while the editor is empty, so it disappears
                // as soon as text is typed.
                override fun afterTextChanged(s: Editable?) {
                    //判断内容是否为空，如果为空则显示提示文本
                    firstTextView.visibility =
                        if (editText.text.toString().isNotEmpty()) View.GONE else View.VISIBLE
                }
            })
        }

        // The banner request runs only when canLoadAd allows it, and asks for one ad sized 375 by
        // 130.
        if (TTAdManager.canLoadAd()) {
            TTAdSdk.getAdManager().createAdNative(this)
                .loadBannerExpressAd( AdSlot.Builder()
                        .setCodeId(Constants.TTAD_BANNER_ID) //广告位id
                        .setExpressViewAcceptedSize(375F, 130F) //期望模板广告view的size
                        .setAdCount(1) //请求广告数量
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(),
                    object : TTAdNative.NativeExpressAdListener {
                        override fun onError(code: Int, msg: String) {
                            logd("feed load fail, errCode: $code, errMsg: $msg", TAG)

                        }

                        // Only the first ad is used. render() starts rendering, and showFeedAd
                        // attaches the listener that places the view.
                        override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                            if (ads.isEmpty()) {
                                logd("feed load success, but list is null", TAG)

                                return
                            }
                            logd("feed load success", TAG)
                            //获取广告数据模型，一个广告位一个
                            mFeedAd = ads[0]
                            mFeedAd!!.render()
                            showFeedAd()
                        }

                    })

        }

    }


    /**
     * Releases the ad after the base teardown; nothing happens if no ad was loaded.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mFeedAd != null) {
            mFeedAd!!.destroy()
        }
    }

    /**
     * The exit event is sent only on the back key's down action, and super still runs the default
     * back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && (event?.action) == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("jrl一键成片_列表详情页_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each loadState emission first hides the loading indicator, then turns errMessage into user
     * feedback.
     */
    override fun initData() {
        mViewModel.loadState.observe(this) { it ->
            hideLoading()
            try {
                // For VIP-related errors only the text after the first comma is shown; "code,Need
                // VIP" becomes "Need VIP", and a message without a comma is shown whole.
                if (needShowVipDialog(it.errMessage)) {
                    if (isVip()) {
                        showToastLong(
                            mActivity,
                            it.errMessage.substringAfter(",")
                        )
                    } else {
                        showToastLong(
                            mActivity,
                            it.errMessage.substringAfter(",")
                        )

                        // Users who are not VIP are sent to login if they are logged out.
                        // Otherwise they go to VipVideoActivity, or to CoinVipVideoActivity when
                        // isCoinVip is true, because that simple-name check matches.
                        val pairs = emptyArray<Pair<String, Any?>>()
                        if (!isLogin()) {
                            startActivity(Intent(this@VideoTemplateDetailsActivity, LoginActivity::class.java))
                        } else {
                            var target: Class<*> = VipVideoActivity::class.java
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@VideoTemplateDetailsActivity, target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }
                } else {
                    showToast(it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Click handlers exposed to the layout through the click binding parameter.
     */
    inner class ClickProxy {

        /**
         * Clearing the text fires the text watcher, so the counter resets to "0/max" and the hint
         * becomes visible again.
         */
        fun clearDesc() {

            mBinding.editText.text?.clear()

        }


        /**
         * Sends the same exit event as the back key before closing.
         */
        fun back() {
            sendTalkingDataEvent("jrl一键成片_列表详情页_退出")
            finish()
        }

        /**
         * Logged-out users go to login. Otherwise FeedbackActivity opens with no extras.
         */
        fun toFeedback() {
            val pairs = emptyArray<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(this@VideoTemplateDetailsActivity, LoginActivity::class.java))
            } else {
                var target: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@VideoTemplateDetailsActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }


        /**
         * The checks run in order: a generation in progress, then empty text, then the analytics
         * event, then the login gate. The story is passed to the video screen as "txt".
         */
        fun toGenerate() {
            if (mViewModel.loading.notN) {
                showToast("文案正在生成中")
                return
            }

            if (mBinding.editText.text.toString().isEmpty()) {
                showToast("请输入故事内容")
                return
            }

            sendTalkingDataEvent("jrl一键成片_列表详情页_点击下一步")
            val pairs = arrayOf<Pair<String, Any?>>(
                "txt" to mBinding.editText.text.toString()
            )
            if (!isLogin()) {
                startActivity(Intent(this@VideoTemplateDetailsActivity, LoginActivity::class.java))
            } else {
                var target: Class<*> = AiVideoActivity::class.java
                if (AiVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (AiVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@VideoTemplateDetailsActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }


        }


    }

}
