package com.melrodor.ai.dialog

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogVipBinding
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.utils.ScreenUtils

/**
 * The offer shown when a non-VIP user leaves the VIP page: the per-day price, a buy button and a
 * way out. The callback gets "buy" (no goods chosen here, so the page's selection is bought) or
 * "cancel".
 */
class VipDialog(
    private val mActivity: FragmentActivity,
    private val price: String,
    private val callback: (String, GoodsDataState?) -> Unit
) : BaseDialog(Gravity.CENTER, width = (ScreenUtils.getScreenWidth(BaseApp.mBaseContext) * 0.8).toInt()) {

    override fun getLayoutId(): Int = R.layout.dialog_vip

    override fun canclable(): Boolean = false

    override fun initDialogView() {
        (binding as DialogVipBinding).apply {
            priceText.text = price
            buttonText.setOnClickListener {
                dismiss()
                callback("buy", null)
            }
            closeImage.setOnClickListener { close() }
        }
    }

    private fun close() {
        dismiss()
        callback("cancel", null)
    }
}
