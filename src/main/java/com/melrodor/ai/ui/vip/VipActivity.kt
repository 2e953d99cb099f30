/*
 * Runs the membership purchase screen: it lists the goods sorted by price, lets the user pick one
 * and pays for it through Alipay, the WeChat SDK, a browser pay link or PayPlugin, depending on
 * the selected option and the channel. Payment launches start in VipViewModel and come back here
 * through LiveData observers (wxPay, aliPay), while results arrive through
 * appViewModel.wxPaySuccess, the Alipay result or zfPayResult. Each successful result takes the
 * same path: submitPayTask, mark the cached user with vipGrade 1, notify the app, show loading and
 * call requestMyInfo. The requestUser observer then stores the fresh user, reports the payment
 * event and closes the screen after 500 ms. wxPayTradeNo, isPay and selIndex carry state between
 * these callbacks.
 */
package com.melrodor.ai.ui.vip

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.R
import com.melrodor.ai.adapter.VipCommentAdapter
import com.melrodor.ai.adapter.VipGoodsAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVipBinding
import com.melrodor.ai.dialog.VipDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import pay.AliPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payplugin.PayPlugin
import payplugin.PayRequest

class VipActivity: BaseActivity<VipViewModel,ActivityVipBinding>() {
    // 在类的顶部定义 appViewModel
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }
    private var timeCount: TimeUtils? = null
    /**
     * Set when a wxPay order is launched; wxPaySuccess is processed only while it is true.
     */
    var isPay = false
    var isAlipay = false
    var isSent = false
    var isRealWxPay = true // 标记是否是真实微信支付
    val mVipAdapter: VipGoodsAdapter by lazy {
        VipGoodsAdapter(this).apply {
            // Swaps selection by replacing list items with copies instead of mutating them, so
            // submitList sees changed items and redraws them. Example: selIndex 0, tap position 2
            // gives index 0 a copy with select=false and index 2 a copy with select=true.
            setOnItemClickListener { _,data,position->
                val tempList = this.currentList.toMutableList()
                if(!data.select){
                    tempList.removeAt(selIndex)
                    tempList.add(selIndex,this.currentList[selIndex].copy(select = false))
                    tempList.removeAt(position)
                    tempList.add(position,data.copy(select = true))
                    this.submitList(tempList)
                }
                // Updated even when the tapped item was already selected, so selIndex always
                // points at the row last tapped.
                selIndex =position
                mViewModel.selGoods.set(data)
            }
        }
    }
    val commentAdapter:VipCommentAdapter by lazy {
        VipCommentAdapter(this)
    }
    var selIndex = 0
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.clickProxy,ClickProxy())
            .addBindingParam(BindingIds.commentAdapter,commentAdapter)
    }

    override fun initData() {
        timeCount = TimeUtils(10800000, object : MyTimeListener {
            override fun onTimeChange(
                day: String,
                hour: String,
                minute: String,
                second: String,
                millisecond: String
            ) {
                mViewModel.times.set(Triple(hour,minute,second))
            }
        })
        // Receives the refreshed user after a payment; MMKV is updated before the screen may
        // close.
        mViewModel.requestUser.observe(this){
            mViewModel.userInfo.set(it)
            MMKVUtils.encodeUserInfo(it)
            // yl渠道的Toast提示
            if("yl" == channel) {
                showToast(this@VipActivity, "会员开通成功")
                // 延迟500毫秒再finish
                val handler = android.os.Handler()
                handler.postDelayed({
                    // The delayed runnable can fire after the user has already left, so it skips
                    // hideLoading and finish in that case.
                    if (!isFinishing) {
                        hideLoading()
                        finish()
                    }
                }, 500)

            } else {

                if(it.isVIP){
                    isSent = true
                    if(mViewModel.selGoods.get()!=null){
                        // The reported amount is actualPrice divided by 100, so 6800 gives 68;
                        // with no selected goods 0 is sent.
                        val moneyFen = (mViewModel.selGoods.getNotN()).actualPrice / 100
                        sendVolcanoPayEvent(mmkv.decodeString("userId").toString(), moneyFen)
                    }else{
                        sendVolcanoPayEvent(mmkv.decodeString("userId").toString(),0)
                    }
                    showToast(this@VipActivity, "会员开通成功")
                    // 延迟500毫秒再finish
                    val handler = android.os.Handler()
                    handler.postDelayed({
                        if (!isFinishing) {
                            hideLoading()
                            finish()
                        }
                    }, 500)
                }

            }

        }
        mViewModel.loadState.observe(this){
            showToast(this,it.errMessage)
        }
        appViewModel.wxPaySuccess.observe(this){
            if(it) {
                // Clears isPay before handling, so a repeated true value from the shared LiveData
                // is not processed twice for one order.
                if(isPay){
                    isPay = false
                    mViewModel.submitPayTask(wxPayTradeNo)
                    // Marks the cached user as VIP locally before the server answers, so other
                    // screens notified by notifyUserInfo already see the new grade.
                    val userBean = mmkv.decodeParcelable<UserBean>("userInfoBean",UserBean::class.java)?.apply {
                        this.vipGrade = 1
                    }
                    MMKVUtils.encodeUserInfo(userBean)
                    appViewModel.notifyUserInfo.postValue(true)
                    // Stores a Unix time in seconds 259200 seconds (three days) after now.
                    mmkv.encode("vipDialogTime", System.currentTimeMillis()/1000+259200)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()

                }

            }
        }
        mViewModel.vipGoods.observe(this){
            if(!it.isNullOrEmpty()) {
                // Highest actualPrice first, and that first item becomes the default selection;
                // prices 19800 and 6800 put 19800 at index 0.
                val list = it.sortedByDescending {
                    it.actualPrice
                }.toMutableList()
                selIndex = 0
                mViewModel.selGoods.set(list[selIndex])
                // Sets the flag on the object itself before the first submit, so no copy is needed
                // here.
                list[selIndex].select = true
                mVipAdapter.submitList(list)
            }
        }
        mViewModel.wxPay.observe(this) {
            // aliPay and zfPayResult set wxPay to null, which fires this observer again; the null
            // guard stops that from starting a second payment.
            it?:return@observe
            isPay = true
            if("yl" == channel){
                val payRes = it.payRes
                if(payRes==null){
                    showToast(this,"支付参数为空，无法调起支付")
                }else{
                    // The yl path stores the trade number in MMKV under wxTradeNo and does not set
                    // wxPayTradeNo.
                    mmkv.encode("wxTradeNo",it.tradeNo)
                    val request = PayRequest()
                    request.payChannel = "01"
                    request.payData = GsonUtil.GsonString(it.payRes)
                    PayPlugin.getInstance(this).sendPayRequest(request)
                }
            }else {
                val payUrl = it.payUrl
                // An empty payUrl means the order carries WeChat SDK sign data; otherwise the URL
                // is opened in an external app with ACTION_VIEW.
                if (payUrl.isNullOrEmpty()) {
                    isRealWxPay = true // 标记为真实微信支付
                    val api = WXAPIFactory.createWXAPI(
                        this@VipActivity,
                        Constants.WX_APP_ID, true
                    )
                    api.registerApp(Constants.WX_APP_ID)
                    val req = PayReq()
                    req.appId = it.signature.appid
                    req.partnerId = it.partnerId
                    req.prepayId = it.prepayId
                    req.packageValue = "Sign=WXPay"
                    req.nonceStr = it.signature.noncestr
                    req.timeStamp = it.signature.timestamp.toString()
                    req.sign = it.signature.sign
                    // Kept so the later wxPaySuccess handler can pass it to submitPayTask.
                    wxPayTradeNo = it.tradeNo ?: ""
                    api.sendReq(req)
                } else {
                    isRealWxPay = false // 标记为链接支付
                    wxPayTradeNo = it.tradeNo ?: ""
                    val url = Uri.parse(it.payUrl)
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    startActivity(intent)
                }
            }
        }
        mViewModel.aliPay.observe(this) {
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay flow ends, so it runs on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = AliPayResult(PayTask(this@VipActivity).payV2(it.payUrl,true))
                val resultStatus = result.resultStatus()
                // Only status 9000 counts as success; 4000 and 6001 get a toast on the UI thread
                // and any other status shows nothing.
                if(resultStatus == "9000"){
                    mViewModel.submitPayTask(wxPayTradeNo)
                    val userBean = mmkv.decodeParcelable<UserBean>("userInfoBean",UserBean::class.java)?.apply {
                        this.vipGrade = 1
                    }
                    MMKVUtils.encodeUserInfo(userBean)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()
                }else{
                    runOnUiThread {
                        if(resultStatus == "4000") Toast.makeText(this@VipActivity,"参数错误",Toast.LENGTH_SHORT).show()
                        if(resultStatus == "6001") Toast.makeText(this@VipActivity,"退出付款",Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        mViewModel.zfPayResult.observe(this){
            mViewModel.wxPay.value = null
            // payStatus 1 follows the same success path as WeChat; 0 shows "未支付" and any other
            // value shows "未查询到订单".
            if(it.payStatus ==1){
                mViewModel.submitPayTask(wxPayTradeNo)
                val userBean = mmkv.decodeParcelable<UserBean>("userInfoBean",UserBean::class.java)?.apply {
                    this.vipGrade = 1
                }
                MMKVUtils.encodeUserInfo(userBean)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime", System.currentTimeMillis()/1000+259200)
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }else{
                showToastLong(this,if (it.payStatus==0) "未支付" else "未查询到订单")
            }
        }
        // Requested after every observer above is registered, so the first results are not missed.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
    }

    override fun initView() {
        // Channel xlj never uses this page: it sends the user to login or to a CDK or coin-VIP
        // screen, then finishes.
        if("xlj" == channel) {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                val intent = when {
                    // Compares CdkActivity's own simple name with fixed strings to pick the
                    // target; when neither matches, CdkActivity itself is opened.
                    CdkActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() ->
                        Intent(this, CoinVipVideoActivity::class.java)
                    CdkActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() ->
                        Intent(this, CoinVipAnimeActivity::class.java)
                    else ->
                        Intent(this, CdkActivity::class.java)
                }
                intentValues(intent, emptyArray())
                startActivity(intent)
            }
            finish()  // 立即关闭当前页面
        }

         // 检查是否已经是会员
        if(channel != "yl") {
            // Users who are already VIP are turned away on every channel except yl.
            if(isVip()) {
                showToast(this@VipActivity,"您已经是会员")
                finish()
            }
        }


        // Shows the cached user at once, before requestMyInfo returns.
        mmkv.decodeParcelable<UserBean>("userInfoBean",UserBean::class.java)?.also {
            mViewModel.userInfo.set(it)
        }
        mBinding.yearlyOption.visibility = if(MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
        mBinding.yearlyOption.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.monthlyOption.visibility = if(MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        // The monthly option is checked whenever the wxPay flag is off, and buyVip treats a
        // checked monthly option as Alipay.
        mBinding.monthlyOption.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.commentList.adapter = mVipAdapter
        // 仅 yl 和 test 渠道显示 yearlyOption，否则隐藏
        mBinding.yearlyOption.visibility =
            if (channel == "yl" || channel == "test")
                View.VISIBLE
            else
                View.GONE
        // With yearlyOption hidden, monthlyOption is checked if Alipay is enabled, so buyVip
        // chooses Alipay.
        if (mBinding.yearlyOption.visibility == View.GONE && MMKVUtils.decodeTrueBoolean("aliPay")) {
            mBinding.monthlyOption.isChecked = true
        }

        oldSendTd("Paid_page_display")
    }

    override fun onDestroy() {
        // Stops the countdown so its listener no longer writes to the ViewModel after the screen
        // is gone.
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back presses go through ClickProxy.back and are consumed by returning true, so the
        // retention dialog can appear instead of the default finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            with(ClickProxy()) {
                back()
            }
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()
        // isAlipay is a one-shot flag: when set, the next resume refreshes the user and then
        // clears it.
        if(isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }

    /**
     * Trade number of the order in progress, reused by every success path that calls
     * submitPayTask.
     */
    var wxPayTradeNo: String = ""
    inner class ClickProxy{
        /**
         * Non-VIP users get the retention dialog on their first back press; after they cancel it,
         * displayedDialog makes the next back press finish.
         */
        fun back(){
            oldSendTd("Paid_click_return")
            if(isVip()){
                finish()
            }else{
                if(!displayedDialog){
                    // Uses perDay of maxGoods with "¥" removed, or an empty string when there is
                    // none.
                    val price = mViewModel.maxGoods.get()?.perDay ?: ""
                    val dialog = VipDialog(this@VipActivity, price.replace("¥","")) { key, state ->
                        if (key == "cancel") {
                            displayedDialog = true
                        } else {
                            // A null state buys the goods already selected; a non-null state
                            // replaces the selection with the dialog's goods and buys that.
                            if (state == null) {
                                if(mViewModel.selGoods.get()==null){
                                    showToast(this@VipActivity, "请选择要购买的会员类型")
                                }else{
                                    buyVip()
                                }

                            } else {
                                mViewModel.selGoods.set(state)
                                buyVip()
                            }
                        }

                    }
                    dialog.show(supportFragmentManager)
                }else{

                    finish()
                }
            }
        }
        fun toPrivacy(index:Int){
            startActivity(Intent(mActivity, WebActivity::class.java).apply {
                // Index 0 opens the privacy policy, 1 the VIP policy, and any other value the coin
                // purchase page.
                putExtra("url",when(index){
                    0->Constants.PRIVACY_POLICY
                    1->Constants.VIP_PRIVACY_POLICY
                    else->Constants.COIN_BUY
                })}
            )
        }
        fun buyVip(){
            oldSendTd("Paid_click_activation")
        // The checked radio decides the payment route: monthlyOption means Alipay, anything else
        // means WeChat.
        if(mBinding.monthlyOption.isChecked){
            mViewModel.aliPays()
        }else{
            mViewModel.wxPays()
        }
    }

    }

    /**
     * Set only when the retention dialog is cancelled; it is never cleared while this activity is
     * alive.
     */
    var displayedDialog = false
}
