/*
 * Holds final references to the nine views of the task-result layout, including a SampleCoverVideo
 * player. It also declares two bindable variables, a VideoResultViewModel and the result screen's
 * ClickProxy, which stay null until other code assigns them. The constructor passes the local
 * field count to the base class, then stores each view argument in its matching field.
 */
package com.melrodor.ai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHwTaskResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final com.melrodor.ai.utils.SampleCoverVideo videoPlayer;
    @NonNull
    public final android.view.View overlayView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView progressText;
    @NonNull
    public final android.widget.TextView actionText;
    // variables
    @Bindable
    public com.melrodor.ai.ui.video.VideoResultViewModel mViewModel;
    @Bindable
    public com.melrodor.ai.ui.cut.HwTaskResultActivity.ClickProxy mClickProxy;

    /**
     * Six TextView parameters sit in a row, titleText through actionText, and only their position
     * tells them apart. A swapped pair still compiles but wires the wrong text view.
     */
    public ActivityHwTaskResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , com.melrodor.ai.utils.SampleCoverVideo videoPlayer
        , android.view.View overlayView
        , android.widget.TextView titleText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView scoreText
        , android.widget.TextView progressText
        , android.widget.TextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.videoPlayer = videoPlayer;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.progressText = progressText;
        this.actionText = actionText;
    }
}
