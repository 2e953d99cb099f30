/*
 * Binds a layout attribute to setOnSeekBarChangeListener, which replaces any listener set earlier
 * on that SeekBar.
 */
package com.norbevex.basal.bind

import android.widget.SeekBar
import androidx.databinding.BindingAdapter

class ExtSeekBar2BindingAdapter {
    companion object {
        @BindingAdapter("seekBarListener")
        @JvmStatic fun setSeekBarLis(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener) {
            seekBar.setOnSeekBarChangeListener(listener)
        }
    }
}
