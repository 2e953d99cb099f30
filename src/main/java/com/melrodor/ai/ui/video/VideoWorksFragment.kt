/*
 * Shows the user's video generation tasks as a refreshable, pageable list in which each entry can
 * be opened or, in edit mode, selected for deletion. Edit mode is held by one of two flags on an
 * application-scoped view model: worksEditMode when the host is WorksActivity, showMainEdit
 * otherwise. Both the observers and the adapter's click handler read only the flag that belongs to
 * the host. delMyWorks sends the selected task numbers to the view model. Its delResult then
 * clears the active flag and reloads the first page.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.VideoWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVideoWorksBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class VideoWorksFragment : BaseFragment<VideoWorksViewModel, FragmentVideoWorksBinding>() {

    /**
     * Application-scoped, so the edit flags it holds are shared with other screens and outlive
     * this fragment.
     */
    private val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The refresh listener and the adapter are passed as binding params for the layout to wire
        // up. Reading worksAdapter here creates it lazily on first use.
        return DataBindingConfig(R.layout.fragment_video_works, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.onRL, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The flag is true when a refresh starts the list over and false when
                    // load-more requests further items.
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(false)

                }
            })
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }

    override fun initData() {
        //主页编辑
        appViewModel.worksEditMode.observe(viewLifecycleOwner, {
            // Each flag is observed separately, and only the one matching the host changes this
            // fragment's edit mode.
            if (parentIsWorks) changeEditMode(it)
        })
        appViewModel.showMainEdit.observe(viewLifecycleOwner, {
            if (!parentIsWorks) changeEditMode(it)
        })
        // Setting the active flag to false reaches changeEditMode through the observers above. The
        // first-page reload then drops the deleted items.
        mViewModel.delResult.observe(viewLifecycleOwner, {
            if (parentIsWorks)
                appViewModel.worksEditMode.value = false
            else
                appViewModel.showMainEdit.value = false
            mViewModel.getVideoTaskList(true)
        })
        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                // A null message is checked as an empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        // Only the text after the first comma is shown. With no comma,
                        // substringAfter returns the whole message.
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // The guide callback sends logged-out users to login. Otherwise it opens
                        // the VIP screen, using a coin variant when isCoinVip is true and the
                        // class-name check matches.
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val target = when {
                                    VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                    VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                    else -> VipVideoActivity::class.java
                                }
                                startActivity(Intent(requireContext(), target).apply { intentValues() })
                            }
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                // Any exception raised while handling the state is only printed, so the observer
                // keeps working.
                e.printStackTrace()
            }
        }
        // The first page is requested after every observer is attached.
        mViewModel.getVideoTaskList(true)

    }

    override fun initView() {
        arguments?.let {
            // A missing "taskType" key falls back to "txtToVideo". With no arguments at all, the
            // type keeps the view model's value.
            mViewModel.type.set(it.getString("taskType", "txtToVideo"))
        }
        // Only "picToVideo" clears the flag. Any other type, the default included, counts as
        // text-to-video.
        worksAdapter.isTxtToVideo = mViewModel.type.notN != "picToVideo"
        // Brings the adapter in line with the current flag value, where a still-unset flag counts
        // as false.
        changeEditMode(if (parentIsWorks) appViewModel.worksEditMode.value ?: false else appViewModel.showMainEdit.value ?: false)
    }

    //在我的作品里
    private val parentIsWorks by lazy { mActivity is WorksActivity }

    private val worksAdapter by lazy {
        VideoWorksAdapter(mActivity).apply {
            // In edit mode a click toggles selection. Otherwise it opens the result screen, or
            // sends the user to login first.
            setOnItemClickListener { view, item, pos ->
                if ((if (parentIsWorks) appViewModel.worksEditMode.value else appViewModel.showMainEdit.value) == true) {
                    // Items with status 0 are still generating and cannot be selected.
                    if (item.status == 0) {
                        showToast(mActivity, "作品正在生成中，无法删除")
                        return@setOnItemClickListener
                    }
                    // The item is replaced by a copy with sel flipped and a new list is submitted,
                    // so the adapter diffs and redraws that position. For example, clicking
                    // position 2 with sel false submits a list whose position 2 has sel true.
                    currentList.toMutableList().apply {
                        removeAt(pos)
                        add(pos, item.copy(sel = !item.sel))
                        submitList(this)
                    }
                } else {
                    // Status -1 marks a failed task, which opens nothing.
                    if (item.status == -1) {
                        showToast(mActivity, "作品生成失败，请重新生成")
                        return@setOnItemClickListener
                    }
                    // A finished item passes the whole bean. An item still loading passes only its
                    // taskNo, along with the type in both cases.
                    if (!item.isLoading(isTxtToVideo)) {
                        val pairs = arrayOf<Pair<String, Any?>>("videoWorksBean" to item, "taskType" to mViewModel.type.notN)
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            val target = when {
                                VideoResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                VideoResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                else -> VideoResultActivity::class.java
                            }
                            startActivity(Intent(requireContext(), target).apply { intentValues(*pairs) })//视频结果
                        }
                    } else {
                        val pairs = arrayOf<Pair<String, Any?>>("taskNo" to item.taskNo, "taskType" to mViewModel.type.notN)
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            val target = when {
                                VideoResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                VideoResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                else -> VideoResultActivity::class.java
                            }
                            startActivity(Intent(requireContext(), target).apply { intentValues(*pairs) })//视频结果
                        }
                    }
                }
            }
        }
    }

    /**
     * 切换编辑状态
     */
    fun changeEditMode(isE: Boolean) {
        loge("changeEditMode=$isE", TAG)
        // The adapter alone holds the displayed edit state.
        worksAdapter.setEditMode(isE)
    }


    /**
     * 删除我的作品
     */
    fun delMyWorks() {
        // Selected task numbers are joined with commas, so selecting tasks "A1" and "B2" gives
        // "A1,B2". Nothing selected gives an empty string.
        val taskNoString = worksAdapter.currentList.filter { it.sel }.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"), "确定", "取消") {
            // The dialog reports true for the confirm button. Deletion runs only then, and any
            // error message from delVideoTask is shown as a toast.
            if (it) {
                mViewModel.delVideoTask(taskNoString) { ex ->
                    showToast(mActivity, ex)
                }
            }
        }
    }

    companion object {

        /**
         * 创建新fragment
         */
        @JvmStatic
        fun newInstance(t: String) = VideoWorksFragment().apply {
            // The type is stored under "taskType", the key initView reads back.
            arguments = Bundle().apply {
                putString("taskType", t)
            }
        }
    }
}
