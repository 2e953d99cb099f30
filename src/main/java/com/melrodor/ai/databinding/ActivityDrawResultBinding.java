/*
 * Base binding for the draw result screen. It keeps nine located views, including a Lottie loading
 * animation, and declares the view-model and click-proxy variables. The constructor only stores
 * views and passes the observed-field count on to ViewDataBinding. Variables are read and views
 * written in ActivityDrawResultBindingImpl.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrodor.ai.ui.draw.DrawResultActivity;
import com.melrodor.ai.ui.draw.DrawResultViewModel;

public abstract class ActivityDrawResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView resultImage;

    /**
     * Shown or hidden by ActivityDrawResultBindingImpl according to viewModel.isFinished.
     */
    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView savePicText;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public final TextView videoText;

    @Bindable
    public DrawResultViewModel viewModel;

    @Bindable
    public DrawResultActivity.ClickProxy clickProxy;

    /**
     * The parameter order must match the casts in the implementation's constructor. Several
     * parameters share the TextView type, so swapping two of them would still compile but bind the
     * wrong views.
     */
    public ActivityDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView resultImage, LottieAnimationView loadingAnimation, View maskView, TextView tipText, TextView descriptionText, TextView titleText, TextView savePicText, TextView feedbackText, TextView videoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultImage = resultImage;
        this.loadingAnimation = loadingAnimation;
        this.maskView = maskView;
        this.tipText = tipText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.savePicText = savePicText;
        this.feedbackText = feedbackText;
        this.videoText = videoText;
    }

}
