/*
 * Binding adapters for ImageView and text fields. They cover Glide loads for plain, GIF and
 * rounded-corner images, direct assignment of a resource or a drawable, a background colour taken
 * from a colour resource, scrolling text, and clearing text when a flag is true. Every Glide
 * request here is built from the ImageView's own context.
 */
package com.norbevex.basal.bind

import android.graphics.drawable.Drawable
import android.text.method.ScrollingMovementMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.norbevex.basal.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ViewBindingAdapter {
    companion object {


        @JvmStatic
        @BindingAdapter(value = ["glideGifUrl"])
        fun glideGifUrls(imageView: ImageView, url: String?) {
            // The request is forced to decode as a GIF, and a null url is handed to Glide
            // unchanged.
            Glide.with(imageView.context).asGif()
                .load(url)
                .into(imageView)
        }


        @JvmStatic
        @BindingAdapter(value = ["glideRounded20"])
        fun glideRounded(imageView: ImageView, url: String?) {
            // The corner radius of 20 is in pixels, not dp, so on denser screens the corners look
            // smaller.
            Glide.with(imageView.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(imageView)
        }

        @JvmStatic
        @BindingAdapter(value = ["glideUrl"])
        fun glideUrls(imageView: ImageView, url: String?) {
            // A null url takes this branch, which has none of the placeholder or error images used
            // in the other branch.
            if (url == null) {
                Glide.with(imageView.context)
                    .load("")
                    .into(imageView)
            } else {
                Glide.with(imageView.context)
                    .load(url)
                    .placeholder(R.drawable.a)
                    .error(R.drawable.a)
                    .into(imageView)
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["bindSrc"])
        fun setImgViewImg(imageView: ImageView, resId: Int) {
            // The two setImgViewImg overloads share a name; each attribute picks its own overload
            // by parameter type.
            imageView.setImageResource(resId)
        }

        @JvmStatic
        @BindingAdapter(value = ["bindDra"])
        fun setImgViewImg(imageView: ImageView, src: Drawable) {
            imageView.setImageDrawable(src)
        }


        @JvmStatic
        @BindingAdapter(value = ["scrollText"])
        fun ScrollLines(tv: TextView, scroll: Boolean) {
            if (scroll) {
                // False leaves any existing movement method in place instead of removing it.
                tv.movementMethod = ScrollingMovementMethod.getInstance()
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["clearEdit"])
        fun clearEditText(editText: EditText, clear: Boolean) {
            if (clear) {
                // Clears the Editable in place; false does nothing.
                editText.text.clear()
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["clearEditText"])
        fun clearText(editText: TextView, clear: Boolean) {
            if (clear) {
                // Works on any TextView by replacing its text with an empty string.
                editText.text = ""
            }
        }


        @JvmStatic
        @BindingAdapter(value = ["imageBackColor"])
        fun setImgViewColor(imageView: ImageView, color: Int) {
            // The value is treated as a colour resource id and resolved with Context.getColor, so
            // a raw ARGB value throws Resources.NotFoundException.
            imageView.setBackgroundColor(imageView.context.getColor(color))
        }

    }
}
