/*
 * Fragment counterpart of the activity base: navigation helpers that open LoginActivity and return
 * when isLogin() is false, plus one lazily created loading dialog. gotoActivity resolves its
 * target from the reified type and swaps two VIP screens for coin variants when isCoinVip() is
 * true. gotoSpecialActivity instead picks the target from an integer style code. Both pass pairs
 * to intentValues and use startActivityForResult only when requestCode is not -1. Their contexts
 * come from requireContext, so these calls need the fragment attached.
 */
package com.melrodor.ai.base

import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.melrodor.ai.ui.creation.AiHotActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.dress.DressUploadActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity
import com.melrodor.ai.utils.LoadingDialog
import com.melrodor.ai.utils.LoadingUtils
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment
import com.norbevex.basal.reform.showToast

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    private var mLoadingDialog: LoadingDialog? = null


    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(true, true)
    }

    inline fun <reified A : Activity> gotoActivity(
        pairs: Array<Pair<String, Any>>,
        requestCode: Int = -1
    ) {
        var clazz: Class<*> = A::class.java
        if (!isLogin()) {
            // 未登录
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        val context = requireContext()

        // Same simpleName-based swap as the activity base, so renaming the VIP classes breaks it.
        if (A::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
            clazz = CoinVipVideoActivity::class.java
        } else if (A::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
            clazz = CoinVipAnimeActivity::class.java
        }
        val intent = Intent(context, clazz)
        intent.intentValues(pairs)
        // 启动
        if (requestCode == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Maps style to a screen. For example, style 6 opens CreationDetailsActivity, styles 0, 1, 5,
     * 9, 10 and 11 keep the default AiHotActivity, and 3 or any negative value reaches
     * MainActivity.
     */
    fun <A : Activity> gotoSpecialActivity(
        style: Int,
        pairs: Array<Pair<String, Any>>,
        requestCode: Int = -1
    ) {
        var clazz: Class<*> = AiHotActivity::class.java
        if (!isLogin()) {
            // 未登录
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        // Codes above 11 show a toast saying the feature needs an app upgrade and start nothing.
        // Because this check runs before the when, its else branch only sees 3 and negative
        // values.
        if (style > 11) {
            showToast(requireActivity(), "新功能需要等待版本升级后才能使用")
            return
        }
        val context = requireContext()
        when (style) {
            // Empty on purpose, so these codes keep the AiHotActivity default from the
            // declaration.
            0, 1, 5, 9, 10,11 -> {

            }
            2, 7 -> clazz = VideoTemplateDetailsActivity::class.java
            4 -> clazz = WdCategoryDetailsActivity::class.java
            6 -> clazz = CreationDetailsActivity::class.java
            8 -> clazz = DressUploadActivity::class.java
            else -> {
                clazz = MainActivity::class.java
            }
        }
        val intent = Intent(context, clazz)
        intent.intentValues(pairs)
        // 启动
        if (requestCode == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    /**
     * There is no runOnUiThread here, so callers are expected to be on the main thread. The dialog
     * is built once with requireContext, so msg and cancelable affect only the first creation.
     */
    fun showLoading(msg: String = "加载中", color: Boolean = true, cancelable: Boolean = false) {
        // 展示加载动画
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingUtils.showLoading(requireContext(), msg, cancelable)
        }
        mLoadingDialog?.show()
    }

    /**
     * The dialog stays in the field after dismissal, so the next showLoading shows the same
     * instance again.
     */
    fun hideLoading() {
        // 关闭加载动画
        mLoadingDialog?.dismiss()
    }
}
