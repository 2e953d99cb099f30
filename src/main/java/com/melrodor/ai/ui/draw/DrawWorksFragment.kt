/*
 * Shows the user's drawing tasks in a refreshable, pageable list whose behaviour depends on the
 * host screen: inside WorksActivity it follows worksEditMode, anywhere else it follows
 * showMainEdit, both held by the application-scope AppViewModel. In edit mode, item taps toggle
 * selection, and delMyWorks sends the selected task numbers to the view model for deletion after
 * the user confirms. A successful delete clears the matching edit flag and reloads the first page.
 * Outside edit mode, taps open the result screen, or the login screen if the user is not logged
 * in. Load errors either show a toast or, for VIP-related errors, a VIP guide dialog.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DrawWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDrawWorksBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class DrawWorksFragment : BaseFragment<DrawWorksViewModel, FragmentDrawWorksBinding>() {
    /**
     * The application-scope instance shares its edit-mode LiveData with other screens, so flipping
     * a flag elsewhere reaches this fragment through the observers in initData.
     */
    private val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Lazy, so it is evaluated on first use and then fixed; it picks which of the two shared edit
     * flags this fragment reads and writes.
     */
    private val parentIsWorks by lazy {
        mActivity is WorksActivity
    }

    private val worksAdapter by lazy {
        DrawWorksAdapter(mActivity).apply {
            setOnItemClickListener { view, item, position ->
                val editMode = if (parentIsWorks) {
                    appViewModel.worksEditMode.value == true
                } else {
                    appViewModel.showMainEdit.value == true
                }
                if (editMode) {
                    // Status 0 or 1 means the work is still being generated, so it cannot be
                    // selected for deletion.
                    if (item.status == 0 || item.status == 1) {
                        showToast(mActivity, "作品正在生成中，无法删除")
                    } else {
                        // A new list with a flipped copy of the item is submitted rather than
                        // editing the item in place, because the list adapter diffs against its
                        // current list and would see no change otherwise.
                        val data = currentList.toMutableList()
                        data.removeAt(position)
                        data.add(position, item.copy(select = !item.select))
                        submitList(data)
                    }
                } else {
                    // Status -1 marks a failed generation, which has no result to open.
                    if (item.status == -1) {
                        showToast(mActivity, "作品生成失败，请重新生成")
                    } else {
                        // For status 2 the whole item is passed to the next screen; for any other
                        // status only its taskNo is passed.
                        if (item.status == 2) {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                // Coin VIP users are sent to the coin variant of a VIP page
                                val target = when {
                                    DrawResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() ->
                                        CoinVipVideoActivity::class.java
                                    DrawResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() ->
                                        CoinVipAnimeActivity::class.java
                                    else -> DrawResultActivity::class.java
                                }
                                val intent = Intent(requireContext(), target)
                                intent.intentValues("drawWorksBean" to item)
                                startActivity(intent)
                            }
                        } else {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val target = when {
                                    DrawResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() ->
                                        CoinVipVideoActivity::class.java
                                    DrawResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() ->
                                        CoinVipAnimeActivity::class.java
                                    else -> DrawResultActivity::class.java
                                }
                                val intent = Intent(requireContext(), target)
                                intent.intentValues("taskNo" to item.taskNo)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Called both from the edit-flag observers and from initView; the adapter does the actual
     * redraw.
     */
    fun changeEditMode(isEditMode: Boolean) {
        loge("changeEditMode=$isEditMode", TAG)
        worksAdapter.setEditMode(isEditMode)
    }

    fun delMyWorks() {
        // Only items toggled through the click listener have select set, so this is the current
        // user selection.
        val selectList = worksAdapter.currentList.filter {
            it.select
        }
        // Task numbers are comma-joined, e.g. selected items "a1" and "b2" give "a1,b2"; with no
        // selection the result is empty and the method stops with a prompt.
        val taskNoString = selectList.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"),
            "确定",
            "取消"
        ) {
            // The dialog passes true only for the confirm button; cancelling does nothing.
            if (it) {
                // The error lambda shows the failure as a toast; success is handled by the
                // delResult observer.
                mViewModel.delVideoTask(
                    taskNoString,
                    { error ->
                        showToast(mActivity, error)
                    })
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_draw_works, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.onRefreshLoadListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(false)
                }
            }).addBindingParam(BindingIds.adapter, worksAdapter)
    }

    override fun initData() {
        // Both shared flags are observed, but each observer acts only when it matches the host
        // activity, so the other flag's changes are ignored.
        appViewModel.worksEditMode.observe(viewLifecycleOwner) {
            if (parentIsWorks) {
                changeEditMode(it)
            }
        }
        appViewModel.showMainEdit.observe(viewLifecycleOwner) {
            if (!parentIsWorks) {
                changeEditMode(it)
            }
        }
        // After a delete, the edit flag is switched off, which also leaves edit mode through the
        // observers above, and the list reloads from page one to drop deleted items.
        mViewModel.delResult.observe(viewLifecycleOwner) {
            if (parentIsWorks) {
                appViewModel.worksEditMode.value = false
            } else {
                appViewModel.showMainEdit.value = false
            }
            mViewModel.getDrawTaskList(true)
        }
        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                // A null message is checked as an empty string here; substringAfter(",") then
                // shows the text after the first comma, e.g. "x,Need VIP" shows "Need VIP", or the
                // whole message if there is no comma.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()

                    // Non-VIP users get the same toast plus a guide dialog that leads to a VIP
                    // page, or to login first.
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                val target = when {
                                    VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() ->
                                        CoinVipVideoActivity::class.java
                                    VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() ->
                                        CoinVipAnimeActivity::class.java
                                    else -> VipVideoActivity::class.java
                                }
                                val intent = Intent(requireContext(), target)
                                intent.intentValues()
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Initial load of the first page once all observers are registered.
        mViewModel.getDrawTaskList(true)
    }

    override fun initView() {
        // Applies the flag's current value right away; if the flag was never set, the null value
        // becomes false.
        val editMode = if (parentIsWorks) {
            appViewModel.worksEditMode.value
        } else {
            appViewModel.showMainEdit.value
        }
        changeEditMode(editMode ?: false)
    }
}
