/*
 * Holds the video result screen's views: the back image, the status bar, and the title, content,
 * copy, save, retry and tip texts. A generated subclass passes them to the constructor, which
 * stores each one. backImage and tipText are each also kept under a second field name, so either
 * name reaches the same view.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFmVideoResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    /** The same view as backImage, under the name the screen uses. */
    public final ImageView a;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView retryText;

    @NonNull
    public final TextView tipText;
    /** The same view as tipText, under the name the screen uses. */
    public final TextView h;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed fields a
     * subclass may register.
     */
    public ActivityFmVideoResultBinding(Object bindingComponent, View view, int localFieldCount, ImageView backImage, View statusBar, TextView titleText, TextView contentText, TextView copyText, TextView saveText, TextView retryText, TextView tipText) {
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.a = backImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.contentText = contentText;
        this.copyText = copyText;
        this.saveText = saveText;
        this.retryText = retryText;
        this.tipText = tipText;
        this.h = tipText;
    }
}
