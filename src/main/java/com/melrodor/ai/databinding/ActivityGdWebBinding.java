/*
 * Holds the web screen's back image, status bar, title and WebView exactly as the subclass passes
 * them in. backImage is also stored as backButton, so both names refer to one view.
 */
package com.melrodor.ai.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityGdWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    /** The same view as backImage, under the name the screen uses. */
    public final ImageView backButton;

    @NonNull
    public final View statusBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    /**
     * No lookup happens here; all four views arrive already resolved.
     */
    public ActivityGdWebBinding(Object bindingComponent, View view, int localFieldCount, ImageView backImage, View statusBar, TextView titleText, WebView webView) {
        super(bindingComponent, view, localFieldCount);
        this.backImage = backImage;
        this.backButton = backImage;
        this.statusBar = statusBar;
        this.titleText = titleText;
        this.webView = webView;
    }
}
