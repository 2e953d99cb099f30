/*
 * Shows the user's dress-up works as a paged list inside either WorksActivity or another host, and
 * lets them open, select and delete works. Pull-to-refresh and load-more both call the view
 * model's getDressTaskList, with true on refresh and on every reload and false on load-more. Edit
 * mode is shared through an application-scoped AppViewModel: worksEditMode is used when the host
 * is WorksActivity, otherwise showMainEdit. In edit mode, taps toggle each item's select flag, and
 * delMyWorks deletes the selected task numbers after confirmation. A delResult then switches edit
 * mode off and reloads the list.
 */
package com.melrodor.ai.ui.dress

import android.content.Intent
import android.text.SpannableString
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DressWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDressWorksBinding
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

/**
 *    说明   : 穿搭作品
 */
class DressWorksFragment : BaseFragment<DressWorksViewModel, FragmentDressWorksBinding>() {
    /**
     * Application-scoped, so the edit-mode flags are the same instances the host screens set and
     * read.
     */
    private val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    /**
     * Decides which of the two edit-mode LiveData flags this fragment follows and clears.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The adapter is lazy, so reading worksAdapter here is what first creates it and its click
        // handling.
        return DataBindingConfig(R.layout.fragment_dress_works, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.refreshLoadListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDressTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDressTaskList(false)
                }
            })
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }

    override fun initData() {
        // Both flags are observed, but each observer ignores the flag that does not belong to the
        // current host.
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

        //删除数据回调，更新列表
        mViewModel.delResult.observe(viewLifecycleOwner) {
            // Clearing the host's flag also fires the matching observer above, which turns the
            // adapter's edit mode off before the list is reloaded from the start.
            if (parentIsWorks) {
                appViewModel.worksEditMode.value = false
            } else {
                appViewModel.showMainEdit.value = false
            }
            mViewModel.getDressTaskList(true)
        }

        mViewModel.loadState.observe(viewLifecycleOwner) { state ->
            try {
                // A null message is passed as an empty string, so the check never sees null.
                if (needShowVipDialog(state.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {//会员
                        // substringAfter(",") returns the whole message when it has no comma;
                        // "x,msg" becomes "msg".
                        showToastLong(
                            mActivity,
                            state.errMessage!!.substringAfter(",")
                        )
                    } else {
                        showToastLong(
                            mActivity,
                            state.errMessage!!.substringAfter(",")
                        )
                        //非会员
                        mActivity.showVipGuideDialog { toRecharge ->
                            val pairs = arrayOf<Pair<String, Any?>>()
                            // A user who is not logged in is sent to login instead of a VIP page.
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                //金币会员跳转到对应的金币会员页
                                var target: Class<*> = VipVideoActivity::class.java
                                // The target depends on the simple class name of VipVideoActivity
                                // together with isCoinVip(). The pairs array is empty, so no
                                // extras are added.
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

                } else {//其他错误
                    showToast(
                        mActivity, state.errMessage
                    )
                }

            } catch (e: Exception) {
                // Any exception while handling a state is only printed, so the observer stays
                // registered.
                e.printStackTrace()
            }
        }
        //请求数据
        mViewModel.getDressTaskList(true)

    }

    override fun initView() {
        mBinding.apply {
            if (parentIsWorks) {
                // A flag that has never been set (null) counts as edit mode off.
                changeEditMode(appViewModel.worksEditMode.value ?: false)
            } else {
                changeEditMode(appViewModel.showMainEdit.value ?: false)
            }
        }
    }

    /**
     * 编辑模式开关
     */
    fun changeEditMode(editMode: Boolean) {
        loge("changeEditMode=$editMode", TAG)
        // The adapter alone decides how edit mode changes each row's display.
        worksAdapter.setEditMode(editMode)
    }


    private val worksAdapter: DressWorksAdapter by lazy {
        DressWorksAdapter(
            mActivity
        ).apply {
            setOnItemClickListener { view, bean, position ->

                if (parentIsWorks) {
                    // The if expression picks the host's flag, and apply runs on it, so value is
                    // that flag while currentList and submitList resolve to the adapter.
                    appViewModel.worksEditMode
                } else {
                    appViewModel.showMainEdit
                }.apply {
                    if (value == true) {//编辑模式
                        // Works with status 0 or 1 cannot be selected. return@apply leaves the
                        // apply block, which ends the handler.
                        if (bean.status == 0 || bean.status == 1) {//生成中的作品，不能处理
                            showToast(
                                mActivity, "作品正在生成中，无法删除"
                            )
                            return@apply

                        }
                        // The item is replaced by a copy with select flipped inside a new list, so
                        // the adapter receives a new list. For example, the item at position 2
                        // with select=false becomes a copy with select=true at position 2.
                        val temp = currentList.toMutableList()
                        temp.removeAt(position)
                        temp.add(position, bean.copy(select = !bean.select))
                        submitList(temp)
                    } else {
                        //点击事件处理
                        if (bean.status == -1) {//失败
                            showToast(
                                mActivity, "作品生成失败，请重新生成"
                            )
                            return@setOnItemClickListener
                        }

                        // Only status 2 opens the result screen, passing type 0 and the whole bean
                        // as extras.
                        if (bean.status == 2) {//成功，跳详情
                            val pairs = arrayOf<Pair<String, Any?>>(
                                "type" to 0,
                                "dressTaskBean" to bean
                            )
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                //金币会员跳转到对应的金币会员页
                                var target: Class<*> = DressResultActivity::class.java
                                // Same name-based target choice as in the error handler, applied
                                // to DressResultActivity.
                                if (DressResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (DressResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(requireContext(), target)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        } else {
                            // Every other status, including 0 and 1, gets the generating toast.
                            showToast(
                                mActivity,
                                "作品正在生成中"
                            )
                        }


                    }

                }
            }
        }
    }

    /**
     * 删除我的作品
     */
    fun delMyWorks() {
        // The selection is read from the adapter's current list, which the click handler updates.
        val taskNoList = worksAdapter.currentList.filter { it.select }
        // Selected works with taskNo "a" and "b" give "a,b".
        val taskNoString = taskNoList.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        // With no selected works, joinToString returns an empty string, so this check stops the
        // delete.
        if (taskNoString.isNullOrEmpty()) {//没有选中的就算了
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"),
            "确定", "取消"
        ) {
            if (it) {
                // The delete request is sent only if the dialog is confirmed. Errors come back
                // through the callback as a toast, and success arrives through delResult.
                mViewModel.delVideoTask(taskNoString) { er ->
                    showToast(
                        mActivity,
                        er
                    )
                }

            }
        }

    }


}
