/*
 * Shows a bottom-anchored, non-cancelable list of authorization videos and hands the tapped item
 * back to the caller through the result callback. Loading is delegated to the activity-scoped
 * ChanAuthViewModel, which is bound into the layout together with a refresh/load-more listener and
 * the adapter. Pull-to-refresh, tapping the title and the first display all request a fresh list.
 * Load-more requests the next batch. Picking an item or tapping the close image dismisses the
 * dialog.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AuthVideosAdapter
import com.melrodor.ai.databinding.DialogAuthVideosBinding
import com.melrodor.ai.ui.chan.ChanAuthViewModel
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.utils.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class AuthVideosDialog(
    val pActivity: FragmentActivity,
    private val result: (ChanAuthVideosBean) -> Unit = {}
) : BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(500f), ViewGroup.LayoutParams.MATCH_PARENT) {

    // activityViewModels returns the same ChanAuthViewModel instance the host activity holds, so
    // the list state lives in the activity's scope rather than this dialog's.
    val parentVM: ChanAuthViewModel by activityViewModels()
    override fun getLayoutId(): Int {
        return R.layout.dialog_auth_videos
    }

    override fun canclable(): Boolean {
        return false
    }

    override fun initDialogView() {
        (binding as DialogAuthVideosBinding).apply {
            viewModel = parentVM
            // getAuthVideos gets true for refresh, title tap and initial load, and false only for
            // load-more.
            bgm = object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    parentVM.getAuthVideos(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    parentVM.getAuthVideos(false)
                }

            }

            var adapter = AuthVideosAdapter(pActivity).apply {
                setOnItemClickListener { view, item, position ->
                    result(item)
                    dialog?.dismiss()
                }
            }
            this.adapter = adapter

            titleText.setOnClickListener {  parentVM.getAuthVideos(true) }
            imageView.setOnClickListener {  dialog?.dismiss() }

            // This runs on every initDialogView call, so each showing starts from a refreshed
            // list.
            parentVM.getAuthVideos(true) // 初始拉取数据
        }



    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

}
