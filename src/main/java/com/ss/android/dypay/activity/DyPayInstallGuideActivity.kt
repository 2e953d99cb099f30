/*
 * Shows a screen that offers three choices: enter an installed app, download one from the app
 * market, or leave. Each choice that closes the screen first hands a result Intent back to the
 * caller. initViews binds the five views and reports an impression event. initActions then wires
 * debounced click listeners. Every button also reports a "wallet_cashier_usedouyin_click" event,
 * whose "button_name" and optional "result" fields come from the companion constants. The close
 * icon, the back text and the system back key share one cancel path: they set result 0, finish and
 * report button 4. The download button only opens the market.
 */
package com.ss.android.dypay.activity

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.ss.android.dypay.R
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.DyPayEventUtil
import com.ss.android.dypay.utils.executeFadeAnim
import com.ss.android.dypay.utils.safePut
import com.ss.android.dypay.views.setDebouncingOnClickListener
import org.json.JSONObject

class DyPayInstallGuideActivity : DyPayBaseActivity() {

    /**
     * The ENTRANCE_RESULT values travel to the caller in the "result" extra. The BUTTON_NAME
     * values are only sent as "button_name" in click events.
     */
    companion object {
        private const val ENTRANCE_RESULT_FROM_INSTALL_CANCEL = 0
        private const val ENTRANCE_RESULT_FROM_INSTALL_SUCCESS = 1
        private const val BUTTON_NAME_GOTO_LITE = 0 // 抖音极速版进入抖音
        private const val BUTTON_NAME_CANCEL = 4 // 离开页面
        private const val BUTTON_NAME_DOWN_DY = 3 //下载抖音闪付
    }

    private lateinit var tvGuideText: TextView
    private lateinit var ivBack: ImageView
    private lateinit var tvGotoDyPay: TextView
    private lateinit var tvDownloadDyPay: TextView
    private lateinit var tvBack: TextView

    /**
     * The system back key takes the same path as the close icon and back text: result 0 and button
     * 4, with the market not opened. Default back handling runs only after that.
     */
    override fun onBackPressed() {
        setResultToEntrance(ENTRANCE_RESULT_FROM_INSTALL_CANCEL)
        downloadAndReportEvent(BUTTON_NAME_CANCEL, ENTRANCE_RESULT_FROM_INSTALL_CANCEL, false)
        super.onBackPressed()
    }

    /**
     * The inherited isLandscape flag picks between two layout variants that must both define the
     * view ids bound in initViews.
     */
    override fun getLayout(): Int = if (isLandscape) R.layout.dypay_activity_install_guide_layout_landscape else R.layout.dypay_activity_install_guide_layout

    override fun getStatusBarColor(): Int = resources.getColor(R.color.dypay_white)

    override fun initViews() {
        tvGuideText = findViewById(R.id.tv_guide_content)
        ivBack = findViewById(R.id.dy_pay_back_view)
        tvGotoDyPay = findViewById(R.id.tv_goto_dypay)
        tvDownloadDyPay = findViewById(R.id.tv_goto_download)
        tvBack = findViewById(R.id.tv_dypay_back)
        // The impression event carries no parameters.
        DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_imp", JSONObject())
    }

    override fun initActions() {
        // 关闭按钮
        ivBack.setDebouncingOnClickListener {
            setResultToEntrance(ENTRANCE_RESULT_FROM_INSTALL_CANCEL)
            downloadAndReportEvent(BUTTON_NAME_CANCEL, ENTRANCE_RESULT_FROM_INSTALL_CANCEL, false)
        }

        // DyPay下载按钮
        tvDownloadDyPay.setDebouncingOnClickListener {
            // This is the only button that neither sets a result nor finishes, so the guide stays
            // open behind the market. Because result defaults to null, the event has no "result"
            // key.
            downloadAndReportEvent(BUTTON_NAME_DOWN_DY)
        }

        // 进入抖音按钮
        tvGotoDyPay.setDebouncingOnClickListener {
            // 判断本地是否安装抖音
            if (DyPayDownloadUtil.checkDyStatus(this)) {
                // 如果安装了DyPay，就不需要展示了，返回入口页
                setResultToEntrance(ENTRANCE_RESULT_FROM_INSTALL_SUCCESS)
                // The event is built here by hand rather than through downloadAndReportEvent,
                // whose isDownload default of true would open the market even though the app is
                // already present.
                val eventParams = JSONObject().apply {
                    safePut(this, "button_name", BUTTON_NAME_GOTO_LITE)
                    safePut(this, "result", ENTRANCE_RESULT_FROM_INSTALL_SUCCESS)
                }
                DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_click", eventParams)
            } else {
                // 未安装则跳转应用市场下载
                downloadAndReportEvent(BUTTON_NAME_GOTO_LITE, ENTRANCE_RESULT_FROM_INSTALL_CANCEL)
            }
        }

        tvBack.setDebouncingOnClickListener {
            setResultToEntrance(ENTRANCE_RESULT_FROM_INSTALL_CANCEL)
            downloadAndReportEvent(BUTTON_NAME_CANCEL, ENTRANCE_RESULT_FROM_INSTALL_CANCEL, false)
        }
    }

    /**
     * With the defaults, the market opens before the event is reported and "result" is left out.
     * For example, (3) opens the market and sends {button_name:3}, while (4, 0, false) only sends
     * {button_name:4, result:0}.
     */
    private fun downloadAndReportEvent(
        btnName: Int,
        result: Int? = null,
        isDownload: Boolean = true
    ) {
        if (isDownload) {
            DyPayDownloadUtil.openAppMarket(this)
        }

        val eventParams = JSONObject().apply {
            safePut(this, "button_name", btnName)
            result?.let { safePut(this, "result", it) }
        }
        DyPayEventUtil.reportEvent("wallet_cashier_usedouyin_click", eventParams)
    }

    /**
     * Both cancel and success return RESULT_OK. The caller tells them apart only by the "result"
     * extra, 0 or 1. setResult comes before finish so the result is attached when the activity
     * closes.
     */
    private fun setResultToEntrance(result: Int) {
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(RESULT_OK, intent)
        finish()
        executeFadeAnim()
    }
}
