/*
 * Shows a paged list of dubbers for one category, lets the user pick one and preview its demo
 * audio, and hands the picked item to callers through getDubberConfig. The adapter's click handler
 * updates the list by replacing items with copies and submitting a new list. The isUse flag marks
 * the selection and isPlayer marks playback. Pull-to-refresh, load-more and onResume ask the view
 * model for pages. For category -2 they first insert one locally built entry, and the view model
 * sends no request. Load errors that pass the VIP check show a toast, and for non-VIP users a
 * guide dialog leads to login or a VIP page. onPause clears the playing flag and pauses audio.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.os.Bundle
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanDubberAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentChanDubberBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class ChanDubberFragment : BaseFragment<ChanDubberViewModel, FragmentChanDubberBinding>() {

    /**
     * Stays -2 unless arguments exist; -2 means no network request is made and only the locally
     * built entry is shown.
     */
    private var mCategoryId: Int = -2
    /**
     * Position of the last clicked item, which onPause uses to stop playback. It starts at 0 for
     * category -2 so it points at the inserted entry.
     */
    private var mDubberIndex = -1  //当前展示的配音
    private val worksAdapter: ChanDubberAdapter by lazy {
        ChanDubberAdapter(mActivity).apply {
            setOnItemClickListener { view, item, position ->
                val list = currentList.toMutableList()
                // Tapping the already-selected item only flips its play state; it stays selected.
                if (item.isUse) {
                    val newData = item.copy(isPlayer = !item.isPlayer)
                    list.removeAt(position)
                    list.add(position, newData)
                    submitList(list)
                    if (item.demoAudio.isNullOrEmpty())
                        showToast(mActivity, "暂无示例音频")
                    // Receives the new play flag, so a second tap on a playing item passes false.
                    MyAudioManager.pauseAudio(newData.isPlayer)
                } else {
                    // Deselect the previously selected dubber, if any
                    val selIndex = currentList.indexOfFirst { it.isUse }
                    // Clears the first item already marked in use. Example: item 2 selected, tap
                    // item 5, then item 2 gets isUse=false and isPlayer=false.
                    if (selIndex != -1) {
                        val newData = currentList[selIndex].copy(isUse = false, isPlayer = false)
                        list.removeAt(selIndex)
                        list.add(selIndex, newData)
                    }
                    // The new selection is marked playing only when it has demo audio to play.
                    val newData = item.copy(
                        isUse = true,
                        isPlayer = item.demoAudio.isNotEmpty()
                    )
                    list.removeAt(position)
                    list.add(position, newData)
                    // Items are replaced by copies rather than changed in place, so the submitted
                    // list differs from currentList.
                    submitList(list)
                    MyAudioManager.startAsyncAudio(item.demoAudio)
                }
                // Set in both branches, so it always tracks the last tapped position.
                mDubberIndex = position
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_chan_dubber, BindingIds.ui, mViewModel)
            .addBindingParam(BindingIds.refreshLoad, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // For category -2, a one-item page built here is fed to analysisData before
                    // the call below, which returns without requesting anything for -2.
                    if (mCategoryId == -2) {
                        (mViewModel as ChanDubberViewModel).analysisData(
                            ApiPagerResponse(
                                1,
                                1,
                                1,
                                1,
                                20, data = arrayListOf(DubberListState(-1, "我的配音", "", "", "", "", true, false))
                            )
                        )
                    }
                    mViewModel.getDubberList(mCategoryId, true)
                }

                // Asks for the next page; the view model chooses the page index from the refresh
                // flag.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDubberList(mCategoryId, false)
                }
            })
            .addBindingParam(BindingIds.chanDubberAdapter, worksAdapter)
    }

    /**
     * Returns the first item marked in use, or null when nothing is selected.
     */
    fun getDubberConfig(): DubberListState? {
        val index = worksAdapter.currentList.indexOfFirst {
            it.isUse
        }
        if (index == -1)
            return null
        return worksAdapter.currentList[index]
    }

    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int) =
            ChanDubberFragment().apply {
                // The category is stored in arguments and read back in initView.
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
    }

    override fun initView() {
        arguments?.let {
            // getInt gives 0 when the key is absent; the -2 default holds only when arguments is
            // null.
            mCategoryId = it.getInt("categoryId")
        }
        with(mBinding) {

        }
        if (mCategoryId == -2)
            mDubberIndex = 0
    }

    override fun initData() {
        (mViewModel as ChanDubberViewModel).loadState.observe(viewLifecycleOwner) {
            // Runs on every loadState emission, whether or not the error is shown.
            hideLoading()
            try {
                // A null errMessage is checked as an empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    if (isVip()) {
                        // Error text has the form "code,message", so "5,Limit reached" shows
                        // "Limit reached".
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            // Users who are not logged in are sent to login; logged-in users are
                            // sent to a VIP page.
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val context = requireContext()
                                var clazz: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(context, clazz)
                                intent.intentValues()
                                startActivity(intent)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        if (worksAdapter.currentList.isNotEmpty()) {
            // The range check skips an index that no longer fits the list after a reload.
            if (mDubberIndex in worksAdapter.currentList.indices && worksAdapter.currentList[mDubberIndex].isPlayer) {
                val list = worksAdapter.currentList.toMutableList()
                val newData = list[mDubberIndex].copy(isPlayer = false)
                list.removeAt(mDubberIndex)
                list.add(mDubberIndex, newData)
                // Submits a copy with isPlayer=false so the row no longer shows as playing.
                worksAdapter.submitList(list)
                MyAudioManager.pauseAudio(newData.isPlayer)
            }
        }
        // Runs even when no item was marked playing.
        MyAudioManager.pauseAudio(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the first page only when the list is empty, so returning to a loaded tab
        // keeps its selection.
        if (worksAdapter.itemCount == 0) {
            if (mCategoryId == -2)
                (mViewModel as ChanDubberViewModel).analysisData(
                    ApiPagerResponse(
                        1,
                        1,
                        1,
                        1,
                        20, data = arrayListOf(DubberListState(-1, "我的配音", "", "", "", "", true, false))
                    )
                )
            mViewModel.getDubberList(mCategoryId, true)
        }
    }
}
