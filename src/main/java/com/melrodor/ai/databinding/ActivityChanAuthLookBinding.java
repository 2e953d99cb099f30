/*
 * Carries the preview layout's video view and its click proxy variable as public fields that
 * activity code reads directly. The subclass constructor hands the found video view up to be
 * stored here. setClickProxy stays abstract so the subclass can set its dirty bit, notify
 * observers and schedule a rebind when the proxy changes.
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
public abstract class ActivityChanAuthLookBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.VideoView videoView;

    @Bindable
    public com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy mClickProxy;

    public ActivityChanAuthLookBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanAuthLookActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
