/*
 * Holds the loading screen's views as the subclass passes them: background and avatar images, a
 * Lottie animation, a progress bar, the status bar, and the progress, title and tip texts.
 * progressText is also kept as tvProgress. Four more views, ivPreview, previewCover, layoutUpload
 * and tvStatus, are not passed in and are found by id under the root view.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityGuideLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView progressText;
    /** The same view as progressText, under the name the screen uses. */
    public final TextView tvProgress;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivPreview;
    /**
     * previewCover and layoutUpload are typed as plain View, so callers get only View methods
     * without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View previewCover;
    @androidx.annotation.NonNull
    public final android.view.View layoutUpload;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvStatus;

    /**
     * The four lookups run right after super and read only the root view, so they do not depend on
     * the views stored after them.
     */
    public ActivityGuideLoadingBinding(Object bindingComponent, View view, int localFieldCount, ImageView backgroundImage, ShapeableImageView avatarImage, LottieAnimationView loadingAnimation, ProgressBar progressBar, View statusBar, TextView progressText, TextView titleText, TextView tipText) {
        super(bindingComponent, view, localFieldCount);
        this.ivPreview = view.findViewById(com.melrodor.ai.R.id.ivPreview);
        this.previewCover = view.findViewById(com.melrodor.ai.R.id.previewCover);
        this.layoutUpload = view.findViewById(com.melrodor.ai.R.id.layoutUpload);
        this.tvStatus = view.findViewById(com.melrodor.ai.R.id.tvStatus);
        this.backgroundImage = backgroundImage;
        this.avatarImage = avatarImage;
        this.loadingAnimation = loadingAnimation;
        this.progressBar = progressBar;
        this.statusBar = statusBar;
        this.progressText = progressText;
        this.tvProgress = progressText;
        this.titleText = titleText;
        this.tipText = tipText;
    }
}
