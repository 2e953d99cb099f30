/*
 * Abstract data-binding base for a layout with a video view, two check boxes, a next button and
 * two text views, plus a bindable click proxy. The constructor passes the binding component, root
 * and count of observed fields to ViewDataBinding, then stores each view. A subclass must pass the
 * views in parameter order. The proxy is read through its field, and setting it is left to the
 * subclass.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of this layout; the Impl subclass finds the views and binds the variables.
 */
public abstract class ActivityChanVideoLookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnNext;

    @NonNull
    public final android.widget.CheckBox cbAgree;

    @NonNull
    public final android.widget.CheckBox cbConfirm;

    @NonNull
    public final android.widget.TextView tvFeedback;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * Public and writable, but a direct assignment skips the property notification and rebind
     * request that setClickProxy performs in the subclass.
     */
    @Bindable
    public com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy mClickProxy;

    public ActivityChanVideoLookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnNext
            , android.widget.CheckBox cbAgree
            , android.widget.CheckBox cbConfirm
            , android.widget.TextView tvFeedback
            , android.widget.TextView tvTitle
            , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.cbAgree = cbAgree;
        this.cbConfirm = cbConfirm;
        this.tvFeedback = tvFeedback;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanVideoLookActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
