/*
 * Shows a cancelable dialog that plays mVideo on a loop, with mCover drawn over it until playback
 * is ready. The player is wired in onCreateDialog. The lifecycle overrides pause it in onPause,
 * restart it in onResume and suspend it in onDestroy. textView closes the dialog, and tapping the
 * video toggles play and pause.
 */
package com.melrodor.ai.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogImageShowBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils

class ImageBigDialog(context: Context, var mCover: String, var mVideo: String) :
    BaseDialog(Gravity.CENTER_VERTICAL, ScreenUtils.dip2px(600f), ScreenUtils.dip2px(300f)) {


    override fun canclable(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_image_show
    }

    override fun initDialogView() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var mDialog = super.onCreateDialog(savedInstanceState)
        // binding is read only after super.onCreateDialog returns, and the listeners are set
        // before setVideoPath so the prepared callback is in place when loading starts.
        var mBinding = binding as DialogImageShowBinding
        mDialog.setCancelable(true)
        mDialog.setCanceledOnTouchOutside(true)


        // Hide the cover shortly after the video is ready
        mBinding.videoView.setOnPreparedListener {
            // The 300 ms delay is posted on imageView, so the hide runs on the UI thread.
            mBinding.imageView.postDelayed(Runnable {
            mBinding.imageView.visibility = View.GONE
            },300)
            it.setLooping(true)
            it.start()
        }
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying){
                mBinding.videoView.pause()
            }else{
                mBinding.videoView.start()
            }
        }
        mBinding.videoView.setVideoPath(mVideo)
        Glide.with(mBinding.imageView.context).load(mCover).into(mBinding.imageView)
        mBinding.textView.setOnClickListener {
            dismiss()
        }
        return mDialog
    }


    override fun onDestroy() {
        var mBinding = binding as DialogImageShowBinding

        mBinding.videoView.suspend()

        super.onDestroy()
    }

    override fun onPause() {
        var mBinding = binding as DialogImageShowBinding

        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {

        // start() runs on every resume, including the first, after the video path was set in
        // onCreateDialog.
        super.onResume()
        var mBinding = binding as DialogImageShowBinding

        mBinding.videoView.start()
    }
}
