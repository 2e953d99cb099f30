/*
 * Runs a VIP purchase screen: it loads goods from VipAnimeViewModel, shows them in a
 * VipAnimAdapter list sorted by actualPrice, and lets the user pay through WeChat Pay (SDK request
 * or a browser URL) or Alipay, depending on which payment option is checked. ClickProxy receives
 * layout clicks, and its back handler offers a one-time retention dialog before leaving for
 * MainActivity. After a payment reports success, the screen marks the cached UserBean as VIP and
 * refreshes the user from the server; when requestUser returns a VIP user, it sends a pay event
 * and opens MainActivity. On a first visit, recorded in MMKV, a guide dialog drives a
 * scale-and-count animation that rewrites the first goods item's price. Fields such as isPay,
 * selIndex and wxPayTradeNo carry state between the click handlers and the LiveData observers set
 * up in initView and initData.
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
import com.melrodor.ai.adapter.VipAnimAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVipAnimeBinding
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
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.MyTimeListener
import com.norbevex.basal.utils.TimeUtils
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import binding.BindingIds

import pay.AliPayResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VipAnimeActivity : BaseActivity<VipAnimeViewModel, ActivityVipAnimeBinding>() {

    /**
     * Application-scoped, so wxPaySuccess and notifyUserInfo are shared with code outside this
     * activity; created on first access.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Countdown created in initData and cancelled in onDestroy.
     */
    private var timeCount: TimeUtils? = null

    /**
     * Read from the MMKV key firstVipPage in initView; when true, the guide dialog is shown and
     * the top goods item's actualPrice is overwritten with maxOriginalPrice * 100.
     */
    var isFirst = false

    /**
     * When true, onResume refreshes the user info once and then clears the flag.
     */
    var isAlipay = false

    /**
     * Bound into the layout as clickProxy by getDataBindingConfig; onKeyDown also creates one so
     * the hardware back key goes through back().
     */
    inner class ClickProxy {
        /**
         * VIP users leave straight for MainActivity. Non-VIPs get the retention dialog only the
         * first time, because displayedDialog is set before the dialog shows; a second back press
         * leaves for MainActivity without it.
         */
        fun back() {
            if (isVip()) {
                oldSendTd("引导会员页退出_是会员")
                startActivity(Intent(this@VipAnimeActivity, MainActivity::class.java))
                finish()
            } else {
                if (!displayedDialog) {
                    displayedDialog = true
                    oldSendTd("引导会员页_挽留弹框")
                    // The dialog is given the Triple in prices, which the vipGoods observer sets
                    // from the highest-priced item; the callback flag tells whether the user chose
                    // to pay.
                    this@VipAnimeActivity.showVipAnimeDialog(
                        mViewModel.prices.notN
                    ) { isPay ->
                        if (isPay) {
                            oldSendTd("引导会员页_挽留弹框_调起会员")
                            // Users who are not logged in are sent to LoginActivity, and the
                            // callback returns before any goods are chosen or payment starts.
                            if (!isLogin()) {
                                // Login page, or the coin VIP page when the target is a VIP page
                                val pairs = arrayOf<Pair<String, Any?>>()
                                if (!isLogin()) {
                                    startActivity(Intent(this@VipAnimeActivity, LoginActivity::class.java))
                                } else {
                                    var target: Class<*> = LoginActivity::class.java
                                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                        target = CoinVipVideoActivity::class.java
                                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                        target = CoinVipAnimeActivity::class.java
                                    }
                                    val intent = Intent(this@VipAnimeActivity, target)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                                return@showVipAnimeDialog
                            }
                            // Unlike buyVip, this path pays for the item with the highest
                            // actualPrice rather than the item the user selected.
                            val selSgoods =
                                mVipAdapter.currentList.maxBy { it.actualPrice }
                            if (selSgoods != null) {
                                mViewModel.selGoods.set(selSgoods)
                            }
                            // The checked option picks the gateway: monthlyOption means Alipay,
                            // otherwise WeChat Pay; results come back through the aliPay and wxPay
                            // observers in initData.
                            if (mBinding.monthlyOption.isChecked) {
                                mViewModel.aliPays()
                            } else {
                                mViewModel.wxPays()
                            }
                        } else {
                            oldSendTd("引导会员页_挽留弹框_取消")
                        }
                    }
                } else {
                    oldSendTd("引导会员页退出_非会员")
                    startActivity(Intent(this@VipAnimeActivity, MainActivity::class.java))
                    finish()
                }

            }
        }


        /**
         * The guards run in order: a user who is not logged in goes to LoginActivity, a permanent
         * VIP (isSVip) gets a toast and stops, and otherwise the item marked select is stored in
         * selGoods and payment starts.
         */
        fun buyVip() {
            if (!isLogin()) {
                oldSendTd("引导会员页跳转登录")
                // Login page, or the coin VIP page when the target is a VIP page
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this@VipAnimeActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = LoginActivity::class.java
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@VipAnimeActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
                return
            }
            if (isSVip()) {
                showToastLong("您已经是永久会员")
                return
            }
            oldSendTd("引导会员页调起支付")
            // If no item is marked select, selGoods keeps whatever the vipGoods observer or an
            // item click last set.
            val selSgoods = mVipAdapter.currentList.firstOrNull { it.select }
            if (selSgoods != null) {
                mViewModel.selGoods.set(selSgoods)
            }
            if (mBinding.monthlyOption.isChecked) {
                mViewModel.aliPays()
            } else {
                mViewModel.wxPays()
            }

        }


        /**
         * Stores the tab in tabType, which onResume reads to decide whether the video plays. Any
         * tab other than 1 pauses the video, clears its URI and swaps the image: tabs 2 and 3 have
         * their own drawables, and any other value gets the default.
         */
        fun tabClick(type: Int) {
            mViewModel.tabType.set(type)
            if (type != 1) {
                mBinding.animeVideo.pause()
                mBinding.animeVideo.setVideoURI(null)
                mBinding.closeImage.setImageResource(
                    when (type) {
                        2 -> R.drawable.vip_anime_tab_two
                        3 -> R.drawable.vip_anime_tab_three
                        else -> R.drawable.vip_anime_tab_default
                    }
                )
            }
        }

        /**
         * type 0 opens the privacy policy, 1 opens the VIP agreement, and any other value opens
         * the coin purchase page, each passed to WebActivity as the url extra.
         */
        fun toPrivacy(type: Int) {
            val intent = Intent(mActivity, WebActivity::class.java)
            intent.putExtra(
                "url",
                if (type == 0) Constants.PRIVACY_POLICY else if (type == 1) Constants.VIP_PRIVACY_POLICY else Constants.COIN_BUY
            )
            startActivity(intent)
        }

    }

    /**
     * Set when a wxPay order is launched. The wxPaySuccess observer acts only while it is true and
     * then clears it, so a repeated success signal is handled once.
     */
    var isPay = false

    /**
     * Decides whether the pay event is sent after a VIP upgrade. The paySendResult observer sets
     * it from postback for the two package and channel pairs it checks, and to true otherwise.
     */
    private var isSend = true

    /**
     * Set to true when requestUser reports a VIP user.
     */
    var isSent = false

    /**
     * Suspends the video and cancels the countdown before the base class tears down.
     */
    override fun onDestroy() {
        mBinding.animeVideo.suspend()
        timeCount?.cancle()
        super.onDestroy()
    }

    /**
     * Only the back key's ACTION_DOWN is consumed and routed to ClickProxy.back(); every other key
     * event goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            true
        } else super.onKeyDown(keyCode, event)

    }

    /**
     * true when the WeChat order goes through the SDK; false when its payUrl is opened with
     * ACTION_VIEW.
     */
    var isRealWxPay: Boolean = true

    /**
     * Limits the retention dialog in back() to one showing per activity instance.
     */
    var displayedDialog = false

    /**
     * Exposes mViewModel and a new ClickProxy to the layout as binding variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vip_anime, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
    }


    /**
     * Restores cached state from MMKV before network data arrives: the note text, the coin count
     * (except for one package, where the vipGoods observer and item clicks fill it from
     * chargeCredit) and which payment options are visible. The wxPay flag sets both the yearly
     * option's visibility and, inverted, which option starts checked.
     */
    override fun initView() {
        isFirst = MMKVUtils.decodeBoolean("firstVipPage")
        if (isFirst) {
            // The guide dialog waits one second and is skipped if the activity is finishing or
            // destroyed by then. The flag is cleared only after the dialog shows, so leaving
            // within that second keeps the guide for the next visit.
            Handler().postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                showGuideDialog(1)
                MMKVUtils.encode("firstVipPage", false)
            }, 1000)
        }
        // Cached user info is shown at once if present; a missing bean leaves userInfo unset.
        val bean: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        bean?.let {
            mViewModel.userInfo.set(it)
        }
        mBinding.priceText.text = MMKVUtils.decodeString("note")
        if (appPackageName != "com.yqk.zmax") {
            mBinding.payText.text = MMKVUtils.decodeInt("vipCoin").toString()
        }
        mBinding.yearlyOption.visibility =
            if (MMKVUtils.decodeTrueBoolean("wxPay")) View.VISIBLE else View.GONE
        mBinding.yearlyOption.isChecked = MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.monthlyOption.visibility =
            if (MMKVUtils.decodeTrueBoolean("aliPay")) View.VISIBLE else View.GONE
        // monthlyOption is checked exactly when wxPay is off, so the two options start in opposite
        // states.
        mBinding.monthlyOption.isChecked = !MMKVUtils.decodeTrueBoolean("wxPay")
        mBinding.rvGoods.adapter = mVipAdapter
        // Once prepared, the video loops and starts playing.
        mBinding.animeVideo.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.start()
        }
        oldSendTd("引导页second进入")
    }


    fun getRecyclerViewFirstItemPosition(
        nestedScrollView: NestedScrollView,
        recyclerView: RecyclerView
    ): Int {
        val outLocation = IntArray(2)
        nestedScrollView.post {
            val scrollY = nestedScrollView.scrollY
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            val manager = recyclerView.layoutManager as LinearLayoutManager
            // Offset is scrollY plus the list's top margin plus the top of the first visible
            // child, or 0 when no child is visible; for example, scrollY 120, margin 16 and child
            // top -8 give 128. The value is only logged here.
            val loc = scrollY + params.topMargin +
                    (manager.findFirstVisibleItemPosition().takeIf { it >= 0 }?.let {
                        manager.findViewByPosition(it)?.top
                    } ?: 0)   /// 偏移顶部间距
            outLocation[1] = loc
            loge("loc=${outLocation[1]}")

        }
        return outLocation[1]
    }


    /**
     * Result 1 runs the price animation and then chains to the type 2 dialog; any other result
     * applies the coupon price. Both branches replace item 0 with a copy, so the adapter receives
     * a new object at position 0.
     */
    fun showGuideDialog(type: Int) {
        this@VipAnimeActivity.showVipGuideDialog(type) {
            if (it == 1) {
                if (mVipAdapter.itemCount > 0) {
                    val newList = mVipAdapter.currentList.toMutableList()
                    newList.removeAt(0)
                    // New price is (maxPrice + 20) * 100; for example, maxPrice 68 gives 8800.
                    // animType 1 is set on the copy.
                    newList.add(
                        0,
                        mVipAdapter.currentList[0]
                            .copy(
                                price = (MMKVUtils.decodeInt("maxPrice") + 20) * 100,
                                animType = 1
                            )
                    )
                    mVipAdapter.submitList(newList)
                    mBinding.rvGoods.post {
                        loge(
                            "x=${mBinding.rvGoods.x} y=${mBinding.rvGoods.y} " +
                                    " top =${mBinding.rvGoods.top}"
                        )
                    }
                    getRecyclerViewFirstItemPosition(mBinding.nsv, mBinding.rvGoods)
                    // Runs after layout so that rvGoods.y has a value; goodsGrid is moved to that
                    // y, marked selected, shown with maxOriginalPrice and made visible before the
                    // animation starts.
                    mBinding.buyContainer.post {
                        val params =
                            mBinding.goodsGrid.root.layoutParams as LinearLayout.LayoutParams
                        params.topMargin = mBinding.rvGoods.y.toInt()
                        mBinding.goodsGrid.root.layoutParams = params
                        mBinding.goodsGrid.root.isSelected = true
                        mBinding.goodsGrid.price.text = MMKVUtils.decodeInt("maxOriginalPrice").toString()
                        mBinding.buyContainer.visibility = View.VISIBLE
                        // Scales goodsGrid to 1.2 and back to 1 on both axes over 1500 ms.
                        val animatorSet = AnimatorSet().apply {
                            playTogether(
                                ObjectAnimator.ofFloat(mBinding.goodsGrid.root, View.SCALE_X, 1f, 1.2f, 1f),
                                ObjectAnimator.ofFloat(mBinding.goodsGrid.root, View.SCALE_Y, 1f, 1.2f, 1f)
                            )
                            duration = 1500
                            addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(p0: Animator) {
                                    // 200 ms after the scale starts, the price text counts from
                                    // maxOriginalPrice to maxPrice + 20 over 1500 ms with
                                    // acceleration. ofInt follows the values in the order given,
                                    // so 128 to 88 counts downward.
                                    mBinding.goodsGrid.price.postDelayed({
                                        val coinAnim =
                                            ValueAnimator.ofInt(
                                                MMKVUtils.decodeInt("maxOriginalPrice"),
                                                MMKVUtils.decodeInt("maxPrice") + 20
                                            )
                                        coinAnim.duration = 1500
                                        coinAnim.interpolator = AccelerateInterpolator()
                                        coinAnim.addUpdateListener { va ->
                                            mBinding.goodsGrid.price.text =
                                                va.animatedValue.toString()
                                        }
                                        coinAnim.addListener(
                                            object : Animator.AnimatorListener {
                                                override fun onAnimationStart(p0: Animator) {

                                                }

                                                override fun onAnimationEnd(p0: Animator) {
                                                    coinAnim.cancel()
                                                }

                                                override fun onAnimationCancel(p0: Animator) {
                                                }

                                                override fun onAnimationRepeat(p0: Animator) {
                                                }
                                            }
                                        )
                                        coinAnim.start()
                                    }, 200)
                                }

                                override fun onAnimationEnd(p0: Animator) {
                                    // One second after the scale ends, the overlay hides and the
                                    // type 2 guide dialog opens, completing the two-step sequence.
                                    mBinding.buyContainer.postDelayed({
                                        mBinding.buyContainer.visibility = View.GONE
                                        showGuideDialog(2)
                                    }, 1000)

                                }

                                override fun onAnimationCancel(p0: Animator) {
                                }

                                override fun onAnimationRepeat(p0: Animator) {
                                }

                            })
                            start()
                        }

                    }
                }
            } else {
                // Coupon result: item 0 gets the price maxPrice * 100 and animType 2, with no
                // overlay animation; for example, maxPrice 68 gives 6800.
                oldSendTd("Coupon_button")
                if (mVipAdapter.itemCount > 0) {
                    val newList = mVipAdapter.currentList.toMutableList()
                    newList.removeAt(0)

                    newList.add(
                        0,
                        mVipAdapter.currentList[0]
                            .copy(
                                price = (MMKVUtils.decodeInt("maxPrice")) * 100,
                                animType = 2
                            )
                    )
                    mVipAdapter.submitList(newList)
                }
            }
        }
    }

    override fun initData() {

        // Three-hour countdown (3 * 60 * 60 * 1000 = 10,800,000 ms); each tick writes hour, minute
        // and second into times for the layout.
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
        // postback decides isSend only for the aipro package on a toutiao channel and the aimax
        // package on a kuaishou channel; every other combination sends the event.
        mViewModel.paySendResult.observe(this) {
            isSend = if (appPackageName == "com.yqk.aipro" && channel.contains("toutiao")) {
                it.postback
            } else if (appPackageName == "com.yqk.aimax" && channel.contains("kuaishou")) {
                it.postback
            } else true

        }
        // Last step after a payment: the refreshed user is cached, and a VIP result shows a toast,
        // then 800 ms later sends the pay event and opens MainActivity, unless the activity is
        // finishing by then.
        mViewModel.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            hideLoading()
            if (it.isVIP) {
                isSent = true
                showToast("会员开通成功")
                Handler().postDelayed({
                    if (!isFinishing) {
                        if (isSend) {
                            if (mViewModel.selGoods.get() != null) {
                                // The amount is actualPrice / 100 using integer division, so 2990
                                // becomes 29; when no goods are selected, 0 is sent.
                                sendVolcanoPayEvent(
                                    mmkv.decodeString("userId").toString(),
                                    ((mViewModel.selGoods.notN.actualPrice) / 100)
                                )
                            } else {
                                sendVolcanoPayEvent(
                                    mmkv.decodeString("userId").toString(),
                                    0
                                )
                            }
                        }
                        hideLoading()

                        startActivity(Intent(this@VipAnimeActivity, MainActivity::class.java))
                        finish()
                    }
                }, 800)

            }
        }

        // wxPaySuccess is app-wide, so isPay limits handling to an order this screen launched. The
        // cached user gets vipGrade 1, and vipDialogTime becomes now plus three days in seconds
        // (259,200), before the server refresh confirms.
        appViewModel.wxPaySuccess.observe(this) {
            if (it && isPay) {
                isPay = false
                mViewModel.submitPayTask(wxPayTradeNo)
                val bean: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                bean?.let { it.vipGrade = 1 }
                MMKVUtils.encodeUserInfo(bean)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + 3 * 24 * 60 * 60)
                showLoading("数据更新")
                mViewModel.getPaySendStatus()
                mViewModel.requestMyInfo()
            }


        }
        // Goods are sorted by actualPrice, highest first. prices stores the top item's actual
        // price and list price, each divided by 100, and its desc with a fixed substring removed.
        // On a first visit the top item's actualPrice is overwritten only after prices is taken,
        // so the dialog keeps the server value.
        mViewModel.vipGoods.observe(this) {
            if (it.isNotEmpty()) {
                val data = it.sortedByDescending { item -> item.actualPrice }.toMutableList()
                mViewModel.prices.set(
                    Triple(
                        (data[0].actualPrice) / 100,
                        (data[0].price) / 100,
                        data[0].desc.replace("会员", "")
                    )
                )
                if (isFirst) data[0].actualPrice = MMKVUtils.decodeInt("maxOriginalPrice") * 100
                // The top item is marked select and stored as selGoods before the list is
                // submitted, so buyVip starts with a selection.
                selIndex = 0
                data[selIndex].select = true
                mViewModel.selGoods.set(data[selIndex])
                if (appPackageName == "com.yqk.zmax") {
                    mBinding.payText.text = data[selIndex].chargeCredit.toString()
                }
                mVipAdapter.submitList(data)
            }
        }
        // Null values are ignored because the aliPay observer resets wxPay to null. With no payUrl
        // the order goes through the WeChat SDK using the server's signature fields; otherwise
        // payUrl is opened with ACTION_VIEW. Either way tradeNo is kept for submitPayTask.
        mViewModel.wxPay.observe(this) {
            if (it == null) return@observe
            isPay = true
            if (it.payUrl.isNullOrEmpty()) {
                isRealWxPay = true
                val wxApi: IWXAPI =
                    WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, true).apply {
                        registerApp(Constants.WX_APP_ID)
                    }
                val payReq = PayReq().apply {
                    appId = it.signature.appid
                    partnerId = it.partnerId
                    prepayId = it.prepayId
                    packageValue = "Sign=WXPay"
                    nonceStr = it.signature.noncestr
                    timeStamp = it.signature.timestamp.toString()
                    sign = it.signature.sign
                }
                wxPayTradeNo = it.tradeNo ?: ""
                wxApi.sendReq(payReq)
            } else {
                isRealWxPay = false
                wxPayTradeNo = it.tradeNo ?: ""
                val uri: Uri = Uri.parse(it.payUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }

        }
        // wxPay is cleared first. payV2 waits for the Alipay flow to return, so it runs on
        // Dispatchers.IO. Only status 9000 takes the success path; the toasts for 4000 and 6001
        // are posted back to the UI thread.
        mViewModel.aliPay.observe(this) {
            mViewModel.wxPay.value = null
            lifecycleScope.launch(Dispatchers.IO) {
                val alipay = PayTask(this@VipAnimeActivity)
                val result = alipay.payV2(it.payUrl, true)
                val map = AliPayResult(result)
                val resultInfo = map.resultStatus
                if (resultInfo == "9000") {
                    oldSendTd("引导会员页完成支付")
                    mViewModel.submitPayTask(wxPayTradeNo)
                    val bean: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                    bean?.let { it.vipGrade = 1 }
                    MMKVUtils.encodeUserInfo(bean)
                    appViewModel.notifyUserInfo.postValue(true)
                    showLoading("数据更新")
                    mViewModel.getPaySendStatus()
                    mViewModel.requestMyInfo()
                } else {
                    runOnUiThread {
                        if (resultInfo == "4000") {
                            Toast.makeText(this@VipAnimeActivity, "参数错误", Toast.LENGTH_SHORT)
                                .show()
                        }
                        if (resultInfo == "6001") {
                            Toast.makeText(this@VipAnimeActivity, "退出付款", Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                }
            }
        }

        // Another success signal: payStatus 1 applies the same local VIP update and server refresh
        // as the WeChat path.
        mViewModel.zfPayResult.observe(this) {
            if (it.payStatus == 1) {
                val bean: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                bean?.let { it.vipGrade = 1 }
                MMKVUtils.encodeUserInfo(bean)
                appViewModel.notifyUserInfo.postValue(true)
                mmkv.encode("vipDialogTime", System.currentTimeMillis() / 1000 + 3 * 24 * 60 * 60)
                showLoading("数据更新")
                mViewModel.getPaySendStatus()
                mViewModel.requestMyInfo()
            }
        }
        // Goods and comments are requested after the data and payment observers are registered;
        // loadState errors are then shown as toasts.
        mViewModel.getGoodsDatas()
        mViewModel.getVipComments()
        mViewModel.loadState.observe(this) {
            showToast(it.errMessage)
        }
    }

    /**
     * Position of the selected goods item in the adapter list; reset to 0 when vipGoods arrives.
     */
    var selIndex = 0

    /**
     * Trade number from the latest wxPay order, passed to submitPayTask when payment succeeds.
     */
    var wxPayTradeNo = ""

    /**
     * Clicking an unselected item submits a new list in which the item at selIndex is replaced by
     * a deselected copy and the clicked position by a selected copy, both with animType 0. For
     * example, with selIndex 0, clicking position 2 flips the select flags of items 0 and 2.
     * selIndex and selGoods update on every click.
     */
    val mVipAdapter: VipAnimAdapter by lazy {
        VipAnimAdapter(this).apply {
            setOnItemClickListener { view, item, position ->
                val newList = currentList.toMutableList()
                if (!item.select) {
                    newList.removeAt(selIndex)
                    newList.add(selIndex, currentList[selIndex].copy(select = false, animType = 0))
                    newList.removeAt(position)
                    newList.add(position, item.copy(select = true, animType = 0))
                    submitList(newList)
                }
                selIndex = position
                mViewModel.selGoods.set(item)
                if (appPackageName == "com.yqk.zmax") {
                    mBinding.payText.text = item.chargeCredit.toString()
                }
            }
        }
    }

    /**
     * Pauses the video whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mBinding.animeVideo.pause()
    }

    /**
     * The video plays only while tab 1 is active, matching tabClick.
     */
    override fun onResume() {
        super.onResume()

        if (mViewModel.tabType.notN == 1) mBinding.animeVideo.start() else mBinding.animeVideo.pause()
        if (isAlipay) {
            mViewModel.requestMyInfo()
            isAlipay = false
        }

    }

}
