/*
 * Shows a simulated loading screen for the guide flow and then hands off to the next page. The
 * "type" intent extra picks between a preview layout (1) and an upload layout (0). A coroutine
 * flow counts from 0 to 100 and drives the percentage text and progress bar. When the count
 * completes without cancellation, a user who is not logged in is sent to LoginActivity. Otherwise
 * the page opens the result page with the "moduleType" extra forwarded, and in both cases it
 * finishes itself. Analytics events record the screen being shown and the back key being pressed.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityGuideLoadingBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GuideLoadingActivity : BaseActivity<GuideViewModel, ActivityGuideLoadingBinding>(){
    /**
     * Read once in initView. Any value other than 0 or 1 hides both the preview and upload
     * layouts, and the status text falls back to the upload wording.
     */
    private var type = 0
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_guide_loading)

    override fun initView() {

        type = intent.getIntExtra("type",0)
        with(mBinding){
            ivPreview.visibility = if (type == 1) View.VISIBLE else View.GONE
            previewCover.visibility = if (type == 1) View.VISIBLE else View.GONE
            layoutUpload.visibility = if (type == 0) View.VISIBLE else View.GONE
            tvStatus.setText(if(type==1) "正在制作中，请耐心等待" else "正在上传资源")
            // Loaded whatever the type is, but the preview view is only visible when type is 1.
            intent.getStringExtra("image")?.let {
                Glide.with(this@GuideLoadingActivity).load(it).into(ivPreview)
            }
        }

        // Simulated progress from 0 to 100, then the result page is opened
        lifecycleScope.launch {
            // Emits 101 values with a 50 ms pause after each, so the bar takes roughly 5 seconds
            // to reach 100%.
            flow {
                for(i in 0..100){
                    emit(i)
                    delay(50)
                }
            }.flowOn(Dispatchers.Default)
                .onStart {
                    loge("开始执行", TAG)
                }.onCompletion { cause ->
                    loge("执行完毕", TAG)
                    // A non-null cause means the flow was cancelled or failed, for example because
                    // lifecycleScope was cancelled when the activity was destroyed. In that case
                    // no navigation happens, and the isFinishing check also skips it if the page
                    // is already closing.
                    if (cause == null && !isFinishing) {
                        // A missing extra is forwarded as an empty string rather than null.
                        val values = arrayOf("moduleType" to intent.getStringExtra("moduleType").orEmpty())
                        if (!isLogin()) {
                            startActivity(Intent(this@GuideLoadingActivity, LoginActivity::class.java))
                        } else {
                            // Coin members are sent to the coin variants of the VIP pages
                            var target: Class<*> = GuideResultActivity::class.java
                            if (GuideResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (GuideResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val targetIntent = Intent(this@GuideLoadingActivity, target)
                            intentValues(targetIntent, values)
                            startActivity(targetIntent)
                        }
                        // Removes the loading page, so going back from the next page does not
                        // return to it.
                        finish()
                    }
                }
                .collect {
                    mBinding.tvProgress.setText(it.toString() + "%")
                    mBinding.progressBar.setProgress(it)
                }
        }

        sendTalkingDataEvent("生成引导页面_展示")
    }

    override fun initData() {
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("生成引导页面_退出")
        }
        // The back key is still passed to the default handling, so the event here is only
        // recorded, not consumed.
        return super.onKeyDown(keyCode, event)
    }


}
