/*
 * Shows the user's video generation tasks in a refreshable list: in edit mode a tap toggles a
 * task's selection for deletion, and otherwise a finished task opens its result page. The edit
 * flag lives in the application-scoped AppViewModel, as worksEditMode when hosted by WorksActivity
 * and showMainEdit otherwise, and the fragment copies the matching flag into the adapter at start
 * and on each change. Refresh and load-more gestures reach VdWorksViewModel through the binding's
 * refresh listener, and a successful delete clears the edit flag and reloads the first page. Load
 * errors become toasts, or a VIP guide when needShowVipDialog accepts the message.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.VdWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVdWorksBinding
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

class VdWorksFragment : BaseFragment<VdWorksViewModel, FragmentVdWorksBinding>() {

    /**
     * Obtained through getApplicationScopeViewModel rather than this fragment's own view model, so
     * the edit flags read and written here are not owned by this fragment.
     */
    private val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Computed once on first use and then fixed; it decides which of the two AppViewModel edit
     * flags this fragment follows and resets.
     */
    private val parentIsWorks: Boolean by lazy { mActivity is WorksActivity }
    private val worksAdapter: VdWorksAdapter by lazy {
        VdWorksAdapter(mActivity).also {
            it.setOnItemClickListener { _, v, p ->
                val editMode = if (parentIsWorks)
                    appViewModel.worksEditMode.value ?: false
                else
                    appViewModel.showMainEdit.value ?: false
                if (editMode) { //选择删除
                    // Statuses 0 and 1 are treated as still generating and cannot be selected; any
                    // other status, including -1, can be toggled.
                    if (v.status == 0 || v.status == 1) {
                        showToast(mActivity, "作品正在生成中，无法删除");
                    } else {
                        // A new list with a copy of the item, its sel flipped, replaces the old
                        // one instead of changing v, so the adapter receives a different list and
                        // item at position p; tapping the same item twice selects and then clears
                        // it.
                        var newList = it.currentList.toMutableList()
                        newList.removeAt(p)
                        newList.add(p, v.copy(sel = !v.sel))
                        it.submitList(newList)
                    }
                } else { //非编辑状态
                    // Failed tasks stop here with a toast and open nothing.
                    if (v.status == -1) {
                        showToast(mActivity, "作品生成失败，请重新生成")
                        return@setOnItemClickListener
                    }
                    // Only status 2 opens a result; any other remaining status falls through to
                    // the waiting toast.
                    if (v.status == 2) {
                        val pairs = arrayOf<Pair<String, Any?>>("vdWorksBean" to v)
                        // Users who are not logged in go to the login screen, and the clicked bean
                        // is not passed on.
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // coin VIP users are sent to the coin variant of the VIP pages
                            var target: Class<*> = VdResultActivity::class.java
                            if (VdResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (VdResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(requireContext(), target)
                            // The intent carries the clicked bean under the key "vdWorksBean".
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    } else {
                        showToast(mActivity, "作品正在生成中，请耐心等待")
                    }
                }

            }
        }
    }

    /**
     * Logs the new mode and hands it to the adapter; called at start and by both flag observers.
     */
    fun changeEditMode(editMode: Boolean) {
        loge("changeEditMode=$editMode", TAG)
        worksAdapter.setEditMode(editMode);
    }

    fun delMyWorks() {
        // Joins the taskNo of every selected item with commas, e.g. selected tasks a1 and b2 give
        // "a1,b2"; with nothing selected the method stops with a toast.
        val taskNoString =
            worksAdapter.currentList.filter { it.sel }.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        // The delete request is sent only when the dialog reports true, meaning the user
        // confirmed.
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"), "确定", "取消") {
            if (it) {
                // The callback's message is shown as a toast, while success is reported separately
                // through delResult.
                mViewModel.delVideoTask(taskNoString) {
                    showToast(mActivity, it)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_vd_works, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // true asks for the first page on pull-to-refresh; false asks for the next
                    // page on load-more.
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(false)
                }
            })
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }


    override fun initView() {
        // Applies the current flag once so the adapter matches the host before any observer runs.
        val editMode = if (parentIsWorks)
            appViewModel.worksEditMode.value ?: false
        else
            appViewModel.showMainEdit.value ?: false
        changeEditMode(editMode)
    }

    override fun initData() {
        // Both flags are observed, but each observer acts only for its own host type.
        appViewModel.worksEditMode.observe(viewLifecycleOwner) {
            if (parentIsWorks)
                changeEditMode(it)
        }
        appViewModel.showMainEdit.observe(viewLifecycleOwner) {
            if (!parentIsWorks)
                changeEditMode(it)
        }

        mViewModel.apply {
            delResult.observe(viewLifecycleOwner) {
                if (parentIsWorks)
                    // Clearing the flag makes the matching observer above turn off the adapter's
                    // edit mode; the list is then reloaded from the first page.
                    appViewModel.worksEditMode.value = false
                else
                    appViewModel.showMainEdit.value = false

                getVideoTaskList(true)
            }
            // This is observed with viewLifecycleOwner as owner, like the other observers.
            loadState.observe(viewLifecycleOwner) {
                try {
                    // A null errMessage is checked as an empty string; for accepted messages only
                    // the text after the first comma is shown, e.g. "x,Need VIP" shows "Need VIP",
                    // and text with no comma is shown whole.
                    if (needShowVipDialog(it.errMessage ?: "")) {
                        hideLoading()
                        if (isVip()) {
                            showToastLong(mActivity, (it.errMessage!!).substringAfter(","))
                        } else {
                            showToastLong(mActivity, (it.errMessage!!).substringAfter(","))
                            // Users who are not VIP also get the guide dialog, whose callback
                            // sends them to login or to a VIP page.
                            mActivity.showVipGuideDialog {
                                val pairs = arrayOf<Pair<String, Any?>>()
                                if (!isLogin()) {
                                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                                } else {
                                    var target: Class<*> = VipVideoActivity::class.java
                                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                        target = CoinVipVideoActivity::class.java
                                    } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                        target = CoinVipAnimeActivity::class.java
                                    }
                                    val intent = Intent(requireContext(), target)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else
                        showToast(mActivity, it.errMessage)
                } catch (e: Exception) {
                    // Any exception in this handler is only printed and not rethrown.
                    e.printStackTrace()
                }
            }
        }
        // The first request is made after all observers are registered, so its results reach them.
        mViewModel.getVideoTaskList(true)
    }

    override fun onResume() {
        super.onResume()
    }
}
