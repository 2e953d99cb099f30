/*
 * Lets the user pick one gallery image for one or two slots, shows each pick in its own image view
 * and keeps its path, and reports through the activity-scoped VdUploadPicViewModel's btnStatus
 * whether enough images are chosen. The position argument, read in initView, decides whether the
 * second slot appears at all. The index field records which slot the current gallery request
 * fills, so the click listeners set it before calling takePhotos. A separate path reads GPS
 * coordinates from an image's EXIF data and posts a geocoded address to picAddress.
 */
package com.melrodor.ai.ui.wd

import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVdUploadPicBinding
import com.melrodor.ai.utils.LocationUtils
import com.melrodor.ai.utils.checkXXPermission
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import engine.GlideEngine
import util.UriPathResolver
import java.io.IOException

class VdUploadPicFragment : BaseFragment<BaseViewModel, FragmentVdUploadPicBinding>() {

    /**
     * Slot targeted by the pending gallery pick: 0 fills firstPath and picturePreview, 1 fills
     * secondPath and pictureCover.
     */
    internal var index: Int = 0

    /**
     * Read from the "index" argument; 0 means single-slot mode, where the second slot and hint are
     * hidden and one image is enough to enable the button.
     */
    internal var position:Int = 0

    /**
     * Scoped to the host activity, so btnStatus and picAddress are shared with anything else using
     * that activity's ViewModel.
     */
    internal val mainVM: VdUploadPicViewModel by activityViewModels()

    /**
     * Optional preset image for the second slot, taken from the "url" argument.
     */
    private var defUrl = ""

    internal var firstPath = ""

    internal var secondPath = ""

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.fragment_vd_upload_pic)

    /**
     * Either path is empty until its slot is filled by a pick or, for the second slot, by a preset
     * URL.
     */
    val imagesParam: Pair<String, String>
        get() = Pair(firstPath, secondPath)

    companion object {
        @JvmStatic
        fun newInstance(
            index: Int,
            url: String
        ): VdUploadPicFragment {
            // The "index" key is read back into position, not into the index field.
            val args = Bundle().apply {
                putInt("index", index)
                putString("url", url)
            }
            return VdUploadPicFragment().apply {
                arguments = args
            }
        }
    }

    override fun initData() {

    }

    override fun initView() {
        // Without arguments, position stays 0 and defUrl stays empty, which gives single-slot
        // mode.
        arguments?.let {
            position = it.getInt("index")
            defUrl = it.getString("url", "")
        }

        mBinding.previewContainer.visibility = if (position == 0) View.GONE else View.VISIBLE
        mBinding.hintText.visibility = if (position == 0) View.GONE else View.VISIBLE

        // A preset URL applies only in two-slot mode; it fills secondPath, so picking the first
        // image alone then enables the button.
        if(defUrl.isNotEmpty() && position == 1){
            showHidePic(1)
            secondPath = defUrl
            Glide.with(mActivity).load(defUrl).into(mBinding.pictureCover)
            mBinding.previewContainer.isEnabled = false
            // This must follow showHidePic(1), which makes actionText visible; in the reverse
            // order the action text would stay shown.
            mBinding.actionText.visibility = View.GONE
        }

        mBinding.uploadContainer.setOnClickListener {
            index = 0
            takePhotos()
        }

        mBinding.previewContainer.setOnClickListener {
            index = 1
            takePhotos()
        }

    }

    fun takePhotos() {
        //获取权限
        val permissions = arrayOf(
            "android.permission.READ_MEDIA_IMAGES"
        )
        // The gallery opens only inside the callback passed to checkXXPermission.
        mActivity.checkXXPermission("我们需要访问您设备上的照片、文件以便您进行预览和选择", permissions) {
            PictureSelector.create(this@VdUploadPicFragment)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // With min and max selection both 1, the result holds a single item.
                        val media = result[0]
                        media?.let {
                            val path = media.path ?: ""
                            // Below Android 10 the media path is used as is; from Android 10 it is
                            // parsed as a Uri and resolved to a file path by UriPathResolver.
                            val realPath: String = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                media.path ?: ""
                            } else {
                                (media.path ?: "").let { it1 -> UriPathResolver.getPath(mActivity, Uri.parse(it1)) }
                            }

                            Uri.parse(path)

                            if (index == 0) {
                                showHidePic(0)
                                firstPath = realPath
                                Glide.with(mActivity).load(realPath).into(mBinding.picturePreview)
                            } else {
                                showHidePic(1)
                                secondPath = realPath
                                Glide.with(mActivity).load(realPath).into(mBinding.pictureCover)
                            }

                            // Single-slot mode enables the button on any pick; two-slot mode needs
                            // both paths non-empty, so picking only slot 0 leaves it false unless
                            // a preset URL already set secondPath.
                            mainVM.btnStatus.value = if (position == 0) true else {
                                firstPath.isNotEmpty() && secondPath.isNotEmpty()
                            }

                        }
                    }

                    // Cancelling leaves paths, previews and btnStatus unchanged.
                    override fun onCancel() {

                    }
                })
        }
    }

    /**
     * @param uri 图像Uri
     */
    private fun getImageLocation(uri: Uri) {
        // Both branches read EXIF the same way; a null stream posts nothing, and an IOException is
        // only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // 在Android 10及以上版本中，使用ContentResolver打开输入流
                requireContext().contentResolver.openInputStream(uri).use { inputStream ->
                    if (inputStream != null) {
                        val exif = ExifInterface(inputStream)
                        // getLatLong fills [latitude, longitude] and returns false when the image
                        // has no GPS tags.
                        val latLong = FloatArray(2)
                        if (exif.getLatLong(latLong)) {
                            toCNAddress(latLong[0].toDouble(), latLong[1].toDouble())
                        } else {
                            // The no-location text goes to the same picAddress LiveData that
                            // toCNAddress writes.
                            PictureThreadUtils.runOnUiThread {
                                mainVM.picAddress.postValue("地址: No location data found")
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            try {
                // 使用ContentResolver打开输入流
                requireContext().contentResolver.openInputStream(uri).use { inputStream ->
                    if (inputStream != null) {
                        val exif = ExifInterface(inputStream)
                        val latLong = FloatArray(2)
                        if (exif.getLatLong(latLong)) {
                            toCNAddress(latLong[0].toDouble(), latLong[1].toDouble())
                        } else {
                            PictureThreadUtils.runOnUiThread {
                                mainVM.picAddress.postValue("地址: No location data found")
                            }
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Success and error both post a string with the same "地址: " prefix, so observers cannot tell
     * them apart by format; a null message becomes the text "null" through the string template.
     */
    fun toCNAddress(latitude: Double, longitude: Double) {
        LocationUtils.getAddressFromLocation(
            requireContext(),
            latitude, longitude,
            object : LocationUtils.GeocodeCallback {
                override fun onAddressFound(message: String?) {
                    Log.d("Geocode", "详细地址: " + message)
                    PictureThreadUtils.runOnUiThread {
                        mainVM.picAddress.postValue("地址: $message")
                    }
                }

                override fun onError(errorMessage: String?) {
                    Log.e("Geocode", "错误: " + errorMessage)
                    PictureThreadUtils.runOnUiThread {
                        mainVM.picAddress.postValue("地址: $errorMessage")
                    }
                }
            })
    }

    /**
     * 显示图片及对应的提示
     *
     */
    internal fun showHidePic(index: Int) {
        // Only shows views, never hides them; later picks for an already visible slot just reload
        // its image.
        mBinding.apply {
            if (index == 0) {
                if (picturePreview.visibility == View.GONE) {
                    picturePreview.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                }
            } else if (index == 1) {
                if (pictureCover.visibility == View.GONE) {
                    pictureCover.visibility = View.VISIBLE
                    actionText.visibility = View.VISIBLE
                }
            }
        }

    }
}
