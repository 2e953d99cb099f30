/*
 * Plays a looping sample video for the effect configuration passed in the intent. Tapping the
 * description text passes that configuration and the title to the upload screen, or sends
 * logged-out users to the login screen. The lifecycle callbacks pause, resume and release the
 * player. Every other member reads bean, which is lateinit, so initView must run first.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityWdExampleBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean

/**
 * 特效详情
 */
class WdExampleActivity : BaseActivity<WdExampleViewModel, ActivityWdExampleBinding>() {

    private lateinit var bean: WdIntentBean
    private var picA = ""
    private var picB = ""
    private var maxImageSelection = 1

    override fun initView() {

        // The !! throws if the intent has no "configBean" extra, and no later use of bean would
        // work without this line.
        bean = intent.getParcelableExtra("configBean")!!
        maxImageSelection = bean.picNum

        mBinding.titleText.text = intent.getStringExtra("title") ?: ""

        // Tapping the cover closes the screen, the same as ClickProxy.back.
        mBinding.coverImage.setOnClickListener {
            finish()
        }

        mBinding.descText.setOnClickListener {

            sendTalkingDataEvent("特效_样例详情页面_生成同款")

            // These pairs reuse the keys this screen read, "title" and "configBean", so the next
            // screen gets the same extras.
            val bundle = arrayOf<Pair<String, Any?>>(
                "title" to (intent.getStringExtra("title") ?: ""),
                "configBean" to bean
            )
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var target: Class<*> = VdUploadPicActivity::class.java
                // 金币会员改为进入对应的金币会员页
                if (VdUploadPicActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (VdUploadPicActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, bundle)
                startActivity(intent)
            }
        }

        // The player loops the bean's video and starts on open, so no play tap is needed.
        mBinding.videoPlayer.setUp(bean.video, true, null)
        mBinding.videoPlayer.isLooping = true

        mBinding.videoPlayer.startPlayLogic()

        sendTalkingDataEvent("特效_样例详情页面_展示")

    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toNext() {
        }

    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_wd_example)

    override fun initData() {}

    override fun onDestroy() {
        // The catch lets super.onDestroy run even if releasing the player throws.
        try {
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * The player pauses before the base pause, and in onResume it resumes only after the base
     * resume.
     */
    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }

}
