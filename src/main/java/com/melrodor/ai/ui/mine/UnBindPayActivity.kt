/*
 * Screen for ending an automatic renewal agreement. It shows the cached user's id and membership
 * state, and it enables the submit control once the input field holds text. After a confirmation
 * dialog it passes the trimmed input to UnBindPayViewModel.unBindPay. The loadState and result
 * streams observed in initData close the loading indicator opened at confirmation, then show
 * either the error message or a success toast.
 */
package com.melrodor.ai.ui.mine

import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityUnbindPayBinding
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast

class UnBindPayActivity : BaseActivity<UnBindPayViewModel, ActivityUnbindPayBinding>() {
    override fun initData() {
        mViewModel.loadState.observe(this) {
            val state = it as DataUiState<String>
            hideLoading()
            showToast(this, state.errMessage)
        }
        mViewModel.result.observe(this) {
            val result = it as CDKBean
            hideLoading()
            // Any other result value only hides the loading indicator and shows no message.
            if (result.result == "success") {
                showToast(this, "自动续费协议终止成功")
            }
        }
    }

    override fun initView() {
        // Without a cached UserBean under this key the screen closes at once, so none of the views
        // below are wired.
        val userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
        if (userBean == null) {
            finish()
            return
        }
        mBinding.imageView.setOnClickListener {
            finish()
        }
        mBinding.fourthTextView.text = "用户唯一标识：${userBean.userId ?: ""}"
        mBinding.fifthTextView.text = "会员状态：${
            if (userBean.isVIP) {
                userBean.vipDueDate()
            } else {
                "您还不是会员"
            }
        }"
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // isSelected serves as the enabled flag: the click handler below ignores taps
                // while it is false, so an empty field cannot be submitted.
                mBinding.thirdTextView.isSelected =
                    mBinding.editText.text.toString().isNotEmpty()
            }
        })
        mBinding.thirdTextView.setOnClickListener {
            if (!mBinding.thirdTextView.isSelected) return@setOnClickListener
            showCommonDialog(SpannableString("您确定要终止自动续费服务吗？"),
                "确定", "取消"
            ) {
                if (it) {
                    showLoading("正在终止...")
                    // The loading indicator shown just before this call is hidden only by the
                    // loadState or result observers in initData.
                    mViewModel.unBindPay(mBinding.editText.text.toString().trim())
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_unbind_pay)
    }
}
