/*
 * Shows the user's tool-generated works in a refreshable list and opens each finished work in
 * ToolResultActivity, with a login check first. Whether taps select or open items depends on an
 * edit-mode flag in the shared AppViewModel: worksEditMode when hosted by WorksActivity,
 * showMainEdit otherwise. Observers on those flags call changeEditMode, so the adapter follows
 * whichever flag applies. delMyWorks sends the selected task numbers for deletion, and the
 * delResult observer then turns edit mode off and reloads the first page. Load errors that
 * needVipDialog recognises also bring up a VIP guide dialog for non-VIP users.
 */
package com.melrodor.ai.ui.tools

import android.content.Intent
import android.text.SpannableString
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ToolWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentToolWorksBinding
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
 * 工具作品展示界面
 */
class ToolWorksFragment : BaseFragment<ToolWorksViewModel, FragmentToolWorksBinding>() {
    /**
     * Shared AppViewModel from ViewModelScope; its worksEditMode and showMainEdit flags set edit
     * mode here and are reset after a deletion.
     */
    private val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    /**
     * Lazy, so mActivity must already be set when it is first read; it picks which AppViewModel
     * flag this fragment follows.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }
    private val worksAdapter by lazy {
        ToolWorksAdapter(mActivity).apply {
            setOnItemClickListener { view, itemData, itemPosition ->
                if ((if (parentIsWorks) appViewModel.worksEditMode else appViewModel.showMainEdit)
                        .value == true
                ) {
                    //编辑模式点击用做选择
                    if (itemData.isLoading()) showToast(mActivity, "作品正在生成中，无法删除")
                    else {
                        // Rebuilds a new list and puts a copied item with select flipped at the
                        // same position, so the adapter's current list and item objects are not
                        // changed in place.
                        val newData = currentList.toMutableList()
                        newData.removeAt(itemPosition)
                        newData.add(itemPosition, itemData.copy(select = !itemData.select))
                        submitList(newData)
                    }
                } else if (itemData.isFailed()) {
                    showToast(mActivity, "作品生成失败，请重新生成")
                } else if (itemData.isSuccess()) {
                    // Images take priority over video. Several images are sent as one comma-joined
                    // string, e.g. ["a.png","b.png"] becomes "a.png,b.png".
                    if (!itemData.resultImage.isNullOrEmpty()) {
                        val params = arrayOf<Pair<String, Any?>>(
                            "title" to itemData.toolName,
                            "images" to itemData.resultImage!!.joinToString(",")
                        )
                        // Users who are not logged in are sent to LoginActivity, and the result
                        // screen is not opened.
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                            return@setOnItemClickListener
                        }
                        var cls: Class<*> = ToolResultActivity::class.java
                        cls = when {
                            cls.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                            cls.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                            else -> cls
                        }

                        val intent = Intent(requireContext(), cls)
                        intentValues(intent, params)
                        startActivity(intent)
                    } else if (!itemData.video.isNullOrEmpty()) {
                        val params = arrayOf<Pair<String, Any?>>(
                            "title" to itemData.toolName,
                            "video" to itemData.video!!
                        )
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                            return@setOnItemClickListener
                        }

                        var cls: Class<*> = ToolResultActivity::class.java

                        cls = when {
                            cls.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                            cls.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                            else -> cls
                        }
                        val intent = Intent(requireContext(), cls)
                        intentValues(intent, params)
                        startActivity(intent)
                    } else {
                        showToast(mActivity, "未知类型，请稍后再试")
                    }
                } else {
                    // Any state that is neither failed nor success counts as still generating.
                    showToast(mActivity, "作品生成中")
                }
            }
        }
    }


    /**
     * Binds the layout to mViewModel. A refresh calls getDrawTaskList(true) and load-more calls
     * getDrawTaskList(false).
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tool_works, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.click, object : RefreshLoadListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //加载更多
                    mViewModel.getDrawTaskList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //刷新
                    mViewModel.getDrawTaskList(true)
                }

            })
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }

    override fun initData() {
        // Each fragment reacts only to the flag that matches its host, so a change to the other
        // flag is ignored.
        appViewModel.worksEditMode.observe(viewLifecycleOwner) {
            if (parentIsWorks) changeEditMode(it)
        }
        appViewModel.showMainEdit.observe(viewLifecycleOwner) {
            if (!parentIsWorks) changeEditMode(it)
        }
        // Clearing the matching flag fires the observer above, which calls changeEditMode(false).
        // The list is then reloaded from the first page.
        mViewModel.delResult.observe(viewLifecycleOwner) {
            //删除成功
            if (parentIsWorks) appViewModel.worksEditMode.value = false
            else appViewModel.showMainEdit.value = false
            mViewModel.getDrawTaskList(true)
        }

        mViewModel.loadState.observe(viewLifecycleOwner) {
            try {
                // A null errMessage is checked as an empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        // Shows the text after the first comma, or the whole message if it has no
                        // comma; VIP users only get this toast.
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        // The dialog callback opens login for users who are not logged in, and the
                        // VIP purchase screen otherwise.
                        mActivity.showVipGuideDialog(false) {
                            val params = arrayOf<Pair<String, Any?>>()
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else {
                                var cls: Class<*> = VipVideoActivity::class.java
                                // For VipVideoActivity, coin-VIP users are sent to
                                // CoinVipVideoActivity instead.
                                cls = when {
                                    cls.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                    cls.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                    else -> cls
                                }
                                val intent = Intent(requireContext(), cls)
                                intentValues(intent, params)
                                startActivity(intent)
                            }
                        }
                    }

                } else {
                    showToast(mActivity, it.errMessage)
                }
            } catch (e: Exception) {
                // Any exception thrown while handling the error state is printed and not passed
                // on.
                e.printStackTrace()
            }

        }
        // First load, which runs after all observers are registered.
        mViewModel.getDrawTaskList(true)
    }

    override fun initView() {
        // Applies the current flag value when the view is built, before any observer fires. A null
        // flag counts as false.
        changeEditMode(
            if (parentIsWorks) appViewModel.worksEditMode.value ?: false
            else appViewModel.showMainEdit.value ?: false
        )
    }

    //切换编辑模式
    fun changeEditMode(editMode: Boolean) {
        loge("changeEditMode=$editMode", TAG)
        worksAdapter.setEditMode(editMode)
    }

    fun delMyWorks() {
        // Selection lives only in the adapter's items, so delMyWorks only sees what was toggled in
        // edit mode.
        val selectList = worksAdapter.currentList.filter { it.select }
        // For example, selected items with taskNo "a1" and "c3" give "a1,c3". With no selection
        // the string is empty.
        val taskNoString = selectList.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
        } else
            mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"),
                "确定", "取消"
            ) {
                // Deletes only when the dialog callback gives true. The callback passes back a
                // message that is shown as a toast, and a successful delete also goes through the
                // delResult observer.
                if (it) mViewModel.delVideoTask(taskNoString) { s ->
                    showToast(mActivity, s)
                }
            }
    }
}
