/*
 * Abstract data-binding base holding seven views of a layout, among them a SampleCoverVideo player
 * in a card, plus a bindable click proxy. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores the views in parameter order. Four of the
 * views are TextViews, so a caller that swaps two of them still compiles but fills the wrong
 * fields.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.utils.SampleCoverVideo;

/**
 * Views of the lip-sync start screen: the sample video and its two buttons.
 */
public abstract class ActivityChanVideoSelectBinding extends ViewDataBinding {

    @NonNull
    public final CardView videoCard;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvVideoCreate;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvMyWorks;

    @NonNull
    public final TextView descText;

    @NonNull
    public final SampleCoverVideo videoPlayer;

    /**
     * Null until something assigns it; getClickProxy returns it unchanged.
     */
    @Bindable
    public com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy mClickProxy;

    public ActivityChanVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView videoCard
            , View topView
            , TextView tvVideoCreate
            , TextView titleText
            , TextView tvMyWorks
            , TextView descText
            , SampleCoverVideo videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCard = videoCard;
        this.topView = topView;
        this.tvVideoCreate = tvVideoCreate;
        this.titleText = titleText;
        this.tvMyWorks = tvMyWorks;
        this.descText = descText;
        this.videoPlayer = videoPlayer;
    }

    @Nullable
    public com.melrodor.ai.ui.chan.ChanVideoSelectActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
