/*
 * Shows the user's creation tasks in a refreshable, pageable list, where tapping a finished item
 * opens it and, in edit mode, tapping toggles it for deletion. Edit mode comes from one of two
 * flags on an application-scoped AppViewModel, chosen by whether the host is WorksActivity, and
 * observers forward that flag to the adapter. Pull-to-refresh and load-more call
 * getCreationTaskList with true and false respectively. delMyWorks gathers the selected task
 * numbers, asks for confirmation and calls delVideoTask, and the later delResult emission clears
 * the active edit flag and reloads the first page.
 */
package com.melrodor.ai.ui.creation

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreationWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentCreationWorksBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class CreationWorksFragment :
    BaseFragment<CreationWorksViewModel, FragmentCreationWorksBinding>() {

    private val appViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    /**
     * Decides which shared flag governs edit mode for this instance; it is computed once on first
     * access from the host activity.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }
    fun changeEditMode(it: Boolean) {
        loge("changeEditMode=$it", TAG)
        worksAdapter.setEditMode(it)
    }

    private val worksAdapter: CreationWorksAdapter by lazy {
        val adapter = CreationWorksAdapter(mActivity)
        adapter.setOnItemClickListener { _, bean, i ->
            val showEdit = if (parentIsWorks) {
                appViewModel.worksEditMode.value
            } else appViewModel.showMainEdit.value
            if (showEdit == true) {
                // Status 0 blocks the selection toggle; outside edit mode, -1 shows a failure
                // toast, 2 opens the item and any other status shows a still-generating toast.
                if (bean.status == 0) {
                    mActivity.showToast("作品正在生成中，无法删除")
                } else {
                    // The item is replaced by a copy rather than changed in place, so the
                    // submitted list holds a new instance the adapter can diff. For example,
                    // tapping index 1 of [A, B, C] submits [A, B', C], where B' has sel flipped.
                    val newList = adapter.currentList.toMutableList()
                    newList.removeAt(i)
                    newList.add(i, bean.copy(sel = !bean.sel))
                    adapter.submitList(newList)
                }
            } else {
                if (bean.status == -1) {
                    mActivity.showToast("作品生成失败，请重新生成")
                } else {
                    if (bean.status == 2) {
                        val pairArray = arrayOf(
                            "worksBean" to bean
                        )
                        // Without a login the user is sent to the login screen, and the item is
                        // not passed along.
                        if (!isLogin()) {
                            val context: Context = requireContext()
                            startActivity(Intent(context, LoginActivity::class.java))
                        } else {
                            val context: Context = requireContext()
                            // Coin VIP users are sent to the coin variants of the VIP screens
                            var target: Class<*> = CreationResultActivity::class.java
                            if (CreationResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (CreationResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(context, target)
                            intentValues(intent, pairArray)
                            startActivity(intent)
                        }
                    } else mActivity.showToast("正在生成中...")
                }
            }
        }
        adapter
    }

    /**
     * The layout gets the view model, a refresh/load-more listener and the adapter as binding
     * parameters.
     */
    override fun getDataBindingConfig() = DataBindingConfig(
        R.layout.fragment_creation_works, BindingIds.viewModel, mViewModel
    ).addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            mViewModel.getCreationTaskList(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            mViewModel.getCreationTaskList(false)
        }

    }).addBindingParam(BindingIds.adapter, worksAdapter)

    override fun initView() {
        mBinding.apply {
            // Pushes the current mode to the adapter before any observer fires, with null treated
            // as false.
            changeEditMode(appViewModel.worksEditMode.value ?: false)
        }
    }

    override fun initData() {
        appViewModel.apply {
            // Both flags are observed, but each handler acts only for its own kind of host, so the
            // other flag's changes are ignored.
            worksEditMode.observe(viewLifecycleOwner) {
                if (parentIsWorks) changeEditMode(it)
            }
            showMainEdit.observe(viewLifecycleOwner) {
                if (parentIsWorks.not()) changeEditMode(it)
            }
        }

        mViewModel.apply {
            delResult.observe(viewLifecycleOwner) {
                // After a deletion, edit mode is switched off for the active host and the first
                // page is reloaded.
                if (parentIsWorks) appViewModel.worksEditMode.value = false
                else appViewModel.showMainEdit.value = false
                getCreationTaskList(true)
            }
            loadState.observe(viewLifecycleOwner) { data ->
                try {
                    // Any exception raised while showing the error toast is printed instead of
                    // being rethrown.
                    mActivity.showToast(data.errMessage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            getCreationTaskList(true)
        }

    }

    fun delMyWorks() {
        // Joins the selected task numbers with commas, so selecting "a1" and "b2" gives "a1,b2".
        // With nothing selected the string is empty, so a toast is shown and the method returns.
        val taskNoString = worksAdapter.currentList.filter { it.sel }.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            mActivity.showToast("请选择要删除的作品")
            return
        }
        val content = SpannableString("删除作品后，操作不可撤销")
        (mActivity).showCommonDialog(content, "确定", "取消") {
            // Deletion runs only when the dialog callback reports true. An error message goes to a
            // toast, while success is handled by the delResult observer.
            if (it) {
                mViewModel.delVideoTask(taskNoString) { er ->
                    mActivity.showToast(er)
                }
            }
        }
    }
}
