/*
 * Sells VIP memberships: it loads a goods list and comments through the view model, lets the user
 * pick one good, pays for it and closes once the server reports the user as VIP. Layout clicks
 * reach ClickProxy, whose buyVip asks the view model for an Alipay or WeChat order. The order
 * comes back through the aliPay or wxPay observer, which starts the payment. Success arrives
 * through the Alipay result, zfPayResult or the app-wide wxPaySuccess, each of which marks the
 * cached user as VIP and calls requestMyInfo. The requestUser observer then finishes the screen.
 * The observers share selIndex, isPay and wxPayTradeNo.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CoinVipGoodsGridAdapter
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCoinVipVideoBinding
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.chan.ChanCoinRecordActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import pay.AliPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinVipVideoActivity : BaseActivity<CoinVipVideoViewModel, ActivityCoinVipVideoBinding>() {
    /**
     * Uses the application-scoped view model, so a wxPaySuccess posted elsewhere reaches this
     * screen and notifyUserInfo reaches other screens.
     */
    val appViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    val mVipAdapter by lazy {
        CoinVipGoodsGridAdapter(this).apply {
            // Keeps exactly one item selected by swapping in copies: the item at selIndex becomes
            // unselected and the clicked item becomes selected. Example: with selIndex 0, clicking
            // position 2 unselects item 0, selects item 2 and sets selIndex to 2. Clicking the
            // item that is already selected only resets selIndex and selGoods.
            setOnItemClickListener { _, data, position ->
                val tempList = currentList.toMutableList()
                if (!data.select) {
                    // Removing and then adding at the same index keeps every other item in place.
                    tempList.removeAt(selIndex) // 已选
                    tempList.add(selIndex, currentList[selIndex].copy(select = false))
                    tempList.removeAt(position)
                    tempList.add(position, data.copy(select = true))
                    submitList(tempList)
                }
                selIndex = position
                mViewModel.selGoods.set(data)
            }
        }
    }
    val commentAdapter by lazy {
        VipCommentAdapter(this)
    }
    private var timeCount: TimeUtils? = null
    var selIndex = 0
    /**
     * Set when a WeChat order arrives and cleared when its success is handled, so a wxPaySuccess
     * with no pending order is ignored.
     */
    var isPay = false // 是否支付 支付之前的状态
    var isAlipay = false
    /**
     * Once true, back closes the screen without showing the retention dialog again.
     */
    var displayedDialog = false//是否弹过挽留框
    var isRealWxPay = true// 是否真的微信支付 还是调转第三方应用
    fun getWxPayTradeNo(): String {
        return wxPayTradeNo
    }

    fun setWxPayTradeNo(wxPayTradeNo: String) {
        this.wxPayTradeNo = wxPayTradeNo
    }

    /**
     * Trade number of the latest order, passed to submitPayTask; it stays empty if the order had
     * none.
     */
    private var wxPayTradeNo = ""
    var isSent = false // 会员开通成功后置为 true

    override fun getDataBindingConfig(): DataBindingConfig {
        // Gives the layout the view model, a click proxy and the comment adapter.
        return DataBindingConfig(R.layout.activity_coin_vip_video, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
            .addBindingParam(BindingIds.commentAdapter, commentAdapter)

    }

    override fun initData() {
        // Counts down 3 hours (10,800,000 ms). Each tick publishes hour, minute and second for the
        // layout.
        timeCount = TimeUtils(3 * (1000 * 60 * 60), object : MyTimeListener {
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

        // Caches every fetched user and hides the loader. Only a VIP result reports the purchase,
        // shows a toast and closes the screen 500 ms later, unless the screen is already
        // finishing.
        mViewModel.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            hideLoading()
            if (it.isVIP) {
                isSent = true
                val moment = if (mViewModel.selGoods.get() != null) {
                    // Integer division, so an actualPrice of 2990 is reported as 29; with no good
                    // selected the value is 0.
                    val price = mViewModel.selGoods.notN.actualPrice / 100
                    price
                } else 0
                sendVolcanoPayEvent("${mmkv.decodeString("userId")}", moment)
                showToast(this, "会员开通成功")
                val handler = Handler()
                handler.postDelayed(Runnable {
                    if (!isFinishing) {
                        hideLoading()
                        finish()
                    }
                }, 500)
            }
        }
        appViewModel.wxPaySuccess.observe(this) {
            // Marks the cached user as VIP right away so other screens update before the server
            // refresh returns.
            if (it && isPay) {
                isPay = false
                mViewModel.selGoods.get()
                mViewModel.submitPayTask(wxPayTradeNo)
                val userBean =
                    mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userBean?.vipGrade = 1
                MMKVUtils.encodeUserInfo(userBean)
                appViewModel.notifyUserInfo.postValue(true)
                // Stores a time in seconds three days ahead (259,200 s).
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + (3 * 86400))
                showLoading("数据更新")
                mViewModel.requestMyInfo() // 数据更新
            }
        }
        mViewModel.vipGoods.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Sorts by price, highest first: 990, 6800, 2990 become 6800, 2990, 990. The first
                // and most expensive item is preselected and selIndex resets to 0; a null or empty
                // list leaves the adapter unchanged.
                val updatedList = it.sortedByDescending { data -> data.actualPrice }
                val tempList = updatedList.toMutableList()
                selIndex = 0
                mViewModel.selGoods.set(tempList[selIndex])
                tempList[selIndex].select = true
                mVipAdapter.submitList(tempList)
            }
        }
        mViewModel.wxPay.observe(this) {
            // Null is what the aliPay observer writes, so a cleared order starts no payment.
            if (it == null) return@observe
            isPay = true
            // With no payUrl, the order is paid through the WeChat SDK using the signature fields.
            // Otherwise payUrl opens in whatever app handles ACTION_VIEW. Both paths record the
            // trade number.
            if (it.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                val iWxApi: IWXAPI =
                    WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                iWxApi.registerApp(Constants.WX_APP_ID)
                val req = PayReq()
                req.appId = it.signature.appid
                req.partnerId = it.partnerId
                req.prepayId = it.prepayId
                // This fixed package value is what the WeChat SDK expects for in-app payment.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.signature.noncestr
                req.timeStamp = it.signature.timestamp.toString()
                req.sign = it.signature.sign
                wxPayTradeNo = it.tradeNo ?: ""
                iWxApi.sendReq(req)
            } else {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val intent = Intent("android.intent.action.VIEW", Uri.parse(it.payUrl))
                startActivity(intent)
            }
        }
        mViewModel.aliPay.observe(this) {
            // Clears any earlier WeChat order so it is not replayed.
            mViewModel.wxPay.value = null
            // payV2 blocks until the user finishes, so it runs off the main thread; true lets the
            // Alipay SDK show its own loading view.
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(this@CoinVipVideoActivity)
                val result = alipay.payV2(it.payUrl, true)
                val payResult = AliPayResult(result)
                val resultUS = payResult.resultStatus()
                // Only 9000 takes the success path, which mirrors the WeChat one except that it
                // does not write vipDialogTime.
                if (resultUS == "9000") {
                    mViewModel.submitPayTask(wxPayTradeNo)
                    val userBean =
                        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                    userBean?.vipGrade = 1
                    MMKVUtils.encodeUserInfo(userBean)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo() // 数据更新
                } else {
                    // Toasts must be shown on the UI thread; status codes other than 4000 and 6001
                    // show nothing.
                    runOnUiThread {
                        if (resultUS == "4000") {
                            Toast.makeText(
                                this@CoinVipVideoActivity,
                                "参数错误",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        if (resultUS == "6001") {
                            Toast.makeText(
                                this@CoinVipVideoActivity,
                                "退出付款",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
        mViewModel.zfPayResult.observe(this) {
            // 支付成功
            if (it.payStatus == 1) {
                val userBean =
                    mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userBean?.vipGrade = 1
                MMKVUtils.encodeUserInfo(userBean)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + (3 * 86400))
                showLoading("数据更新")
                mViewModel.requestMyInfo() // 数据更新
            }
        }
        // These requests are sent after the observers are attached, so their results are delivered
        // to the code above.
        mViewModel.getGoodsDatas() // vip商品列表数据
        mViewModel.getVipComments() // vip开通评论
        mViewModel.loadState.observe(this) {
            // Every load error is shown to the user as its message.
            showToast(this, it.errMessage)
        }
    }

    override fun initView() {
        val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        // Without a cached user, userInfo keeps its previous value.
        if (userBean != null) mViewModel.userInfo.set(userBean)
        mBinding.apply {
            noteText.text =
                MMKVUtils.decodeInt("vipCoin").toString()
            // The wxPay flag shows the second radio and checks it by default. The first radio is
            // checked only when wxPay is off, and buyVip reads that choice.
            secondRadio.visibility =
                if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
            secondRadio.isChecked =
                MMKVUtils.decodeTrueBoolean("wxPay")
            firstRadio.visibility =
                if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
            firstRadio.isChecked =
                !MMKVUtils.decodeTrueBoolean("wxPay")
            commentRecycler.adapter = mVipAdapter
        }
        oldSendTd("Paid_page_display") // 进入支付界面
    }

    override fun onDestroy() {
        // Stops the countdown so it does not call back into a destroyed screen.
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Routes the back key through ClickProxy.back so the retention dialog can appear; other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the user once when returning with isAlipay set, then clears the flag so later
        // resumes do not refresh again.
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Holds no state, so code creates new instances freely besides the one given to the layout.
     */
    inner class ClickProxy {
        fun back() {
            oldSendTd("Paid_click_return") // 点击支付界面返回按钮的td
            // VIP users leave at once. Otherwise the first back shows VipDialog with the top
            // good's perDay, with the "¥" removed. "cancel" marks the dialog as shown. A null good
            // buys the current selection, or shows a toast if nothing is selected. Any other good
            // replaces the selection and is bought.
            if (isVip()) {
                finish()
                return
            }
            if (!displayedDialog) { // 弹框
                val simple = mViewModel.maxGoods.get()?.perDay
                val perDay = if (simple.isNullOrEmpty()) "" else simple
                VipDialog(
                    this@CoinVipVideoActivity,
                    perDay.replace("¥", "")
                ) { str, simpleGoods ->
                    if (str == "cancel") {
                        displayedDialog = true
                    } else if (simpleGoods == null) {
                        if (mViewModel.selGoods.get() == null) {
                            showToast(
                                this@CoinVipVideoActivity,
                                "请选择要购买的会员类型"
                            )
                            return@VipDialog
                        }
                        ClickProxy().buyVip()
                    } else {
                        mViewModel.selGoods.set(simpleGoods)
                        ClickProxy().buyVip()
                    }
                }.show(supportFragmentManager)
            } else finish()
        }

        // 立即购买按钮
        fun buyVip() {
            oldSendTd("Paid_click_activation") // 开通会员
            // The payment outcome returns asynchronously through the aliPay or wxPay observer, not
            // here.
            if (mBinding.firstRadio.isChecked)
                mViewModel.aliPays()
            else mViewModel.wxPays()
        }

        fun toCoinBuy() {
            // Non-VIP users get the guide dialog instead. Users who are not logged in go to login;
            // the rest open the target screen with no extras.
            if (isVip()) {
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this@CoinVipVideoActivity, LoginActivity::class.java))
                } else {
                    var cls: Class<*> = CoinBuyActivity::class.java
                    if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        cls = CoinVipVideoActivity::class.java
                    } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        cls = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@CoinVipVideoActivity, cls)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            } else this@CoinVipVideoActivity.showVipGuideDialog {}
        }

        /**
         * Unlike toCoinBuy, this does not check VIP status; it checks only login.
         */
        fun toCoinRecord() {
            val pairs = arrayOf<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(this@CoinVipVideoActivity, LoginActivity::class.java))
            } else {
                var cls: Class<*> = ChanCoinRecordActivity::class.java
                if (ChanCoinRecordActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    cls = CoinVipVideoActivity::class.java
                } else if (ChanCoinRecordActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    cls = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@CoinVipVideoActivity, cls)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toPrivacy(flag: Int) {
            // A flag of 0 opens the general privacy policy; any other value opens the VIP one.
            val intent = android.content.Intent(mActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                if (flag == 0) com.norbevex.basal.Constants.PRIVACY_POLICY else com.norbevex.basal.Constants.VIP_PRIVACY_POLICY
            )
            startActivity(intent)
        }
    }
}
