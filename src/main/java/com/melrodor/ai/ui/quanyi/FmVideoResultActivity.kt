/*
 * Shows the screen after a membership claim, with a close button and a button that opens a WeChat
 * mini program. Its view model is never used, and initData does nothing.
 */
package com.melrodor.ai.ui.quanyi

import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityFmVideoResultBinding
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class FmVideoResultActivity : BaseActivity<FmVideoViewModel, ActivityFmVideoResultBinding>() {
    override fun initView() {
        mBinding.a.setOnClickListener {
            finish()
        }
        mBinding.h.setOnClickListener {
            sendTalkingDataEvent("风芒会员_跳转小程序")
            // Builds a new WeChat API handle with the app id from Constants on every tap. It then
            // sends a launch request for the release build of the mini program named in userName.
            val api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "gh_placeholder"
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(req)
        }
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_fm_video_result)
}
