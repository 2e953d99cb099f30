/*
 * Holds the views and variables of a video screen. The constructor receives eight views already
 * cast by a subclass and keeps them in final fields. The four @Bindable fields hold the click
 * proxy, refresh listener, sample adapter and channel view model that the subclass's setters
 * write. The binding component, root view and observable-field count go unchanged to
 * ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView vipImage;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView worksView;
    @NonNull
    public final android.widget.TextView chanView;
    @NonNull
    public final com.melrodor.ai.utils.SampleCoverVideo coverVideo;
    /**
     * The subclass reads this proxy when a click happens rather than while binding views.
     */
    @Bindable
    public com.melrodor.ai.ui.video.VideoFragment.ClickProxy mClickProxy;
    @Bindable
    public refresh.RefreshLoadListener mListener;
    @Bindable
    public com.melrodor.ai.adapter.ChanSampleAdapter mAdapter;
    @Bindable
    public com.melrodor.ai.ui.video.VideoChanViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observable registrations; the subclass
     * passes 4.
     */
    public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.cardview.widget.CardView cardView, android.widget.ImageView vipImage, android.view.View dividerView, android.widget.TextView titleView, android.widget.TextView worksView, android.widget.TextView chanView, com.melrodor.ai.utils.SampleCoverVideo coverVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.vipImage = vipImage;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.worksView = worksView;
        this.chanView = chanView;
        this.coverVideo = coverVideo;
    }
}
