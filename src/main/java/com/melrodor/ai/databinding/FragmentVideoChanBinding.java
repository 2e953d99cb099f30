/*
 * Holds a card view and a VideoView supplied by a subclass, plus @Bindable listener, view model
 * and adapter fields whose names lack the m prefix seen in the other bindings.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoChanBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.VideoView videoView;
    @Bindable
    public refresh.RefreshLoadListener listener;
    @Bindable
    public com.melrodor.ai.ui.video.VideoChanViewModel viewModel;
    @Bindable
    public com.melrodor.ai.adapter.ChanSampleAdapter adapter;

    /**
     * Stores both views after forwarding the binding component, root and observable-field count to
     * ViewDataBinding.
     */
    public FragmentVideoChanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView, android.widget.VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.videoView = videoView;
    }
}
