package com.melrodor.ai.databinding;

import android.view.View;

/**
 * Abstract holder for the guide screen's views; it has no bindable variables.
 */
public abstract class ActivityCozeGuideBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.melrodor.ai.utils.SampleCoverVideo coninVideoPlayer;
    /** The same view as coninVideoPlayer, under the name the screen uses. */
    public final com.melrodor.ai.utils.SampleCoverVideo videoPlayer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    /** The same view as ivClose, under the name the screen uses. */
    public final android.widget.ImageView coverImage;
    @androidx.annotation.NonNull
    public final android.view.View mainPanel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tips2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tips3;

    // Views the screen reads that the bindings do not set: found by their ids in the layout.
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvToVip;

    /**
     * Views are passed by position. tips2 and tips3 share a type, so swapping them still compiles.
     */
    public ActivityCozeGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melrodor.ai.utils.SampleCoverVideo coninVideoPlayer
        , android.widget.ImageView ivClose
        , android.view.View mainPanel
        , android.widget.TextView tips2
        , android.widget.TextView tips3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = _root.findViewById(com.melrodor.ai.R.id.titleText);
        this.tvToVip = _root.findViewById(com.melrodor.ai.R.id.tvToVip);
        this.coninVideoPlayer = coninVideoPlayer;
        this.videoPlayer = coninVideoPlayer;
        this.ivClose = ivClose;
        this.coverImage = ivClose;
        this.mainPanel = mainPanel;
        this.tips2 = tips2;
        this.tips3 = tips3;
    }
}
