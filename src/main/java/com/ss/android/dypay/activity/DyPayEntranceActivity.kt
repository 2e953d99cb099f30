/*
 * Hands a payment request from the host app to an installed app through a custom URI scheme and
 * reports the outcome back. startEntranceActivity launches this activity with the pay info, a
 * show-loading flag and a start time. initData stamps start_time into the pay info, then either
 * starts the pay flow or opens the install guide, depending on DyPayDownloadUtil.getAppStatus.
 * startPay may show a loading view backed by a 10 s fallback timer, then launches the scheme after
 * 40 ms with a receiver that can cross processes. onActivityResult hides the loading view and
 * turns results into a DyPayCallbackCenter callback, finishing the activity, or retries the pay
 * flow.
 */
package com.ss.android.dypay.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Parcel
import android.os.ResultReceiver
import com.ss.android.dypay.R
import com.ss.android.dypay.core.DyPayCallbackCenter
import com.ss.android.dypay.utils.DyPayContext
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.DyPayEventUtil
import com.ss.android.dypay.utils.executeFadeAnim
import com.ss.android.dypay.utils.safeInstance
import com.ss.android.dypay.utils.safePut
import com.ss.android.dypay.views.DyPayLoadingView
import java.lang.ref.WeakReference
import org.json.JSONObject

class DyPayEntranceActivity : DyPayBaseActivity() {

    private var activityCreatedTime: Long = 0L
    private var loadingCountdown: CountDownTimer? = null
    private var dyBrandLoadingView: DyPayLoadingView? = null
    /**
     * Holds the pay info JSON with start_time added; it is set in initData and appended as the
     * payInfo query value in startPay.
     */
    private var payInfo = ""

    override fun getLayout(): Int = R.layout.dypay_activity_entrance_layout

    override fun getStatusBarColor(): Int = resources.getColor(R.color.dypay_color_trans)

    /**
     * 初始化loading
     */
    private fun initLoading() {
        val startInitMs = System.currentTimeMillis()
        // A missing intent or extra counts as showing, so loading is skipped only for
        // showLoading=false or when nothing handles the loading scheme.
        if ((intent?.getBooleanExtra(KEY_IS_SHOW_LOADING, true) != false) && isDySupportLoading()) {
            // 设置 loading 消失的兜底时间10s，超时后自动隐藏 loading
            loadingCountdown =
                object : CountDownTimer(LOADING_COUNT_DOWN_TIME, LOADING_COUNT_DOWN_TICK_TIME) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        hideLoading()
                    }
                }
            // This is the fallback for when the other app never signals: onFinish hides loading
            // after 10 s, and the 500 ms ticks do nothing.
            loadingCountdown?.start()
            showLoading(this@DyPayEntranceActivity, resources?.getString(R.string.dypay_goto_dy))
        }
        DyPayEventUtil.reportTrackEvent(
            JSONObject().apply {
                safePut(this, "from", "dypaysdk_entrance_activity_init_loading")
                // The duration covers only this setup, in milliseconds.
                safePut(this, "duration", System.currentTimeMillis() - startInitMs)
            }
        )
    }

    /**
     * 判断DY当前版本是否支持 loading 功能
     */
    private fun isDySupportLoading(): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(awemeLoadingScheme)
        }
        // A null result from resolveActivity means no installed activity handles the loading
        // scheme, which serves as the capability check.
        return intent.resolveActivity(packageManager) != null
    }

    /**
     * If no callback is registered, the result is dropped but the activity still finishes;
     * SDK-side failures leave extraParams empty.
     */
    private fun notifyResult(resultCode: String, errorMsg: String, extraParams: String = "") {
        DyPayCallbackCenter.dyPayResultCallback?.onResult(
            mapOf(
                PARAMS_RESULT_CODE to resultCode,
                PARAMS_ERROR_MSG to errorMsg,
                PARAMS_EXTRA_PARAMS to extraParams
            )
        )
        finish()
        executeFadeAnim()
    }

    private fun startPay(appStatus: DyPayDownloadUtil.AppStatus) {
        initLoading()
        DyPayEventUtil.reportEvent("out_wallet_cashier_out_to_in", JSONObject())
        // The launch is posted 40 ms later on the looper of the calling thread, after initLoading
        // has run.
        Handler().postDelayed({
            startActivityForResult(
                Intent(Intent.ACTION_VIEW)
                    .apply {
                        data = when (appStatus) {
                            DyPayDownloadUtil.AppStatus.AWEME_AVAILABLE -> Uri.parse("${getAwemeSchemeWithType()}?payInfo=$payInfo")
                            DyPayDownloadUtil.AppStatus.AWEME_LITE_AVAILABLE -> Uri.parse("ttcjpay://dypay/awemelite?payInfo=$payInfo")
                            else -> Uri.parse("${getAwemeSchemeWithType()}?payInfo=$payInfo")
                        }
                        // The receiver holds the activity only through a WeakReference, so it does
                        // not keep a finished activity reachable.
                        val receiver = LoadingReceiver().apply { activity = WeakReference(this@DyPayEntranceActivity) }
                        // Sends the parcel-rebuilt copy from getIPCReceiver rather than the local
                        // receiver itself.
                        putExtra(
                            "hide_loading_callback",
                            getIPCReceiver(receiver)
                        )
                        putExtras(
                            Bundle().apply {
                                putString("eventList", DyPayEventUtil.getEventListString())
                            }
                        )
                        // Context extras are added only when DyPayContext.instances is non-null.
                        DyPayContext.instances?.let { dyPayContext ->
                            putExtras(dyPayContext.toBundle())
                        }
                    },
                REQUEST_CODE_DY_PAY
            )
            executeFadeAnim()

            DyPayEventUtil.reportTrackEvent(
                JSONObject().apply {
                    safePut(this, "from", "dypaysdk_entrance_activity_start_pay")
                }
            )
        }, 40)
    }

    override fun initData() {
        activityCreatedTime = System.currentTimeMillis()
        val payInfoStr = intent?.getStringExtra(KEY_PAY_INFO) ?: ""
        // A missing extra becomes an empty string before it goes through safeInstance.
        payInfo = payInfoStr.safeInstance().apply {
            safePut(this, "start_time", activityCreatedTime)
        }.toString()

        // The default of 0 applies when the activity was started without startEntranceActivity, in
        // which case duration equals the raw creation timestamp.
        val startTime = intent?.getLongExtra(KEY_START_TIME, 0L) ?: 0L
        val appStatus = DyPayDownloadUtil.getAppStatus(this)

        // Both available statuses go to startPay, which picks the scheme from the status; all
        // other statuses open the guide, whose answer is handled under REQUEST_CODE_INSTALL_GUIDE.
        when (appStatus) {
            // 安装抖音
            DyPayDownloadUtil.AppStatus.AWEME_AVAILABLE -> {
                startPay(appStatus)
            }
            // 抖音极速版
            DyPayDownloadUtil.AppStatus.AWEME_LITE_AVAILABLE -> {
                startPay(appStatus)
            }
            // 下载抖音
            else -> {
                startActivityForResult(Intent(this, DyPayInstallGuideActivity::class.java), REQUEST_CODE_INSTALL_GUIDE)
                executeFadeAnim()
            }
        }

        DyPayEventUtil.reportTrackEvent(
            JSONObject().apply {
                safePut(this, "from", "dypaysdk_entrance_activity_create")
                safePut(this, "duration", activityCreatedTime - startTime)
            }
        )
    }

    /**
     * Acts only while a loading view is showing, so a second call does nothing; it also cancels
     * the fallback timer.
     */
    fun hideLoading() {
        if (dyBrandLoadingView?.isShowing() == true) {
            dyBrandLoadingView?.hideLoading()
            dyBrandLoadingView = null
            loadingCountdown?.cancel()
        }
    }

    /**
     * Replaces any earlier loading view, so at most one stays referenced, and returns the new
     * view's showLoading result.
     */
    private fun showLoading(context: Context, loadingMessage: String? = ""): Boolean {
        // 如果已经存在，并且处于显示中，则先隐藏loading
        dyBrandLoadingView?.let {
            if (it.isShowing() == true) {
                dyBrandLoadingView?.hideLoading()
            }
            dyBrandLoadingView = null
        }
        dyBrandLoadingView = DyPayLoadingView(context).apply {
            loadingMessage?.let {
                setLoadingMessage(it)
            }
        }
        return dyBrandLoadingView?.showLoading() ?: false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The loading view is hidden first for every result, whichever request it answers.
        hideLoading()
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel from the pay request is reported here and then also falls to the non-OK branch
        // below.
        if (requestCode == REQUEST_CODE_DY_PAY && resultCode == RESULT_CANCELED) {
            DyPayEventUtil.reportEvent("out_wallet_cashier_pop_cancel", JSONObject())
        }
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_DY_PAY -> {
                        if (data != null) {
                            // Missing fields fall back to result code "2" and "unknown"; a null
                            // data sends no callback.
                            val resultCodeStr = data.getStringExtra(PARAMS_RESULT_CODE) ?: 2.toString()
                            val errorMsg = data.getStringExtra(PARAMS_ERROR_MSG) ?: "unknown"
                            val extraParamsStr = data.getStringExtra(PARAMS_EXTRA_PARAMS) ?: ""
                            notifyResult(resultCodeStr, errorMsg, extraParamsStr)
                        }
                    }

                    REQUEST_CODE_INSTALL_GUIDE -> {
                        data?.let {
                            // 1: 重试支付，其余结果视为未安装抖音
                            when (it.getIntExtra("result", -1)) {
                                1 -> {
                                    startPay(DyPayDownloadUtil.AppStatus.AWEME_AVAILABLE)
                                }
                                else -> {
                                    notifyResult(1.toString(), getString(R.string.dypay_uninstall_douyin))
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // Any non-OK result from either request, such as RESULT_CANCELED, reports code 1
                // with the cancel message.
                notifyResult(1.toString(), getString(R.string.dypay_cancel_pay))
            }
        }
    }

    override fun onDestroy() {
        // 释放掉 DyPayCallbackCenter 持有的callback
        DyPayCallbackCenter.release()
        super.onDestroy()
    }

    companion object {
        private const val KEY_PAY_INFO = "payInfo"
        private const val KEY_IS_SHOW_LOADING = "showLoading"
        private const val KEY_START_TIME = "startTime"

        var payType: String? = ""
        private const val awemeLoadingScheme = "ttcjpay://dypay/loading"

        private const val REQUEST_CODE_INSTALL_GUIDE = 1000
        private const val REQUEST_CODE_DY_PAY = 2000

        const val PARAMS_RESULT_CODE = "resultCode"
        const val PARAMS_ERROR_MSG = "errorMsg"
        const val PARAMS_EXTRA_PARAMS = "extraParams"

        // 10s
        private const val LOADING_COUNT_DOWN_TIME: Long = 10 * 1000
        // 500 ms
        private const val LOADING_COUNT_DOWN_TICK_TIME: Long = 500

        fun getAwemeSchemeWithType(): String {
            return when (payType) {
                "sign_and_pay" -> "ttcjpay://dypay/sign"
                "" -> "ttcjpay://dypay/cashier"
                else -> "dypay://aweme"
            }
        }

        /**
         * JvmOverloads lets Java callers omit isShowLoading, and a null activity makes the call do
         * nothing.
         */
        @JvmOverloads
        fun startEntranceActivity(activity: Activity?, payInfo: String, isShowLoading: Boolean = true) {
            activity?.let {
                val startTime = System.currentTimeMillis()
                DyPayEventUtil.reportTrackEvent(
                    JSONObject().apply {
                        safePut(this, "from", "dypaysdk_pay_method")
                        safePut(this, "start_time", startTime)
                    }
                )
                DyPayEventUtil.reportEvent("out_wallet_cashier_client_entrance_in", JSONObject())
                it.startActivity(
                    Intent(activity, DyPayEntranceActivity::class.java)
                        .apply {
                            putExtra(KEY_PAY_INFO, payInfo)
                            putExtra(KEY_IS_SHOW_LOADING, isShowLoading)
                            putExtra(KEY_START_TIME, startTime)
                        }
                )
                it.executeFadeAnim()
            }
        }

        /**
         * 将 receiver 序列化后重新创建，以便跨进程传递，用于关闭loading
         */
        fun getIPCReceiver(actualReceiver: ResultReceiver): ResultReceiver? {
            // Writing the receiver to a parcel and reading it back yields a ResultReceiver whose
            // send goes through the original's binder, so the copy can cross processes while the
            // original stays local.
            val parcel = Parcel.obtain()
            actualReceiver.writeToParcel(parcel, 0)
            // Rewinds the parcel before reading, since otherwise createFromParcel would start at
            // the end of the written data.
            parcel.setDataPosition(0)
            val receiverForSending: ResultReceiver = ResultReceiver.CREATOR.createFromParcel(parcel)
            parcel.recycle()

            return receiverForSending
        }
    }
}
