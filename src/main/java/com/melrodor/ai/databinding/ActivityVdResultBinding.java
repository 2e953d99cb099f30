/*
 * Declares the eight views of the photo-effect result layout plus a bindable click proxy. A
 * subclass constructor fills the views in a fixed order. feedbackButton has no parameter of its
 * own; it receives the same reference as tvLeft, so both names reach one view.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;

/**
 * Views of the photo-effect result screen.
 */
public abstract class ActivityVdResultBinding extends ViewDataBinding {

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final LinearLayoutCompat llBottom;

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
    public final TextView tvDesc;

    // The same views under the names the screen code reads.
    @NonNull
    public final TextView feedbackButton;

    @Bindable
    public com.melrodor.ai.ui.wd.VdResultActivity.ClickProxy clickProxy;

    /**
     * Four TextView parameters sit side by side, so positional order at the call site decides
     * which view each field gets. A swap compiles but binds the wrong view.
     */
    public ActivityVdResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SampleCoverVideo videoPlayer
            , LinearLayoutCompat llBottom
            , View topBar
            , TextView tvLeft
            , TextView tvRight
            , TextView tvTitle
            , TextView saveButton
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.llBottom = llBottom;
        this.topBar = topBar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.saveButton = saveButton;
        this.tvDesc = tvDesc;
        this.feedbackButton = tvLeft;
    }

    /**
     * Returns the field as last assigned, which is null until something sets it.
     */
    @Nullable
    public com.melrodor.ai.ui.wd.VdResultActivity.ClickProxy getClickProxy() {
        return clickProxy;
    }
}
