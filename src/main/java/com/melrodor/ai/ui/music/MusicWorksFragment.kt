/*
 * Lists a user's AI music works, either songs or the other kind chosen by the "isSong" argument,
 * with paging, selection and deletion. The fragment's arguments set isSong, which then drives both
 * the adapter and every list request to MusicWorksViewModel. Edit mode lives in an
 * application-scoped AppViewModel, in worksEditMode when hosted by WorksActivity and in
 * showMainEdit otherwise. Tapping an item either toggles its selection or opens its result page.
 * delMyWorks sends the selected task numbers for deletion, and a delete result leaves edit mode
 * and reloads the first page.
 */
package com.melrodor.ai.ui.music

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import com.melrodor.ai.R
import com.melrodor.ai.adapter.MusicWorksAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentMusicWorksBinding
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
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

/**
 * @description AI音乐作品页
 *
 */
class MusicWorksFragment : BaseFragment<MusicWorksViewModel, FragmentMusicWorksBinding>() {

    /**
     * Shared across screens, so the host activity and this fragment see the same edit-mode
     * LiveData.
     */
    private val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }
    private var isSong = false

    /**
     * Lazy so mActivity is read only once the fragment is attached.
     */
    private val parentIsWorks by lazy { mActivity is WorksActivity }

    /**
     * Built on first access, which is in initView after isSong has been read from the arguments;
     * touching it earlier would freeze isSong as false inside the adapter.
     */
    private val worksAdapter by lazy {
        MusicWorksAdapter(
            mActivity,
            isSong
        ).apply {
            setOnItemClickListener { view, bean, i ->
                val isEdit = (if (parentIsWorks) appViewModel.worksEditMode else appViewModel.showMainEdit).value == true
                if (isEdit) {
                    // Status 0 or 1 means the work is still generating, so it cannot be selected
                    // for deletion.
                    if (bean.status in 0 until 2) {
                        showToast(mActivity, "作品正在生成中，无法删除")
                        return@setOnItemClickListener
                    }
                    // Replaces the item with a copy whose sel is toggled, so the adapter's
                    // submitted list gets a new object and a new list instead of being mutated in
                    // place.
                    val list = currentList.toMutableList()
                    list.removeAt(i)
                    list.add(i, bean.copy(sel = !bean.sel))
                    submitList(list)
                } else {
                    // A status of -1 marks a failed generation, which has no result to open.
                    if (bean.status == -1) {
                        showToast(mActivity, "生成失败，请重新生成")
                        return@setOnItemClickListener
                    }
                    if (bean.status in 0 until 2) {
                        showToast(mActivity, "作品正在生成中")
                        return@setOnItemClickListener
                    }
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "isSong" to isSong,
                        "taskNo" to bean.taskNo,
                    )
                    // Guests are sent to login instead of the result page.
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        /*金币会员改用对应的会员页*/
                        var c: Class<*> = AiMusicResultActivity::class.java
                        // The target stays AiMusicResultActivity unless its simple name matches
                        // one of the VIP page names and the user is a coin VIP.
                        if (
                            AiMusicResultActivity::class.java.simpleName == "VipVideoActivity" &&
                            isCoinVip()
                        ) {
                            c = CoinVipVideoActivity::class.java
                        } else if (
                            AiMusicResultActivity::class.java.simpleName == "VipAnimeActivity" &&
                            isCoinVip()
                        ) {
                            c = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(requireContext(), c)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Refresh and load-more both read isSong at call time; true asks for the first page again,
        // false asks for the next one.
        return DataBindingConfig(R.layout.fragment_music_works, BindingIds.viewModel, mViewModel).addBindingParam(
            BindingIds.refreshLoadListener,
            object : RefreshLoadListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(isSong, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getVideoTaskList(isSong, true)
                }
            })
    }

    override fun initData() {
        // Each host drives only its own edit flag, so the other LiveData is ignored.
        appViewModel.worksEditMode.observe(viewLifecycleOwner) {
            if (parentIsWorks) changeEditMode(it)
        }
        appViewModel.showMainEdit.observe(viewLifecycleOwner) {
            if (!parentIsWorks) changeEditMode(it)
        }

        mViewModel.apply {
            delResult.observe(viewLifecycleOwner) {
                // Clearing the flag fires the observer above, which turns off edit mode in the
                // adapter.
                if (parentIsWorks) appViewModel.worksEditMode.value = false
                else appViewModel.showMainEdit.value = false
                mViewModel.getVideoTaskList(isSong, true)
            }
            loadState.observe(viewLifecycleOwner) { loadState ->
                try {
                    // A null message is passed as an empty string. substringAfter(",") below shows
                    // the text after the first comma, or the whole message if there is no comma.
                    if (needShowVipDialog(loadState.errMessage ?: "")) {
                        hideLoading()
                        // VIPs only get the message; others also get a guide dialog leading to a
                        // VIP page.
                        if (isVip()) {
                            showToastLong(mActivity, loadState.errMessage.substringAfter(","))
                        } else {
                            showToastLong(mActivity, loadState.errMessage.substringAfter(","))
                            mActivity.showVipGuideDialog {
                                var c: Class<*> = VipVideoActivity::class.java
                                val pairs = arrayOf<Pair<String, Any?>>()
                                if (!isLogin()) {
                                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                                } else {
                                    /*金币会员改用对应的会员页*/
                                    if (
                                        VipVideoActivity::class.java.simpleName == "VipVideoActivity" &&
                                        isCoinVip()
                                    ) {
                                        c = CoinVipVideoActivity::class.java
                                    } else if (
                                        VipVideoActivity::class.java.simpleName == "VipAnimeActivity" &&
                                        isCoinVip()
                                    ) {
                                        c = CoinVipAnimeActivity::class.java
                                    }
                                    val intent = Intent(requireContext(), c)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        showToast(mActivity, loadState.errMessage)
                    }
                } catch (e: Exception) {
                    // Errors here are only printed, so a bad load state never crashes the
                    // observer.
                    e.printStackTrace()
                }
            }
        }
        // Loads the first page as soon as the observers are in place.
        mViewModel.getVideoTaskList(isSong, true)
    }

    override fun initView() {
        arguments?.apply {
            isSong = getBoolean("isSong")
        }
        mBinding.musicList.adapter = worksAdapter
        // Applies the current edit state right away so the adapter matches the host.
        changeEditMode(if (parentIsWorks) appViewModel.worksEditMode.value == true else appViewModel.showMainEdit.value == true)
    }


    /**
     * Public so the host can switch the list's edit mode directly.
     */
    fun changeEditMode(isChange: Boolean) {
        loge("changeEditMode=$isChange", TAG)
        worksAdapter.setEditMode(isChange)
    }

    //删除作品
    fun delMyWorks() {
        // Selected task numbers joined with commas, e.g. two selected works "a1" and "b2" give
        // "a1,b2".
        val taskNoString = worksAdapter.currentList.filter {
            it.sel
        }.joinToString(",") { it.taskNo }
        loge("taskNoString=$taskNoString")
        // No selection means an empty string, so nothing is sent.
        if (taskNoString.isEmpty()) {
            showToast(mActivity, "请选择要删除的作品")
            return
        }
        mActivity.showCommonDialog(SpannableString("删除作品后，操作不可撤销"), "确定", "取消") {
            // Deletes only when the dialog reports true; the error callback shows the message as a
            // toast.
            if (it) {
                mViewModel.delVideoTask(isSong, taskNoString) { er ->
                    showToast(mActivity, er)
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(isSong: Boolean): MusicWorksFragment {
            // Keeps isSong in the arguments Bundle so initView can read it again after the
            // fragment is recreated.
            return MusicWorksFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isSong", isSong)
                }
            }
        }
    }
}
