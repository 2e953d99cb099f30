/*
 * Holds the five views of the dance details layout as public final fields. The subclass finds the
 * views once and passes them in, and screen code then uses them directly.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityDanceDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView actionButton;

    @NonNull
    public final android.widget.TextView backButton;

    @NonNull
    public final android.widget.TextView coinText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    /**
     * _localFieldCount is the number of observed-field slots and goes to ViewDataBinding
     * unchanged. The views arrive already cast, in the same order as the fields.
     */
    public ActivityDanceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView actionButton
            , android.widget.TextView backButton
            , android.widget.TextView coinText
            , android.widget.TextView titleText
            , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.coinText = coinText;
        this.titleText = titleText;
        this.videoPlayer = videoPlayer;
    }
}
