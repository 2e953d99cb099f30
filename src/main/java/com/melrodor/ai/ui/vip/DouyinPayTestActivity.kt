/*
 * Shows the Douyin pay parameters from the launching intent's "signBean" extra in editable fields
 * and lets the user regenerate the nonce and timestamp. On the pay button, it reads every field
 * back into a map and passes it to DyPay.pay. The payment result comes back through a callback, is
 * moved to the main thread and is written into the status and detail text views. Exceptions thrown
 * while starting the payment are written into the same two views.
 */
package com.melrodor.ai.ui.vip

import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.melrodor.ai.R
import com.norbevex.basal.model.DyPaySignBean
import com.norbevex.basal.utils.loge
import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.api.IDyPayResultCallback

/**
 * 抖音支付联调页面
 *
 * 展示传入的抖音支付参数，
 * 并组装调用 DyPay.pay(...)。
 */
class DouyinPayTestActivity : AppCompatActivity() {

    /** 应用 ID。 */
    private lateinit var etAppId: EditText

    /** 预支付单号。 */
    private lateinit var etPreEntrustWebId: EditText

    /** 合作方 ID。 */
    private lateinit var etPartnerId: EditText

    /** package 参数。 */
    private lateinit var etPackageValue: EditText

    /** 随机数。 */
    private lateinit var etNonceStr: EditText

    /** 时间戳。 */
    private lateinit var etTimestamp: EditText

    /** 服务端签名。 */
    private lateinit var etSign: EditText

    /** 结果状态文本。 */
    private lateinit var tvResultStatus: TextView

    /** 结果详情文本。 */
    private lateinit var tvResultContent: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, otherwise findViewById finds no views and the
        // non-null field assignments fail.
        setContentView(R.layout.activity_douyin_pay_test)

        initView()
        initDefaultValue()
        initListener()
    }

    /**
     * 初始化视图组件，并用传入的 signBean 填充参数。
     */
    private fun initView() {
        etAppId = findViewById(R.id.y)
        etPartnerId = findViewById(R.id.B)
        etPreEntrustWebId = findViewById(R.id.C)
        etPackageValue = findViewById(R.id.A)
        etNonceStr = findViewById(R.id.z)
        etTimestamp = findViewById(R.id.E)
        etSign = findViewById(R.id.D)
        tvResultStatus = findViewById(R.id.i3)
        tvResultContent = findViewById(R.id.h3)
        // The !! makes a missing or null "signBean" extra throw NullPointerException, so the page
        // can only be opened with that parcelable attached.
        val bean = intent.getParcelableExtra<DyPaySignBean>("signBean")!!
        bean.let {
            etAppId.setText(it.appid)
            etPreEntrustWebId.setText(it.prepayid)
            etPartnerId.setText(it.partnerid)
            etNonceStr.setText(it.noncestr)
            etTimestamp.setText(it.timestamp)
            etSign.setText(it.sign)
            etPackageValue.setText(it.payPackage)
        }
    }

    /**
     * 初始化默认参数。
     */
    private fun initDefaultValue() {

    }

    /**
     * 初始化按钮事件。
     */
    private fun initListener() {
        findViewById<Button>(R.id.d).setOnClickListener {
            etNonceStr.setText(generateNonceStr())
        }

        findViewById<Button>(R.id.e).setOnClickListener {
            etTimestamp.setText(generateTimestamp())
        }

        findViewById<Button>(R.id.f).setOnClickListener {
            startDouyinPay()
        }
    }

    /**
     * 拉起抖音支付。
     *
     * 当前仅做参数组装和 DyPay 调用。
     */
    private fun startDouyinPay() {
        // Values are read from the fields at click time, so manual edits and a regenerated nonce
        // or timestamp are what get sent; trim drops surrounding whitespace.
        val appId = etAppId.text.toString().trim()
        val partnerId = etPartnerId.text.toString().trim()
        val preEntrustWebId = etPreEntrustWebId.text.toString().trim()
        val packageValue = etPackageValue.text.toString().trim()
        val nonceStr = etNonceStr.text.toString().trim()
        val timestamp = etTimestamp.text.toString().trim()
        val sign = etSign.text.toString().trim()

        // The map keys are the names handed to DyPay: the pre-entrust field goes under "prepayid"
        // and the bean's payPackage under "package".
        val payMap: Map<String, String> = HashMap<String, String>().apply {
            put("appid", appId)
            put("partnerid", partnerId)
            put("prepayid", preEntrustWebId)
            put("package", packageValue)
            put("noncestr", nonceStr)
            put("timestamp", timestamp)
            put("sign", sign)
        }

        try {
            "$payMap".loge("payMap")

            DyPay(this).pay(payMap, object :IDyPayResultCallback{
                override fun onResult(map: Map<String, String>) {
                    // runOnUiThread keeps the view updates on the main thread whichever thread
                    // delivers the callback.
                    runOnUiThread { handlePayResult(map) }
                }

            })

            Toast.makeText(
                this,
                "参数组装完成，请放开 DyPay 调用代码",
                Toast.LENGTH_LONG,
            ).show()
        } catch (e: Exception) {
            // Only exceptions thrown while building the map or starting DyPay reach here; results
            // that arrive later come through the callback instead.
            Log.e(TAG, "拉起抖音支付失败", e)

            tvResultStatus.text = "拉起失败"
            tvResultContent.text = buildString {
                appendLine("异常类型：${e.javaClass.simpleName}")
                appendLine("异常信息：${e.message.orEmpty()}")
            }
        }
    }

    /**
     * 处理抖音支付回调结果。
     */
    private fun handlePayResult(map: Map<String, String>) {
        // Missing keys become empty strings, so a callback without resultCode falls through to the
        // failure text.
        val resultCode = map["resultCode"].orEmpty()
        val extraParams = map["extraParams"].orEmpty()
        val errorMsg = map["errorMsg"].orEmpty()

        // Both "0" and "3" show the success text; any other value, for example "2" or an empty
        // string, shows the failure text.
        tvResultStatus.text = when (resultCode) {
            "0" -> "签约成功"
            "1" -> "用户取消"
            "3" -> "签约成功"
            else -> "签约失败"
        }

        tvResultContent.text = buildString {
            appendLine("resultCode：$resultCode")
            appendLine("errorMsg：$errorMsg")
            appendLine("extraParams：$extraParams")
            appendLine()
            appendLine("完整回调 Map：")
            map.forEach { (key, value) ->
                appendLine("$key = $value")
            }
        }

        Log.d(TAG, "抖音支付回调：$map")
    }

    /**
     * 生成 32 位随机字符串。
     */
    private fun generateNonceStr(): String {
        // Each of the 32 positions is drawn independently from these 62 characters, so characters
        // may repeat.
        val chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        return buildString {
            repeat(32) {
                append(chars.random())
            }
        }
    }

    /**
     * 生成秒级时间戳。
     */
    private fun generateTimestamp(): String {
        // Integer division drops the milliseconds, e.g. 12345678 ms gives "12345".
        return (System.currentTimeMillis() / 1000).toString()
    }

    /**
     * 签名部分展示，展示前 10 位和后 10 位。
     */
    private fun String.maskSign(): String {
        // Values of 20 characters or fewer are fully hidden; a 25-character sign
        // "abcdefghij12345klmnopqrst" becomes "abcdefghij...klmnopqrst".
        return if (length <= 20) {
            "******"
        } else {
            "${take(10)}...${takeLast(10)}"
        }
    }

    companion object {
        /**
         * Shared tag for the error log on launch failure and the debug log of each callback.
         */
        private const val TAG = "DouyinPayTest"
    }
}
