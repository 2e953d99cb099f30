/*
 * Holds the guide result screen's views, all passed in by the subclass: content and video
 * containers, back and cover images, the status bar, the title, centred, description, save, share
 * and tip texts, and a VideoView. contentLayout is also stored as layoutContent. Six further views
 * are found under the root by id rather than passed in: the open-VIP, retain-open-VIP, close, exit
 * and download buttons and the retain layout.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.widget.CenterTextView;

public abstract class ActivityGuideResultBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    /** The same view as contentLayout, under the name the screen uses. */
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout videoLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    /**
     * CenterTextView comes from the shared widget package, not from android.widget.
     */
    @NonNull
    public final CenterTextView centerText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final VideoView videoView;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.view.View btnOpenVip;
    /**
     * Each of the six looked-up fields is typed as plain View, so code using them sees only View
     * methods.
     */
    @androidx.annotation.NonNull
    public final android.view.View btnRetainOpenVip;
    @androidx.annotation.NonNull
    public final android.view.View btnClose;
    @androidx.annotation.NonNull
    public final android.view.View layoutRetain;
    @androidx.annotation.NonNull
    public final android.view.View btnExit;
    @androidx.annotation.NonNull
    public final android.view.View btnDownload;

    /**
     * The id lookups run before the passed views are stored and read only the root view, so their
     * results do not depend on the other constructor arguments.
     */
    public ActivityGuideResultBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout videoLayout, ImageView backImage, ImageView coverImage, View statusBar, TextView titleText, CenterTextView centerText, TextView descriptionText, TextView saveText, TextView shareText, TextView tipText, VideoView videoView) {
        super(bindingComponent, view, localFieldCount);
        this.btnOpenVip = view.findViewById(com.melrodor.ai.R.id.btnOpenVip);
        this.btnRetainOpenVip = view.findViewById(com.melrodor.ai.R.id.btnRetainOpenVip);
        this.btnClose = view.findViewById(com.melrodor.ai.R.id.btnClose);
        this.layoutRetain = view.findViewById(com.melrodor.ai.R.id.layoutRetain);
        this.btnExit = view.findViewById(com.melrodor.ai.R.id.btnExit);
        this.btnDownload = view.findViewById(com.melrodor.ai.R.id.btnDownload);
        // layoutContent on the next line is the same reference, so a change made through either
        // name affects one view.
        this.contentLayout = contentLayout;
        this.layoutContent = contentLayout;
        this.videoLayout = videoLayout;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.centerText = centerText;
        this.descriptionText = descriptionText;
        this.saveText = saveText;
        this.shareText = shareText;
        this.tipText = tipText;
        this.videoView = videoView;
    }
}
