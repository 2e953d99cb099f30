package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the feedback layout: two edit fields, labels, a counter and a submit view. It
 * declares no bindable variables, so the views are reached only through these fields.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText contentEdit;
    /** The same view as contentEdit, under the name the screen uses. */
    public final AppCompatEditText a;

    @NonNull
    public final AppCompatEditText contactEdit;
    /** The same view as contactEdit, under the name the screen uses. */
    public final AppCompatEditText b;

    @NonNull
    public final ImageView backImage;
    /** The same view as backImage, under the name the screen uses. */
    public final ImageView c;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentLabel;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView contactLabel;

    @NonNull
    public final TextView submitText;
    /** The same view as submitText, under the name the screen uses. */
    public final TextView j;

    @NonNull
    public final TextView tipText;

    /**
     * Each field is final and set once here. localFieldCount passes through to the base class.
     */
    public ActivityFeedbackBinding(Object bindingComponent, View view, int localFieldCount, AppCompatEditText contentEdit, AppCompatEditText contactEdit, ImageView backImage, View statusBar, TextView titleText, TextView contentLabel, TextView countText, TextView contactLabel, TextView submitText, TextView tipText) {
        super(bindingComponent, view, localFieldCount);
        this.contentEdit = contentEdit;
        this.a = contentEdit;
        this.contactEdit = contactEdit;
        this.b = contactEdit;
        this.backImage = backImage;
        this.c = backImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.contentLabel = contentLabel;
        this.countText = countText;
        this.contactLabel = contactLabel;
        this.submitText = submitText;
        this.j = submitText;
        this.tipText = tipText;
    }
}
