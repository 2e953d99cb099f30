/*
 * Holds final references to a dialog's ImageView, an ImageFilterView, a ConstraintLayout
 * container, a SwitchButton and four TextViews, all passed in once. It declares no bindable
 * variables or listeners, so its only job is to give other code typed access to these views. None
 * of the references can be replaced after construction.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.widget.SwitchButton;

public abstract class DialogDanceImageSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    /**
     * ImageFilterView comes from the constraintlayout library and extends ImageView.
     */
    @NonNull
    public final ImageFilterView previewImage;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView cancelText;


    /**
     * Eight views are assigned after the base constructor; four of them share the TextView type,
     * so only argument order tells them apart.
     */
    public DialogDanceImageSelectBinding(Object bindingComponent, View view,
                                         int localFieldCount,
                                         ImageView imageView,
                                         ImageFilterView previewImage,
                                         ConstraintLayout container,
                                         SwitchButton switchButton,
                                         TextView titleText,
                                         TextView tipText,
                                         TextView confirmText,
                                         TextView cancelText) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.previewImage = previewImage;
        this.container = container;
        this.switchButton = switchButton;
        this.titleText = titleText;
        this.tipText = tipText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
