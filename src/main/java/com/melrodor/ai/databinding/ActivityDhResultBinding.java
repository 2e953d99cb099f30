/*
 * Holds the views of the digital-human result layout as final fields, plus a bindable click proxy
 * that getClickProxy reads. The constructor stores each view it is given under its own field. It
 * then fills the two short-named fields from the same arguments.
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
 * Views of the digital-human result screen.
 */
public abstract class ActivityDhResultBinding extends ViewDataBinding {

    @NonNull
    public final SampleCoverVideo coverVideo;

    @NonNull
    public final LinearLayoutCompat actionLayout;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView saveVideoText;

    @NonNull
    public final TextView infoText;

    // The same views under the names the screen code reads.
    @NonNull
    public final SampleCoverVideo a;
    @NonNull
    public final TextView h;

    @Bindable
    public com.melrodor.ai.ui.dh.DhResultActivity.ClickProxy clickProxy;

    public ActivityDhResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SampleCoverVideo coverVideo
            , LinearLayoutCompat actionLayout
            , View maskView
            , TextView tipText
            , TextView descriptionText
            , TextView titleText
            , TextView saveVideoText
            , TextView infoText
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; this class watches no state itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverVideo = coverVideo;
        this.actionLayout = actionLayout;
        this.maskView = maskView;
        this.tipText = tipText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.saveVideoText = saveVideoText;
        this.infoText = infoText;
        // Assigned after the eight named fields, from the coverVideo and infoText parameters, so a
        // and h change with nothing else.
        this.a = coverVideo;
        this.h = infoText;
    }

    @Nullable
    public com.melrodor.ai.ui.dh.DhResultActivity.ClickProxy getClickProxy() {
        return clickProxy;
    }
}
