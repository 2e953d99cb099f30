/*
 * Holds thirteen views and two bindable references, a view model and a click proxy, for the audio
 * selection layout. The constructor stores each view argument in the field of the same name. The
 * setters are abstract, and the subclass below stores the value, sets a dirty bit and requests a
 * rebind. The getters here just return the stored fields.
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
public abstract class ActivityChanAudioSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView B;

    @NonNull
    public final android.view.View D;

    @NonNull
    public final android.view.View F;

    @NonNull
    public final android.widget.EditText f;

    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer g;

    @NonNull
    public final android.view.View h;

    @NonNull
    public final android.view.View j;

    @NonNull
    public final android.view.View m;

    @NonNull
    public final android.widget.SeekBar n;

    @NonNull
    public final android.widget.SeekBar o;

    @NonNull
    public final android.widget.SeekBar p;

    @NonNull
    public final android.widget.TextView r;

    @NonNull
    public final android.view.View w;

    /**
     * Written by setViewModel in the subclass and null until then.
     */
    @Bindable
    public com.melrodor.ai.ui.chan.ChanAudioSelectViewModel mViewModel;

    /**
     * Written by setClickProxy. The subclass reads it on each click, so clicks do nothing while it
     * is null.
     */
    @Bindable
    public com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy mClickProxy;

    /**
     * Views must be passed in this parameter order, and the subclass supplies them from slots 1 to
     * 13 of its bindings array.
     */
    public ActivityChanAudioSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView B
            , android.view.View D
            , android.view.View F
            , android.widget.EditText f
            , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer g
            , android.view.View h
            , android.view.View j
            , android.view.View m
            , android.widget.SeekBar n
            , android.widget.SeekBar o
            , android.widget.SeekBar p
            , android.widget.TextView r
            , android.view.View w
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.B = B;
        this.D = D;
        this.F = F;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.r = r;
        this.w = w;
    }

    /**
     * Implementations store the model in mViewModel. Go through this setter rather than the field
     * so that a rebind is requested.
     */
    public abstract void setViewModel(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectViewModel viewModel);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanAudioSelectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy clickProxy);

    @Nullable
    public com.melrodor.ai.ui.chan.ChanAudioSelectActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
