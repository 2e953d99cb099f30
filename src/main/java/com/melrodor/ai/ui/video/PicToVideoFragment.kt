/*
 * Lets the user choose images from a paged list of drawing tasks and a background track, set a
 * per-image interval, and submit them as a picture-to-video job. Data binding connects the
 * ViewModel's observable lists to the two adapters, and click handlers push edited copies of those
 * lists back into the ViewModel. initData observes load errors and submit results and routes the
 * user to the login, VIP or result screens. customBgm, read from the arguments, switches the
 * labels, the analytics event and where the draw button leads, while selIndex records the chosen
 * track for submit.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.os.Bundle
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.MusicChooseAdapter
import com.melrodor.ai.adapter.PicChooseAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentPicToVideoBinding
import com.melrodor.ai.ui.draw.SdDrawActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.showToastLong
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class PicToVideoFragment : BaseFragment<PicToVideoViewModel, FragmentPicToVideoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(musicUrl: String): PicToVideoFragment {
            val fragment = PicToVideoFragment()
            val bundle = Bundle()
            bundle.putString("customBgm", musicUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Supplies the click proxy, the refresh listener and both adapters to the layout, so the list,
     * paging and button behaviour are all wired through binding variables.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_pic_to_video, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
                // Passes false to load the next page, while onRefresh passes true to reload from
                // the start.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawTaskList(true)
                }

            })
            .addBindingParam(BindingIds.picAdapter, picAdapter)
            .addBindingParam(BindingIds.musicAdapter, musicAdapter)
    }

    /**
     * Each tap toggles only the tapped image's select flag. The list is rebuilt by replacing that
     * position with a copy, then published through submit, so the adapter gets a new list instead
     * of one changed in place.
     */
    private val picAdapter by lazy {
        PicChooseAdapter(mActivity).apply {
            setOnItemClickListener { holder, i, v ->
                val list = currentList.toMutableList()
                list.removeAt(v)
                list.add(v, i.copy(select = !i.select))
                mViewModel.submit.set(list as ArrayList<DrawTaskDetailsBean>)
            }
        }
    }
    /**
     * Keeps at most one track selected. Tapping a new track deselects the previous one and starts
     * it playing, while tapping the selected track toggles play and pause.
     */
    private val musicAdapter by lazy {
        MusicChooseAdapter(mActivity).apply {
            setOnItemClickListener { holder, i, v ->
                val list = currentList.toMutableList()
                // Example: with selIndex 0, tapping unselected item 2 clears select and play on
                // item 0 and selects item 2 with play true. The list is published and selIndex
                // becomes 2.
                if (!i.select) {
                    // The swap and the audio call happen only inside this guard, but selIndex is
                    // still updated to v below.
                    if (selIndex != -1) {
                        list.removeAt(selIndex)
                        list.add(
                            selIndex,
                            currentList[selIndex].copy(select = false, play = false)
                        )
                        list.removeAt(v)
                        list.add(v, i.copy(select = true, play = true))
                        mViewModel.musicResult.set(list as ArrayList<MusicBean>)
                        // The item whose title equals this literal stops audio instead of playing
                        // its url.
                        if (i.title == "无音乐") {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(i.url)
                        }
                    }
                } else {
                    // On the already selected track, play is flipped. Example: a playing item
                    // becomes paused and stopAudio runs.
                    list.removeAt(v)
                    list.add(v, i.copy(select = true, play = !i.play))
                    mViewModel.musicResult.set(list as ArrayList<MusicBean>)
                    if (i.play) {
                        MyAudioManager.stopAudio()
                    } else {
                        MyAudioManager.startAsyncAudio(i.url)
                    }
                }
                selIndex = v
            }
        }
    }
    /**
     * Index into musicAdapter's current list. toSubmit checks it against itemCount before reading
     * the track url.
     */
    private var selIndex = 0
    private var customBgm = ""

    override fun initData() {
        // Every load state ends the loading indicator. For error messages that need VIP, the text
        // after the first comma is shown. For example, "x,need vip" shows "need vip".
        mViewModel.loadState.observe(viewLifecycleOwner) {
            hideLoading()
            try {
                if (needShowVipDialog(it.errMessage ?: "")) {
                    if (isVip()) {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                    } else {
                        mActivity.showToastLong(it.errMessage.substringAfter(","))
                        val pairs = arrayOf<Pair<String, Any?>>()
                        // A non-VIP user who is not logged in goes to login. Otherwise the user
                        // goes to the VIP screen, or to CoinVipVideoActivity when the name check
                        // passes and isCoinVip() is true.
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
                } else {
                    // Messages that do not call for VIP are shown as they are.
                    mActivity.showToast(it.errMessage)
                }
            } catch (e: Exception) {
                // Any exception thrown while handling the message is only printed, so the observer
                // keeps working.
                e.printStackTrace()
            }
        }
        customBgm.let {
            mViewModel.getMusicList(customBgm)
        }

        // A successful submit clears the "generating" indicator set in toSubmit. It sends one of
        // two analytics events, chosen by whether customBgm is empty, and then opens the result
        // screen.
        mViewModel.submitResult.observe(viewLifecycleOwner) {
            hideLoading()
            if (customBgm.isEmpty()) {
                oldSendTd("Text_To_Video_generation_button")
            } else {
                oldSendTd("Video_generation_button")
            }
            // The result screen receives the returned taskNo with the task type "picToVideo".
            val pairs = arrayOf<Pair<String, Any?>>("taskNo" to it.taskNo, "taskType" to "picToVideo")
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                var target: Class<*> = VideoResultActivity::class.java
                if (VideoResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (VideoResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
    }

    override fun initView() {
        customBgm = arguments?.getString("customBgm", "") ?: ""
        // An empty customBgm picks the first label, and a non-empty one picks the second.
        mBinding.submitText.text = if (customBgm.isEmpty()) "视频配音" else "视频文案配音"
    }

    override fun onPause() {
        // Stops preview audio so it does not keep playing after the fragment leaves the
        // foreground.
        MyAudioManager.stopAudio()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on return only when the ViewModel's noData flag is set.
        if (mViewModel.noData.notN) {
            mViewModel.getDrawTaskList(true)
        }
    }

    inner class ClickProxy {
        fun toDraw() {
            // Without customBgm, the button opens MainActivity with the extra selIndex set to 3.
            // With customBgm, it opens SdDrawActivity, or login first.
            if (customBgm.isEmpty()) {
                startActivity(
                    Intent(
                        requireContext(),
                        MainActivity::class.java
                    ).putExtra("selIndex", 3)
                )
            } else {
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    var target: Class<*> = SdDrawActivity::class.java
                    if (SdDrawActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (SdDrawActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(requireContext(), target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
            // Runs after either branch, so a registered listener's onBack is called on every draw
            // click.
            mOnJumpListener?.onBack()
        }

        fun toAdd() {
            // picTimes stays within 3 to 8. At 8, this step clamps and shows a toast instead of
            // incrementing. At 5, it becomes 6.
            if (mViewModel.picTimes.notN >= 8) {
                requireContext().showToast("最大间隔8s")
                mViewModel.picTimes.set(8)
                return
            }
            mViewModel.picTimes.set(mViewModel.picTimes.notN + 1)
        }

        fun toSubtract() {
            // This is the lower bound of the same range. At 3, the value is reset to 3 with a
            // toast. At 4, it becomes 3.
            if (mViewModel.picTimes.notN <= 3) {
                requireContext().showToast("最少间隔3s")
                mViewModel.picTimes.set(3)
                return
            }
            mViewModel.picTimes.set(mViewModel.picTimes.notN - 1)
        }

        fun toSubmit() {
            // Non-VIP users outside the huawei channel get the VIP guide instead
            if (!isVip() && channel != "huawei") {
                // The dialog's callback sends the user to login or the VIP screen, and submit
                // stops here whatever the user chooses.
                requireActivity().showVipGuideDialog {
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
                return
            }
            // Only selected images are sent. Their paths are joined with commas, for example
            // "a.jpg,b.jpg".
            val list = picAdapter.currentList.filter { it.select }
            if (list.isEmpty()) {
                requireContext().showToast("请选择要合成的图片")
                return
            }
            val picPath = list.joinToString(",") { it.image }
            // Rejects a stale index, for example when selIndex is 4 but the reloaded music list
            // has only 3 items.
            if (selIndex >= musicAdapter.itemCount) {
                requireContext().showToast("请重新选择背景音乐")
                return
            }
            showLoading("生成中")
            mViewModel.submitPicToVideoTask(picPath, musicAdapter.currentList[selIndex].url)
        }

    }

    interface OnFragmentJumpListener {
        fun onBack()
    }

    private var onFragmentJumpListener: OnFragmentJumpListener? = null

    private var mOnJumpListener: OnFragmentJumpListener? = null

    /**
     * A null argument is ignored, so a listener that is already set is never cleared through this
     * method.
     */
    fun setOnFragmentJumpListener(onJumpListener: OnFragmentJumpListener?) {
        if (onJumpListener != null) {
            mOnJumpListener = onJumpListener
        }
    }

}
