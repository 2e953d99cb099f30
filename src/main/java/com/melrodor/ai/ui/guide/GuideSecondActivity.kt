/*
 * Runs a guide screen that plays two looping PAG animations, drives six progress animations at
 * once and, once the view model reports a type result of 1, starts a chain of tips. Each progress
 * flow is produced on Dispatchers.Default and collected in lifecycleScope by its own collector,
 * which gets this activity and the shared tips list, so all of them stop when the activity is
 * destroyed. Tapping tvNext sets the view model type to 2 and starts one overall progress job.
 * Repeat taps are ignored while that job runs. The back key goes through a two-press exit check,
 * and starAlphaAnime gives views a delayed one-second fade-in.
 */
package com.melrodor.ai.ui.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityGuideSecondBinding
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.libpag.PAGFile
import kotlin.system.exitProcess

class GuideSecondActivity : BaseActivity<GuideSecondViewModel, ActivityGuideSecondBinding>() {
    private val mHandler by lazy {
        Handler(mainLooper)
    }
    /**
     * Holds the job started by tvNext. It is null until the first tap, and later taps check it to
     * avoid starting a second run.
     */
    private var progressJob: Job? = null

    override fun initData() {
        oldSendTd("引导页second进入")
        // The observer is bound to this activity's lifecycle. Values other than 1 are ignored, so
        // repeated 1s would start the tip chain again.
        mViewModel.typeResult.observe(this) {
            if (it == 1) {
                // The tip chain n -> p -> o ends with the fourth tip, then tvNext fades in.
                lifecycleScope.launch { showTipsOne() }
            }
        }
    }

    override fun initView() {
        // All six collectors get this same list.
        val tips = arrayListOf(
            "千亿参数神经网络语言模型",
            "ComtrolNet精细化控制",
            "VideoDiff动图视频扩散算法",
            "Lora低秩自适应模型",
            "RNN循环神经网络",
            "思维链Adapter多模态"
        )
        mBinding.pagViewTwo.run {
            composition = PAGFile.Load(assets, "aibot.pag")
            setRepeatCount(-1)
            play()
        }
        mBinding.pagViewOne.run {
            composition = PAGFile.Load(assets, "aibot.pag")
            setRepeatCount(-1)
            play()
        }
        // The flowOn only moves each emit block to Dispatchers.Default. onStart, onCompletion and
        // the collector still run in lifecycleScope's main-thread context, so they may touch
        // views. The six launches run concurrently.
        lifecycleScope.launch {
            // Six slots, each counting 0..100 % on its label; the sixth completion posts typeResult 1.
            flow { emitProgressFirst() }.flowOn(Dispatchers.Default).onStart { logStartFirst() }
                .onCompletion { onProgressDoneFirst() }.collect(ProgressCollectorFirst(this@GuideSecondActivity, tips))
        }
        lifecycleScope.launch {
            flow { emitProgressSecond() }.flowOn(Dispatchers.Default).onStart { logStartSecond() }
                .onCompletion { onProgressDoneSecond() }.collect(Progress2Collector(this@GuideSecondActivity, tips))
        }
        lifecycleScope.launch {
            flow { progress3Flow() }.flowOn(Dispatchers.Default).onStart { logStart3(this@GuideSecondActivity) }
                .onCompletion { complete3(this@GuideSecondActivity, it) }.collect(Progress3Collector(this@GuideSecondActivity, tips))
        }
        lifecycleScope.launch {
            flow { progress4Flow() }.flowOn(Dispatchers.Default).onStart { logStart4(this@GuideSecondActivity) }
                .onCompletion { complete4(this@GuideSecondActivity, it) }.collect(Progress4Collector(this@GuideSecondActivity, tips))
        }
        lifecycleScope.launch {
            flow { emitProgress5() }.flowOn(Dispatchers.Default).onStart { logStart5() }
                .onCompletion { logCompletion5() }.collect(Progress5Collector(this@GuideSecondActivity, tips))
        }
        lifecycleScope.launch {
            flow { emitProgress6() }.flowOn(Dispatchers.Default).onStart { logStart6() }
                .onCompletion { logCompletion6() }.collect(Progress6Collector(this@GuideSecondActivity, tips))
        }
        mBinding.tvNext.setOnClickListener {
            // While the previous job is still active the tap does nothing. Once that job has
            // completed or been cancelled, a new tap starts a fresh run.
            if (progressJob?.isActive == true) return@setOnClickListener
            mViewModel.type.set(2)
            // The overall progress runs to 100 %, then the VIP page opens.
            progressJob = lifecycleScope.launch { collectProgress() }
        }
    }

    /**
     * Inflates the layout and binds mViewModel to the vm variable.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_guide_second,
            BindingIds.vm,
            mViewModel
        )
    }

    /**
     * exitTime starts at 0, so the first back press always exceeds 2000 ms and shows the toast.
     * For example, presses at 10000 and 11500 ms differ by 1500 and exit, while a press at 12500
     * differs by 2500 and only re-arms.
     */
    private var exitTime: Long = 0
    var num = 0

    // A second back press within two seconds leaves the app
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            // Both branches consume the key, so the default back handling never finishes the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Waits l ms through the view's own postDelayed, then fades alpha from 0 to 1 over 1000 ms.
     * The view becomes visible only when the animation starts.
     */
    fun View.starAlphaAnime(l: Long, function: (() -> Unit)? = null) {
        postDelayed({
            val anim1 =
                ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
            val animSet = AnimatorSet()
            animSet.play(anim1)
            animSet.duration = 1000
            animSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Listeners are cleared before the callback. On cancel the callback is never
                    // invoked.
                    animSet.removeAllListeners()
                    function?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animSet.start()
        }, l)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending runnable and message on this handler. Because the
        // handler is lazy, it is created here if nothing used it earlier.
        mHandler.removeCallbacksAndMessages(null)
    }
}
