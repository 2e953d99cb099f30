/*
 * Exposes a single ImageView as the view-binding root; getRoot hands back the current value of the
 * public rootImage field.
 */
package com.melrodor.ai.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeServiceBinding implements ViewBinding {
    @NonNull
    public ImageView rootImage;

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }
}
