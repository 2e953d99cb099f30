/*
 * Supplies data-binding adapters that layout attributes resolve to. They load images through Glide
 * from URLs, drawables or a PosterBean, and toggle a view's enabled, visible and selected state.
 * They also load a blurred image and build the two-part styled text shown by DoubleTextView. Each
 * adapter is a JvmStatic member of the companion so the generated binding code can call it
 * statically. They keep no state and act only on the view passed in.
 */
package com.norbevex.basal.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norbevex.basal.R
import com.norbevex.basal.model.PosterBean
import com.norbevex.basal.widget.DoubleTextView
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.JvmStatic

class DataBindUtils {

    companion object {

        /**
         * With requireAll = false any of the three attributes may be left out and then arrives as
         * null. A null or empty URL loads only the placeholder. The GIF path runs only when setGif
         * is true and the URL ends in ".gif" in any case, for example "A.GIF"; any other URL, or a
         * gif URL without setGif, takes the default load. DiskCacheStrategy.ALL keeps both source
         * and transformed data on disk.
         */
        @BindingAdapter("setImgUrl", "setPlaceHolder", "setGif", requireAll = false)
        @JvmStatic
        fun loadImage(
            view: ImageView,
            url: String?,
            placeHolder: Drawable?,
            setGif: Boolean?
        ) {
            if (url.isNullOrEmpty()) {
                Glide.with(view.context)
                    .load(placeHolder).into(view)
                return
            }
            if (setGif == true && url.endsWith(".gif", true)) {
                Glide.with(view.context)
                    .asGif()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .into(view)
            } else {
                Glide.with(view.context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolder)
                    .into(view)
            }
        }

        /**
         * For a non-null URI, R.drawable.a is shown both while loading and when the load fails.
         */
        @BindingAdapter("glideUrl")
        @JvmStatic
        fun glideUrls(imageView: ImageView, uri: String?) {
            if (uri == null) {
                Glide.with(imageView.context).load("").into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(uri)
                    .placeholder(R.drawable.a)
                    .error(R.drawable.a)
                    .into(imageView)
            }
        }

        @BindingAdapter("glideMaterialUrl")
        @JvmStatic
        fun glideMaterialUrls(imageView: ImageView, uri: PosterBean?) {
            if (uri == null) {
                Glide.with(imageView.context).load("").centerCrop().into(imageView)
            } else {
                // The request is resized to the bean's size only when both sides are non-zero; w =
                // 300 with h = 0 loads without override.
                if (uri.w != 0 && uri.h != 0) {
                    Glide.with(imageView.context)
                        .load(uri.url)
                        .placeholder(R.drawable.a)
                        .error(R.drawable.a)
                        .override(uri.w, uri.h)

                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(uri.url)
                        .placeholder(R.drawable.a)
                        .error(R.drawable.a)
                        .into(imageView)
                }

            }
        }

        /**
         * Overload of loadImage chosen by the setImgDrawable attribute; a null drawable and a set
         * drawable both go through Glide.
         */
        @BindingAdapter("setImgDrawable")
        @JvmStatic
        fun loadImage(
            view: ImageView,
            drawable: Drawable?
        ) {
            if (drawable == null) {
                Glide.with(view.context)
                    .load("").into(view)
            } else {
                Glide.with(view.context)
                    .load(drawable).into(view)
            }
        }

        /**
         * Takes a resource id, so bindings that pass an Int to android:src land here and set the
         * image directly.
         */
        @BindingAdapter("android:src")
        @JvmStatic
        fun setSrc(view: ImageView, drawable: Int) {
            view.setImageResource(drawable)
        }

        /**
         * A true value disables the view and dims it to 60 percent opacity; false restores it
         * fully.
         */
        @BindingAdapter("stopSend")
        @JvmStatic
        fun stopSend(view: View, stop: Boolean) {
            if (stop) {
                view.isEnabled = false
                view.alpha = 0.6f
            } else {
                view.isEnabled = true
                view.alpha = 1f
            }
        }

        @BindingAdapter("visible")
        @JvmStatic
        fun visible(view: View, visible: Boolean) {
            // Hides with GONE so the view gives up its layout space; mInvisible below uses
            // INVISIBLE and keeps it.
            if (visible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        @BindingAdapter("mInvisible")
        @JvmStatic
        fun mInvisible(view: View, visible: Boolean) {
            if (visible) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.INVISIBLE
            }
        }

        @BindingAdapter("select")
        @JvmStatic
        fun select(view: View, select: Boolean) {
            // Drives the selected state, which selector drawables and text colours can react to.
            view.isSelected = select
        }



        @JvmStatic
        @BindingAdapter(
            value = ["setBlurUrl", "setBlurPlaceHolder"]
        )
        /**
         * Both attributes are required by default, so the adapter runs only when layout sets both.
         */
        fun loadBlurImage(view: ImageView,uri:String?,holder:Drawable){
            Glide.with(view.context)
                .load(uri)
                .placeholder(holder)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(view)
        }



        @JvmStatic
        @BindingAdapter(
            value = ["mainText", "subText", "subColor", "subSize"],
            requireAll = false
        )
        /**
         * Joins subText after mainText and styles only the subText range. For example, mainText
         * "Price " (6 chars) and subText "12" give spans from 6 to 8. An empty part, or a subText
         * containing "null", returns early, so the view keeps whatever text it already had.
         */
        fun loadDoubleText(
            view: DoubleTextView,
            mainText: String?,
            subText: String?,
            subColor: Int = -1,
            subSize: Int = -1
        ) {
            if (mainText.isNullOrEmpty() ||subText.isNullOrEmpty() || subText.contains("null")){
                return
            }
            "$subText-color=$subColor-size=$subSize".loge("loadDoubleText")
            val resultText = mainText + subText
            val spannedStr = SpannableString(resultText)
            // A subColor of -1, or 0 as passed by data binding when the attribute is omitted, adds
            // no colour span.
            if (subColor != -1 && subColor != 0) {
                spannedStr.setSpan(
                    ForegroundColorSpan(subColor),
                    mainText!!.length,
                    resultText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Only a positive size is applied, and it is taken in dp because the span's dip flag
            // is true.
            if (subSize > 0) {
                spannedStr.setSpan(
                    AbsoluteSizeSpan(subSize, true), mainText.length, resultText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.setText(spannedStr)
        }
    }

}
