/*
 * Declares the binding base for the WdExample layout: six views (a card, a video player, an image,
 * a divider and two texts) stored by the constructor. It declares no binding variables.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;

public abstract class ActivityWdExampleBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the subclass in this package passes 0.
     */
    public ActivityWdExampleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , SampleCoverVideo videoPlayer
        , ImageView coverImage
        , View divider
        , TextView titleText
        , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.videoPlayer = videoPlayer;
        this.coverImage = coverImage;
        this.divider = divider;
        this.titleText = titleText;
        this.descText = descText;
    }
}
