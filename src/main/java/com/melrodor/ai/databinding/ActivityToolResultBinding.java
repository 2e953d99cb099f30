/*
 * Declares the nine views of the tool result layout and a bindable click proxy. Three more fields
 * point at three of those same views. A subclass finds the views and passes them to the
 * constructor in a fixed order. The alias fields are filled from the same arguments, so they share
 * objects rather than hold copies. The click proxy has only a getter here and stays null until
 * something assigns the field.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;
import com.youth.banner.Banner;

/**
 * Views of the tool result screen.
 */
public abstract class ActivityToolResultBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final SampleCoverVideo resultVideoPlayer;

    @NonNull
    public final ImageView ivPreview;

    @NonNull
    public final View topBar;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView feedbackButton;

    // The same views under the names the screen code reads.
    @NonNull
    public final SampleCoverVideo videoPlayer;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView saveText;

    @Bindable
    public com.melrodor.ai.ui.tools.ToolResultActivity.ClickProxy clickProxy;

    /**
     * Five parameters are TextViews (tvLeft, tvRight, tvTitle, saveButton, feedbackButton), so
     * swapping two at the call site compiles but binds the wrong view. The aliases follow whatever
     * is passed as resultVideoPlayer, tvTitle and saveButton.
     */
    public ActivityToolResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , SampleCoverVideo resultVideoPlayer
            , ImageView ivPreview
            , View topBar
            , TextView tvLeft
            , TextView tvRight
            , TextView tvTitle
            , TextView saveButton
            , TextView feedbackButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.resultVideoPlayer = resultVideoPlayer;
        this.ivPreview = ivPreview;
        this.topBar = topBar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.saveButton = saveButton;
        this.feedbackButton = feedbackButton;
        this.videoPlayer = resultVideoPlayer;
        this.title = tvTitle;
        this.saveText = saveButton;
    }

    /**
     * Returns the field's current value, which is null until something assigns it.
     */
    @Nullable
    public com.melrodor.ai.ui.tools.ToolResultActivity.ClickProxy getClickProxy() {
        return clickProxy;
    }
}
