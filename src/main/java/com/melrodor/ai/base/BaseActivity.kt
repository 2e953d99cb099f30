/*
 * Base for screens that use a view model and data binding. Its navigation helper checks login
 * first: when isLogin() is false it opens LoginActivity and returns without starting the requested
 * screen. When isCoinVip() holds, it swaps two VIP targets for their coin variants. It keeps one
 * loading dialog that showLoading creates lazily, hideLoading dismisses, and onDestroy dismisses
 * and clears. onStart and onPause report page begin and end to TalkingData under the runtime
 * class's simple name.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.utils.LoadingUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbActivity
import com.tendcloud.tenddata.TalkingDataSDK

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    private var mLoadingDialog: LoadingDialog? = null


    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    /**
     * Inline with reified A so the target class is known at the call site. A requestCode of -1
     * starts the screen plainly, and any other value uses startActivityForResult with that code.
     */
    inline fun <reified A : Activity> gotoActivity(
        pairs: Array<Pair<String, Any>>,
        requestCode: Int = -1
    ) {
        var clazz: Class<*> = A::class.java
        if (!isLogin()) {
            // 未登录
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        // Matching is on the simple name string. For example, a target named VipVideoActivity
        // opens CoinVipVideoActivity when isCoinVip() is true, so renaming that class stops the
        // swap.
        if (A::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
            clazz = CoinVipVideoActivity::class.java
        } else if (A::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
            clazz = CoinVipAnimeActivity::class.java
        }
        val intent = Intent(this, clazz)
        intent.intentValues(pairs)
        // 启动
        if (requestCode == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    fun showLoading(msg: String = "加载中", color: Boolean = true, cancelable: Boolean = false) {
        // Posted to the UI thread so that callers on other threads can request the dialog.
        runOnUiThread {
            // 展示加载动画
            if (mLoadingDialog == null) {
                mLoadingDialog = LoadingUtils.showLoading(this, msg, cancelable)
            }
            mLoadingDialog?.show()
        }
    }

    fun hideLoading() {
        // 关闭加载动画
        if (!this@BaseActivity.isFinishing) {
            mLoadingDialog?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        TalkingDataSDK.onPageBegin(this, javaClass.simpleName)
    }
    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, javaClass.simpleName)
    }

    override fun onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy so it is not left showing
        // over a destroyed activity.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
        super.onDestroy()
    }
}
