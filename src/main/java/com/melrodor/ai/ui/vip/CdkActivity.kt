/*
 * Lets the user redeem an activation code and then refreshes the stored user profile. The activate
 * button sends the trimmed code through CdkViewModel.requestCDK. On success, the cdkResult
 * observer sets the cached user to VIP grade 1, signals the app-scoped AppViewModel and calls
 * requestMyInfo. When requestUser delivers the fresh profile, it is saved, the app is signalled
 * again and the screen finishes.
 */
package com.melrodor.ai.ui.vip

import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCdkBinding
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.appName
import com.norbevex.basal.vm.ViewModelScope

class CdkActivity : BaseActivity<CdkViewModel, ActivityCdkBinding>() {
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun initData() {
        mViewModel.cdkResult.observe(this) {
            // Success needs both the response check and a result field equal to "success"; in
            // every other case the response message is shown.
            if (it.isSuccess() && it.data.result == "success") {
                showToast(mActivity, "激活码激活成功，欢迎使用${appName}")
                val bean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                bean?.vipGrade = 1
                mmkv.encode("userInfoBean", bean)
                appViewModel.notifyUserInfo.postValue(true)
                mViewModel.requestMyInfo()
            } else {
                showToast(mActivity, it.message)
            }
        }
        mViewModel.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            appViewModel.notifyUserInfo.postValue(true)
            finish()
        }
    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.btnActivate.setOnClickListener {
            // The empty check uses the untrimmed text, so whitespace-only input passes it and is
            // sent as an empty string after trim.
            if (mBinding.etCdk.text.toString().isEmpty()) {
                showToast(this, "请填写激活码")
                return@setOnClickListener
            }
            mViewModel.requestCDK(
                mBinding.etCdk.text.toString().trim()
            )
        }
        mBinding.btnEmpty.setOnClickListener {

        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_cdk)
    }
}
