/*
 * Shows the user's dance video tasks in a pull-to-refresh, load-more list and lets them open
 * finished videos or select and delete works. Edit mode comes from the app-wide AppViewModel:
 * worksEditMode when hosted by WorksActivity, showMainEdit otherwise. The flag is read directly on
 * click and at view setup, and observed to update the adapter. After a delete result the flag is
 * turned off and the list reloads from a refresh. Load errors either show a toast or, for
 * VIP-related messages, show the message and possibly a VIP guide dialog.
 */
package com.melrodor.ai.ui.dance

import android.content.Intent
import android.text.SpannableString
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DanceWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDanceWorksBinding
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class DanceWorksFragment : BaseFragment<DanceWorksViewModel,FragmentDanceWorksBinding >() {
    private val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    /**
     * Evaluated on first access, so it needs mActivity to be attached by then; it picks which
     * AppViewModel edit flag this fragment reads and writes.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds the view model, a refresh listener and the adapter into the layout.
        // Pull-to-refresh calls getVideoTaskList(true) and load-more calls it with false.
        return DataBindingConfig(R.layout.fragment_dance_works, BindingIds.viewModel,mViewModel).addBindingParam(BindingIds.listener, object : RefreshLoadListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getVideoTaskList(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getVideoTaskList( false)
            }
        }).addBindingParam(BindingIds.adapter,worksAdapter)
    }

    private val worksAdapter by lazy {
        DanceWorksAdapter(mActivity).apply {
            setOnItemClickListener { v, item, p ->
                val editMode = if(parentIsWorks) appViewModel.worksEditMode.value else appViewModel.showMainEdit.value
                if (editMode == true) {
                    if (!item.isLoading()) {
                        // Selection is toggled by rebuilding the list with a copy of the item
                        // whose sel is flipped at position p, then submitting that new list. The
                        // item is not changed in place.
                        val newList = currentList.toMutableList()
                        newList.removeAt(p)
                        newList.add(p,item.copy(sel = !item.sel))
                        submitList(newList)
                    } else {
                        mActivity.showToast("作品正在生成中，无法删除")
                    }
                } else {
                    // A failed item stops with a "generation failed" toast. Any other
                    // non-successful item stops with a "still generating" toast. Only successful
                    // items reach navigation.
                    if (item.isFailed()) {
                        mActivity.showToast("作品生成失败，请重新生成")
                        return@setOnItemClickListener
                    }
                    if (!item.isSuccess()) {
                        mActivity.showToast("作品正在生成中，请耐心等待")
                        return@setOnItemClickListener
                    }
                    // The detail screen receives type=1 and the item's videoUrl. Logged-out users
                    // are sent to LoginActivity instead, and these params are not passed on.
                    val intentParams = listOf("type" to 1,"video" to item.videoUrl)
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        // Coin VIP users are redirected to the coin variants of the VIP pages
                        var target: Class<*> = DanceDetailsActivity::class.java
                        if (DanceDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (DanceDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(requireContext(), target)
                        intent.intentValues(*intentParams.toTypedArray())
                        startActivity(intent)
                    }
                }
            }
        }
    }

    fun changeEditMode(visibleEdit: Boolean) {
        loge("changeEditMode=$visibleEdit", TAG)
        worksAdapter.setEditMode(visibleEdit)
    }

    override fun initData() {
        if (parentIsWorks) {
            appViewModel.worksEditMode.observe(viewLifecycleOwner) {
                changeEditMode(it)
            }
        } else {
            appViewModel.showMainEdit.observe(viewLifecycleOwner) {
                changeEditMode(it)
            }
        }

        // Fires after a delete. It clears the edit flag this fragment uses, which triggers the
        // edit-mode observer, and reloads the list from a refresh.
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
                // A null errMessage is checked as an empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        // substringAfter(",") shows the text after the first comma, so "code,msg"
                        // shows "msg". With no comma the whole message is shown.
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                    } else {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                        // Only non-VIP users get the guide dialog. Confirming it leads to login
                        // when logged out, otherwise to a VIP page.
                        mActivity.showVipGuideDialog {
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                // Coin VIP users are redirected to the coin variants of the VIP pages
                                var target: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), target)
                                intent.intentValues()
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    mActivity.showToast(it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.getVideoTaskList(true)
    }

    override fun initView() {
        // Applies the current edit flag to the adapter at view setup, with null treated as false.
        val editMode = if(parentIsWorks) appViewModel.worksEditMode.value else appViewModel.showMainEdit.value
        changeEditMode(editMode ?: false)
    }

    override fun onResume() {
        super.onResume()
    }

    fun delMyWorks() {
        // Joins the taskNo of every selected item with commas, for example "a1,b2". With nothing
        // selected the result is empty.
        val selTaskNos = worksAdapter.currentList.filter { it.sel }.joinToString(",") { it.taskNo }
        loge("taskNoString=${selTaskNos}")
        if (selTaskNos.isEmpty())  {
            mActivity.showToast("请选择要删除的作品")
            return
        }
        // Deletion runs only after the user confirms the "cannot be undone" dialog. Any error from
        // delVideoTask is shown as a toast, and success is handled by the delResult observer.
        mActivity.showCommonDialog(
            SpannableString("删除作品后，操作不可撤销"),
            "确定",
            "取消"
        ) {
            if (it) mViewModel.delVideoTask(selTaskNos) { er -> mActivity.showToast(er) }
        }
    }
}
