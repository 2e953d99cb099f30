/*
 * Shows a coin-based VIP purchase screen: it loads the plan list and comments through the view
 * model, lets the user pick a plan in a grid, and starts an Alipay or WeChat payment depending on
 * which radio button is checked. The payment paths (the WeChat success signal from the shared
 * AppViewModel, the Alipay result status, and zfPayResult) end the same way. Each marks the cached
 * user as vipGrade 1, broadcasts notifyUserInfo, shows loading and re-requests user info. The
 * requestUser observer then confirms isVIP, reports the pay event and moves to MainActivity.
 * selIndex, the adapter's select flags and selGoods together hold the chosen plan. On a first
 * visit a two-step guide rewrites the top plan's price and animates an overlay copy of it.
 */
package com.melrodor.ai.ui.vip

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CoinVipGoodsGridAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCoinVipAnimeBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.melrodor.ai.utils.showVipAnimeDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.appName
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import pay.AliPayResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 金币会员
 */
class CoinVipAnimeActivity : BaseActivity<CoinVipAnimeViewModel, ActivityCoinVipAnimeBinding>(){

    /**
     * 是否第一次引导
     */
    var isFirst: Boolean = false

    /**
     * Binds the layout to the view model under BindingIds.vm and to a new ClickProxy under
     * BindingIds.click, so layout click handlers call the ClickProxy methods below.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_coin_vip_anime, BindingIds.vm, mViewModel)
            .addBindingParam(
                BindingIds.click,
                ClickProxy()
            )
    }

    /**
     * Application-scoped view model shared with other screens; here it supplies the WeChat pay
     * success signal and receives notifyUserInfo after a purchase.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }


    /**
     * The grid adapter's click handler moves the select flag from the item at selIndex to the
     * clicked item by swapping in copies and submitting a new list.
     */
    val mVipAdapter: CoinVipGoodsGridAdapter by lazy {
        val adapter = CoinVipGoodsGridAdapter(this)
        adapter.setOnItemClickListener { view, data, position ->
            adapter.currentList.toMutableList().apply {
                // Clicking the already selected item skips the rewrite but still updates selIndex
                // and selGoods. Example: selIndex 0, click position 2; item 0 becomes a copy with
                // select false, item 2 a copy with select true, and selIndex becomes 2.
                if (!data.select) {
                    removeAt(selIndex)
                    // Reads the old item from adapter.currentList, which removing from this copy
                    // does not change; animType 0 clears any guide animation marker.
                    add(selIndex, adapter.currentList[selIndex].copy(select = false, animType = 0))
                    removeAt(position)
                    add(position, data.copy(select = true, animType = 0))
                    adapter.submitList(this)
                }
                selIndex = position
                // selGoods receives the clicked item as delivered, not the copy with select true.
                mViewModel.selGoods.set(data)
            }
        }
        adapter
    }

    /**
     * True when the WeChat order has no payUrl and goes through the SDK, false when its payUrl is
     * opened with ACTION_VIEW.
     */
    var isRealWxPay = true
    /**
     * Position in the adapter list of the selected plan; reset to 0 whenever a new plan list
     * arrives.
     */
    var selIndex = 0
    private var timeCount: TimeUtils? = null

    override fun initData() {
        // Countdown of three hours (3 * 3600 * 1000 = 10,800,000 ms); each tick pushes hour,
        // minute and second into times for the layout. It is cancelled in onDestroy.
        timeCount = TimeUtils(3 * 3600 * 1000L, object : MyTimeListener {
            override fun onTimeChange(day: String, hour: String, minute: String, second: String, millisecond: String) {
                mViewModel.times.set(Triple(hour, minute, second))
            }
        })

        // Final step of every payment path: the fresh user info is cached, and only when isVIP is
        // true does the screen report the purchase and leave.
        mViewModel.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            hideLoading()
            if (it.isVIP) {
                isSent = true
                if (mViewModel.selGoods.get() != null) {
                    // Integer division by 100 drops fractions, e.g. actualPrice 2990 reports 29;
                    // when no plan is selected, 0 is reported.
                    val payMore = mViewModel.selGoods.notN.actualPrice/100
                    sendVolcanoPayEvent(mmkv.decodeString("userId").toString(), payMore)
                } else {
                    sendVolcanoPayEvent(mmkv.decodeString("userId").toString(), 0)
                }
                showToast(this, "会员开通成功")
                // Waits 500 ms so the toast is seen before switching screens; the isFinishing
                // check keeps MainActivity from being started by a screen that is already closing.
                Handler().postDelayed({
                    if (!isFinishing) {
                        hideLoading()
                        startActivity(Intent(this, MainActivity::class.java))
                        finish()
                    }
                }, 500)
            }
        }
        appViewModel.wxPaySuccess.observe(this) {
            // isPay is set only when this screen starts a WeChat order; clearing it means a
            // repeated success emission is handled once.
            if (it && isPay) {
                isPay = false
                oldSendTd("积分页面_wx支付成功")

                mViewModel.submitPayTask(wxPayTradeNo)
                // Marks the cached user as grade 1 before the server confirms; requestMyInfo below
                // then replaces the cache with server data.
                val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userBean?.vipGrade = 1
                MMKVUtils.encodeUserInfo(userBean)

                appViewModel.notifyUserInfo.postValue(true)
                // Stores a seconds timestamp three days ahead: 3600 * 24 * 3 = 259,200 seconds
                // added to the current time.
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + 3600 * 24L * 3)
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                // Sorting by actualPrice descending puts the most expensive plan at index 0; its
                // actual price, original price and desc without 会员 fill the prices triple that the
                // retention dialog in back() uses.
                val list: MutableList<GoodsDataState> = it.sortedByDescending { it.actualPrice }.toMutableList()
                mViewModel.prices.set(Triple(list[0].actualPrice / 100,list[0].price / 100,
                    list[0].desc.replace("会员", "")
                    ))
                // On a first visit the top plan's actualPrice becomes maxOriginalPrice * 100 from
                // storage, after prices was already filled from the server value; e.g. a stored
                // 199 gives 19900.
                if (isFirst) {
                    list[0].actualPrice = MMKVUtils.decodeInt("maxOriginalPrice")*100
                }
                selIndex = 0
                // Sets the flag on the item before submitting, so the first plan starts selected
                // and matches selIndex 0.
                list[selIndex].select=true
                mViewModel.selGoods.set(list[selIndex])
                mVipAdapter.submitList(list)
            }
        }
        mViewModel.wxPay.observe(this) {
            // Null is skipped because the aliPay observer resets wxPay to null.
            if (it == null)return@observe
            isPay = true
            // An empty or null payUrl means an in-app WeChat payment built from the server-signed
            // fields; otherwise the payUrl is opened outside the app.
            if (it.payUrl.isNullOrEmpty()) {  //微信支付
                isRealWxPay = true
                val wxAPi = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true)
                wxAPi.registerApp(Constants.WX_APP_ID)
                val req = PayReq()
                req.appId =it.signature.appid
                req.partnerId =it.partnerId
                req.prepayId = it.prepayId
                req.packageValue = "Sign=WXPay"
                req.nonceStr = it.signature.noncestr
                req.timeStamp = it.signature.timestamp.toString()
                req.sign = it.signature.sign
                // The trade number is kept for submitPayTask after success; it is empty when the
                // server sends none.
                wxPayTradeNo = it.tradeNo ?: ""
                wxAPi.sendReq(req)
            } else {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri: Uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        mViewModel.aliPay.observe(this) {
            // Resetting wxPay to null leaves the wxPay observer with nothing to act on.
            mViewModel.wxPay.value = null
            // payV2 blocks until the Alipay flow ends, so it runs on Dispatchers.IO instead of the
            // main thread.
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(this@CoinVipAnimeActivity)
                val result = alipay.payV2(it.payUrl, true)
                val payResult = AliPayResult(result)
                val resultStatus = payResult.resultStatus()
                if (resultStatus == "9000") { //支付成功
                    oldSendTd("积分页面_zfb支付成功")

                    mViewModel.submitPayTask(wxPayTradeNo)
                    val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                    userBean?.vipGrade = 1
                    MMKVUtils.encodeUserInfo(userBean)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.requestMyInfo()
                } else {
                    // Toasts are created on the UI thread; any status other than 4000 and 6001
                    // shows nothing.
                    runOnUiThread {
                        if (resultStatus == "4000") { // 检查结果为参数错误
                            Toast.makeText(this@CoinVipAnimeActivity, "参数错误", Toast.LENGTH_SHORT)
                                .show()
                        }
                        if (resultStatus == "6001") { // 检查结果为订单取消
                            Toast.makeText(this@CoinVipAnimeActivity, "退出付款", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }

        // A payStatus of 1 triggers the same local update as the WeChat path, then waits for
        // requestMyInfo to confirm.
        mViewModel.zfPayResult.observe(this) {
            if (it.payStatus==1){
                val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                userBean?.vipGrade =1
                MMKVUtils.encodeUserInfo(userBean)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime",System.currentTimeMillis()/1000+3600*24L*3)
                showLoading("数据更新")
                mViewModel.requestMyInfo()
            }
        }
        // Requests start after the observers above are registered, so their results are delivered
        // to them.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()

        // Each load error is shown as a toast of its errMessage.
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
    }

    /**
     * Lets the retention dialog in back() appear at most once; the next back press leaves the
     * screen.
     */
    var displayedDialog: Boolean = false
    override fun initView() {
        // The firstVipPage flag sets isFirst, which also changes the top price in the vipGoods
        // observer. The flag is cleared only when the guide shows one second later, so leaving
        // earlier keeps it for the next visit.
        isFirst = MMKVUtils.decodeBoolean("firstVipPage")
        if (isFirst) {
            Handler().postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                showGuideDialog(1)
                MMKVUtils.encode("firstVipPage", false)
            }, 1000L)
        }
        // Cached user info, if present, fills the bound userInfo.
        mmkv.decodeParcelable("userInfoBean", UserBean::class.java)?.let { mViewModel.userInfo.set(it) }
        mBinding.descText.text = MMKVUtils.decodeInt("vipCoin").toString()
        // Each radio is visible only when its pay channel flag is on, and Alipay is checked
        // whenever WeChat is off. firstRadio's checked state picks the channel in buyVip and back.
        mBinding.secondRadio.visibility = if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
        mBinding.secondRadio.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.firstRadio.visibility = if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        mBinding.firstRadio.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")

        mBinding.rvGoods.adapter = mVipAdapter
        mBinding.videoView.setOnPreparedListener { player ->
            player.isLooping = true
            player.start()
        }
        // For this app name Alipay is always checked, overriding the WeChat default set above.
        if(appName == "AI智听"){
            mBinding.firstRadio.isChecked =true
        }

        oldSendTd("引导页second进入")
    }

    /** NestedScrollView 中的RecyclerView 获取接近屏幕顶部的第一个item位置*/
    fun getRecyclerViewFirstItemPosition(nestedScrollView: NestedScrollView, recyclerView: RecyclerView): Int {
        // Runs after layout in a posted runnable. It adds the scroll offset, the RecyclerView's
        // top margin and the first visible item's top, e.g. scrollY 300 + margin 40 + item top -20
        // = 320, and logs the sum.
        val locationOnScreen = IntArray(2)
        nestedScrollView.post {
            // 获取 NestedScrollView 滚动的高度
            val scrollY = nestedScrollView.scrollY

            // 计算 RecyclerView 在 NestedScrollView 坐标系中的Y坐标
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            val recyclerViewTopInNestedScrollView = scrollY + params.topMargin

            // 获取 RecyclerView 中第一个可见的 item 位置
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            var firstItemTop = 0
            // findFirstVisibleItemPosition gives -1 when nothing is visible, leaving the item
            // offset at 0.
            if (firstVisibleItemPosition >= 0) {
                val firstItemView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                firstItemView?.let {
                    firstItemTop = it.top
                }
            }
            locationOnScreen[1] = recyclerViewTopInNestedScrollView + firstItemTop
            loge("loc=${locationOnScreen[1]}")
        }
        return locationOnScreen[1]
    }


    /**
     * Handlers the layout reaches through BindingIds.click; onKeyDown also calls back().
     */
    inner class ClickProxy{
        fun back(){
            // VIP users, and non-VIP users who already saw the retention dialog, go straight to
            // MainActivity.
            if(isVip()){
                oldSendTd("引导会员页退出_是会员")
                startActivity(Intent(this@CoinVipAnimeActivity, MainActivity::class.java))
                finish()
            }else{
                if(!displayedDialog){
                    displayedDialog =true
                    oldSendTd("引导会员页_挽留弹框")
                    // A true callback means the user accepted the offer; the most expensive plan
                    // is then bought, not the current selection.
                    showVipAnimeDialog(mViewModel.prices.notN){
                        if(it){
                            oldSendTd("引导会员页_挽留弹框_调起会员")
                            // Users who are not logged in are sent to LoginActivity, and no
                            // payment starts.
                            if(!isLogin()){
                                val pairs = arrayOf<Pair<String, Any?>>()
                                if (!isLogin()) {
                                    startActivity(Intent(this@CoinVipAnimeActivity, LoginActivity::class.java))
                                } else {
                                    var target: Class<*> = LoginActivity::class.java
                                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                        target = CoinVipVideoActivity::class.java
                                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                        target = CoinVipAnimeActivity::class.java
                                    }
                                    val intent = Intent(this@CoinVipAnimeActivity, target)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                                return@showVipAnimeDialog
                            }
                            // maxBy picks the item with the highest actualPrice in the list
                            // currently shown.
                            val goods = mVipAdapter.currentList.maxBy { it.actualPrice }
                            if (goods != null) {
                                mViewModel.selGoods.set(goods)
                            }

                            // A checked Alipay radio chooses Alipay; otherwise WeChat is used.
                            if (mBinding.firstRadio.isChecked) {
                                mViewModel.aliPays()
                            } else {
                                mViewModel.wxPays()
                            }
                        }else{
                            oldSendTd("引导会员页_挽留弹框_取消")
                        }
                    }
                }else{
                    oldSendTd("引导会员页退出_非会员")
                    startActivity(Intent(this@CoinVipAnimeActivity, MainActivity::class.java))
                    finish()
                }
            }

        }

        /**
         * Pays for the item flagged select in the adapter list, copying it into selGoods before
         * the view model builds the order; logged-out users go to LoginActivity instead.
         */
        fun buyVip(){
            if(!isLogin()){
                oldSendTd("引导会员页跳转登录")
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this@CoinVipAnimeActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = LoginActivity::class.java
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@CoinVipAnimeActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
                return
            }
            oldSendTd("引导会员页调起支付")
            val goods = mVipAdapter.currentList.find { it.select }
            if(goods!=null){
                mViewModel.selGoods.set(goods)
            }
            if (mBinding.firstRadio.isChecked) {
                mViewModel.aliPays()
            } else {
                mViewModel.wxPays()
            }
        }

        /**
         * Any tab other than 1 pauses the video, clears its URI and shows a static image; choosing
         * tab 1 only updates tabType here, and playback resumes in onResume.
         */
        fun tabClick(tab:Int){
            mViewModel.tabType.set(tab)
            if(tab!=1){
                mBinding.videoView.pause()
                mBinding.videoView.setVideoURI(null)
                mBinding.playImage.setImageResource(when(tab){
                    2->R.drawable.vip_tab_image_2
                    3->R.drawable.vip_tab_image_3
                    else ->R.drawable.vip_tab_image_default
                })

            }
        }

        /**
         * Index 0 opens the general privacy policy in WebActivity; any other index opens the VIP
         * policy.
         */
        fun toPrivacy(index: Int) {
            startActivity(
                Intent(
                    mActivity,
                    WebActivity::class.java
                ).putExtra(
                    "url",
                    if (index == 0) Constants.PRIVACY_POLICY else Constants.VIP_PRIVACY_POLICY
                )
            )
        }

    }

    var isAlipay = false
    /**
     * Set by the wxPay observer when an order starts and cleared on the first WeChat success.
     */
    var isPay: Boolean = false
    var wxPayTradeNo = ""
    var isSent = false

    /**
     * The video plays on resume only while tab 1 is selected.
     */
    override fun onResume() {
        super.onResume()
        if(mViewModel.tabType.notN==1){
            mBinding.videoView.start()
        } else{
            mBinding.videoView.pause()
        }
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        // Releases the video and stops the countdown before the base class teardown.
        mBinding.videoView.suspend()
        timeCount?.cancle()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A back key press is routed to back() and consumed, so the default finish does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 引导弹框
     */
    fun showGuideDialog(step: Int) {
        // Result 1 raises the top plan to (maxPrice + 20) * 100 with animType 1 and animates an
        // overlay item. Any other result sets maxPrice * 100 with animType 2. Example: maxPrice 99
        // gives 11900, or 9900 otherwise.
        showVipGuideDialog(step) {
            if (it == 1) {
                if(mVipAdapter.itemCount>0){
                val list = mVipAdapter.currentList.toMutableList()
                list.removeAt(0)
                list.add(0,mVipAdapter.currentList[0].copy(actualPrice = (MMKVUtils.decodeInt("maxPrice") + 20)*100, animType = 1))
                mVipAdapter.submitList(list)
                mBinding.rvGoods.post {
                    loge("x=${mBinding.rvGoods.x} y=${mBinding.rvGoods.y}  top =${mBinding.rvGoods.top}")
                }
                // Called for its logged position only; the return value is not used.
                getRecyclerViewFirstItemPosition(mBinding.nsv,mBinding.rvGoods)
                // Posted so rvGoods has been laid out and its y is valid as the overlay's top
                // margin.
                mBinding.bottomLayout.post {
                        val params=mBinding.goodsItem.rootLayout.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = mBinding.rvGoods.y.toInt()
                        mBinding.goodsItem.rootLayout.layoutParams = params


                        mBinding.goodsItem.rootLayout.isSelected = true
                                mBinding.goodsItem.tagText.visibility = View.VISIBLE
                                // The overlay starts at maxOriginalPrice, shown in whole units
                                // with no factor of 100.
                                mBinding.goodsItem.priceText.text = "¥" + MMKVUtils.decodeInt("maxOriginalPrice")
                                mBinding.bottomLayout.visibility = View.VISIBLE

                                AnimatorSet().apply {
                                    // Scales the overlay to 1.2 and back over 1500 ms on both
                                    // axes.
                                    playTogether(ObjectAnimator.ofFloat(mBinding.goodsItem.rootLayout, View.SCALE_X, 1.0f, 1.2f, 1.0f),ObjectAnimator.ofFloat(mBinding.goodsItem.rootLayout, View.SCALE_Y, 1.0f, 1.2f, 1.0f))
                                    duration = 1500
                                    addListener(object : Animator.AnimatorListener {
                                        override fun onAnimationStart(animation: Animator) {
                                            // 200 ms after the scale starts, the shown price
                                            // counts from maxOriginalPrice to maxPrice + 20 over
                                            // 1500 ms, speeding up as it goes.
                                            mBinding.goodsItem.priceText.postDelayed({
                                                ValueAnimator.ofInt(MMKVUtils.decodeInt("maxOriginalPrice"), MMKVUtils.decodeInt("maxPrice") + 20).apply {
                                                    duration = 1500
                                                    interpolator = AccelerateInterpolator()
                                                    addUpdateListener { mBinding.goodsItem.priceText.text = "¥" + it.animatedValue }
                                                    addListener(object : Animator.AnimatorListener {
                                                        override fun onAnimationStart(animation: Animator) {}

                                                        override fun onAnimationEnd(animation: Animator) {
                                                            this@apply.cancel()
                                                        }

                                                        override fun onAnimationCancel(animation: Animator) {}
                                                        override fun onAnimationRepeat(animation: Animator) {}

                                                    })
                                                    start()
                                                }
                                            }, 200)
                                        }

                                        // One second after the scale ends, the overlay is hidden
                                        // and guide step 2 opens; its callback re-enters this
                                        // method.
                                        override fun onAnimationEnd(animation: Animator) {
                                            mBinding.bottomLayout.postDelayed({
                                                mBinding.bottomLayout.visibility = View.GONE
                                                showGuideDialog(2)
                                            }, 1000)
                                        }

                                        override fun onAnimationCancel(animation: Animator) {}
                                        override fun onAnimationRepeat(animation: Animator) {}
                                    })
                                    start()
                                }
                    }
                   }

                }else{//click Coupon 按钮
                oldSendTd("Coupon_button")
                if(mVipAdapter.itemCount>0){
                    val list = mVipAdapter.currentList.toMutableList()
                    list.removeAt(0)
                    list.add(0,mVipAdapter.currentList[0].copy(actualPrice = MMKVUtils.decodeInt("maxPrice")*100, animType = 2))
                    mVipAdapter.submitList(list)
                }
            }
        }
    }


}
