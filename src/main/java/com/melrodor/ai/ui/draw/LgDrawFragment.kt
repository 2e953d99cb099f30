/*
 * Shows a draw screen with one tab and pager page per draw category from the activity-scoped
 * MainViewModel, over a muted, looping background video.
 */
package com.melrodor.ai.ui.draw

import android.net.Uri
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentLgDrawBinding
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.utils.initCategoryTabAndVp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.getRealAppPackageName

class LgDrawFragment : BaseFragment<BaseViewModel, FragmentLgDrawBinding>() {
    /**
     * Scoped to the host activity, so the category list and its request are shared with the
     * activity's other fragments.
     */
    private val mainVM: MainViewModel by activityViewModels()

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_lg_draw)

    override fun initData() {
        mainVM.drawCategoryList.observe(viewLifecycleOwner){ list ->
            if (!list.isNullOrEmpty()){

                // A null or empty list leaves the tabs unset, and each later non-empty emission
                // rebuilds them with a new adapter.
                initCategoryTabAndVp(mBinding.tl, mBinding.vpDraw, list, object :FragmentStateAdapter(this){
                    // Page position maps straight to the list index, so page 2 shows the category
                    // at list[2].
                    override fun createFragment(position: Int) = DrawChildFragment.newInstance(list[position].id)
                    override fun getItemCount() = list.size
                })
            }
        }
        // The observer is registered before the fetch, so a result arriving later still builds the
        // tabs.
        mainVM.getDrawCategory()
    }

    override fun initView() {
        mBinding.videoView.setOnPreparedListener { player ->
            player.setVolume(0f, 0f) // 先静音
            player.isLooping = true // 设置播放循环
            player.start()
        }
        // The video comes from the raw resource draw_bg, addressed through the app's package name.
        mBinding.videoView.setVideoURI(Uri.parse(("android.resource://${getRealAppPackageName()}/${R.raw.draw_bg}")))
        mBinding.videoView.start()
    }

    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }




}
