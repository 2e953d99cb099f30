/*
 * Shows the VIP membership purchase page: it loads goods into a selectable grid, and each
 * selection updates the price labels, the visible payment rows and the agreement links. A tap on
 * buy goes through login and agreement checks into realPay, which sends the order down one of
 * several payment paths based on flags on the selected goods. Those paths include WeChat, Alipay,
 * Alipay deduction signing, the DyPay SDK, in-app card payment screens and another deduction flow.
 * Flags such as isYLPay, isAliPage and isPay hold which path is running across the trip to the
 * external app. onResume and the result observers read those flags to refresh the user and decide
 * whether opening succeeded. After a payment looks successful, several paths mark the cached user
 * as VIP, write a dialog timestamp and request fresh user info.
 */
package com.melrodor.ai.ui.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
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
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.DhVideoExampleDialog
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendAllTalkingDataEvent
import com.melrodor.ai.utils.sendPayTalkingDataEvent
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipAgreeDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.LeCJsonBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.RichTextBuilder
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.isHuaweiBrand
import com.norbevex.basal.utils.localIpAddress
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.realAppPackageName
import com.norbevex.basal.utils.showToastLong
import com.ss.android.dypay.api.DyPay
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.lifecycleScope

class VipVideoActivity : BaseActivity<VipVideoViewModel, ActivityVipVideoBinding>() {
    /**
     * False when the last WeChat order was opened as a browser URL instead of through the WeChat
     * SDK.
     */
    var isRealWxPay = true
    /**
     * Shared view model, used here for the wxPaySuccess result and to broadcast notifyUserInfo
     * after a payment.
     */
    val appViewModel: AppViewModel by lazy(VipVideoActivityAppViewModel)
    /**
     * Set while an in-app card or JD payment screen is open. onResume and the requestUser observer
     * read it to run the expiry-time success check, and that observer clears it after every
     * response.
     */
    private var isYLPay = false
    private var isLcPay = false
    /**
     * True only for Alipay goods whose aliPayType is "aliAgreement". onResume then refreshes the
     * user once and clears the flag.
     */
    private var isAliPage = false
    /**
     * Updated from the server's postback value by the paySendResult observer. It controls whether
     * failure paths still send the pay event.
     */
    var isSend = true
    /**
     * Makes sure the quick-pay failure pay event is sent at most once for the life of this
     * activity.
     */
    private var isSendYLTestPay = false
    /**
     * Set when a WeChat order arrives and cleared when wxPaySuccess is first handled, so a success
     * broadcast with no pending order here is ignored.
     */
    var isPay = false

    // 当前时间（秒）加上所选商品时长得到的预期会员到期时间
    var currentYLVipTime: Long = 0L
    /**
     * Whether the cached user was already VIP when the page opened. It is set to true once a
     * quick-pay success is confirmed, so later user refreshes don't repeat the success events.
     */
    private  var userIsVip = false
    private var timeCount: TimeUtils? = null
    var displayedDialog = false
    private var showVideoDialog = false
    /**
     * Optional intent extra used as a prefix for extra analytics events. It stays empty, and
     * sendEventTagTd stays silent, when the extra is absent.
     */
    private var eventTag = ""
    var isAlipay = false
    /**
     * Index of the selected entry in the adapter list. It is reset to 0 whenever a new goods list
     * is submitted.
     */
    var selIndex = 0
    /**
     * Trade number of the latest WeChat order, later passed to submitPayTask on success.
     */
    var wxPayTradeNo = ""
    /**
     * Grid adapter for the goods. Its click handler moves the selection and refreshes every label,
     * payment row and agreement link that depends on the selected goods.
     */
    val mVipAdapter by lazy {
        VipGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, item, position ->
                val newList = currentList.toMutableList()
                // Both the old and new selected entries are replaced with copies, not mutated, so
                // the submitted list holds new objects at both positions. For example, with
                // selIndex 0 and a tap on position 2, entry 0 becomes a copy with select=false and
                // entry 2 a copy with select=true. Tapping the already selected item skips this,
                // but the labels below still refresh.
                if (!item.select) {
                    newList.removeAt(selIndex)
                    newList.add(selIndex, currentList[selIndex].copy(select = false))
                    newList.removeAt(position)
                    newList.add(position, item.copy(select = true))
                    submitList(newList)
                }
                selIndex = position
                mViewModel.selGoods.set(item)
                mBinding.tvChargeTitle.text = "充值${item.desc}"
                mBinding.tvChargeCredit.text = "${item.chargeCredit}"
                sendTalkingDataEvent("会员页面_${item.desc}")
                loadAgreeRichText(item)
                mBinding.llYinLianPay.visibility =
                    if (newList[selIndex].isYinLian()) View.VISIBLE else View.GONE
                mBinding.llHwPay.visibility =
                    if (newList[selIndex].isHwPay()) View.VISIBLE else View.GONE
                mBinding.llJdPay.visibility =
                    if (newList[selIndex].isJDPay()) View.VISIBLE else View.GONE
                mBinding.llDyPay.visibility =
                    if (newList[selIndex].isDyPay()) View.VISIBLE else View.GONE
                mBinding.llNormalPay.visibility =
                    if (newList[selIndex].isYinLian() || newList[selIndex].isJDPay() || newList[selIndex].isDyPay()) View.GONE else View.VISIBLE
                mBinding.tvGoodsDesc.text = newList[selIndex].description
                mBinding.tvNextDesc.text = newList[selIndex].formatNextDesc
            }
        }
    }
    val commentAdapter by lazy { VipCommentAdapter(this) }


    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model, a click proxy and the comment adapter to the layout's binding
        // variables.
        return DataBindingConfig(R.layout.activity_vip_video, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.commentAdapter, commentAdapter)
    }

    /**
     * 未登录时跳转登录页，否则打开目标页（金币会员时会员页换成金币会员页）
     */
    private inline fun <reified T : Activity> startActivityCheckLogin(vararg pairs: Pair<String, Any?>) {
        // When not logged in, the login screen opens instead and the pairs are dropped.
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            // The target is compared by simple class name, so whenever isCoinVip() is true, a
            // request for either VIP page is redirected to its coin variant.
            val target: Class<out Activity> = when {
                T::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                T::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                else -> T::class.java
            }
            val intent = Intent(this, target)
            intentValues(intent, *pairs)
            startActivity(intent)
        }
    }

    /**
     * Routes the selected goods to a payment path. The checks run in order (card, JD, hw-pay,
     * DyPay, LeC, then WeChat/Alipay), and the first matching flag wins.
     */
    fun realPay() {
        sendTalkingDataEvent("会员页面_点击立即开通")
        sendEventTagTd("_点击立即开通")
        // Refreshes isSend through the paySendResult observer before any result comes back.
        mViewModel.getPaySendStatus()
        // Reset on every attempt, so only an Alipay agreement order started here can trigger the
        // one-time refresh in onResume.
        isAliPage = false
        if (mViewModel.selGoods.get()?.isYinLian() == true) {
            sendTalkingDataEvent("会员页面_快钱立即开通")
            isYLPay = true
            // Goods whose remark contains the bank-card keyword go to the bank list screen. Other
            // card goods open the card payment screen with duration and price.
            if (mViewModel.selGoods.get()?.remark.orEmpty().contains("银行卡")) {
                startActivityCheckLogin<BankListActivity>(
                    "goodsId" to mViewModel.selGoods.notN.id.toString(),
                    "remark" to mViewModel.selGoods.notN.remark
                )
            } else {
                loge("${mViewModel.selGoods.notN.desc}--${mViewModel.selGoods.notN.duration}--${mViewModel.selGoods.notN.formatActualPrice}")
                startActivityCheckLogin<YinLianActivity>(
                    "remark" to mViewModel.selGoods.notN.remark,
                    "goodsId" to mViewModel.selGoods.notN.id.toString(),
                    "goodsDesc" to mViewModel.selGoods.notN.desc,
                    "goodsDur" to mViewModel.selGoods.notN.duration,
                    "goodsPrice" to mViewModel.selGoods.notN.formatActualPrice
                )
            }
        } else if (mViewModel.selGoods.get()?.isJDPay() == true) {
            sendTalkingDataEvent("会员页面_京东立即开通")
            // JD goods reuse the card payment screen and the same flag, so the expiry check in
            // onResume also applies to them.
            isYLPay = true
            startActivityCheckLogin<YinLianActivity>(
                "remark" to mViewModel.selGoods.notN.remark,
                "goodsId" to mViewModel.selGoods.notN.id.toString(),
                "goodsDesc" to mViewModel.selGoods.notN.desc,
                "goodsPrice" to mViewModel.selGoods.notN.formatActualPrice
            )
        } else if (mViewModel.selGoods.get()?.isHwPay() == true) {
            toHwPay()
        } else if (mViewModel.selGoods.get()?.isDyPay() == true) {
            sendTalkingDataEvent("会员页面_抖音立即开通")
            // The DyPay order is created on the server from the goods id. The dyPayResult observer
            // then starts the SDK.
            val map = HashMap<String, String>()
            map["goodId"] = mViewModel.selGoods.notN.id.toString()
            mViewModel.dyPay(map)
        } else if (mViewModel.selGoods.get()?.isLeC() == true) {
            isLcPay = true
            // Uses the cached user's phone number, or an empty string when no user is cached.
            val phoneNum = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.phoneNum ?: ""
            mViewModel.submitAliLeCPay(phoneNum)
        } else {
            // For the normal row, the Alipay radio decides between Alipay and WeChat. Both flags
            // are cleared so a stale card or LeC state cannot affect the result handling.
            isYLPay = false
            isLcPay = false
            if (mBinding.rbAliPay.isChecked) {
                isAliPage = mViewModel.selGoods.notN.aliPayType == "aliAgreement"
                if (!mViewModel.selGoods.notN.aliPayType.isNullOrEmpty()) {
                    sendPayTalkingDataEvent("立即开通_${mViewModel.selGoods.notN.aliPayType}")
                }
                mViewModel.aliPays()
            } else {
                mViewModel.wxPays()
            }
        }
    }

    /**
     * Shows the example video dialog built from an embedded JSON description. Its try action sends
     * the same prompt and goods image as a generation task with vipExperience set to 1. The
     * submitResult observer then toasts and closes the page.
     */
    fun backHome() {
        showVideoDialog = true
        val dialog = DhVideoExampleDialog.newInstance(
            "{\"cover\":\"http://media.example/demo/cover/aijqdh.jpg\",\"goodsImage\":\"http://media.example/demo/goods/aijqdh2.png\",\"id\":7,\"prompt\":\"【标题】皇后打了我一巴掌，却亲手把后位送给了我。【0-4秒】宫宴大殿。皇后冷着脸走到贵妃面前。“啪！”一记耳光落下。全场瞬间安静。贵妃低头捂脸，没有说话。【4-8秒】皇后冷笑：“你终究只是个妃子。”镜头缓缓推近。贵妃放下手，嘴角微微上扬。“皇后娘娘，您说得对。”【8-12秒】贵妃从袖中缓缓取出面霜。打开瓶盖。轻轻涂抹脸颊。“可惜臣妾有它。”“熬夜暗沉、细纹松弛，都藏不住了。”【12-15秒】次日清晨。贵妃容光焕发出现。皇后震惊后退。旁白：“有些人靠身份。”“有些人靠状态。”产品特写 + 商品展示。\",\"title\":\"AI剧情带货\",\"video\":\"http://media.example/demo/video/aijqdh.mp4\"}",
            true
        )
        dialog.onTryClickListener = {
            sendAllTalkingDataEvent("开通会员_点击体验")
            showLoading("视频正在生成中...")
            val map = HashMap<String, Any>()
            map["prompt"] =
                "【标题】皇后打了我一巴掌，却亲手把后位送给了我。【0-4秒】宫宴大殿。皇后冷着脸走到贵妃面前。“啪！”一记耳光落下。全场瞬间安静。贵妃低头捂脸，没有说话。【4-8秒】皇后冷笑：“你终究只是个妃子。”镜头缓缓推近。贵妃放下手，嘴角微微上扬。“皇后娘娘，您说得对。”【8-12秒】贵妃从袖中缓缓取出面霜。打开瓶盖。轻轻涂抹脸颊。“可惜臣妾有它。”“熬夜暗沉、细纹松弛，都藏不住了。”【12-15秒】次日清晨。贵妃容光焕发出现。皇后震惊后退。旁白：“有些人靠身份。”“有些人靠状态。”产品特写 + 商品展示。"
            map["images"] = "http://media.example/demo/goods/aijqdh2.png"
            map["ratio"] = "16:9"
            map["duration"] = "～15s"
            map["language"] = "Chinese"
            map["accent"] = "PuTongHua"
            map["model"] = "seedance"
            map["watermark"] = 0
            map["creditVersion"] = 1
            map["vipExperience"] = 1
            mViewModel.submitTask(map)
        }
        dialog.show(supportFragmentManager, "exampleDialog")
    }

    override fun initData() {
        // Copies the server's SDK parameters under the key names DyPay.pay takes, including
        // payPackage under "package". The payment then starts with a callback holding this
        // activity.
        mViewModel.dyPayResult.observe(this) { payData ->
            val order = payData.openSdkParams
            val params = hashMapOf(
                "appid" to order.appid,
                "partnerid" to order.partnerid,
                "prepayid" to order.prepayid,
                "package" to order.payPackage,
                "noncestr" to order.noncestr,
                "timestamp" to order.timestamp,
                "sign" to order.sign
            )
            val dyPay = DyPay(this)
            dyPay.pay(
                params,
                VipVideoActivityPayResultCallback(this)
            )
        }
        // Through back(), which launches the main screen first when the page came from the splash
        // screen.
        mViewModel.submitResult.observe(this) {
            showToast(this, "任务已提交，正在生成视频")
            ClickProxy().back()
        }
        // The timer only writes hour, minute and second into times for the layout. onDestroy
        // cancels it.
        timeCount = TimeUtils(10800000, object : MyTimeListener {
            override fun onTimeChange(
                day: String,
                hour: String,
                minute: String,
                second: String,
                millisecond: String
            ) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })
        mViewModel.paySendResult.observe(this) {
            isSend = it.postback
        }
        // Every user refresh saves the user to the cache and hides the loading dialog before the
        // success checks run.
        mViewModel.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            hideLoading()
            // 快捷支付按预期到期时间校验是否开通成功
            loge("current=${currentYLVipTime}. --- vip=${it.vipExpireDate}")
            if (it.isVIP) {
                // The quick-pay path counts as a success only when the user was not VIP at page
                // open, a card/JD payment was in progress, and isYLPaySuccess accepts the expected
                // expiry from onResume. Any other VIP response just toasts and closes.
                if (!userIsVip && isYLPay && it.isYLPaySuccess(currentYLVipTime)) {
                    userIsVip = true
                    showToast(this, "会员开通成功")
                    sendMyPayEvent()
                    sendPayTalkingDataEvent("会员页面_支付成功")
                    sendPayTalkingDataEvent("会员页面_快钱支付成功")
                    sendEventTagTd("_支付成功")
                    // Goods whose remark has this keyword show an order-confirmed dialog instead
                    // of closing at once.
                    if (mViewModel.selGoods.get()?.remark.orEmpty().contains("合利宝")) {
                        showCommonDialog(SpannableString("${mViewModel.selGoods.notN.formatActualPrice}元${mViewModel.selGoods.notN.desc}下单成功。"),
                            "查看订单信息",
                            "前往体验",
                            VipVideoActivityOnConfirm(this)
                        )
                    } else {
                        ClickProxy().back()
                    }
                } else {
                    showToast(this, "会员开通成功")
                    ClickProxy().back()
                }
            } else {
                // A non-VIP response after a quick-pay attempt counts as failure. The pay event is
                // sent once, and only if the postback flag allows it.
                if (!userIsVip && isYLPay) {
                    showToast(this, "会员签约失败")
                    if (!isSendYLTestPay && isSend) {
                        isSendYLTestPay = true
                        sendMyPayEvent()
                    }
                }
            }
            // Both flags are cleared after every user response, so each payment attempt gets one
            // check.
            isYLPay = false
            isLcPay = false
        }
        appViewModel.wxPaySuccess.observe(this) {
            if (it) {
                if (isPay) {
                    isPay = false
                    // Marks the cached user as VIP (vipGrade 1) before the server confirms,
                    // notifies other screens, and sets vipDialogTime to now in seconds plus 3 × 24
                    // × 60 × 60 = 259200 seconds. Fresh user info is then fetched.
                    mViewModel.submitPayTask(wxPayTradeNo)
                    sendTalkingDataEvent("会员页面_支付成功")
                    sendEventTagTd("_支付成功")
                    val userInfo = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                    userInfo?.vipGrade = 1
                    MMKVUtils.encodeUserInfo(userInfo)
                    appViewModel.notifyUserInfo.postValue(true)
                    mmkv.encode(
                        "vipDialogTime",
                        System.currentTimeMillis() / 1000 + 3 * 24 * 60 * 60
                    )
                    showLoading("会员开通中", false)
                    mViewModel.requestMyInfo()
                }
            }
        }
        // When the user is already VIP, the signing, LeC, card, JD and DyPay goods are filtered
        // out. If nothing remains, the previous list and selection are left unchanged.
        mViewModel.vipGoods.observe(this) { vipgoods ->
            if (!vipgoods.isNullOrEmpty()) {
                val listTemp = arrayListOf<GoodsDataState>()
                vipgoods.forEach { item ->
                    if (isVip() && (item.aliPayType == "aliAgreement" || item.isLeC() || item.isYinLian() || item.isJDPay() || item.isDyPay())) {
                        // 会员不展示支付宝签约、乐橙、银联、京东和抖音支付商品
                    } else {
                        listTemp.add(item)
                    }
                }
                if (listTemp.isEmpty()) {
                    return@observe
                }
                selIndex = 0
                mViewModel.selGoods.set(listTemp[selIndex])
                // The first entry is marked selected directly on the new list before submitting,
                // which matches selIndex 0.
                listTemp[selIndex].select = true
                mVipAdapter.submitList(listTemp)
                mBinding.tvChargeTitle.text = "充值${listTemp[selIndex].desc}"
                mBinding.tvChargeCredit.text = "${listTemp[selIndex].chargeCredit}"
                sendTalkingDataEvent("会员页面_${listTemp[selIndex].desc}")
                loadAgreeRichText(listTemp[selIndex])
                mBinding.llYinLianPay.visibility =
                    if (listTemp[selIndex].isYinLian()) View.VISIBLE else View.GONE
                mBinding.llHwPay.visibility =
                    if (listTemp[selIndex].isHwPay()) View.VISIBLE else View.GONE
                mBinding.llJdPay.visibility =
                    if (listTemp[selIndex].isJDPay()) View.VISIBLE else View.GONE
                mBinding.llDyPay.visibility =
                    if (listTemp[selIndex].isDyPay()) View.VISIBLE else View.GONE
                mBinding.llNormalPay.visibility =
                    if (listTemp[selIndex].isYinLian() || listTemp[selIndex].isJDPay() || listTemp[selIndex].isDyPay()) View.GONE else View.VISIBLE
                mBinding.tvGoodsDesc.text = listTemp[selIndex].description
                // Description text keeps its layout style only when the remark contains this
                // keyword. Otherwise it is dimmed and set to 12sp.
                if (listTemp[selIndex].remark.orEmpty().contains("明显")) {

                } else {
                    mBinding.tvGoodsDesc.setTextColor(Color.parseColor("#80FFFFFF"))
                    mBinding.tvGoodsDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                mBinding.tvNextDesc.text = listTemp[selIndex].formatNextDesc
            }
        }
        mViewModel.wxPay.observe(this) { wxPayBean ->
            if (wxPayBean == null) {
                return@observe
            }
            isPay = true
            // An empty payUrl means an app order, sent through the WeChat SDK with the server's
            // signature fields and the fixed packageValue "Sign=WXPay". Otherwise the payUrl is
            // opened in a browser.
            if (wxPayBean.payUrl.isNullOrEmpty()){
                // 弹出微信支付界面
                isRealWxPay = true
                val api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                api.registerApp(Constants.WX_APP_ID)
                val request = PayReq()
                request.appId = wxPayBean.signature.appid
                request.partnerId = wxPayBean.partnerId
                request.prepayId = wxPayBean.prepayId
                request.packageValue = "Sign=WXPay"
                request.nonceStr = wxPayBean.signature.noncestr
                request.timeStamp = "${wxPayBean.signature.timestamp}"
                request.sign = wxPayBean.signature.sign
                wxPayTradeNo = wxPayBean.tradeNo ?: ""
                api.sendReq(request)
            } else {
                isRealWxPay = false
                //跳转到微信H5支付页面
                wxPayTradeNo = wxPayBean.tradeNo ?: ""
                val uri = Uri.parse(wxPayBean.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)

            }

        }
        mViewModel.aliPay.observe(this) { aliPayBean ->
            mViewModel.wxPay.value = null
            if (!isAliPage) {
                sendPayTalkingDataEvent("调起_${mViewModel.selGoods.notN.aliPayType}")
                // The plain Alipay payment runs on the IO dispatcher, keeping payWithAliPay off
                // the main thread. Agreement goods take the signing page flow instead.
                lifecycleScope.launch(Dispatchers.IO) { payWithAliPay(this@VipVideoActivity, aliPayBean) }
            } else {
                sendPayTalkingDataEvent("调起_${mViewModel.selGoods.notN.aliPayType}")
                toAliJSPay(aliPayBean.payUrl)
            }
        }

        mViewModel.zfPayResult.observe(this) {
            // Only payStatus 1 counts as paid. It then applies the same optimistic VIP cache
            // update and 3-day vipDialogTime as the WeChat path.
            if (it.payStatus == 1) {
                val userInfo = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userInfo?.vipGrade = 1
                MMKVUtils.encodeUserInfo(userInfo)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + 3 * 24 * 60 * 60)
                showLoading("会员开通中", false)
                mViewModel.requestMyInfo()
            }
        }
        // Both loads start after the observers above are registered.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
        mViewModel.hwPayResult.observe(this) {
            showToast(this, "支付成功")
            sendTalkingDataEvent("会员页面_支付成功")
            showLoading("会员开通中", false)
            mViewModel.requestMyInfo()
        }

        mViewModel.aliLeCPay.observe(this) {
            toLeCPay(it.ali_sign_str)
        }
    }


    fun toHwPay() {
    }

    override fun initView() {
        // The VIP state at page open comes from the cached user. With no cached user it stays
        // false.
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let {
            mViewModel.userInfo.set(it)
            userIsVip = it.isVIP
        }
        MMKVUtils.encode("realIp", localIpAddress)
        intent.getStringExtra("eventTag")?.let {
            eventTag = it
        }
        // For every package other than the one compared, the title and credit start from stored
        // values. The goods observer overwrites them once goods arrive.
        if (appPackageName != "com.yqk.zmax") {
            mBinding.tvChargeTitle.text = "充值永久会员"
            mBinding.tvChargeCredit.text = MMKVUtils.decodeInt("vipCoin").toString()
        }

        mBinding.tvVipState.visibility = if (userIsVip) View.VISIBLE else View.GONE
        mBinding.tvNote.text = MMKVUtils.decodeString("note")
        mBinding.rbWxPay.visibility = if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
        mBinding.rbWxPay.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.rbAliPay.visibility =
            if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        // Alipay is checked exactly when the wxPay flag is false, so the two radios never start
        // checked together.
        mBinding.rbAliPay.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")

        mBinding.rvVipGoods.adapter = mVipAdapter
        mBinding.videoView.setOnPreparedListener {
            it.isLooping = true
            it.start()
        }
        // Plays the bundled raw video in a loop, set up through the prepared listener.
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://$realAppPackageName/${R.raw.vip_video}"))
        mBinding.videoView.start()

        mBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Needed so the clickable spans built by loadAgreeRichText respond to taps.
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        sendTalkingDataEvent("会员页面_展示")
        sendEventTagTd("_展示")
        // Sends an analytics event when the manufacturer or brand string matches but
        // isHuaweiBrand() returns false.
        if (((Build.MANUFACTURER.equals("HUAWEI", true) || Build.BRAND.equals("HUAWEI", true)) && !isHuaweiBrand()) ) {
            sendTalkingDataEvent("华为设备_支付环境不支持")
        }
    }



    /**
     * Builds the agreement line for the given goods. Privacy (0) and membership (1) links are
     * always present. Card goods add link 4 or 5 depending on the remark keyword, and agreement
     * goods add link 3.
     */
    fun loadAgreeRichText(goods: GoodsDataState){
        val rich = RichTextBuilder()
            .appendText(
                text = "购买声明",
                color = Color.parseColor("#ff616a88")
            )
            .appendText(
                text = "《隐私政策》",
                clickable = {
                    ClickProxy().toPrivacy(0)
                }
            )
            .appendText(
                text = "《会员服务协议》",
                clickable = {
                    ClickProxy().toPrivacy(1)
                }
            )
        if (goods.isYinLian()){
            rich.appendText(
                text = "《个人信息授权协议》",
                clickable = {
                    ClickProxy().toPrivacy(
                        if (goods.remark.contains("合利宝")) 4 else 5
                    )
                }
            )
        } else if (goods.isAgreement()){
            rich.appendText(
                text = "《自动续费服务协议》",
                clickable = {
                    ClickProxy().toPrivacy(3)
                }
            )
        }
        mBinding.tvAgreement.text = rich.build()
    }

    /**
     * Click handlers for the layout. Several code paths also create a new instance just to call
     * back().
     */
    inner class ClickProxy {
        fun back() {
            // When opened from the splash screen, the main screen is launched (through the login
            // check) before this page finishes.
            if (intent.getBooleanExtra("fromSplash", false)) {
                startActivityCheckLogin<MainActivity>()
            }
            finish()
        }
        fun toTips() {
            if (this@VipVideoActivity.isVip()) {
                showToastLong(this@VipVideoActivity,"请自行前往首页体验各项功能")
            }
        }

        fun toCoinBuy() {
            if (this@VipVideoActivity.isVip()) {
                startActivityCheckLogin<CoinBuyActivity>("formVip" to true)
            }
        }

        fun buyVip() {
            // Checked in order: permanent members stop here, then logged-out users go to login,
            // then a missing selection is rejected.
            if (this@VipVideoActivity.isSVip()) {
                showToastLong(this@VipVideoActivity, "您已经是永久会员")
                return
            }
            if (!this@VipVideoActivity.isLogin()) {
                startActivityCheckLogin<LoginActivity>()
                return
            }
            if (mViewModel.selGoods.get() == null) {
                showToast(this@VipVideoActivity, "请重新选择要购买的会员商品")
                return
            }
            // A null remark makes the safe call yield null, which is not false, so goods without a
            // remark also go through checkPayMethod. For example, a remark without "协议" pays
            // directly.
            if (mViewModel.selGoods.get()?.remark?.contains("协议") == false){
                realPay()
            } else {
                checkPayMethod()
            }
        }

        /**
         * 检查支付方式，按合利宝、快钱或签约商品弹出对应的协议确认框
         */
        private fun checkPayMethod() {
            if (mViewModel.selGoods.get()?.remark.orEmpty().contains("合利宝")) {
                // Goods with this remark keyword and no deduct rule skip the dialog and pay at
                // once.
                if (mViewModel.selGoods.notN.deductRule.isNullOrEmpty()){
                    realPay()
                }else {
                    this@VipVideoActivity.showVipAgreeDialog(
                        RichTextBuilder().appendText(mViewModel.selGoods.notN.deductRule)
                            .build(),
                        "产品收费规则",
                        CheckPayMethodRealPay1(this@VipVideoActivity)
                    )
                }
            } else if (mViewModel.selGoods.get()?.remark.orEmpty().contains("快钱")) {
                this@VipVideoActivity.showVipAgreeDialog(
                    RichTextBuilder().appendText(mViewModel.selGoods.notN.deductRule + "您（持卡人）授权账户服务机构（快钱支付清算信息有限公司，以下简称快钱）将您的姓名、证件号码、证件类型、手机号码提供至中国银联，由中国银联将上述信息传输至发卡机构获取您在该机构的银行卡号（或卡列表）、手机号码、卡属性，并向快钱返回上述信息以便完成绑卡和业务开通。中国银联和快钱将记录上述信息用于提供绑卡信息查询、管理和绑卡权益服务。")
                        .build(),
                    "收费规则与个人信息授权协议",
                    CheckPayMethodRealPay2(this@VipVideoActivity)
                )
            } else {
                // Agreement goods add the auto-renew link to the confirmation text. Every confirm
                // listener here is an object built around this activity.
                if (mViewModel.selGoods.get()?.isAgreement() == true) {
                    this@VipVideoActivity.showVipAgreeDialog(
                        RichTextBuilder().appendText("我已阅读并同意")
                            .appendText("《隐私政策》", null, null, false, false, false, false, "#FF5EC6FD", CheckPayMethodPrivacy3(this))
                            .appendText("《会员服务协议》", null, null, false, false, false, false, "#FF5EC6FD", CheckPayMethodPrivacy4(this))
                            .appendText("《自动续费服务协议》", null, null, false, false, false, false, "#FF5EC6FD", CheckPayMethodPrivacy5(this))
                            .build(),
                        listener = CheckPayMethodRealPay6(this@VipVideoActivity)
                    )
                } else {
                    this@VipVideoActivity.showVipAgreeDialog(
                        RichTextBuilder().appendText("我已阅读并同意")
                            .appendText("《隐私政策》", null, null, false, false, false, false, "#FF5EC6FD", CheckPayMethodPrivacy7(this))
                            .appendText("《会员服务协议》", null, null, false, false, false, false, "#FF5EC6FD", CheckPayMethodPrivacy8(this))
                            .build(),
                        listener = CheckPayMethodRealPay9(this@VipVideoActivity)
                    )
                }
            }
        }

        /**
         * Maps a link type to a URL for the web screen. Type 0 and any unknown type fall back to
         * the general privacy policy.
         */
        fun toPrivacy(type: Int) {
            this@VipVideoActivity.startActivity(
                Intent(this@VipVideoActivity.mActivity, WebActivity::class.java).apply {
                    putExtra(
                        "url", when (type) {
                            1 -> Constants.VIP_PRIVACY_POLICY
                            2 -> Constants.COIN_BUY
                            3 -> Constants.XD_URL
                            4 -> Constants.HLB_BIND
                            5 -> Constants.KQ_BIND
                            else -> Constants.PRIVACY_POLICY
                        }
                    )
                }
            )
        }

        fun toAgree() {
        }
    }



    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy().
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is consumed here, so back always passes through
        // back() and its splash handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Coming back from a card/JD payment, sets the expected expiry to now in seconds plus
        // duration days. For example, a 30-day goods item adds 30 × 86400 = 2,592,000 seconds. It
        // then refreshes the user so the requestUser observer can compare.
        if (!userIsVip && isYLPay) {
            currentYLVipTime =
                System.currentTimeMillis() / 1000 + ((mViewModel.selGoods.get()?.duration ?: 0) * 24 * 60 * 60).toLong()
            mViewModel.requestMyInfo()
        } else if (!userIsVip && isAliPage) {
            isAliPage = false
            mViewModel.requestMyInfo()
        }
        // Product info is re-requested on every resume, whatever the flags.
        mViewModel.getProductInfo()
    }

    fun sendEventTagTd(tag: String) {
        if (eventTag.length > 0) {
            sendPayTalkingDataEvent(eventTag + tag)
        }
    }

    fun sendMyPayEvent () {
        if (mViewModel.selGoods.get() != null) {
            // Sends the selected goods' actualPrice divided by 100, or 0 when nothing is selected.
            val amount = (mViewModel.selGoods.notN.actualPrice / 100)
            sendVolcanoPayEvent(mmkv.decodeString("userId").toString(), amount)
        } else {
            sendVolcanoPayEvent(mmkv.decodeString("userId").toString(), 0)
        }
    }


    /**
     * 通过支付宝授权任务拉起签约代扣
     */
    fun toAliJSPay(signStr: String) {
        // Starts Alipay deduction signing with the server's sign string and a fixed return scheme.
        // Only result code 9000 goes on; any other code does nothing here.
        val task = OpenAuthTask(this)
        val map = hashMapOf<String, String>()
        map["sign_params"] = signStr
        task.execute("__aifilmcutalipay__", OpenAuthTask.BizType.Deduct, map, { resultCode, memo, bundle ->
            val text = String.format(
                "结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, memo, bundle.getString("alipay_user_agreement_page_sign_response")
            )
            loge(text, TAG)

            // The result handling is posted to the UI thread because it shows loading and drives
            // the view model.
            runOnUiThread {
                if (resultCode == 9000) {
                    // The response is parsed into LeCJsonBean. The code is turned into text, so a
                    // numeric or string 10000 both count as success, and the user is refreshed
                    // after a 2000 delay. When parsing fails, the user is still refreshed, so the
                    // server decides.
                    val result = GsonUtil.GsonToBean(bundle.getString("alipay_user_agreement_page_sign_response"), LeCJsonBean::class.java)
                    if (result != null) {
                        sendPayTalkingDataEvent("js_结果解析成功")
                        sendPayTalkingDataEvent("js_结果解析_${result.code ?: ""}")
                        if ("${result.code ?: ""}" == "10000") {
                            sendPayTalkingDataEvent("js_查看用户信息")
                            sendMyPayEvent()
                            showLoading("会员开通中", false)
                            mViewModel.requestMyInfo(2000)
                        } else {
                            sendTalkingDataEvent("会员页面_支付失败")
                            sendTalkingDataEvent("会员页面_js支付失败")
                            sendEventTagTd("_支付失败")
                        }
                    } else {
                        showLoading("会员开通中", false)
                        mViewModel.requestMyInfo(2000)
                    }
                }
            }
        }, true)
    }



    fun toLeCPay(signStr: String) {
        val task = OpenAuthTask(this)
        val map = hashMapOf<String, String>()
        // The sign string arrives URL-encoded and is decoded first. For example, "a%3Db" becomes
        // "a=b".
        val realSign = URLDecoder.decode(signStr, "UTF-8")
        map["sign_params"] = realSign
        // The return scheme is this app's package name plus ".lcpay". The flow otherwise matches
        // toAliJSPay, except that a failed code also sends the pay event when isSend allows.
        task.execute("$packageName.lcpay", OpenAuthTask.BizType.Deduct, map, { resultCode, memo, bundle ->
            val text = String.format(
                "结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, memo, bundle.getString("alipay_user_agreement_page_sign_response")
            )
            loge(text, TAG)

            runOnUiThread {
                if (resultCode == 9000) {
                    sendPayTalkingDataEvent("乐橙_调起成功")
                    val result = GsonUtil.GsonToBean(bundle.getString("alipay_user_agreement_page_sign_response"), LeCJsonBean::class.java)
                    if (result != null) {
                        sendPayTalkingDataEvent("乐橙_结果解析成功")
                        sendPayTalkingDataEvent("乐橙_结果解析_${result.code ?: ""}")
                        if ("${result.code ?: ""}" == "10000") {
                            sendPayTalkingDataEvent("乐橙_查看用户信息")
                            sendMyPayEvent()
                            showLoading("会员开通中", false)
                            mViewModel.requestMyInfo(2000)
                        } else {
                            if (isSend) {
                                sendMyPayEvent()
                            }
                            sendTalkingDataEvent("会员页面_支付失败")
                            sendTalkingDataEvent("会员页面_乐橙支付失败")
                            sendEventTagTd("_支付失败")
                        }
                    } else {
                        showLoading("会员开通中", false)
                        mViewModel.requestMyInfo(2000)
                    }
                }
            }
        }, true)
    }

    /**
     * Missing keys become empty strings, which fall into the else branch and show the raw code and
     * message.
     */
    fun handleDyPayResult(resultMap: Map<String, String>) {
        val resultCode = resultMap["resultCode"] ?: ""
        val msg = resultMap["errorMsg"] ?: ""
        when (resultCode) {
            "0" -> { // 支付成功
                sendTalkingDataEvent("会员页面_支付成功")
                sendTalkingDataEvent("会员页面_抖音支付成功")
                sendEventTagTd("_支付成功")
                sendMyPayEvent()
                // On success, the cached user is marked VIP and other screens are notified before
                // fresh info is requested.
                val userInfo = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userInfo?.vipGrade = 1
                MMKVUtils.encodeUserInfo(userInfo)
                appViewModel.notifyUserInfo.postValue(true)
                showLoading("会员开通中", false)
                mViewModel.requestMyInfo()
            }

            "1" -> { // 用户取消
                sendTalkingDataEvent("会员页面_抖音用户取消")
                showToast(this, "用户取消")
            }

            "100" -> { // 未安装抖音
                showToast(this, "请安装抖音")
            }

            "103" -> { // 重复支付被拦截
                showToast(this, "重复支付被拦截")
            }

            else -> { // 其他支付结果
                showToast(this, "code=$resultCode msg=$msg")
            }
        }
    }


}
