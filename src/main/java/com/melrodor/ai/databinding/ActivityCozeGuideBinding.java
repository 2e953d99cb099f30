package com.melrodor.ai.databinding;

import android.view.View;

/**
 * Abstract holder for the guide screen's views; it has no bindable variables.
 */
public abstract class ActivityCozeGuideBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.melrodor.ai.utils.SampleCoverVideo coninVideoPlayer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;
    @androidx.annotation.NonNull
    public final android.view.View mainPanel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tips2;
    @androidx.annotation.NonNull
    public final android.widget.TextView tips3;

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
        this.coninVideoPlayer = coninVideoPlayer;
        this.ivClose = ivClose;
        this.mainPanel = mainPanel;
        this.tips2 = tips2;
        this.tips3 = tips3;
    }
}
