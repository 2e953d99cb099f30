package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CoinGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCoinBuyBinding
import com.melrodor.ai.ui.chan.ChanCoinRecordActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendAllTalkingDataEvent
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
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import pay.AliPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinBuyActivity : BaseActivity<CoinBuyViewModel, ActivityCoinBuyBinding>() {


    /**
     * Launch source read from the "fromType" extra in initView; when it is 1, sendEventUtil also
     * records a second, prefixed copy of each event.
     */
    var fromType = 0
    /**
     * Countdown helper that feeds mViewModel.times; it is cancelled in onDestroy so its callbacks
     * stop with the activity.
     */
    private var timeCount: TimeUtils? = null
    /**
     * Records whether the current WeChat order went through the SDK (true) or through an external
     * pay URL (false).
     */
    var isRealWxPay = true
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Marks a purchase as completed or confirmed, so the next coinResult update hides the loading
     * dialog and closes the screen.
     */
    var isPay = false
    /**
     * Obtained at application scope, so its wxPaySuccess LiveData is shared with code outside this
     * activity.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Trade number of the latest WeChat order, stored when the order arrives so submitPayTask can
     * report it once wxPaySuccess fires; empty when the order has none.
     */
    var wxPayTradeNo = ""
    override fun onDestroy() {
        // Cancel the countdown before super.onDestroy so it does not keep writing to the ViewModel
        // of a finished activity.
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the layout to the ViewModel under BindingIds.model and a ClickProxy under
        // BindingIds.click, which the layout's click handlers call.
        return DataBindingConfig(R.layout.activity_coin_buy, BindingIds.model, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    /**
     * Position of the selected goods item in the adapter's list; the click listener uses it to
     * find the item to unselect.
     */
    var selIndex = 0

    override fun initData() {
        // The duration is 3 × 60 × 60 × 1000 = 10,800,000 ms, three hours; each tick stores the
        // hour, minute and second strings as a Triple for the layout.
        timeCount = TimeUtils(3 * 60 * 60 * 1000L, object : MyTimeListener {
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

        appViewModel.wxPaySuccess.observe(this) {
            // A success event is acted on only while isPay is already true; any other event resets
            // isPay, so the later coinResult update does not close the page.
            if (it && isPay) {
                isPay = true
                oldSendTd("积分页面_wx支付成功")
                mViewModel.submitPayTask(wxPayTradeNo)
                showLoading("数据更新")
                mViewModel.getChanUserCoin()
            } else {
                isPay = false
            }

        }

        mViewModel.vipGoods.observe(this) {
            if (!it.isNullOrEmpty()) {
                // Sorts the list in place by actualPrice, highest first, and preselects index 0.
                // For prices 30, 6 and 98 the order becomes 98, 30, 6, and the 98 item starts
                // selected.
                it.sortByDescending { good -> good.actualPrice }
                selIndex = 0
                mViewModel.selGoods.set(it[selIndex])
                it[selIndex].select = true
                mCoinAdapter.submitList(it)
            }

        }


        mViewModel.wxPay.observe(this) {
            // The aliPay observer resets this LiveData to null, so a null value is skipped here
            // instead of starting a payment.
            if (it == null) return@observe
            // An empty or missing payUrl means the server sent SDK parameters: a PayReq is built
            // from the signature fields and sent through the WeChat API. Otherwise the URL is
            // opened with ACTION_VIEW.
            if (it.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                //微信SDK支付
                val msgApi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                msgApi.registerApp(Constants.WX_APP_ID)

                val request = PayReq()
                request.appId = it.signature.appid
                request.partnerId = it.partnerId
                request.prepayId = it.prepayId
                request.packageValue = "Sign=WXPay";
                request.nonceStr = it.signature.noncestr
                request.timeStamp = it.signature.timestamp.toString()
                request.sign = it.signature.sign
                wxPayTradeNo = it.tradeNo ?: ""
                msgApi.sendReq(request)
            } else {
                //打开支付链接
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

        }


        mViewModel.aliPay.observe(this) {
            // Clears any pending WeChat order so its observer does not re-run it. PayTask.payV2
            // blocks, which is why it runs on Dispatchers.IO.
            mViewModel.wxPay.value = null
            lifecycleScope.launch(Dispatchers.IO) {

                val payTask = PayTask(this@CoinBuyActivity)
                val payResult = payTask.payV2(it.payUrl, true)
                val result = AliPayResult(payResult).resultStatus()
                // Only "9000" counts as success. "4000" and "6001" get their own toasts on the UI
                // thread, and any other status fails silently with isPay reset.
                if (result == "9000") {
                    isPay = true
                    sendEventUtil("算力充值页面_支付成功")
                    showLoading("数据更新")
                    mViewModel.getChanUserCoin()
                } else {
                    isPay = false
                    runOnUiThread {
                        if (result == "4000") {
                            Toast.makeText(
                                this@CoinBuyActivity,
                                "参数错误",
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        if (result == "6001") {
                            Toast.makeText(
                                this@CoinBuyActivity,
                                "退出付款",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
            }

        }

        mViewModel.coinResult.observe(this) {
            // The refreshed balance always updates the label; the screen closes only after a
            // payment set isPay.
            mBinding.priceText.text = it.formatCredit
            if (isPay) {
                hideLoading()
                finish()
            }
        }

        mViewModel.getCoinGoods()

        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }

    }

    override fun initView() {
        fromType = intent.getIntExtra("fromType", 0)
        // The cached user is applied only when present; otherwise userInfo keeps its previous
        // value.
        val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        if (userBean != null) {
            mViewModel.userInfo.set(userBean)
        }
        mBinding.apply {
            // The count is 60 divided by the stored "mSecond" value, truncated by toInt. For
            // example, 0.5 gives 120. A stored zero yields Infinity, which toInt clamps to
            // Int.MAX_VALUE.
            tipText.text =
                "温馨提示：${(60.0 / MMKVUtils.decodeDouble("mSecond")).toInt()}算力可生成60秒数字人视频，不支持转赠、提现和退款"
            // The WeChat option is shown and checked when the "wxPay" flag is set. The Alipay
            // option is checked exactly when "wxPay" is not, so buyVip's firstRadio test picks the
            // method.
            secondRadio.visibility = if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
            secondRadio.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
            firstRadio.visibility = if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
            firstRadio.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")
            recyclerView.adapter = mCoinAdapter
            mViewModel.getChanUserCoin()
            mViewModel.getCoinGoods()
            sendEventUtil("算力充值页面_展示")
        }



    }


    val mCoinAdapter: CoinGoodsGridAdapter by lazy {
        CoinGoodsGridAdapter(this).apply {
            setOnItemClickListener { _, data, position ->
                val datalist = currentList.toMutableList()
                // Swaps in copies with the select flag changed, so the adapter receives a new list
                // and redraws both rows. Example: with selIndex 0, tapping position 2 unselects
                // item 0, selects item 2, and sets selIndex to 2. Tapping the item that is already
                // selected leaves the list as it is but still updates selGoods.
                if (!data.select) {
                    datalist.removeAt(selIndex)
                    datalist.add(selIndex, currentList[selIndex].copy(select = false))
                    datalist.removeAt(position)
                    datalist.add(position, data.copy(select = true))
                    submitList(datalist)
                }
                selIndex = position
                mViewModel.selGoods.set(data)
            }
        }
    }

    inner class ClickProxy() {

        fun back() {
            sendEventUtil("算力充值页面_退出")
            finish()
        }



        fun toCoinRecord() {
            var target: Class<*> = ChanCoinRecordActivity::class.java
            // Users who are not logged in go to LoginActivity. Otherwise the target switches to a
            // Coin VIP screen only when the class's simple name matches one of the two names and
            // isCoinVip() is true.
            if (!isLogin()) {
                startActivity(Intent(this@CoinBuyActivity, LoginActivity::class.java))
            } else {
                if (ChanCoinRecordActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (ChanCoinRecordActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val recordIntent = Intent(this@CoinBuyActivity, target)
                intentValues(recordIntent, emptyArray())
                startActivity(recordIntent)
            }
        }

        fun buyVip() {
            // VIP users pay with the checked method. Non-VIP users get the guide dialog, and its
            // callback runs the navigation only when called with true.
            if (isVip()) {
                sendEventUtil("算力充值页面_点击充值")
                if (mBinding.firstRadio.isChecked) {
                    mViewModel.aliPays()
                } else {
                    mViewModel.wxPays()
                }
            } else {//非会员
                showVipGuideDialog {
                    var target: Class<*> = VipVideoActivity::class.java
                    if (it) {
                        // With the "formVip" extra set, no new screen opens, but the activity
                        // still finishes below whenever the dialog reports true.
                        if (!intent.getBooleanExtra("formVip", false)) {
                            if (!isLogin()) {
                                startActivity(Intent(this@CoinBuyActivity, LoginActivity::class.java))
                            } else {
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val vipIntent = Intent(this@CoinBuyActivity, target)
                                intentValues(vipIntent, emptyArray())
                                startActivity(vipIntent)
                            }
                        }
                        finish()
                    }
                }
            }
        }


        fun toPrivacy(type: Int) {
            // Type 0 opens the privacy policy and 1 the VIP policy; any other value opens the
            // COIN_BUY page.
            startActivity(Intent(mActivity, WebActivity::class.java).putExtra("url", when (type) {
                0 -> Constants.PRIVACY_POLICY
                1 -> Constants.VIP_PRIVACY_POLICY
                else -> Constants.COIN_BUY
            }))
        }
    }

    fun sendEventUtil(key: String) {
        sendAllTalkingDataEvent(key)
        // For fromType 1, a key K sends two events: K and "弹框_K".
        if (fromType == 1) {
            sendAllTalkingDataEvent("弹框_$key")
        }
    }


    //返回键按退出按钮处理
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back key presses go through ClickProxy.back, so leaving by hardware back logs the same
        // exit event as the on-screen button.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            true
        } else super.onKeyDown(keyCode, event)
    }

}
