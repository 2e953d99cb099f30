/*
 * Shows a bottom dialog that lists background music loaded page by page from AiVideoBgmViewModel.
 * Tapping an entry selects it and previews its audio through MyAudioManager. The adapter's click
 * handler and the title button share bgmIndex, which holds the selected position or -1 for none.
 * Pull-to-refresh and load-more both call the view model, and a refresh also clears bgmIndex. The
 * title text stops audio, passes the selected MusicBean to confirm if there is one, and dismisses,
 * while the image view only stops audio and dismisses.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DialogBgmAdapter
import com.melrodor.ai.databinding.DialogAiVideoBgmBinding
import com.melrodor.ai.utils.MyAudioManager
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.utils.ScreenUtils
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class AiVideoBgmDialog(val pActivity: FragmentActivity, private val confirm: (MusicBean) -> Unit = {}):BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(600f), ViewGroup.LayoutParams.MATCH_PARENT) {
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    override fun getLayoutId():Int = R.layout.dialog_ai_video_bgm
    // Position of the selected entry in the adapter list, or -1 when nothing is selected.
    private var bgmIndex:Int=-1
    private val bgmAdapter: DialogBgmAdapter by lazy {
        DialogBgmAdapter(pActivity).apply {
            setOnItemClickListener { v, it, position ->
                val currentList = currentList.toMutableList()
                if (!it.select){
                    // deselect the previously chosen item before selecting the new one
                    if (bgmIndex != -1){
                        currentList.removeAt(bgmIndex)
                        // Example: with entry 2 selected, tapping entry 5 resets entry 2 to
                        // unselected and stopped, then marks entry 5 selected and playing.
                        currentList.add(bgmIndex,this.currentList[bgmIndex].copy(select = false,play = false))
                    }
                    currentList.removeAt(position)
                    currentList.add(position,it.copy(select = true,play = true))
                    submitList(currentList as ArrayList<MusicBean>)
                    // Choosing the entry titled "无音乐" stops any preview instead of starting its
                    // url.
                    if (it.title == "无音乐"){
                        MyAudioManager.stopAudio()
                    } else {
                        MyAudioManager.startAsyncAudio(it.url)
                    }
                } else {
                    // same item clicked again: toggle playback
                    currentList.removeAt(position)
                    currentList.add(position,it.copy(select = true,play = !it.play))
                    submitList(currentList as ArrayList<MusicBean>)
                    // it.play is the state before the tap, so a playing entry is stopped and a
                    // stopped one restarts.
                    if (it.play){
                        MyAudioManager.stopAudio()
                    }else{
                        MyAudioManager.startAsyncAudio(it.url)
                    }
                }
                bgmIndex = position
            }
        }
    }
    private val mDialogVM:AiVideoBgmViewModel by viewModels()

    override fun canclable(): Boolean = false

    override fun initDialogView() {
        (binding as DialogAiVideoBgmBinding).apply {
            bgm = object : RefreshLoadListener{
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mDialogVM.getVideoBgmList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh replaces the list, so the old selected position is dropped.
                    bgmIndex = -1
                    mDialogVM.getVideoBgmList(true)
                }
            }
            adapter = bgmAdapter
            viewModel = mDialogVM
            imageView.setOnClickListener {
                MyAudioManager.stopAudio()
                dialog?.dismiss()
            }
            titleText.setOnClickListener {
                MyAudioManager.stopAudio()
                // With no selection, the dialog closes without calling confirm.
                if (bgmIndex!=-1){
                    confirm(bgmAdapter.currentList[bgmIndex])
                }
                dialog?.dismiss()
            }
        }
        mDialogVM.getVideoBgmList(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
