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
    /** The same view as inputEdit, under the name the screen uses. */
    public final EditText a;

    @NonNull
    public final ImageView backImage;
    /** The same view as backImage, under the name the screen uses. */
    public final ImageView b;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView generateText;
    /** The same view as generateText, under the name the screen uses. */
    public final TextView e;

    public ActivityFmVideoBinding(Object bindingComponent, View view, int localFieldCount, EditText inputEdit, ImageView backImage, View statusBar, TextView titleText, TextView generateText) {
        super(bindingComponent, view, localFieldCount);
        this.inputEdit = inputEdit;
        this.a = inputEdit;
        this.backImage = backImage;
        this.b = backImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.generateText = generateText;
        this.e = generateText;
    }
}
