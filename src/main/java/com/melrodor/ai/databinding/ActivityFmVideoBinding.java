package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the input and generate layout. It has no bindable variables, so the views are
 * reached only through these fields.
 */
public abstract class ActivityFmVideoBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView generateText;

    public ActivityFmVideoBinding(Object bindingComponent, View view, int localFieldCount, EditText inputEdit, ImageView backImage, View statusBar, TextView titleText, TextView generateText) {
        super(bindingComponent, view, localFieldCount);
        this.inputEdit = inputEdit;
        this.backImage = backImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.generateText = generateText;
    }
}
