/*
 * Shows a membership purchase page with a looping promo video, a countdown, a goods grid and user
 * comments, and starts whichever payment channel the selected goods needs. Goods, comments and
 * payment responses arrive as VipVideoViewModel LiveData, and initData attaches observers for
 * them. Selecting a goods stores it in the view model and redraws the payment views and the
 * agreement text. The buy button runs ClickProxy.buyVip, which may show an agreement dialog first,
 * and then startPayment picks one flow. Success paths mark the cached user as VIP and query user
 * info again; that response decides whether the page reports the purchase and closes.
 */
package com.melrodor.ai.ui.vip

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.R
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.adapter.VipGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVipVideoBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.MyPayHistoryActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendPayTalkingDataEvent
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipAgreeDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.DyPaySignBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.LeCJsonBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.RichTextBuilder
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.getAppPackageName
import com.norbevex.basal.utils.getLocalIpAddress
import com.norbevex.basal.utils.getRealAppPackageName
import com.norbevex.basal.utils.isHuaweiBrand
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.ss.android.dypay.api.DyPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipVideoActivityOptimized : BaseActivity<VipVideoViewModel, ActivityVipVideoBinding>() {

    /**
     * App-level view model; its wxPaySuccess and notifyUserInfo LiveData carry payment results and
     * user-info changes between this page and other parts of the app.
     */
    private val appViewModel by lazy(VipVideoActivityOptimizedAppViewModel)
    private val clickProxy by lazy { ClickProxy() }
    private val commentAdapter by lazy { VipCommentAdapter(this) }
    /**
     * Tapping a grid cell goes to selectGoods, which rebuilds the list's selection flags and
     * updates the page for the chosen goods.
     */
    private val vipAdapter by lazy {
        VipGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, _, position -> selectGoods(position) }
        }
    }

    /**
     * Countdown built in initCountdown; it is cancelled and dropped in onDestroy so it cannot keep
     * calling back into a destroyed activity.
     */
    private var timeCount: TimeUtils? = null
    /**
     * Set by startUnionPay and startJdPay, whose payment runs in another activity. The next
     * onResume then queries user info, and the requestUser observer clears the flag once it has
     * judged the result.
     */
    private var awaitingUnionPayResult = false
    /**
     * Limits wxPaySuccess handling to a WeChat payment this page started; it is cleared on success
     * or when launching the payment fails.
     */
    private var awaitingWxPayResult = false
    /**
     * Blocks repeat taps while a payment request is pending. It is cleared when that channel's
     * response LiveData fires or loadState reports an error.
     */
    private var paymentRequestInProgress = false
    /**
     * Updated from each paySendResult. While false, sendMyPayEvent is skipped on the failure paths
     * that check it; it starts true.
     */
    private var shouldReportPaymentResult = true
    /**
     * Makes sure handleUnionPayFailure sends its pay event at most once per activity instance.
     */
    private var unionFailureReported = false
    /**
     * VIP state as cached at startup. It keeps handleVipActivated from counting an existing
     * membership as a new purchase, and it is set to true after a bank-card payment is confirmed.
     */
    private var userWasVip = false
    /**
     * Expiry in epoch seconds that a fresh bank-card purchase should produce; onResume computes it
     * and handleVipActivated passes it to isYLPaySuccess.
     */
    private var expectedUnionVipTimeSeconds = 0L
    private var wxPayTradeNo = ""
    /**
     * Optional tag from the launching intent; sendEventTag prefixes extra analytics events with
     * it.
     */
    private var eventTag = ""

    /**
     * The comment adapter goes in through data binding, while the goods adapter is attached by
     * hand in initView.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip_video, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.commentAdapter, commentAdapter)
    }

    override fun initData() {
        initCountdown()
        observePaySendStatus()
        observeProducts()
        observeUserInfo()
        observeWxPay()
        observeAliPay()
        observeDouyinPay()
        observeOtherPayments()
        observeCommonState()

        // Observers are attached above, before the first goods and comment requests go out.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
    }

    override fun initView() {
        initUserState()
        initPaymentMethodViews()
        initVideo()
        initAgreementView()

        mBinding.goodsList.adapter = vipAdapter
        mBinding.executePendingBindings()
        bindClickListeners()

        // eventTag must be read before the show event below; otherwise sendEventTag sees an empty
        // tag and drops the tagged show event.
        eventTag = intent.getStringExtra(EXTRA_EVENT_TAG).orEmpty()
        sendTalkingDataEvent("会员页面_展示")
        sendEventTag("_展示")
        reportUnsupportedHuaweiEnvironment()
    }

    /**
     * Stops the countdown and the video before the base class tears the activity down.
     */
    override fun onDestroy() {
        timeCount?.cancle()
        timeCount = null
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    /**
     * The hardware back key takes the same path as the on-screen back icon, so a page opened from
     * the splash screen still opens MainActivity before finishing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            clickProxy.back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        if (mBinding.videoView.isPlaying) {
            mBinding.videoView.pause()
        }
        super.onPause()
    }

    /**
     * The video restarts on every resume, and product info is fetched again each time.
     */
    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()

        // Runs only when returning from a bank-card or JD payment activity and the user was not
        // already VIP.
        if (!userWasVip && awaitingUnionPayResult) {
            val duration = mViewModel.selGoods.get()?.duration?.toLong() ?: 0L
            // Example: now = 1_700_000_000 s with a 30-day goods gives 1_700_000_000 + 30 × 86_400
            // = 1_702_592_000. A missing selection or duration counts as 0 days.
            expectedUnionVipTimeSeconds = System.currentTimeMillis() / 1000 + duration * SECONDS_PER_DAY
            mViewModel.requestMyInfo()
        }
        mViewModel.getProductInfo()
    }

    private fun initCountdown() {
        timeCount = TimeUtils(COUNTDOWN_MILLIS, object : MyTimeListener {
            override fun onTimeChange(
                day: String,
                hour: String,
                minute: String,
                second: String,
                millisecond: String,
            ) {
                // Only hour, minute and second reach the view model; the day and millisecond parts
                // are ignored.
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
    }

    private fun initUserState() {
        // The cached user fills the view model and sets the userWasVip snapshot; with nothing
        // cached, userWasVip stays false.
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let { userBean ->
            mViewModel.userInfo.set(userBean)
            userWasVip = userBean.isVIP
        }
        // Stores the device's local IP under realIp for use by other code.
        MMKVUtils.encode(KEY_REAL_IP, getLocalIpAddress())
    }

    private fun initPaymentMethodViews() {
        // For every package except SPECIAL_PACKAGE_NAME, the title and coin count start from
        // cached values until updateSelectedGoods replaces them with the first goods.
        if (getAppPackageName() != SPECIAL_PACKAGE_NAME) {
            mBinding.chargeTitle.text = "充值永久会员"
            mBinding.coinCount.text = MMKVUtils.decodeInt("vipCoin").toString()
        }
        // The coin purchase button depends on the VIP state at startup, not on later changes.
        mBinding.coinBuyButton.visibility = if (userWasVip) View.VISIBLE else View.GONE
        mBinding.noteText.text = MMKVUtils.decodeString("note")

        val showWxPay = MMKVUtils.decodeTrueBoolean(KEY_WX_PAY)
        val showAliPay = MMKVUtils.decodeTrueBoolean(KEY_ALI_PAY)
        mBinding.wxPayCheck.visibility = if (showWxPay) View.VISIBLE else View.GONE
        mBinding.aliPayCheck.visibility = if (showAliPay) View.VISIBLE else View.GONE
        mBinding.wxPayCheck.isChecked = showWxPay
        // WeChat is checked whenever it is shown; Alipay is checked only when WeChat is hidden and
        // Alipay is shown.
        mBinding.aliPayCheck.isChecked = !showWxPay && showAliPay
    }

    private fun initVideo() {
        mBinding.videoView.apply {
            // Looping is set in the prepared callback so it applies to the player that actually
            // plays the clip.
            setOnPreparedListener { player ->
                player.isLooping = true
                player.start()
            }
            // Loads the bundled raw clip through an android.resource URI built from the real
            // package name.
            setVideoURI(Uri.parse("android.resource://${getRealAppPackageName()}/${R.raw.vip_video}"))
            start()
        }
    }

    /**
     * LinkMovementMethod makes the clickable spans work, and the transparent highlight hides the
     * tap flash.
     */
    private fun initAgreementView() {
        mBinding.agreementText.apply {
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun observePaySendStatus() {
        mViewModel.paySendResult.observe(this) { paySendBean ->
            shouldReportPaymentResult = paySendBean.postback
        }
    }

    /**
     * For users who are already VIP, LeC, YinLian, JD and Dy goods are filtered out. The first
     * remaining goods is then marked selected and the rest unselected.
     */
    private fun observeProducts() {
        mViewModel.vipGoods.observe(this) { goods ->
            goods ?: return@observe
            val products = goods
                .filterNot { product ->
                    isVip() &&
                        (product.isLeC() || product.isYinLian() || product.isJDPay() || product.isDyPay())
                }
                .mapIndexed { index, product -> product.copy(select = index == 0) }

            // With nothing left to sell, the buy button is disabled so startPayment cannot run on
            // an old selection.
            if (products.isEmpty()) {
                vipAdapter.submitList(emptyList())
                mBinding.buyButton.isEnabled = false
                showToast("暂无可购买的会员商品")
            } else {
                mBinding.buyButton.isEnabled = true
                vipAdapter.submitList(products)
                updateSelectedGoods(products.first())
            }
        }
    }

    /**
     * Every user-info response lands here: from onResume, from requestLatestUserInfo after a
     * payment, or from a delayed LeCheng query.
     */
    private fun observeUserInfo() {
        mViewModel.requestUser.observe(this) { userBean ->
            MMKVUtils.encodeUserInfo(userBean)
            hideLoading()
            loge("current=$expectedUnionVipTimeSeconds. --- vip=${userBean.vipExpireDate}")
            // A VIP user goes to handleVipActivated, which closes the page or confirms a purchase.
            // A non-VIP user counts as a failed bank-card signing only if this page started one
            // and the user was not already VIP.
            when {
                userBean.isVIP -> handleVipActivated(userBean)
                userWasVip || !awaitingUnionPayResult -> Unit
                else -> handleUnionPayFailure()
            }
            // Cleared after the branch above, because handleVipActivated still reads the flag.
            awaitingUnionPayResult = false
        }
    }

    /**
     * Each non-null wxPay response starts a payment, either through the WeChat Open SDK request or
     * by opening a returned payment URL in an outside app.
     */
    private fun observeWxPay() {
        mViewModel.wxPay.observe(this) { wxPayBean ->
            if (wxPayBean == null) {
                return@observe
            }
            paymentRequestInProgress = false
            awaitingWxPayResult = true
            wxPayTradeNo = wxPayBean.tradeNo.orEmpty()

            // With no payUrl, the signed fields from the server build a PayReq for the installed
            // WeChat app.
            if (wxPayBean.payUrl.isNullOrEmpty()) {
                val api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                api.registerApp(Constants.WX_APP_ID)
                val request = PayReq().apply {
                    appId = wxPayBean.signature.appid
                    partnerId = wxPayBean.partnerId
                    prepayId = wxPayBean.prepayId
                    packageValue = "Sign=WXPay"
                    nonceStr = wxPayBean.signature.noncestr
                    timeStamp = wxPayBean.signature.timestamp.toString()
                    sign = wxPayBean.signature.sign
                }
                // If sendReq returns false nothing was launched, so the flag is cleared and a
                // later success broadcast is ignored.
                if (!api.sendReq(request)) {
                    awaitingWxPayResult = false
                    showToast("微信支付调起失败")
                }
            } else {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(wxPayBean.payUrl)))
                } catch (_: ActivityNotFoundException) {
                    awaitingWxPayResult = false
                    showToast("未找到可打开支付链接的应用")
                }
            }
        }

        // The success signal comes from outside this page, so it counts only while a WeChat
        // payment from here is pending. The order completes with the saved trade number, without
        // postback and with the dialog time saved.
        appViewModel.wxPaySuccess.observe(this) { succeeded ->
            if (succeeded && awaitingWxPayResult) {
                awaitingWxPayResult = false
                completeSdkPayment(wxPayTradeNo, false, true)
            }
        }
    }

    private fun observeAliPay() {
        mViewModel.aliPay.observe(this) { aliPayBean ->
            paymentRequestInProgress = false
            // The Alipay step runs on the IO dispatcher so any blocking SDK work stays off the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) { payWithAliPayOptimized(this@VipVideoActivityOptimized, aliPayBean) }
        }
    }

    /**
     * Maps an Alipay result status to follow-up actions. Success completes the order with
     * postback. Cancel and parameter error show a toast and send events. Any other status only
     * reports the failure, if reporting is on.
     */
    internal fun handleAliPayResult(bean: AliPayBean, status: String?) {
        when (status) {
            ALI_PAY_SUCCESS -> completeSdkPayment(bean.tradeNo, reportPostback = true, saveDialogTime = false)
            ALI_PAY_CANCELLED -> {
                reportFailedPaymentIfNeeded()
                sendTalkingDataEvent("会员页面_退出支付")
                sendEventTag("_退出支付")
                showToast("退出付款")
            }
            ALI_PAY_PARAMETER_ERROR -> {
                reportFailedPaymentIfNeeded()
                sendTalkingDataEvent("会员页面_支付失败")
                sendEventTag("_支付失败")
                showToast("参数错误")
            }
            else -> reportFailedPaymentIfNeeded()
        }
    }

    private fun observeDouyinPay() {
        mViewModel.dyPayResult.observe(this) { payBean ->
            paymentRequestInProgress = false
            // The signed SDK parameters from the server are copied into the key names built below
            // and passed to the DyPay SDK.
            val signBean = payBean.openSdkParams
            val params = buildDouyinPayParams(signBean)
            DyPay(this).pay(params, VipVideoActivityOptimizedDouyinPayCallback(this))
        }
    }

    /**
     * Missing resultCode or errorMsg entries are read as empty strings. A code that matches no
     * constant is shown raw in a toast, for example "code=2 msg=…".
     */
    internal fun handleDouyinPayResult(result: Map<String, String>) {
        val resultCode = result["resultCode"] ?: ""
        val errorMsg = result["errorMsg"] ?: ""
        when (resultCode) {
            DY_PAY_SUCCESS -> {
                sendTalkingDataEvent("会员页面_支付成功")
                sendTalkingDataEvent("会员页面_抖音支付成功")
                sendEventTag("_支付成功")
                sendMyPayEvent()
                // The cached user is marked VIP before the server confirms it;
                // requestLatestUserInfo then brings the real state.
                markVipLocally()
                requestLatestUserInfo()
            }
            DY_PAY_CANCELLED -> {
                sendTalkingDataEvent("会员页面_抖音用户取消")
                showToast("用户取消")
            }
            DY_PAY_NOT_INSTALLED -> showToast("请安装抖音")
            DY_PAY_DUPLICATED -> showToast("重复支付被拦截")
            else -> showToast("code=$resultCode msg=$errorMsg")
        }
    }

    private fun buildDouyinPayParams(signBean: DyPaySignBean): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            put("appid", signBean.appid)
            put("partnerid", signBean.partnerid)
            put("prepayid", signBean.prepayid)
            put("package", signBean.payPackage)
            put("noncestr", signBean.noncestr)
            put("timestamp", signBean.timestamp)
            put("sign", signBean.sign)
        }
    }

    /**
     * A Huawei result is treated as success without further checks. A LeCheng response opens the
     * deduct-authorization flow, and a zfPay result counts only when payStatus is 1.
     */
    private fun observeOtherPayments() {
        mViewModel.hwPayResult.observe(this) {
            paymentRequestInProgress = false
            showToast("支付成功")
            sendTalkingDataEvent("会员页面_支付成功")
            requestLatestUserInfo()
        }

        mViewModel.aliLeCPay.observe(this) { bean ->
            paymentRequestInProgress = false
            openLeChengPay(bean.ali_sign_str)
        }

        mViewModel.zfPayResult.observe(this) { result ->
            if (result.payStatus == 1) {
                markVipLocally()
                saveVipDialogTime()
                requestLatestUserInfo()
            }
        }
    }

    private fun observeCommonState() {
        // When a task submission succeeds, the page leaves through the normal back path.
        mViewModel.submitResult.observe(this) {
            showToast("任务已提交，正在生成视频")
            clickProxy.back()
        }

        // Any load error also releases the payment guard so the user can try again.
        mViewModel.loadState.observe(this) { state ->
            paymentRequestInProgress = false
            showToast(state.errMessage)
        }
    }

    /**
     * Shared success path for the WeChat and Alipay SDK flows. The task is submitted only when a
     * trade number exists, analytics are sent, the user is marked VIP locally, and user info is
     * refreshed.
     */
    private fun completeSdkPayment(
        tradeNo: String,
        reportPostback: Boolean,
        saveDialogTime: Boolean,
    ) {
        if (tradeNo.isNotEmpty()) {
            mViewModel.submitPayTask(tradeNo)
        }
        sendTalkingDataEvent("会员页面_支付成功")
        sendEventTag("_支付成功")
        if (reportPostback) {
            sendMyPayEvent()
        }
        markVipLocally()
        if (saveDialogTime) {
            saveVipDialogTime()
        }
        requestLatestUserInfo()
    }

    private fun handleUnionPayFailure() {
        showToast("会员签约失败")
        // Both unionFailureReported and shouldReportPaymentResult are checked, so the failure is
        // reported at most once and only when reporting is on.
        if (!unionFailureReported && shouldReportPaymentResult) {
            unionFailureReported = true
            sendMyPayEvent()
        }
    }

    private fun handleVipActivated(userBean: UserBean) {
        // A new bank-card purchase needs three things: the user was not VIP at startup, a
        // bank-card or JD flow is pending, and isYLPaySuccess accepts the expected expiry. Any
        // other VIP response, including those after other channels, shows the toast and closes the
        // page.
        val paidSuccessfully = !userWasVip &&
            awaitingUnionPayResult &&
            userBean.isYLPaySuccess(expectedUnionVipTimeSeconds)
        showToast("会员开通成功")

        if (!paidSuccessfully) {
            clickProxy.back()
            return
        }

        userWasVip = true
        sendMyPayEvent()
        sendPayTalkingDataEvent("会员页面_支付成功")
        sendPayTalkingDataEvent("会员页面_快钱支付成功")
        sendEventTag("_支付成功")

        val selectedGoods = mViewModel.selGoods.get()
        val isHeLiBao = selectedGoods?.remark?.contains(HELIBAO) == true
        // Only HELIBAO goods with a non-empty deduct rule show the follow-up dialog; all other
        // cases just go back.
        if (selectedGoods == null || !isHeLiBao || selectedGoods.deductRule.isEmpty()) {
            clickProxy.back()
            return
        }

        // In the dialog, confirming opens the payment history page and declining does not; the
        // page finishes either way.
        showCommonDialog(
            SpannableString(selectedGoods.deductRule),
            "查看订单信息",
            "前往体验",
        ) { confirmed ->
            if (confirmed) {
                jump(MyPayHistoryActivity::class.java)
            }
            finish()
        }
    }

    private fun openLeChengPay(signParams: String) {
        // The server's sign string is URL-decoded as UTF-8 before it is handed to OpenAuthTask.
        val params = hashMapOf("sign_params" to URLDecoder.decode(signParams, "UTF-8"))
        // The package-derived string is passed as the SDK's scheme argument, with the Deduct
        // business type and a trailing true flag.
        OpenAuthTask(this).execute(
            "$packageName.lcpay",
            OpenAuthTask.BizType.Deduct,
            params,
            { resultCode, resultInfo, extras ->
                loge(
                    "结果码: $resultCode\n结果信息: $resultInfo\n结果数据: ${extras.getString(LECHENG_RESULT_KEY)}",
                    TAG,
                )
                // Result handling is posted to the UI thread because it shows toasts and loading
                // views.
                runOnUiThread {
                    handleLeChengResult(resultCode, extras)
                }
            },
            true,
        )
    }

    private fun handleLeChengResult(resultCode: Int, extras: Bundle) {
        // Any result code other than 9000 is ignored without events or toasts.
        if (resultCode != 9000) {
            return
        }

        sendPayTalkingDataEvent("乐橙_调起成功")
        val leCBean = GsonUtil.GsonToBean(
            extras.getString(LECHENG_RESULT_KEY),
            LeCJsonBean::class.java,
        )
        // If the response JSON cannot be parsed, user info is still queried after 2 seconds so the
        // page can pick up a membership that did go through.
        if (leCBean == null) {
            requestLatestUserInfo(LECHENG_QUERY_DELAY_MILLIS)
            return
        }

        sendPayTalkingDataEvent("乐橙_结果解析成功")
        sendPayTalkingDataEvent("乐橙_结果解析_${leCBean.code ?: ""}")
        // A null code compares as an empty string. Only LECHENG_SUCCESS reports the purchase and
        // queries user info after the delay; any other code takes the failure path.
        if ((leCBean.code ?: "") == LECHENG_SUCCESS) {
            sendPayTalkingDataEvent("乐橙_查看用户信息")
            sendMyPayEvent()
            requestLatestUserInfo(LECHENG_QUERY_DELAY_MILLIS)
        } else {
            reportFailedPaymentIfNeeded()
            sendTalkingDataEvent("会员页面_支付失败")
            sendTalkingDataEvent("会员页面_乐橙支付失败")
            sendEventTag("_支付失败")
        }
    }

    /**
     * The loading view is hidden again in the requestUser observer when the response arrives.
     */
    private fun requestLatestUserInfo(delayMillis: Long = 0L) {
        showLoading("会员开通中", false)
        mViewModel.requestMyInfo(delayMillis)
    }

    private fun selectGoods(position: Int) {
        val currentList = vipAdapter.currentList
        // Positions outside the current list, such as a stale click after the list shrank, are
        // ignored.
        if (position !in currentList.indices) {
            return
        }
        // Items whose flag already matches are reused as they are. For example, moving the
        // selection from 0 to 2 in a list of three copies only items 0 and 2.
        val updatedList = currentList.mapIndexed { index, goods ->
            if (goods.select == (index == position)) goods else goods.copy(select = index == position)
        }
        vipAdapter.submitList(updatedList)
        updateSelectedGoods(updatedList[position])
    }

    /**
     * Called for the first goods when the list arrives and on each later selection. It updates the
     * selection, the title and credit, the payment method views and the agreement text.
     */
    private fun updateSelectedGoods(goods: GoodsDataState, reportEvent: Boolean = true) {
        mViewModel.selGoods.set(goods)
        mBinding.chargeTitle.text = "充值${goods.desc}"
        mBinding.coinCount.text = goods.chargeCredit.toString()
        mBinding.unionPayView.visibility = goods.isYinLian().toVisibility()
        mBinding.huaweiPayView.visibility = goods.isHwPay().toVisibility()
        mBinding.jdPayView.visibility = goods.isJDPay().toVisibility()
        mBinding.douyinPayView.visibility = goods.isDyPay().toVisibility()
        // The default payment view (the WeChat and Alipay choice) shows only when the goods is not
        // YinLian, JD or Dy.
        mBinding.defaultPayView.visibility =
            (!goods.isYinLian() && !goods.isJDPay() && !goods.isDyPay()).toVisibility()
        mBinding.descriptionText.text = goods.description
        mBinding.nextDescText.text = goods.formatNextDesc
        loadAgreementRichText(goods)
        if (reportEvent) {
            sendTalkingDataEvent("会员页面_${goods.desc}")
        }
    }

    private fun startPayment() {
        val selectedGoods = mViewModel.selGoods.get() ?: run {
            showToast("请重新选择要购买的会员商品")
            return
        }
        // While a request is pending, extra taps do nothing; the flag is set before dispatching.
        if (paymentRequestInProgress) {
            return
        }

        paymentRequestInProgress = true
        sendTalkingDataEvent("会员页面_点击立即开通")
        sendEventTag("_点击立即开通")
        // Asks for the postback setting on every attempt; the paySendResult observer stores the
        // answer in shouldReportPaymentResult.
        mViewModel.getPaySendStatus()

        // The first matching channel wins, in this order: YinLian, JD, Hw, Dy, LeC, then the
        // Alipay checkbox, with WeChat as the fallback.
        when {
            selectedGoods.isYinLian() -> startUnionPay(selectedGoods)
            selectedGoods.isJDPay() -> startJdPay(selectedGoods)
            selectedGoods.isHwPay() -> startHuaweiPay()
            selectedGoods.isDyPay() -> {
                sendTalkingDataEvent("会员页面_抖音立即开通")
                mViewModel.dyPay(hashMapOf("goodId" to selectedGoods.id.toString()))
            }
            selectedGoods.isLeC() -> {
                val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                mViewModel.submitAliLeCPay(userBean?.phoneNum.orEmpty())
            }
            mBinding.aliPayCheck.isChecked -> mViewModel.aliPays()
            else -> mViewModel.wxPays()
        }
    }

    private fun startHuaweiPay() {
        paymentRequestInProgress = false
    }

    /**
     * Shows the agreement that fits the goods: the deduct rule for HELIBAO, the authorization text
     * for KUAIQIAN, otherwise the basic links. Payment starts only after the user confirms.
     */
    private fun confirmAgreementBeforePay(selectedGoods: GoodsDataState) {
        when {
            selectedGoods.remark.contains(HELIBAO) -> {
                showVipAgreeDialog(
                    RichTextBuilder().appendText(selectedGoods.deductRule).build(),
                    "产品收费规则",
                ) { confirmed ->
                    if (confirmed) {
                        startPayment()
                    }
                }
            }
            selectedGoods.remark.contains(KUAIQIAN) -> {
                showVipAgreeDialog(
                    RichTextBuilder().appendText(KUAIQIAN_AUTHORIZATION).build(),
                    "个人信息授权协议",
                ) { confirmed ->
                    if (confirmed) {
                        startPayment()
                    }
                }
            }
            selectedGoods.isAgreement() -> showBasicAgreement(showAutoRenewAgreement = true)
            else -> showBasicAgreement(showAutoRenewAgreement = false)
        }
    }

    private fun showBasicAgreement(showAutoRenewAgreement: Boolean) {
        val richText = RichTextBuilder()
            .appendText("我已阅读并同意")
            .appendText("《隐私政策》", clickableColor = LINK_COLOR) {
                clickProxy.toPrivacy(PRIVACY_POLICY)
            }
            .appendText("《会员服务协议》", clickableColor = LINK_COLOR) {
                clickProxy.toPrivacy(VIP_POLICY)
            }

        // The auto-renew link is added only for goods where isAgreement is true.
        if (showAutoRenewAgreement) {
            richText.appendText("《自动续费服务协议》", clickableColor = LINK_COLOR) {
                clickProxy.toPrivacy(AUTO_RENEW_POLICY)
            }
        }

        showVipAgreeDialog(richText.build()) { confirmed ->
            if (confirmed) {
                startPayment()
            }
        }
    }

    /**
     * Bank-card goods pay in a separate activity. The payment guard is released at once, and
     * awaitingUnionPayResult makes onResume check the result.
     */
    private fun startUnionPay(selectedGoods: GoodsDataState) {
        paymentRequestInProgress = false
        awaitingUnionPayResult = true
        sendTalkingDataEvent("会员页面_快钱立即开通")

        // Goods whose remark contains BANK_CARD open the bank list with only the id and remark.
        // Other goods open YinLianActivity with the duration, description and price.
        if (selectedGoods.remark.contains(BANK_CARD)) {
            jump(
                BankListActivity::class.java,
                "goodsId" to selectedGoods.id.toString(),
                "remark" to selectedGoods.remark,
            )
        } else {
            jump(
                YinLianActivity::class.java,
                "remark" to selectedGoods.remark,
                "goodsId" to selectedGoods.id.toString(),
                "goodsDesc" to selectedGoods.desc,
                "goodsDur" to selectedGoods.duration,
                "goodsPrice" to selectedGoods.formatActualPrice,
            )
        }
    }

    /**
     * JD goods reuse the YinLianActivity flow without a duration and are checked in onResume the
     * same way as bank-card goods.
     */
    private fun startJdPay(selectedGoods: GoodsDataState) {
        paymentRequestInProgress = false
        awaitingUnionPayResult = true
        sendTalkingDataEvent("会员页面_京东立即开通")
        jump(
            YinLianActivity::class.java,
            "remark" to selectedGoods.remark,
            "goodsId" to selectedGoods.id.toString(),
            "goodsDesc" to selectedGoods.desc,
            "goodsPrice" to selectedGoods.formatActualPrice,
        )
    }

    /** Opens [target] with [pairs] as extras, or the login page when the user is not logged in. */
    private fun jump(target: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // The swap compares simple class names, so any target named VipVideoActivity or
        // VipAnimeActivity is sent to its coin-VIP counterpart when isCoinVip is true.
        val destination = when {
            target.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
            target.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
            else -> target
        }
        val jumpIntent = Intent(this, destination)
        intentValues(jumpIntent, pairs)
        startActivity(jumpIntent)
    }

    /**
     * Builds the agreement line under the buy button from a grey lead-in, the privacy and
     * membership links, and at most one extra link chosen by the goods type.
     */
    private fun loadAgreementRichText(goods: GoodsDataState) {
        val richText = RichTextBuilder()
            .appendText("购买声明", null, Color.parseColor("#ff616a88"))
            .appendText("《隐私政策》") {
                clickProxy.toPrivacy(PRIVACY_POLICY)
            }
            .appendText("《会员服务协议》") {
                clickProxy.toPrivacy(VIP_POLICY)
            }

        // YinLian goods get the personal-information authorization link: HLB_BIND when the remark
        // contains HELIBAO, KQ_BIND otherwise. The auto-renew link is considered only for goods
        // that are not YinLian.
        if (goods.isYinLian()) {
            val agreementType = if (goods.remark.contains(HELIBAO)) {
                HLB_BIND
            } else {
                KQ_BIND
            }
            richText.appendText("《个人信息授权协议》") {
                clickProxy.toPrivacy(agreementType)
            }
        } else if (goods.isAgreement()) {
            richText.appendText("《自动续费服务协议》") {
                clickProxy.toPrivacy(AUTO_RENEW_POLICY)
            }
        }

        mBinding.agreementText.text = richText.build()
    }

    private fun reportFailedPaymentIfNeeded() {
        if (shouldReportPaymentResult) {
            sendMyPayEvent()
        }
    }

    /**
     * Sets vipGrade to 1 on the cached user and saves it, then posts notifyUserInfo so observers
     * elsewhere redraw.
     */
    private fun markVipLocally() {
        val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        userBean?.vipGrade = 1
        MMKVUtils.encodeUserInfo(userBean)
        appViewModel.notifyUserInfo.postValue(true)
    }

    /**
     * Stores a time in epoch seconds three days ahead. Example: 1_700_000_000 + 259_200 =
     * 1_700_259_200.
     */
    private fun saveVipDialogTime() {
        mmkv.encode(
            "vipDialogTime",
            System.currentTimeMillis() / MILLIS_PER_SECOND + VIP_DIALOG_DELAY_SECONDS,
        )
    }

    private fun sendMyPayEvent() {
        // The selected goods' actualPrice is divided by 100 for the reported amount; with no
        // selection the amount is 0.
        val amount = (mViewModel.selGoods.get()?.actualPrice ?: 0) / 100
        sendVolcanoPayEvent("${mmkv.decodeString("userId")}", amount)
    }

    private fun sendEventTag(suffix: String) {
        // Tagged events are sent only when the launching intent supplied a tag; the event name is
        // the tag plus the suffix.
        if (eventTag.isNotEmpty()) {
            sendPayTalkingDataEvent("$eventTag$suffix")
        }
    }

    private fun reportUnsupportedHuaweiEnvironment() {
        val manufacturer = Build.MANUFACTURER
        val brand = Build.BRAND
        // The event fires when either the manufacturer or the brand equals HUAWEI, ignoring case,
        // while isHuaweiBrand() returns false.
        if ((manufacturer.equals(HUAWEI, ignoreCase = true) || brand.equals(HUAWEI, ignoreCase = true)) &&
            !isHuaweiBrand()
        ) {
            sendTalkingDataEvent("华为设备_支付环境不支持")
        }
    }

    private fun bindClickListeners() {
        mBinding.buyButton.setOnClickListener { clickProxy.buyVip() }
        mBinding.coinBuyButton.setOnClickListener { clickProxy.toCoinBuy() }
        // The back icon has no id, so it is found by its shape; if none matches, no listener is
        // attached.
        findBackView(mBinding.root)?.setOnClickListener { clickProxy.back() }
    }

    /** Finds the back icon: an ImageView without id whose size is [BACK_ICON_DP] square. */
    private fun findBackView(view: View): ImageView? {
        // Converts dp to pixels with rounding: at density 3.0, 24 × 3 + 0.5 = 72.5 truncates to 72
        // px. The search is depth-first and returns the first match in child order.
        val backIconSize = (BACK_ICON_DP * resources.displayMetrics.density + 0.5f).toInt()
        if (view is ImageView && view.id == View.NO_ID &&
            view.layoutParams.width == backIconSize &&
            view.layoutParams.height == backIconSize
        ) {
            return view
        }
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val backView = findBackView(view.getChildAt(index))
                if (backView != null) {
                    return backView
                }
            }
        }
        return null
    }

    private fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE

    inner class ClickProxy {
        fun buyVip() {
            when {
                isSVip() -> showToastLong("您已经是永久会员")
                !isLogin() -> jump(LoginActivity::class.java)
                mViewModel.selGoods.get() == null -> showToast("请重新选择要购买的会员商品")
                // Goods whose remark contains "协议" go through confirmAgreementBeforePay; the
                // selection is read again and the call is skipped if it is null.
                mViewModel.selGoods.get()?.remark?.contains("协议") == true -> {
                    confirmAgreementBeforePay(mViewModel.selGoods.get() ?: return)
                }
                else -> startPayment()
            }
        }

        /**
         * Only VIP users can open the coin shop; the formVip extra is set to true.
         */
        fun toCoinBuy() {
            if (isVip()) {
                jump(CoinBuyActivity::class.java, "formVip" to true)
            }
        }

        fun back() {
            // Pages launched from the splash screen open MainActivity first, through jump, which
            // leads to the login page when the user is logged out. The page finishes in both
            // cases.
            if (intent.getBooleanExtra(EXTRA_FROM_SPLASH, false)) {
                jump(MainActivity::class.java)
            }
            finish()
        }

        fun toPrivacy(policyType: Int) {
            // Maps a policy code to its URL constant; any unknown code falls back to the privacy
            // policy.
            val url = when (policyType) {
                PRIVACY_POLICY -> Constants.PRIVACY_POLICY
                VIP_POLICY -> Constants.VIP_PRIVACY_POLICY
                COIN_POLICY -> Constants.COIN_BUY
                AUTO_RENEW_POLICY -> Constants.XD_URL
                HLB_BIND -> Constants.HLB_BIND
                KQ_BIND -> Constants.KQ_BIND
                else -> Constants.PRIVACY_POLICY
            }
            startActivity(Intent(mActivity, WebActivity::class.java).putExtra("url", url))
        }
    }

    private companion object {
        const val BACK_ICON_DP = 24
        /**
         * 3 × 60 × 60 × 1000 = 10_800_000 ms, a three-hour countdown.
         */
        const val COUNTDOWN_MILLIS = 3 * 60 * 60 * 1000L
        const val MILLIS_PER_SECOND = 1_000L
        const val SECONDS_PER_DAY = 24 * 60 * 60L
        /**
         * 3 × 86_400 = 259_200 seconds, the three-day offset used by saveVipDialogTime.
         */
        const val VIP_DIALOG_DELAY_SECONDS = 3 * 24 * 60 * 60L
        const val LECHENG_QUERY_DELAY_MILLIS = 2_000L

        const val LINK_COLOR = "#FF5EC6FD"
        const val HUAWEI = "HUAWEI"
        const val AGREEMENT = "协议"
        const val BANK_CARD = "银行卡"
        const val HELIBAO = "合利宝"
        const val KUAIQIAN = "快钱"
        const val SPECIAL_PACKAGE_NAME = "com.yqk.zmax"

        const val KEY_WX_PAY = "wxPay"
        const val KEY_ALI_PAY = "aliPay"
        const val KEY_REAL_IP = "realIp"
        const val EXTRA_FROM_SPLASH = "fromSplash"
        const val EXTRA_EVENT_TAG = "eventTag"

        /**
         * Compared with the code field of the parsed LeCheng response in handleLeChengResult.
         */
        const val LECHENG_SUCCESS = "10000"
        const val LECHENG_RESULT_KEY = "alipay_user_agreement_page_sign_response"

        /**
         * Status strings that handleAliPayResult matches against.
         */
        const val ALI_PAY_SUCCESS = "9000"
        const val ALI_PAY_CANCELLED = "6001"
        const val ALI_PAY_PARAMETER_ERROR = "4000"

        /**
         * resultCode values that handleDouyinPayResult matches against.
         */
        const val DY_PAY_SUCCESS = "0"
        const val DY_PAY_CANCELLED = "1"
        const val DY_PAY_NOT_INSTALLED = "100"
        const val DY_PAY_DUPLICATED = "103"

        /**
         * Policy codes passed to ClickProxy.toPrivacy to choose the page to open.
         */
        const val PRIVACY_POLICY = 0
        const val VIP_POLICY = 1
        const val COIN_POLICY = 2
        const val AUTO_RENEW_POLICY = 3
        const val HLB_BIND = 4
        const val KQ_BIND = 5

        /**
         * Shown in the confirm dialog before paying for goods whose remark contains KUAIQIAN.
         */
        const val KUAIQIAN_AUTHORIZATION =
            "您（持卡人）授权账户服务机构（快钱支付清算信息有限公司，以下简称快钱）将您的" +
                "姓名、证件号码、证件类型、手机号码提供至中国银联，由中国银联将上述信息" +
                "传输至发卡机构获取您在该机构的银行卡号（或卡列表）、手机号码、卡属性，" +
                "并向快钱返回上述信息以便完成绑卡和业务开通。中国银联和快钱将记录上述" +
                "信息用于提供绑卡信息查询、管理和绑卡权益服务。"
    }
}
