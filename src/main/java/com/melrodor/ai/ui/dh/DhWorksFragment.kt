/*
 * Shows a refreshable, paged list of the user's Dh works and lets the user select and delete them.
 * Edit mode comes from one of two shared flags on the application-scoped AppViewModel, picked by
 * whether the host activity is WorksActivity. initView applies the current value, and initData
 * keeps the adapter in step with later changes. A tap either toggles selection (edit mode) or
 * opens the result screen for a finished work, and delMyWorks sends the selected task numbers to
 * DhWorksViewModel, whose delResult ends edit mode and reloads the first page.
 */
package com.melrodor.ai.ui.dh

import android.content.Intent
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.SdWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDhWorksBinding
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

class DhWorksFragment : BaseFragment<DhWorksViewModel, FragmentDhWorksBinding>() {
    /**
     * Application-scoped, so the edit-mode flags it holds are shared with the host activity and
     * other screens.
     */
    private val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * Evaluated once on first use; decides which of the two shared flags controls this list's edit
     * mode.
     */
    private val parentIsWorks by lazy {
        mActivity is WorksActivity
    }
    private val worksAdapter by lazy {
        SdWorksAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, position ->
                if ((if (parentIsWorks) appViewModel.worksEditMode.value else appViewModel.showMainEdit.value) == true) {
                    // Statuses 0 and 1 mean the work is still generating, so such works cannot be
                    // selected for deletion.
                    if (bean.statusInt == 0 || bean.statusInt == 1) {
                        showToast(mActivity, "作品正在生成中，无法删除")
                    } else {
                        val currentList = currentList
                        // Builds a new list holding a copied bean with sel flipped, so the adapter
                        // receives a changed list and a new item instance rather than a mutated
                        // one; the click position must still match currentList.
                        val list = currentList.toMutableList()
                        list.removeAt(position)
                        list.add(position, bean.copy(sel = !bean.sel))
                        submitList(list)
                    }
                } else {
                    // Outside edit mode, -1 shows a failure toast, 2 opens the result screen, and
                    // any other status shows a still-generating toast.
                    if (bean.statusInt == -1) {
                        showToast(mActivity, "作品生成失败，请重新生成")
                    } else if (bean.statusInt == 2) {
                        val pairs = arrayOf<Pair<String, Any?>>(
                            Pair(
                                "dhWorksBean",
                                bean
                            )
                        )
                        // A user who is not logged in is sent to LoginActivity instead, and the
                        // bean is passed on only when logged in.
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            val context = requireContext()
                            // Coin VIP users are sent to the coin variant of a VIP page
                            var clazz: Class<*> = DhResultActivity::class.java
                            if (DhResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                clazz = CoinVipVideoActivity::class.java
                            } else if (DhResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                clazz = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(context, clazz)
                            // The bean travels under the "dhWorksBean" key.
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

    override fun initData() {
        // observe also delivers the current value, so the adapter is synced again after initView;
        // each observer ignores the flag that belongs to the other kind of host.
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
        mViewModel.apply {
            // After a deletion, edit mode is switched off through the shared flag, which reaches
            // changeEditMode through the observers above, and the first page is reloaded.
            delResult.observe(viewLifecycleOwner) {
                if (parentIsWorks) {
                    appViewModel.worksEditMode.value = false
                } else {
                    appViewModel.showMainEdit.value = false
                }

                getVideoTaskList(true)
            }

            loadState.observe(viewLifecycleOwner) {
                try {
                    // Error messages are treated as "prefix,text": substringAfter keeps what
                    // follows the first comma, so "code,Buy VIP" shows "Buy VIP", and a message
                    // with no comma is shown whole. A null message is passed to the check as
                    // empty.
                    if (needShowVipDialog(it.errMessage ?: "")) {
                        hideLoading()
                        if (isVip()) {
                            showToastLong(
                                mActivity,
                                it.errMessage.substringAfter(",")
                            )
                        } else {
                            showToastLong(
                                mActivity,
                                it.errMessage.substringAfter(",")
                            )
                            // Non-VIP users also get a guide dialog whose action opens a VIP page,
                            // or the login screen if not logged in; no extras are passed.
                            mActivity.showVipGuideDialog { _ ->
                                val pairs = arrayOf<Pair<String, Any?>>()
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
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        showToast(mActivity, it.errMessage)
                    }
                } catch (e:Exception){
                    e.printStackTrace()
                }

            }

            // The initial load asks for the first page.
            getVideoTaskList(true)
        }
    }

    /**
     * Applies the current edit state before any observer fires; null is treated as false.
     */
    override fun initView() {
        changeEditMode(
            if (parentIsWorks) appViewModel.worksEditMode.value ?: false else appViewModel.showMainEdit.value ?: false
        )
    }

    fun changeEditMode(boolean: Boolean) {
        loge("changeEditMode=$boolean", TAG)
        worksAdapter.setEditMode(boolean)
    }

    /**
     * Binds the layout to the view model and passes the refresh listener and the adapter as
     * binding params; refresh reloads from the first page (true), and load more fetches the next
     * page (false).
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.fragment_dh_works,
            BindingIds.frgVm, mViewModel
        )
            .addBindingParam(BindingIds.rfLoadView, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(false)
                }
            })
            .addBindingParam(
                BindingIds.rvAdapter, worksAdapter
            )
    }

    override fun onResume() {
        super.onResume()
    }

    fun delMyWorks() {
        val currentList = worksAdapter.currentList
        // Joins the task numbers of selected items with commas, so selected "a" and "b" give
        // "a,b"; with nothing selected the string is empty and only a toast is shown.
        val taskNoString =
            currentList.filter { it.sel }.joinToString(separator = ",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isNullOrEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
        } else {
            mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"),
                "确定",
                "取消"
            ) {
                // Deletion runs only when the dialog reports the confirm choice; the callback's
                // message is shown as a toast, and the list refresh comes through delResult.
                if (it) {
                    mViewModel.delVideoTask(taskNoString) {
                        showToast(mActivity, it)
                    }
                }
            }
        }
    }

}
