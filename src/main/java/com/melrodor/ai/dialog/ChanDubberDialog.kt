/*
 * Shows a bottom sheet of dubber categories, with one ChanDubberFragment per category in a
 * ViewPager2 whose tabs take their titles from the same list. Tapping imageView stops audio and
 * dismisses. Tapping titleText asks the visible page for its choice, hands it to result and
 * dismisses. Pages are looked up by position, so categoryList and fragments must keep the same
 * length and order.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogChanDubberBinding
import com.melrodor.ai.ui.chan.ChanDubberFragment
import com.melrodor.ai.utils.MyAudioManager
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.ScreenUtils

class ChanDubberDialog(val pActivity: FragmentActivity,
                       val categoryList:ArrayList<CategoryBean>,
                       private val result: (DubberListState) -> Unit = {}) : BaseDialog(Gravity.BOTTOM,ScreenUtils.dip2px(500f), ViewGroup.LayoutParams.MATCH_PARENT) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_chan_dubber
    }

    override fun canclable(): Boolean {
        return false
    }

    override fun initDialogView() {
        // Fragments are built up front and kept in this list so the confirm handler can reach the
        // page at currentItem directly; createFragment returns these same instances.
        val fragments = ArrayList<ChanDubberFragment>()
        categoryList.forEachIndexed { index, item ->
            fragments.add(ChanDubberFragment.newInstance(item.id))
        }
        val mBinding = binding as DialogChanDubberBinding
        mBinding.viewPager.adapter = object : FragmentStateAdapter(pActivity) {
            override fun getItemCount(): Int {
                return categoryList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // Setting the limit to the page count keeps every page retained while the user switches
        // tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.tabLayout.removeAllTabs()
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager, true, true
        ) { tab: TabLayout.Tab, position: Int ->
            tab.text = categoryList[position].title
        }.attach()
        mBinding.viewPager.currentItem = 1

        mBinding.imageView.setOnClickListener {
            MyAudioManager.stopAudio()
            dialog?.dismiss()
        }

        mBinding.titleText.setOnClickListener {
            // For example, on the third tab currentItem is 2, so fragments[2] is asked; a null
            // config means nothing was picked, and the dialog stays open and shows a toast.
            val dubberConfig = fragments[mBinding.viewPager.currentItem].getDubberConfig()
            if (dubberConfig == null) {
                showToast(pActivity,"请选择配音员")
            }else {
                MyAudioManager.stopAudio()
                result.invoke(dubberConfig)
                dialog?.dismiss()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
