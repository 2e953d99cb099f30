/*
 * Base binding for the draw details screen. It stores the five located views handed in by a
 * subclass and declares the view-model and click-proxy variables. It holds no logic: the
 * constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melrodor.ai.ui.draw.DrawDetailsActivity;
import com.melrodor.ai.ui.draw.DrawDetailsViewModel;

public abstract class ActivityDrawDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView saveImage;

    @NonNull
    public final View maskView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView generateText;

    /**
     * Assigned through setViewModel in ActivityDrawDetailsBindingImpl, which reads it again on
     * each rebind.
     */
    @Bindable
    public DrawDetailsViewModel viewModel;

    @Bindable
    public DrawDetailsActivity.ClickProxy clickProxy;

    public ActivityDrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView coverImage, ImageView saveImage, View maskView, TextView titleText, TextView generateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.saveImage = saveImage;
        this.maskView = maskView;
        this.titleText = titleText;
        this.generateText = generateText;
    }

}
