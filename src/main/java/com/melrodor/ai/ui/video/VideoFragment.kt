/*
 * Shows the digital-human sample video feed under a looping cover video, with buttons to create a
 * matching video, subscribe or view works, all gated on login. getDataBindingConfig hands the
 * layout the view model, a ClickProxy, a refresh/load-more listener and the sample adapter. Each
 * of these routes navigation through intentWithLogin. The cover player follows the fragment
 * lifecycle: it starts in initView, pauses in onPause, restarts in onResume and is released in
 * onDestroy.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanSampleAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVideoBinding
import com.melrodor.ai.ui.chan.ChanVideoSelectActivity
import com.melrodor.ai.ui.chan.SampleDetailsActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.oldSendTdTwo
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.starBreathingAnim
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.ChanSampleVideoBean
import refresh.RefreshLoadListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VideoFragment : BaseFragment<VideoChanViewModel, FragmentVideoBinding>() {

    companion object {
        /**
         * Stores isSpecial in the arguments bundle so it survives fragment re-creation; initView
         * reads it back into the view model.
         */
        @JvmStatic
        fun newInstance(isSpecial: Boolean): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putBoolean("isSpecial", isSpecial)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click,ClickProxy())
            .addBindingParam(
                BindingIds.listener, object : RefreshLoadListener {
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // Passing true reloads the sample list from its first page, the same call
                        // initData makes on start.
                        mViewModel.getChanSampleVideoList(true)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Passing false asks the view model for the next page, which is then
                        // appended to the current list.
                        mViewModel.getChanSampleVideoList(false)
                    }
                }
            )
            .addBindingParam(BindingIds.rvAdapter, ChanSampleAdapter(requireContext()).apply {
                setOnItemClickListener { view, item: ChanSampleVideoBean, position ->
                    sendTalkingDataEvent("数字人_查看样例")
                    // The tapped sample is forwarded under the key "sample", so
                    // SampleDetailsActivity must read that same key.
                    intentWithLogin<SampleDetailsActivity>("sample" to item)
                }
            })
    }

    // Opens T when logged in, otherwise the login page; VIP pages switch to their coin variants for coin VIPs
    private inline fun <reified T> intentWithLogin(vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            var target: Class<*> = T::class.java
            // Matching uses the simple class name, so any class named exactly VipVideoActivity or
            // VipAnimeActivity is redirected, whatever its package. The coin variant is only
            // chosen when isCoinVip() also returns true.
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(requireContext(), target)
            intent.intentValues(*pairs)
            startActivity(intent)
        }
    }

    /**
     * Its methods are reached through the click binding parameter, so layout handlers call them by
     * name.
     */
    inner class ClickProxy {

        fun toChan() {
            sendTalkingDataEvent("数字人_点击生成同款")
            oldSendTdTwo("AI_Video_Same_Style_Click")
            intentWithLogin<ChanVideoSelectActivity>()
        }

        fun toVip(){
            oldSendTdTwo("AI_Video_Page_VIP_Click")
            oldSendTd("Subscribe_button")
            intentWithLogin<VipVideoActivity>()
        }

        fun toWorks(){
            // The "index" extra of 0 is passed to WorksActivity along with the request.
            intentWithLogin<WorksActivity>("index" to 0)
        }

        fun back(){
            mActivity.finish()
        }

    }

    override fun initView() {
        // When there are no arguments, special is left untouched. When the key is absent,
        // getBoolean falls back to false.
        arguments?.getBoolean("isSpecial", false)?.let { mViewModel.special.set(it) }
        val b: MutableList<CategoryBean> = arrayListOf(
            CategoryBean(0, "AI 数字人", true),
            CategoryBean(1, "AI 视频", false),
        )
        with(mBinding) {
            chanView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
            this.starBreathingAnim(rootLayout,1.1f, 600L)

            // Autoplay is driven by the lifecycle callbacks below. Looping is set before
            // startPlayLogic, so the first playback already repeats.
            coverVideo.setUp("https://media.example/videos/chan_guide_noaudio.mp4",
                true,null)
            coverVideo.isLooping = true
            coverVideo.startPlayLogic()
        }
    }

    override fun initData() {
        mViewModel.getChanSampleVideoList(true)
        oldSendTdTwo("AI_Video_Page_Display")
    }

    override fun onDestroy() {
        // Releases the player when the fragment is destroyed. The pause in onPause alone does not
        // free it.
        mBinding.coverVideo.currentPlayer.release()
        super.onDestroy()
    }

    override fun onPause() {
        mBinding.coverVideo.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        with(mBinding) {
            // Every resume starts playback again through startPlayLogic, beginning at the
            // seekOnStart offset instead of the point where onPause stopped it.
            coverVideo.seekOnStart = 3L
            coverVideo.startPlayLogic()
        }
    }

}
