/*
 * Redeems an activation code in a centered dialog that is 80% of the screen width. The bound
 * ClickProxy trims the input, rejects empty codes and otherwise calls requestCDK. A successful
 * cdkResult patches the cached user in MMKV to vipGrade 1, notifies the app-wide view model and
 * requests the user profile again. The requestUser observer then stores the fresh profile,
 * notifies again and only then dismisses. Both observers are registered before the click proxy is
 * bound.
 */
package com.melrodor.ai.dialog

import android.content.Intent
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogCdkBinding
import com.melrodor.ai.ui.consult.ConsultActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.getAppName
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mmkv.MMKV

/**
 * Example: a 1080 px wide screen gives a width of 864 px.
 */
class CdkDialog (private val mActivity: FragmentActivity) : BaseDialog(Gravity.CENTER,
    width = (ScreenUtils.getScreenWidth(BaseApp.mBaseContext) * 0.8).toInt()) {

    //应用级别的VM
    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    /**
     * viewModels() scopes CdkStates to this dialog, so its LiveData starts empty for each new
     * dialog instance.
     */
    private val mDialogVM: CdkStates by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.dialog_cdk
    }

    override fun canclable(): Boolean = true

    override fun initDialogView() {

        //激活码结果回调
        mDialogVM.cdkResult.observe(this, { response->
            if(response.isSuccess && response.data.result == "success"){
                showToast(mActivity,"激活码激活成功，欢迎使用${getAppName()}")
                // The local edit under "userInfoBean" lets listeners of notifyUserInfo see VIP
                // status before the profile request returns.
                val userBean: UserBean? = mmkv.decodeParcelable("userInfoBean",UserBean::class.java)
                userBean?.vipGrade = 1
                mmkv.encode("userInfoBean",userBean)
                appViewModel.notifyUserInfo.postValue(true)
                // The dialog stays open until requestUser emits.
                mDialogVM.requestMyInfo() //再拉用户接口
            }else{
                showToast(mActivity,response.message)
            }
        })

        //用户回调
        mDialogVM.requestUser.observe(this, {
            MMKVUtils.encodeUserInfo(it)
            appViewModel.notifyUserInfo.postValue(true)
            // After a successful code, dismissal happens only here, once the refreshed user has
            // been saved.
            dialog?.dismiss()
        })

        (binding as DialogCdkBinding).apply { clickProxy = ClickProxy() }
    }

    inner class ClickProxy{
        fun back() = dismiss()
        fun toService() = startActivity(Intent(mActivity,ConsultActivity::class.java))
        fun useCdk(){
            // Trimming makes whitespace-only input count as empty.
            val codeStr = (binding as DialogCdkBinding).codeInput.text.toString().trim()
            if(codeStr.isEmpty()) showToast(mActivity,"请输入激活码") else mDialogVM.requestCDK(codeStr)
        }
    }

}
