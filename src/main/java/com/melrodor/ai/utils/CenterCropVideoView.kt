/*
 * Makes a VideoView fill its given space while keeping the video's aspect ratio. After the normal
 * measurement, onMeasure enlarges one side so the other side matches the space exactly, and the
 * enlarged side is larger than the space given. The video size comes only from setVideoSize, which
 * triggers a relayout when the size changes. Until both values are non-zero, the default VideoView
 * measurement stands.
 */
package com.melrodor.ai.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class CenterCropVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    private var videoWidth = 0
    private var videoHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 获取测量后的宽高
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight

        // 视频尺寸未设置时，使用默认大小
        if (videoWidth == 0 || videoHeight == 0) {
            return
        }

        // 计算视频宽高比和容器宽高比
        val videoAspectRatio = videoWidth.toFloat() / videoHeight
        val viewAspectRatio = viewWidth.toFloat() / viewHeight

        // 核心逻辑：居中裁剪
        if (videoAspectRatio > viewAspectRatio) {
            // 视频更宽，适配高度，裁剪左右
            val newWidth = (viewHeight * videoAspectRatio).toInt()
            setMeasuredDimension(newWidth, viewHeight)
        } else {
            // 视频更高，适配宽度，裁剪上下
            val newHeight = (viewWidth / videoAspectRatio).toInt()
            setMeasuredDimension(viewWidth, newHeight)
        }
    }

    /**
     * 设置视频实际尺寸，供外部调用
     */
    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        // Relayout happens only when the size actually changes, so repeated calls with the same
        // size cost nothing.
        if (videoWidth != this.videoWidth || videoHeight != this.videoHeight) {
            this.videoWidth = videoWidth
            this.videoHeight = videoHeight
            requestLayout()
        }
    }


}
