/*
 * Shows a customer-service dialog that offers a WeChat link and an activation-code field.
 * initDialogView binds the click handlers and view model, observes both results, then loads help
 * info for the current channel. A successful code marks the locally stored user as vipGrade 1,
 * tells the shared AppViewModel to refresh, and asks for fresh user info. When that info arrives
 * it replaces the stored user and closes the dialog.
 */
package com.melrodor.ai.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogWxBinding
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.utils.sendKeyBehaviorsEvent
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.appName
import com.norbevex.basal.utils.realChannel
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV

/**
 * des:客服微信dialog
 */
class WxDialog(private val mActivity: FragmentActivity) :
    BaseDialog(17, width = (ScreenUtils.getScreenWidth(BaseApp.mBaseContext) * 0.8).toInt()) {
    /**
     * Scoped to this dialog, while appViewModel is application-scoped and shared, so the refresh
     * flag it carries reaches other screens.
     */
    private val mDialogVM: WxDialogViewModel by viewModels()
    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.dialog_wx
    }

    val mmkv by lazy {
        MMKV.defaultMMKV()
    }

    override fun initDialogView() {
        binding.apply {
            // The cast is needed because binding is typed generically, so the clickProxy and
            // viewModel variables are only reachable on DialogWxBinding.
            this as DialogWxBinding
            clickProxy = ClickProxy()
            viewModel = mDialogVM
        }
        mDialogVM.cdkResult.observe(this) { result ->
            if (result.isSuccess && result.data.result == "success") {
                showToast(mActivity,"激活码激活成功，欢迎使用$appName")
                val mUserInfo: UserBean? = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
                // If no user is stored yet, the upgrade and save are skipped, but the refresh and
                // user-info request still run.
                mUserInfo?.vipGrade = 1
                if (mUserInfo != null) {
                    MMKVUtils.encodeUserInfo(mUserInfo)
                }
                appViewModel.notifyUserInfo.postValue(true)
                mDialogVM.requestMyInfo()
            } else {
                showToast(mActivity,result.message)
            }

        }
        mDialogVM.requestUser.observe(this) {
            MMKVUtils.encodeUserInfo(it)
            appViewModel.notifyUserInfo.postValue(true)
            // The dialog closes only after the fresh user info arrives, not right after the code
            // is accepted.
            dialog?.dismiss()
        }
        mDialogVM.requestHelpInfo(realChannel)
    }


    override fun canclable(): Boolean {
        return false
    }

    inner class ClickProxy {
        fun toService() {
            // Until requestHelpInfo has set a non-empty wxUrl, tapping does nothing.
            if (mDialogVM.helpInfo.getNotN().wxUrl.isNullOrEmpty()) {
                return
            }
            // Falls back to an empty string when no userId is stored.
            sendKeyBehaviorsEvent(mmkv.decodeString("userId", "").toString(),1)
            val uri = Uri.parse(mDialogVM.helpInfo.getNotN().wxUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent)
        }

        fun useCdk() {
            // Trimming means a code made only of whitespace counts as empty.
            val content = (binding as DialogWxBinding).editText.text.toString().trim()
            if (content.isEmpty()) {
                showToast(mActivity,"请输入激活码")
                return
            }
            mDialogVM.requestCDK(content)
        }

        fun back() {
            dismiss()
        }
    }
}
