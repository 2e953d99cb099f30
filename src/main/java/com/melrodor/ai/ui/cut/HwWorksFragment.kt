/*
 * Shows the user's generation tasks in a paged, selectable list whose mode follows an app-scoped
 * flag, and the host activity decides which flag that is. In browse mode a tap opens the task's
 * result screen, or the login screen for guests. In edit mode a tap toggles the item's sel flag,
 * and delMyWorks deletes the selected tasks by their comma-joined taskNo values after the user
 * confirms. When the view model reports a deletion through delResult, the fragment clears the same
 * flag, which leaves edit mode, and reloads the first page. Load errors appear as toasts, and some
 * messages also bring up a VIP guide.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.HwWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentHwWorksBinding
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
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class HwWorksFragment : BaseFragment<HwWorksViewModel, FragmentHwWorksBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(t: String) = HwWorksFragment().apply {
            arguments = Bundle().apply {
                putString("taskType", t)
            }
        }
    }

    private val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * Lazy because mActivity is only usable once the fragment is attached. When true,
     * worksEditMode is the edit-mode source everywhere below; otherwise showMainEdit is.
     */
    private val parentIsWorks: Boolean by lazy {
        mActivity is WorksActivity
    }

    private val worksAdapter: HwWorksAdapter by lazy {
        HwWorksAdapter(mActivity).apply {
            setOnItemClickListener { _, item, position ->
                val showMainEdit = if (parentIsWorks) {
                    appViewModel.worksEditMode.value
                } else {
                    appViewModel.showMainEdit.value
                }
                // Edit mode is read from whichever flag this host uses, and a null value counts as
                // browse mode.
                if (showMainEdit == true) {
                    // Items with status 0 can't be selected; an item with any other status has its
                    // selection toggled.
                    if (item.status == 0) {
                        showToast(mActivity, "作品正在生成中，无法删除")
                    } else {
                        // currentList can't be changed in place, so a copy is made with the tapped
                        // item swapped for a copy with sel flipped, and the new list is submitted
                        // so the adapter redraws it. For example, tapping position 2 with
                        // sel=false submits a list whose element 2 has sel=true.
                        with(currentList.toMutableList()) {
                            removeAt(position)
                            add(position, item.copy(sel = !item.sel))
                            this@apply.submitList(this)
                        }
                    }
                } else {
                    // Items with status -1 never open a result screen.
                    if (item.status == -1) {
                        showToast(mActivity, "作品生成失败，请重新生成")
                        return@setOnItemClickListener
                    }
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        // 金币vip用户跳转到对应的金币vip页面
                        var clazz: Class<*> = HwTaskResultActivity::class.java
                        if (HwTaskResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            clazz = CoinVipVideoActivity::class.java
                        } else if (HwTaskResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            clazz = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(requireContext(), clazz)
                        // The tapped item is passed to the opened screen under the key
                        // "hwTaskBean".
                        intent.intentValues("hwTaskBean" to item)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    fun changeEditMode(isEdit: Boolean) {
        loge("changeEditMode=$isEdit", TAG)
        worksAdapter.setEditMode(isEdit)
    }

    fun delMyWorks() {
        // Selected items with taskNo "a1" and "b2" give "a1,b2". With no selection the string is
        // empty, and the method stops before the dialog.
        val taskNoString = worksAdapter.currentList.filter {
            it.sel == true
        }.joinToString(",") {
            it.taskNo
        }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"), "确定", "取消") {
            // The flag is true only when the user confirms. The delVideoTask callback receives a
            // message to toast, and the list refresh after deletion comes from the delResult
            // observer.
            if (it) {
                mViewModel.delVideoTask(taskNoString) {
                    showToast(mActivity, it)
                }
            }
        }
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.fragment_hw_works, BindingIds.vm, mViewModel).addBindingParam(BindingIds.listener,
            object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // true restarts paging from the first page, while false in onLoadMore fetches
                    // the next one.
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(false)
                }
            }).addBindingParam(BindingIds.worksAdapter, worksAdapter)

    override fun initData() {
        // Both flags are observed, but each observer acts only for its own host type, so the
        // fragment follows a single source.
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
        // Clearing the flag fires the matching observer above, which switches the adapter out of
        // edit mode; the list is then reloaded from the first page.
        mViewModel.delResult.observe(viewLifecycleOwner) {
            if (parentIsWorks) {
                appViewModel.worksEditMode.value = false
            } else {
                appViewModel.showMainEdit.value = false
            }
            mViewModel.getVideoTaskList(true)
        }
        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        // Only the text after the first comma is shown, so "x,Please upgrade"
                        // shows "Please upgrade"; a message without a comma is shown whole.
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        // 不是vip时弹出vip引导框
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // The dialog's argument is ignored. Guests go to login, and other users go
                        // to the VIP page, or to CoinVipVideoActivity for coin VIP users.
                        mActivity.showVipGuideDialog { _ ->
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                var clazz: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), clazz)
                                intent.intentValues()
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Fetches the first page when the fragment starts.
        mViewModel.getVideoTaskList(true)
    }

    override fun initView() {
        // Applies the current flag right away, treating null as false, so the adapter starts in
        // the right mode before any observer delivers a value.
        val isEdit = if (parentIsWorks) {
            appViewModel.worksEditMode.value ?: false
        } else {
            appViewModel.showMainEdit.value ?: false
        }
        changeEditMode(isEdit)
    }
}
