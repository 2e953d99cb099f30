/*
 * Exposes the six id-bearing views of the authorisation video layout, among them a
 * StandardGSYVideoPlayer and a plain VideoView, plus the click proxy variable, as public fields.
 * The subclass constructor casts each view from its slot and passes them in this exact parameter
 * order, so reordering the parameters here breaks the slot-to-field match.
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
public abstract class ActivityChanAuthVideoBinding extends ViewDataBinding {

    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer authVideoPlayer;

    @NonNull
    public final android.widget.TextView btnFeedback;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat emptyVideoLayout;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat selVideoActions;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat selVideoLayout;

    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * Writing this field directly skips the dirty bit and change notification that setClickProxy
     * adds. Taps still see the new value, because the subclass reads the field when each click
     * arrives.
     */
    @Bindable
    public com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy mClickProxy;

    public ActivityChanAuthVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer authVideoPlayer
            , android.widget.TextView btnFeedback
            , androidx.appcompat.widget.LinearLayoutCompat emptyVideoLayout
            , androidx.appcompat.widget.LinearLayoutCompat selVideoActions
            , androidx.appcompat.widget.LinearLayoutCompat selVideoLayout
            , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authVideoPlayer = authVideoPlayer;
        this.btnFeedback = btnFeedback;
        this.emptyVideoLayout = emptyVideoLayout;
        this.selVideoActions = selVideoActions;
        this.selVideoLayout = selVideoLayout;
        this.videoView = videoView;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanAuthVideoActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
