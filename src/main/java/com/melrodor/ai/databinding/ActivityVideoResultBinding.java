/*
 * Holds the views of the video result screen and its two bindable variables, the click proxy and
 * the view model. The constructor receives each view and keeps it in a final field, so the set of
 * views is fixed once the binding is built. The two variables stay null until something assigns
 * them, and they are read back through their getters.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodor.ai.utils.SampleCoverVideo;

/**
 * Views of the video result screen.
 */
public abstract class ActivityVideoResultBinding extends ViewDataBinding {

    @NonNull
    public final SampleCoverVideo videoPlayer;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final LinearLayoutCompat llBottom;

    @NonNull
    public final View topBar;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final TextView tvDesc;

    // The same views under the names the screen code reads.
    @NonNull
    public final TextView feedbackButton;

    /**
     * Returned by getClickProxy and null until assigned; the same holds for mViewModel, which
     * getViewModel returns.
     */
    @Bindable
    public com.melrodor.ai.ui.video.VideoResultActivity.ClickProxy mClickProxy;

    @Bindable
    public com.melrodor.ai.ui.video.VideoResultViewModel mViewModel;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding, then keeps each
     * view as given; feedbackButton gets no parameter of its own.
     */
    public ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SampleCoverVideo videoPlayer
            , LottieAnimationView lottieView
            , LinearLayoutCompat llBottom
            , View topBar
            , TextView tvLeft
            , TextView tvRight
            , TextView saveButton
            , TextView tvTitle
            , TextView hintTextView
            , TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.lottieView = lottieView;
        this.llBottom = llBottom;
        this.topBar = topBar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.saveButton = saveButton;
        this.tvTitle = tvTitle;
        this.hintTextView = hintTextView;
        this.tvDesc = tvDesc;
        // feedbackButton and tvLeft refer to the same TextView object, so a listener, text or
        // visibility set through either name shows on that one view.
        this.feedbackButton = tvLeft;
    }

    @Nullable
    public com.melrodor.ai.ui.video.VideoResultActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @Nullable
    public com.melrodor.ai.ui.video.VideoResultViewModel getViewModel() {
        return mViewModel;
    }
}
